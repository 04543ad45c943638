/*
 * Turns a converter color into CSS rgba() text by way of an AWT color. The red, green and blue
 * channels stay in the 0–255 range, and alpha is rescaled to the 0–1 range that CSS expects.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.Color;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;

import org.jetbrains.annotations.NotNull;

/**
 * A color as CSS rgba(red, green, blue, alpha), alpha from 0 to 1.
 */
public class CSSColorRGBA extends CSSFunction {

    /**
     * Public entry point, which delegates to the private AWT constructor. toAWTColor is the only
     * step that can throw IOException.
     */
    public CSSColorRGBA(@NotNull Color<?> color) throws IOException {
        this(color.toAWTColor());
    }

    private CSSColorRGBA(@NotNull java.awt.Color color) {
        // Alpha is divided by 255, so 128 gives about 0.502, before MathUtils.round with 2 and the
        // HTML decimal format shape the text.
        super(StyleInstruction.RGBA, String.valueOf(color.getRed()), String.valueOf(color.getGreen()),
                String.valueOf(color.getBlue()),
                NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(color.getAlpha() / 255.0, 2)));
    }
}
