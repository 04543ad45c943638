package net.mimefen.server.worker.toolbox.extraction;

import net.mimefen.parameter.schema.adobe.Color;
import net.mimefen.parameter.schema.adobe.HeaderFooterSettings;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterContentParser;
import net.mimefen.system.image.ImageHelper;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

/**
 * Contains all information needed to render a header / footer in a PDF document. This information
 * can be extended to read all information from an existing PDF header / footer.
 */
public class HeaderFooter extends AdobeExtraction<HeaderFooterSettings> {
    /**
     * Reads the header/footer settings stored under the headers-footers key of the page; failures
     * surface as a ResultException.
     */
    public HeaderFooter(PDPage page) throws ResultException {
        super(page, ExtendedCOSName.HEADERS_FOOTERS, HeaderFooterSettings.class);
    }

    /**
     * Returns the configured left header of this header footer structure
     *
     * @return left header of this header footer structure
     */
    String getLeftHeader() {
        // Each level of the settings may be absent, so every step is checked before the content is
        // parsed; any missing level yields an empty string.
        if (getPieceInfo() != null && getPieceInfo().isSetHeader() && getPieceInfo().getHeader().isSetLeft()) {
            return new HeaderFooterContentParser().parseToStringValue(getPieceInfo().getHeader().getLeft().getContent());
        } else {
            return "";
        }
    }

    /**
     * Returns the configured center header of this header footer structure
     *
     * @return center header of this header footer structure
     */
    String getCenterHeader() {
        // Same null-safe chain as the left header; an unset center header yields an empty string.
        if (getPieceInfo() != null && getPieceInfo().isSetHeader() && getPieceInfo().getHeader().isSetCenter()) {
            return new HeaderFooterContentParser().parseToStringValue(getPieceInfo().getHeader().getCenter().getContent());
        } else {
            return "";
        }
    }

    /**
     * Returns the configured right header of this header footer structure
     *
     * @return right header of this header footer structure
     */
    String getRightHeader() {
        // Same null-safe chain; an unset right header yields an empty string.
        if (getPieceInfo() != null && getPieceInfo().isSetHeader() && getPieceInfo().getHeader().isSetRight()) {
            return new HeaderFooterContentParser().parseToStringValue(getPieceInfo().getHeader().getRight().getContent());
        } else {
            return "";
        }
    }

    /**
     * Returns the configured left footer of this header footer structure
     *
     * @return left footer of this header footer structure
     */
    String getLeftFooter() {
        // Footer lookups mirror the header ones but read the footer branch; a missing footer
        // yields an empty string.
        if (getPieceInfo() != null && getPieceInfo().isSetFooter() && getPieceInfo().getFooter().isSetLeft()) {
            return new HeaderFooterContentParser().parseToStringValue(getPieceInfo().getFooter().getLeft().getContent());
        } else {
            return "";
        }
    }

    /**
     * Returns the configured center footer of this header footer structure
     *
     * @return center footer of this header footer structure
     */
    String getCenterFooter() {
        // Same null-safe chain for the center footer; absent content yields an empty string.
        if (getPieceInfo() != null && getPieceInfo().isSetFooter() && getPieceInfo().getFooter().isSetCenter()) {
            return new HeaderFooterContentParser().parseToStringValue(getPieceInfo().getFooter().getCenter().getContent());
        } else {
            return "";
        }
    }

    /**
     * Returns the configured right footer of this header footer structure
     *
     * @return right footer of this header footer structure
     */
    String getRightFooter() {
        // Same null-safe chain for the right footer; absent content yields an empty string.
        if (getPieceInfo() != null && getPieceInfo().isSetFooter() && getPieceInfo().getFooter().isSetRight()) {
            return new HeaderFooterContentParser().parseToStringValue(getPieceInfo().getFooter().getRight().getContent());
        } else {
            return "";
        }
    }

    /**
     * Returns the configured font name for this header footer structure
     *
     * @return font name for this header footer structure
     */
    String getFontName() {
        // An unset font or font name yields an empty string rather than null.
        if (getPieceInfo() != null && getPieceInfo().isSetFont() && getPieceInfo().getFont().isSetName()) {
            return getPieceInfo().getFont().getName();
        } else {
            return "";
        }

    }

    /**
     * Returns the configured font size for this header footer structure
     *
     * @return font size for this header footer structure
     */
    float getFontSize() {
        // Falls back to a font size of 10 when no size is stored.
        if (getPieceInfo() != null && getPieceInfo().isSetFont() && getPieceInfo().getFont().isSetSize()) {
            return getPieceInfo().getFont().getSize();
        } else {
            return 10;
        }
    }

    /**
     * Returns if this header footer structure is underlined or not
     *
     * @return <code>true</code> if this header footer structure is underlined else <code>false</code>
     */
    boolean isFontUnderline() {
        // Underline defaults to false when the font or its flag is unset.
        if (getPieceInfo() != null && getPieceInfo().isSetFont() && getPieceInfo().getFont().isSetUnderline()) {
            return getPieceInfo().getFont().isUnderline();
        } else {
            return false;
        }
    }

    /**
     * Returns the configured color for this header footer structure
     *
     * @return color for this header footer structure as hex RGB string
     */
    String getColor() {
        // Color components go through java.awt.Color, which rejects out-of-range channel values;
        // without a stored color white is returned.
        if (getPieceInfo() != null && getPieceInfo().isSetColor()) {
            Color c = getPieceInfo().getColor();
            return ImageHelper.colorToHexRGB(new java.awt.Color(c.getR(), c.getG(), c.getB()));
        } else {
            return "#FFFFFF";
        }
    }

    /**
     * Returns the top margin for this header footer structure
     *
     * @return top margin for this header footer structure
     */
    float getTopMargin() {
        // All four margin getters share one rule: without stored margins every side is 0.
        if (getPieceInfo() != null && getPieceInfo().isSetMargin()) {
            return getPieceInfo().getMargin().getTop();
        } else {
            return 0;
        }
    }

    /**
     * Returns the right margin for this header footer structure
     *
     * @return right margin for this header footer structure
     */
    float getRightMargin() {
        if (getPieceInfo() != null && getPieceInfo().isSetMargin()) {
            return getPieceInfo().getMargin().getRight();
        } else {
            return 0;
        }
    }

    /**
     * Returns the bottom margin for this header footer structure
     *
     * @return bottom margin for this header footer structure
     */
    float getBottomMargin() {
        if (getPieceInfo() != null && getPieceInfo().isSetMargin()) {
            return getPieceInfo().getMargin().getBottom();
        } else {
            return 0;
        }
    }

    /**
     * Returns the left margin for this header footer structure
     *
     * @return left margin for this header footer structure
     */
    float getLeftMargin() {
        if (getPieceInfo() != null && getPieceInfo().isSetMargin()) {
            return getPieceInfo().getMargin().getLeft();
        } else {
            return 0;
        }
    }

    /**
     * Returns the optional content group rather than the page, so callers work on the group that
     * holds the header/footer.
     */
    public COSObjectable getCOSObject() {
        return getOcGroup();
    }
}
