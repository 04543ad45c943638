/*
 * Builds the CSS style sheet that the HTML output needs. First come fixed rules that position the
 * body, images, SVG, paragraphs, page wrappers, text blocks and anchors. Then come additions
 * driven by the options. While the sheet is constructed, createDefaultStyle keeps references to
 * the body, .pages, .page and .pageContainer definitions. It then adds styles to those same
 * definition objects for background color, page alignment, border, shadow and paginated viewing.
 * The document extraction mode decides whether border, shadow and hiding go to .page or to
 * .pageContainer. The add and remove overrides return this as DocumentStyle, so chained calls keep
 * the subclass type.
 */
package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles;

import java.awt.Color;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.AWTColor;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSBlock;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSBorder;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSBoxShadow;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSColorRGBA;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSDefinition;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSFunction;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.CSSConstantValue;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Document style holds {@link #createDefaultStyle(HtmlOptions) default CSS style}
 * to run the engine properly.
 *
 * @see CSSBlock
 */
public class DocumentStyle extends CSSBlock {

    /**
     * Create a style sheet for outputting HTML based on {@link CSSDefinition} objects.
     * Use {@link #createDefaultStyle(HtmlOptions)} to create default style sheet.
     *
     * @param cssDefinitions Array of {@link CSSDefinition}.
     */
    DocumentStyle(@NotNull CSSDefinition... cssDefinitions) {
        // Package-private, so code outside this package obtains a sheet through createDefaultStyle
        // rather than building one from arbitrary definitions.
        super(cssDefinitions);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull DocumentStyle addDefinitions(CSSDefinition... definitions) {
        // Delegates to CSSBlock and then returns this instance, so a chain of add calls still has
        // the DocumentStyle type instead of the parent type.
        super.addDefinitions(definitions);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull DocumentStyle removeDefinitions(CSSDefinition... definitions) {
        // Same delegation as addDefinitions, returning this so removals can be chained with
        // further DocumentStyle calls.
        super.removeDefinitions(definitions);
        return this;
    }

    /**
     * Create default style sheet for a web document generated from PDF source. This style sheet
     * is mandatory for the engine to work. Content of the sheet depends on all options selected.
     *
     * @param options HTML options used for generating this style sheet.
     * @return Default style sheet.
     * @throws IOException Unknown document extraction mode.
     */
    public static @NotNull DocumentStyle createDefaultStyle(@NotNull HtmlOptions options)
            throws IOException {
        // These four locals are filled by assignment expressions inside the constructor argument
        // list below, so the option-dependent steps that follow can add styles to exactly these
        // definition objects.
        CSSDefinition body;
        CSSDefinition pages;
        CSSDefinition page;
        CSSDefinition pageContainer;
        // The img, svg, p and text-segment rules use absolute positioning with a top-left
        // transform origin, so offsets and transforms are measured from an element's top-left
        // corner. Images and SVG also get pointer-events and user-select none, so they do not
        // catch clicks or selections aimed at text. The .page rule is relatively positioned with
        // hidden overflow, so its absolutely positioned children are placed inside the page and
        // clipped to it. The link hover and visited colors carry an important flag so they win
        // over other color rules.
        DocumentStyle documentStyle = new DocumentStyle(
                (body = new CSSDefinition(
                        "body", new CSSStyle(StyleInstruction.MARGIN, 0))),
                new CSSDefinition(
                        "img",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.ABSOLUTE),
                        new CSSStyle(StyleInstruction.TRANSFORM_ORIGIN,
                                CSSConstantValue.TOP_LEFT),
                        new CSSStyle(StyleInstruction.TOP, 0),
                        new CSSStyle(StyleInstruction.LEFT, 0),
                        new CSSStyle(StyleInstruction.POINTER_EVENTS, CSSConstantValue.NONE),
                        new CSSStyle(StyleInstruction.USER_SELECT, CSSConstantValue.NONE)),
                new CSSDefinition(
                        "svg",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.ABSOLUTE),
                        new CSSStyle(StyleInstruction.TRANSFORM_ORIGIN,
                                CSSConstantValue.TOP_LEFT),
                        new CSSStyle(StyleInstruction.POINTER_EVENTS, CSSConstantValue.NONE),
                        new CSSStyle(StyleInstruction.USER_SELECT, CSSConstantValue.NONE)),
                new CSSDefinition(
                        "p",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.ABSOLUTE),
                        new CSSStyle(StyleInstruction.TRANSFORM_ORIGIN,
                                CSSConstantValue.TOP_LEFT),
                        new CSSStyle(StyleInstruction.TOP, 0),
                        new CSSStyle(StyleInstruction.LEFT, 0),
                        new CSSStyle(StyleInstruction.MARGIN, 0)),
                (pages = new CSSDefinition(
                        ".pages",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.ABSOLUTE),
                        new CSSStyle(StyleInstruction.TRANSFORM_ORIGIN, CSSConstantValue.TOP_LEFT),
                        new CSSStyle(StyleInstruction.DISPLAY, CSSConstantValue.FLEX),
                        new CSSStyle(StyleInstruction.FLEX_DIRECTION, CSSConstantValue.COLUMN))),
                (page = new CSSDefinition(
                        ".page",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.RELATIVE),
                        new CSSStyle(StyleInstruction.TRANSFORM_ORIGIN,
                                CSSConstantValue.CENTER_CENTER),
                        new CSSStyle(StyleInstruction.MARGIN, Unit.EM.concat(0)),
                        new CSSStyle(StyleInstruction.OVERFLOW, CSSConstantValue.HIDDEN),
                        new CSSStyle(StyleInstruction.BACKGROUND,
                                new CSSColorRGBA(new AWTColor(Color.WHITE))))),
                (pageContainer = new CSSDefinition(".pageContainer")),
                new CSSDefinition(".image-block",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.ABSOLUTE),
                        new CSSStyle(StyleInstruction.TRANSFORM_ORIGIN,
                                CSSConstantValue.TOP_LEFT)),
                new CSSDefinition(".text-block",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.ABSOLUTE)),
                new CSSDefinition(".text-segment",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.ABSOLUTE),
                        new CSSStyle(StyleInstruction.TRANSFORM_ORIGIN,
                                CSSConstantValue.TOP_LEFT),
                        new CSSStyle(StyleInstruction.DISPLAY, CSSConstantValue.INLINE_BLOCK),
                        new CSSStyle(StyleInstruction.WHITE_SPACE, CSSConstantValue.NO_WRAP)),
                new CSSDefinition(".text-span",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.RELATIVE),
                        new CSSStyle(StyleInstruction.DISPLAY, CSSConstantValue.INLINE_BLOCK)),
                new CSSDefinition(".text-anchor",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.RELATIVE),
                        new CSSStyle(StyleInstruction.DISPLAY, CSSConstantValue.INLINE_BLOCK),
                        new CSSStyle(StyleInstruction.TEXT_DECORATION, CSSConstantValue.NONE)),
                new CSSDefinition(".text-anchor:hover",
                        new CSSStyle(StyleInstruction.COLOR, new CSSColorRGBA(new AWTColor(Color.BLUE)),
                                CSSConstantValue.IMPORTANT.toCSSValue())),
                new CSSDefinition(".text-anchor:visited",
                        new CSSStyle(StyleInstruction.COLOR, new CSSColorRGBA(new AWTColor(84, 25, 140)),
                                CSSConstantValue.IMPORTANT.toCSSValue())),
                new CSSDefinition(".anchor",
                        new CSSStyle(StyleInstruction.POSITION, CSSConstantValue.ABSOLUTE),
                        new CSSStyle(StyleInstruction.DISPLAY, CSSConstantValue.BLOCK)));

        // document background color
        Color backgroundColor;
        // When no background color is set, the body keeps only its zero margin and gets no
        // background style.
        if ((backgroundColor = options.styles().getBackgroundColor()) != null) {
            body.addStyles(
                    new CSSStyle(StyleInstruction.BACKGROUND, new CSSColorRGBA(new AWTColor(backgroundColor))));
        }

        // page alignment
        switch (options.styles().getPageAlignment()) {
            // Centering combines left 50% with translate(-50%, 0). For example, with an 800px
            // containing block and 600px-wide pages, the left edge moves to 400px, and the
            // translation shifts it back by 300px, so the pages span 100px to 700px.
            case CENTER -> pages.addStyles(new CSSStyle(
                    StyleInstruction.TRANSFORM,
                    new CSSFunction(StyleInstruction.TRANSLATE, true, Unit.PERCENT.concat(-50), 0)),
                    new CSSStyle(StyleInstruction.LEFT, Unit.PERCENT.concat(50)));
            // Right alignment moves the left edge to 100% and then translates by -100% of the
            // element's own width. With an 800px containing block and 600px-wide pages, the pages
            // span 200px to 800px, so their right edge meets the container's right edge.
            case RIGHT -> pages.addStyles(new CSSStyle(
                    StyleInstruction.TRANSFORM,
                    new CSSFunction(StyleInstruction.TRANSLATE, true, Unit.PERCENT.concat(-100), 0)),
                    new CSSStyle(StyleInstruction.LEFT, Unit.PERCENT.concat(100)));
            // LEFT adds neither a left offset nor a transform, so .pages keeps its default
            // absolute placement.
            default -> {
            }
        }

        // target definition for border and shadow
        CSSDefinition actualPageTargetDefinition;
        // Chooses which definition receives border, shadow and hiding. In continuous mode it is
        // each .page; in separate-pages mode it is the .pageContainer.
        switch (options.modes().getDocumentExtractionMode()) {
            case CONTINUOUS_DOCUMENT -> actualPageTargetDefinition = page;
            case SEPARATE_PAGES -> actualPageTargetDefinition = pageContainer;
            // Any constant not handled above is reported as an IOException. This branch also
            // ensures the target variable is always assigned before it is used below.
            default -> throw new IOException("Unknown document extraction mode.");
        }

        // page borders
        if (options.styles().getPageBorder().isEnabled()) {
            // The border width, style and color all come from the same border resource, and the
            // color is wrapped in AWTColor for the CSS writer.
            actualPageTargetDefinition.addStyles(new CSSBorder(
                    options.styles().getPageBorder().getResource().getWidth(),
                    options.styles().getPageBorder().getResource().getStyle(),
                    new AWTColor(options.styles().getPageBorder().getResource().getColor())));
        }

        // page shadow
        if (options.styles().getPageShadow().isEnabled()) {
            // The whole shadow resource is handed to CSSBoxShadow, which turns it into the
            // box-shadow style on the chosen target.
            actualPageTargetDefinition.addStyles(new CSSBoxShadow(
                    options.styles().getPageShadow().getResource()));
        }

        // hide page if paginated view is used
        if (options.flags().isCreatePaginatedViewer()) {
            // With the paginated viewer enabled, display none is added to the target, which hides
            // every element that matches that selector (.page or .pageContainer, depending on the
            // extraction mode).
            actualPageTargetDefinition.addStyles(new CSSStyle(StyleInstruction.DISPLAY, CSSConstantValue.NONE));
        }

        // Returns the instance built above; the option steps only added styles to definitions
        // passed to it and never replaced them.
        return documentStyle;
    }
}
