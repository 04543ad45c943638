package net.mimefen.server.worker.converter.image;

import net.mimefen.server.worker.converter.FileTypeMapper;

import org.apache.commons.lang3.ArrayUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

/**
 * Static data for image formats. Uses the list of supported formats from
 * ImageIO.
 */
public enum ImageType {

    /**
     * jpeg
     */
    JPEG(new String[]{"jpg", "jpeg"}, new int[]{FileTypeMapper.FI_JPEGFIF, FileTypeMapper.FI_PROGRESSIVEJPEG}, true, false, 72),
    /**
     * tiff
     */
    TIFF(new String[]{"tif", "tiff"}, new int[]{FileTypeMapper.FI_TIFF}, true, false, 72),
    /**
     * png
     */
    PNG(new String[]{"png"}, new int[]{FileTypeMapper.FI_PNG}, true, false, 72),
    /**
     * bmp
     */
    BMP(new String[]{"bmp", "ico"}, new int[]{FileTypeMapper.FI_BMP, FileTypeMapper.FI_OS2WARPBMP, FileTypeMapper.FI_BMP5, FileTypeMapper.FI_OS2V2BMP, FileTypeMapper.FI_OS2DIB, FileTypeMapper.FI_WINDOWSICON}, true, false, 72),
    /**
     * cur
     */
    CUR(new String[]{"cur"}, new int[]{FileTypeMapper.FI_WINDOWSCURSOR}, false, false, 72),
    /**
     * gif
     */
    GIF(new String[]{"gif"}, new int[]{FileTypeMapper.FI_GIF}, true, true, 72),
    /**
     * HEIC
     */
    HEIC(new String[]{"heic"}, new int[]{FileTypeMapper.FI_HEIC}, true, false, 72),
    /**
     * pnm
     */
    PNM(new String[]{"pnm",}, new int[]{FileTypeMapper.FI_PBM, FileTypeMapper.FI_PGM, FileTypeMapper.FI_PPM}, false, false, 72),
    /**
     * pcx
     */
    PCX(new String[]{"pcx"}, new int[]{FileTypeMapper.FI_PCX}, true, false, 72),
    /**
     * jpeg2000
     */
    JPEG2000(new String[]{"jp2", "jpeg 2000"}, new int[]{FileTypeMapper.FI_JPEG2000}, false, false, 72),
    /**
     * targa
     */
    TARGA(new String[]{"tga"}, new int[]{FileTypeMapper.FI_TARGA}, false, false, 72),

    /**
     * webp
     */
    WEBP(new String[]{"webp"}, new int[]{FileTypeMapper.FI_WEBP}, true, true, 72);

    /**
     * the formatted names of the ImageTyp, as given by ImageIO
     */
    private final String[] formatNames;

    /**
     * The default resolution in DPI. Used if no other value can be extracted
     * from metadata.
     */
    private final float defaultDpi;

    /**
     * the file type ids belonging to this image type
     */
    private final int[] fileTypeId;

    /**
     * true, if images of the current type can contain metadata.
     */
    private final boolean hasMetadata;

    /**
     * Support for animated images, such as gif or webp
     */
    private boolean supportsAnimation;

    /**
     * @param imageIOFormat    the textual representation used by ImageIO
     *                         (eg gif, jpeg, jpeg2000, ...)
     * @param fileTypeId       the file type ids belonging to this image type
     * @param hasMetadata      true, if images of the current type can contain meta
     *                         data
     * @param supportsAnimation True if format supports animations
     * @param defaultDpi       the default resolution in DPI
     */
    ImageType(final @NotNull String[] imageIOFormat, final int[] fileTypeId,
              final boolean hasMetadata, final boolean supportsAnimation, float defaultDpi) {
        // The arrays are stored as given, not copied, so getFormatNames and getFileTypeId hand out
        // the same arrays every caller shares.
        this.formatNames = imageIOFormat;
        this.fileTypeId = fileTypeId;
        this.hasMetadata = hasMetadata;
        this.supportsAnimation = supportsAnimation;
        this.defaultDpi = defaultDpi;
    }

    /**
     * Retrieves the correct {@link ImageType} for the provided formatName
     *
     * @param formatName the file format name to search for
     */
    @Nullable
    static ImageType getTypeFromFormatName(final @NotNull String formatName) {
        // Matches are case-insensitive only on the input side: the name is lowercased before
        // lookup, so entries in formatNames must be lowercase or they never match. Returns null
        // when no type lists the name.
        for (final ImageType imageType : values()) {
            if (ArrayUtils.contains(imageType.formatNames, formatName.toLowerCase())) {
                return imageType;
            }
        }
        return null;
    }

    /**
     * Each constant declares this explicitly; CUR, PNM, JPEG2000 and TARGA are the ones set to
     * false.
     */
    public boolean hasMetadata() {
        return hasMetadata;
    }

    @NotNull
    public int[] getFileTypeId() {
        return fileTypeId;
    }

    /**
     * Returns the default DPI for the used image type. Has to be used, if the
     * image does not contain any resolution information. 72 should be a sane
     * default value.
     *
     * @return the dpi
     */
    public float getDefaultDpi() {
        return this.defaultDpi;
    }

    /**
     * The default file extension.
     *
     * @return a point followed by the first format name, or by the lowercase
     * name if there are no format names
     */
    @NotNull
    public String getDefaultExtension() {
        // Every constant lists at least one name, so the fallback to the lowercased constant name
        // only applies to a type added with an empty array. Example: JPEG gives ".jpg", the first
        // entry, not ".jpeg".
        if (getFormatNames().length < 1) {
            return "." + name().toLowerCase();
        } else {
            // JPEG2000 gives ".jp2"; its second name "jpeg 2000" holds a space and is only used
            // for lookup.
            return "." + formatNames[0];
        }
    }

    /**
     * All format names.
     *
     * @return all ImageIO format names
     */
    @TestOnly
    public String[] getFormatNames() {
        return formatNames;
    }

    /**
     * Only GIF and WEBP are declared with animation support.
     */
    public boolean isSupportsAnimation() {
        return supportsAnimation;
    }
}
