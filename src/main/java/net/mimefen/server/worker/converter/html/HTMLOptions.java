package net.mimefen.server.worker.converter.html;

import java.net.URI;

import org.jsoup.nodes.Document;

/**
 * Holds the setting for the conversion
 * <p>
 * Use this for storage and global settings
 */
public class HTMLOptions {

    private boolean downloadImages = false;
    private boolean adjustFonts = false;
    private boolean useBlankImage = true;
    private boolean useBackground = true;

    private Document.OutputSettings outputSettings;
    /**
     * Starts as an empty relative URI, never null, because setBaseURI ignores null.
     */
    private URI baseURI = URI.create("");

    /**
     * CTor
     */
    public HTMLOptions() {
        // A new instance has jsoup's default output settings; callers change them through the
        // returned object.
        this.outputSettings = new Document.OutputSettings();
    }

    /**
     * Is downloading images selected
     *
     * @return default is {@code false}
     */
    public boolean isDownloadImages() {
        return downloadImages;
    }

    /**
     * Changes the downloading image
     */
    public void setDownloadImages(boolean downloadImages) {
        this.downloadImages = downloadImages;
    }

    /**
     * Is adjust font active
     *
     * @return default is {@code false}
     */
    public boolean isAdjustFonts() {
        return adjustFonts;
    }

    /**
     * Change adjust font
     */
    public void setAdjustFonts(boolean adjustFonts) {
        this.adjustFonts = adjustFonts;
    }

    /**
     * Basic output setting of the input HTML file
     *
     * @return {@link Document.OutputSettings}
     */
    public Document.OutputSettings getOutputSettings() {
        return outputSettings;
    }

    /**
     * Gets the base URL for the conversion
     *
     * @return {@link URI} for changed source
     */
    public URI getBaseURI() {
        return baseURI;
    }

    /**
     * Set the base URL
     *
     * @param baseURI if {@code null}, this doesn't change the input
     */
    public void setBaseURI(URI baseURI) {
        // Null is ignored so the base URI is never null.
        if (baseURI != null) {
            this.baseURI = baseURI;
        }
    }

    /**
     * Adding a blank image
     *
     * @param useBlankImage default is {@code true}
     */
    public void setUseBlankImage(boolean useBlankImage) {
        this.useBlankImage = useBlankImage;
    }

    /**
     * Is blank image active
     *
     * @return default is {@code true}
     */
    public boolean isUseBlankImage() {
        return useBlankImage;
    }

    /**
     * Use background image
     *
     * @param useBackground default is {@code true}
     */
    public void setUseBackground(boolean useBackground) {
        this.useBackground = useBackground;
    }

    /**
     * Is background image active
     *
     * @return default is {@code true}
     */
    public boolean isUseBackground() {
        return useBackground;
    }
}
