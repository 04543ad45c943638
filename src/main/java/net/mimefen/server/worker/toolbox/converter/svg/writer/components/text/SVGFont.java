package net.mimefen.server.worker.toolbox.converter.svg.writer.components.text;

import java.awt.Font;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.jetbrains.annotations.NotNull;

/**
 * The font text is drawn with; text is written as glyph outlines, so the font has no SVG output of its own.
 */
public class SVGFont extends AbstractSVGComponent {

    /**
     * Used until a font is set: sans serif, plain, size 12.
     */
    @NotNull
    private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 12);

    public SVGFont(@NotNull SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    public void setFont(@NotNull Font font) {
        this.font = font;
        componentUpdate();
    }

    @NotNull
    public Font getFont() {
        return font;
    }

    @Override
    public String toString() {
        // Empty because text is written as glyph outlines, so the font itself adds nothing to the
        // output.
        return "";
    }
}
