package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.mimefen.server.worker.toolbox.converter.base.material.text.Font;
import net.mimefen.server.worker.toolbox.converter.base.material.text.FontResources;
import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryDataResource;
import net.mimefen.server.worker.toolbox.converter.base.resource.ExtractionDirectory;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSFont;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSReplacementFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.PathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.Reporting;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Style or link element for the document css stylesheet
 */
public class DocumentStyleElement extends AbstractHtmlElement implements Reporting {
    /**
     * List of fonts in the document resources
     */
    @Nullable
    private FontResources<?, ?> fontResources;

    /**
     * Tracking reports for potential conversion errors with resource and handling them
     */
    @NotNull
    private final ResourceReport fontReport = new ResourceReport();

    /**
     * True writes the stylesheet into a style element; false links an extracted file. Fixed at
     * construction because the tag name depends on it.
     */
    private final boolean inline;

    /**
     * Path to extracted css file (not used for inline style)
     */
    @Nullable
    private String cssPath = null;

    /**
     * C'tor
     *
     * @param document Document, that this style element is used in
     * @param inline   true for inline style, false for link to external file
     */
    public DocumentStyleElement(@NotNull HtmlDocument document, boolean inline) {
        // The tag name is chosen here because the inline flag must be known before the super
        // constructor runs; "style" holds CSS text, "link" only references a file.
        super(document, inline ? "style" : "link");
        this.inline = inline;
        if (inline) {
            setAttribute(HtmlAttribute.TYPE.toAttribute("text/css"));
        } else {
            setAttribute(HtmlAttribute.REL.toAttribute("stylesheet"));
        }
    }

    /**
     * Set font resources that are used by this document style element to write all necessary information for them
     *
     * @param fontResources List of fonts to prepare
     */
    public void setFontResources(@Nullable FontResources<?, ?> fontResources) {
        this.fontResources = fontResources;
    }

    /**
     * @return List of font resources assigned to this element
     */
    @Nullable
    public FontResources<?, ?> getFontResources() {
        return fontResources;
    }

    /**
     * Prepare the extraction of fonts, enable replacement fonts and update report for potential errors found
     * in an earlier stage of the conversion process
     */
    private void prepareFonts() {
        // check for missing fonts
        if (fontResources == null) {
            // Without font resources there is nothing to report, flag or extract.
            return;
        }

        // prepare file extraction and replacement font setup based on options
        final boolean enableReplacementFonts = getDocument().getConverterOptions().flags().isUseReplacementFonts();
        // This first pass only records earlier failures and sets the replacement option. It runs
        // even when extraction to a directory is off, so inline CSS also honours the replacement
        // setting.
        for (final Font<?> font : fontResources) {
            if (font.isExtracted()) {
                continue; // already extracted
            }

            // update report based on earlier exceptions from font resource
            if (font.hasFontConstructionFailed()) {
                // A font that failed to construct is still processed below; the failure is only
                // recorded as missing content here.
                fontReport.missingContent(ErrorCode.OUTPUT_FONT_LOAD_FAILURE,
                        font.getFailureCause(),
                        String.format("Font extraction failed for %s:", font.getFontName()));
            }

            font.setReplacementFontsEnabled(enableReplacementFonts);
        }

        // extract fonts to a directory, if requested
        if (getDocument().getConverterOptions().extraction().isExtractFontsToDirectory()) {
            ExtractionDirectory<Font<?>> fontDirectory
                    = getDocument()
                    .getConverterOptions()
                    .extraction()
                    .getFontExtractionDirectory();
            for (final Font<?> font : fontResources) {
                if (font.isExtracted()) {
                    continue; // already extracted
                }

                // Marked before the extraction attempts, so a font whose extraction fails is not
                // retried on a later call.
                font.setExtracted(true);

                // extract to file
                String ext;
                // Only TrueType and WOFF1 get an extension; any other mime type yields a file name
                // with no extension.
                switch (font.getMimeType()) {
                    case TRUE_TYPE_FONT:
                        ext = ".ttf";
                        break;
                    case WEB_OPEN_FONT_FORMAT1:
                        ext = ".woff";
                        break;
                    default:
                        ext = "";
                }
                // first try fallback resource
                PreparedFileResource replacement = null;
                try {
                    // A failing replacement lookup is reported, and the font then falls through to
                    // the regular-font branch with replacement still null.
                    replacement = font.getReplacementFont();
                } catch (IOException exception) {
                    fontReport.error(ErrorCode.OUTPUT_FALLBACK_FONT_LOAD_FAILURE,
                            exception,
                            String.format("Fallback font extraction failed for %s:", font.getFontName()));
                }

                // use fallback font or regular font for extracted font file?
                if (replacement != null) {
                    try {
                        fontDirectory.addGenericContent(replacement);
                        // suggest matching name to actually created fallback font file
                        font.getExtractFileName().setExtractNameSuggestion(
                                font.getExtractFileName().suggestFileName());
                    } catch (IOException exception) {
                        fontReport.error(ErrorCode.OUTPUT_FALLBACK_FONT_LOAD_FAILURE,
                                exception,
                                String.format("Fallback font extraction failed for %s:", font.getFontName()));
                    }
                } else if (!font.isStandardFont() && font.getRawData().length != 0) {
                    font.getExtractFileName().setExtractNameSuggestion(
                            font.getUniqueResourceName() + ext);
                    try {
                        // font still hasn't been embedded
                        fontDirectory.addContent(font);
                    } catch (IOException exception) {
                        fontReport.missingContent(ErrorCode.OUTPUT_FONT_LOAD_FAILURE,
                                exception,
                                String.format("Font extraction failed for %s:", font.getFontName()));
                    }
                }
            }
        }
    }

    /**
     * @return String representation of global document style including CSS-data for assigned fonts
     * @throws IOException if data cannot be loaded or written
     */
    @NotNull
    private String generateCSSData() throws IOException {
        StringBuilder cssData = new StringBuilder();
        cssData.append(getDocument().getConverterOptions().styles().getDocumentStyle());

        // check for missing fonts
        if (fontResources == null) {
            return cssData.toString();
        }

        // Must run before the loop below, because CSS generation reads the extraction names and
        // replacement state set here.
        prepareFonts();

        for (final Font<?> font : fontResources) {
            // Unlike in prepareFonts, an IOException here is not caught and aborts the whole CSS
            // generation.
            PreparedFileResource replacement = font.getReplacementFont();

            String fontName;
            if (replacement != null) {
                // A replacement font is referenced by the fixed name of its own file, and any
                // other font by its unique resource name.
                fontName = replacement.getExtractFileName().getFixedReferenceName();
            } else {
                fontName = font.getUniqueResourceName();
            }

            if (replacement != null) {
                // use fallback font for extracted regular font file
                cssData.append(new CSSReplacementFont(fontName, replacement, getDocument()));
            } else if (!font.isStandardFont() && font.getRawData().length != 0) {
                // font still hasn't been embedded
                try {
                    cssData.append(new CSSFont(fontName, font, getDocument()));
                } catch (IOException exception) {
                    // A font whose CSS cannot be built is reported and skipped; the remaining
                    // fonts are still written.
                    fontReport.missingContent(ErrorCode.OUTPUT_FONT_LOAD_FAILURE,
                            exception,
                            String.format("Font extraction failed for %s:", font.getFontName()));
                }
            }
        }

        return cssData.toString();
    }

    /**
     * Set path to extracted style file.
     * Ignored if {@link DocumentStyleElement#inline} is true.
     * @param cssPath Path to style file
     */
    public void setCssPath(@Nullable String cssPath) {
        this.cssPath = cssPath;
    }

    /**
     * @return path to css file if {@link DocumentStyleElement#inline} is false
     */
    @Nullable
    public String getCssPath() {
        return cssPath;
    }

    @Override
    public void terminate() throws IOException {
        // Generated in both modes, so fonts are prepared and reported even when the style is
        // linked.
        String cssData = generateCSSData();
        if (inline) {
            setTextContent(cssData);
        } else {
            StringBuilder cssPathBuilder = new StringBuilder();
            cssPathBuilder.append(PathUtils.generateNavigateToRootPrefix(getDocument().getRootDistance()));
            // A preset path is used as is and nothing is written; otherwise the CSS is stored as
            // "documentStyle.css" in the CSS extraction directory.
            if (cssPath == null) {
                HtmlOptions options = getDocument().getConverterOptions();
                ExtractionDirectory<BinaryDataResource> cssExtractionDirectory
                        = options
                        .extraction()
                        .getCSSExtractionDirectory();
                BinaryDataResource cssDataResource
                        = new BinaryDataResource("documentStyle.css",
                        cssData.getBytes(StandardCharsets.UTF_8));
                cssExtractionDirectory.addContent(cssDataResource);
                // The actual extraction name is used because the directory may rename the
                // suggested file.
                cssPath = cssExtractionDirectory.getResourceDirectoryName()
                        + "/"
                        + cssDataResource.getExtractFileName().getActualExtractionName();
            }
            cssPathBuilder.append(cssPath);
            // The path is made relative to the document root; for example, at root distance 2 the
            // href starts with a prefix that climbs two levels.
            setAttribute(HtmlAttribute.HREF.toAttribute(cssPathBuilder.toString()));
        }
    }

    @Override
    @NotNull
    public ResourceReport getReport() {
        // Holds only font-related errors collected during prepareFonts and generateCSSData.
        return fontReport;
    }
}
