/*
 * The raster formats that Image can encode, each with its file extension (also used as the ImageIO
 * format name), its MIME type and whether it keeps transparency.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.image;

import org.jetbrains.annotations.NotNull;

/**
 * Raster formats images can be written in.
 */
public enum ImageFormat {

    PNG("png", "image/png", true),
    /**
     * alphaSupported false makes Image flatten the picture onto white before writing it as JPEG.
     */
    JPEG("jpg", "image/jpeg", false);

    @NotNull
    private final String extension;
    @NotNull
    private final String mimeType;
    private final boolean alphaSupported;

    ImageFormat(@NotNull String extension, @NotNull String mimeType, boolean alphaSupported) {
        this.extension = extension;
        this.mimeType = mimeType;
        this.alphaSupported = alphaSupported;
    }

    /**
     * @return file extension without dot, also the ImageIO format name
     */
    @NotNull
    public String getExtension() {
        return extension;
    }

    @NotNull
    public String getMimeType() {
        return mimeType;
    }

    public boolean isAlphaSupported() {
        return alphaSupported;
    }
}
