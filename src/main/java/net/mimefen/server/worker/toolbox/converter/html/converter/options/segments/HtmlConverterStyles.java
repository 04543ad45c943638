package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments;

import java.awt.Color;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.OptionalResource;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments.SequentialStyles;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.modes.PageAlignment;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.DocumentStyle;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource.BorderStyle;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource.PageBorder;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource.PageShadow;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class handles all style-related properties concerning the current HTML5
 * conversion progress.
 */
public class HtmlConverterStyles extends SequentialStyles<HtmlOptions> {

    /**
     * Spacing between pages defaults to 0, and the value is stored as given, with no range check.
     */
    private int pageSpacing = 0;
    /**
     * A null title means no custom title was set.
     */
    @Nullable
    private String customDocumentTitle = null;
    @Nullable
    private Color backgroundColor = null;
    @Nullable
    private CSSBlock documentStyle = null;
    /**
     * Pages are centred by default.
     */
    @NotNull
    private PageAlignment pageAlignment = PageAlignment.CENTER;
    @Nullable
    private OptionalResource<PageBorder, HtmlOptions> pageBorder = null;
    @Nullable
    private OptionalResource<PageShadow, HtmlOptions> pageShadow = null;


    /**
     * @param pageSpacing Size of margin between pages.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setPageSpacing(int pageSpacing) {
        this.pageSpacing = pageSpacing;
        return getConverterOptions();
    }

    /**
     * @return Size of margin between pages.
     */
    public int getPageSpacing() {
        return pageSpacing;
    }


    /**
     * @param customDocumentTitle Custom title for the document's corresponding browser tab.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setCustomDocumentTitle(@NotNull String customDocumentTitle) {
        // Once set, the title cannot be reset to null through this setter.
        this.customDocumentTitle = customDocumentTitle;
        return getConverterOptions();
    }

    /**
     * @return Custom title for the document's corresponding browser tab.
     */
    @Nullable
    public String getCustomDocumentTitle() {
        return customDocumentTitle;
    }


    /**
     * @param backgroundColor Default background color for the whole document.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setBackgroundColor(Color backgroundColor) {
        // Passing null here restores the unset state; the getter then returns null.
        this.backgroundColor = backgroundColor;
        return getConverterOptions();
    }

    /**
     * @return Default background color for the whole document.
     */
    @Nullable
    public Color getBackgroundColor() {
        return backgroundColor;
    }


    /**
     * Defines the document's default CSS style.
     *
     * @param documentStyle Default CSS style.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setDocumentStyle(@NotNull DocumentStyle documentStyle) {
        // Stored as a CSSBlock, so the getter returns it unchanged and no default is built over
        // it.
        this.documentStyle = documentStyle;
        return getConverterOptions();
    }

    /**
     * @return Default CSS style.
     * @throws IOException on issues with the underlying {@link DocumentStyle}.
     */
    @NotNull
    public CSSBlock getDocumentStyle() throws IOException {
        // The default style is built once on first access and then cached; later changes to other
        // options do not rebuild it.
        if (documentStyle == null) {
            documentStyle = DocumentStyle.createDefaultStyle(getConverterOptions());
        }
        return documentStyle;
    }


    /**
     * Defines, if and how pages shall be aligned horizontally.
     *
     * @param pageAlignment Horizontal page alignment definition.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setPageAlignment(PageAlignment pageAlignment) {
        // This setter does not declare the argument not-null, but the getter is annotated
        // @NotNull, so null should not be passed.
        this.pageAlignment = pageAlignment;
        return getConverterOptions();
    }

    /**
     * @return Horizontal page alignment definition.
     */
    @NotNull
    public PageAlignment getPageAlignment() {
        return pageAlignment;
    }


    /**
     * Determines, if page borders shall be drawn in the current document.
     *
     * @param drawPageBorder Page borders shall be drawn.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setDrawPageBorder(boolean drawPageBorder) {
        // Creating the border on demand means that switching borders off still creates the default
        // border, which is left disabled.
        getPageBorder().enable(drawPageBorder);
        return getConverterOptions();
    }

    /**
     * @return Pointer to enable, disable, and configure a {@link PageBorder}.
     */
    @NotNull
    public OptionalResource<PageBorder, HtmlOptions> getPageBorder() {
        if (pageBorder == null) {
            // The default border is 1 wide, solid and black, and it starts enabled.
            pageBorder = new OptionalResource<>(getConverterOptions(), new PageBorder(1, BorderStyle.SOLID,
                    Color.BLACK), true);
        }
        return pageBorder;
    }


    /**
     * Determines, if page shadows shall be drawn in the current document.
     *
     * @param drawPageShadow Page shadows shall be drawn.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setDrawPageShadow(boolean drawPageShadow) {
        // Switching the shadow on uses the lazily created default shadow unless it was configured
        // beforehand.
        getPageShadow().enable(drawPageShadow);
        return getConverterOptions();
    }

    /**
     * @return Pointer to enable, disable, and configure a {@link PageShadow}.
     */
    @NotNull
    public OptionalResource<PageShadow, HtmlOptions> getPageShadow() {
        if (pageShadow == null) {
            // The default shadow is grey with a blur of 8 and no offset, and it starts disabled,
            // unlike the border.
            pageShadow = new OptionalResource<>(getConverterOptions(), new PageShadow(0, 0,
                    8, 0, new Color(187, 187, 187)), false);
        }
        return pageShadow;
    }

}
