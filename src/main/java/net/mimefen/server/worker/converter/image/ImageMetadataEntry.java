/*
 * Gathers the size, resolution, orientation, TIFF compression and detected file type of one image
 * inside a file, using the directories that metadata-extractor parses from it. The constructor
 * seeds both resolutions from the image type's default DPI and then runs readImageMetadata. That
 * method parses the file once and hands the result to one per-format reader, and every reader
 * writes through the same setters. The resolution and orientation setters ignore non-positive or
 * out-of-range values, so an earlier value survives a bad tag. imageNumber picks which of several
 * EXIF, icon or GIF image directories applies. ImageEntry fills in the size from the decoded
 * picture for types without metadata, and the scaled-size getters turn the stored numbers into
 * pixel sizes at a target DPI.
 */
package net.mimefen.server.worker.converter.image;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.imaging.png.PngChunkType;
import com.drew.lang.Rational;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.metadata.Tag;
import com.drew.metadata.bmp.BmpHeaderDirectory;
import com.drew.metadata.exif.ExifDirectoryBase;
import com.drew.metadata.file.FileTypeDirectory;
import com.drew.metadata.gif.GifHeaderDirectory;
import com.drew.metadata.gif.GifImageDirectory;
import com.drew.metadata.heif.HeifDirectory;
import com.drew.metadata.ico.IcoDirectory;
import com.drew.metadata.jfif.JfifDirectory;
import com.drew.metadata.jpeg.JpegDirectory;
import com.drew.metadata.pcx.PcxDirectory;
import com.drew.metadata.png.PngDirectory;
import com.drew.metadata.webp.WebpDirectory;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

import javax.ws.rs.core.MediaType;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.commons.math3.util.Precision;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageMetadataEntry {

    /**
     * Values 1 to 8 follow the EXIF orientation tag; setOrientation accepts only this range, and
     * the default stays top-left, the unrotated case.
     */
    public static final int ORIENTATION_TOP_LEFT = 1;

    public static final int ORIENTATION_TOP_RIGHT = 2;

    public static final int ORIENTATION_BOTTOM_RIGHT = 3;

    public static final int ORIENTATION_BOTTOM_LEFT = 4;

    public static final int ORIENTATION_LEFT_TOP = 5;

    public static final int ORIENTATION_RIGHT_TOP = 6;

    public static final int ORIENTATION_RIGHT_BOTTOM = 7;

    public static final int ORIENTATION_LEFT_BOTTOM = 8;

    private final static Logger LOGGER = LoggerFactory.getLogger(ImageMetadataEntry.class);

    private final ImageType imageType;

    private final int imageNumber;

    private final File file;

    private int orientation = ORIENTATION_TOP_LEFT;

    /**
     * Raw resolution in dots per inch; it stays 0 if the type's default DPI is not positive and no
     * tag supplies a value, and the getters then report 72.
     */
    private float xResolution;

    private float yResolution;

    /**
     * Pixel size stays 0 until a metadata reader or ImageEntry sets it, and getScaledWidth and
     * getScaledHeight then return 0.
     */
    private int width = 0;

    private int height = 0;

    private boolean isAnimated = false;

    /**
     * Starts as NONE; readJfif and readExifBase pick up resolution values only while the unit is
     * INCH or CENTIMETER, so with NONE the default DPI stays.
     */
    private ResolutionUnit resolutionUnit = ResolutionUnit.NONE;

    private TiffCompression tiffCompression = TiffCompression.UNKNOWN;

    // Short file type name
    private String fileTypeName = "";

    // Long file type name
    private String fileTypeLongName = "";

    // MIME type
    private MediaType fileMimeType = MediaType.APPLICATION_OCTET_STREAM_TYPE;

    /**
     * Resolutions are seeded before reading, so a reader that finds no resolution tag leaves the
     * type's default in place; a failure to parse the file surfaces here as a ResultException.
     */
    public ImageMetadataEntry(@NotNull ImageType imageType, int imageNumber, @NotNull File file) throws ResultException {
        this.imageType = imageType;
        this.imageNumber = imageNumber;
        this.file = file;
        setXResolution(this.imageType.getDefaultDpi());
        setYResolution(this.imageType.getDefaultDpi());
        readImageMetadata();
    }

    /**
     * Builds an entry, whose constructor already reads the file, then calls readImageMetadata on
     * it again and logs the summary at debug level.
     */
    public static ImageMetadataEntry read(@NotNull ImageType imageType, int imageNumber, @NotNull File file) throws ResultException {
        ImageMetadataEntry imageMetadataEntry = new ImageMetadataEntry(imageType, imageNumber, file);
        imageMetadataEntry.readImageMetadata();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Metadata: {}", imageMetadataEntry.toString());
        }

        return imageMetadataEntry;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Out-of-range values such as 0 or 9 are ignored, keeping the previous orientation.
        if (orientation >= ORIENTATION_TOP_LEFT && orientation <= ORIENTATION_LEFT_BOTTOM) {
            this.orientation = orientation;
        }
    }

    public float getXResolution() {
        // Values below 72 are reported as 72, so a missing or tiny resolution never yields a scale
        // factor above dpi/72 and never divides by zero; a stored 50 reads back as 72, while 300
        // stays 300.
        return xResolution < 72f ? 72f : xResolution;
    }

    public void setXResolution(float xResolution) {
        // Zero and negative values are dropped, so a tag that parses as 0 cannot wipe out the
        // default or an earlier reading.
        if (xResolution > 0) {
            this.xResolution = xResolution;
        }
    }

    public float getYResolution() {
        // Same 72 floor as the X getter, applied to the vertical scale factor.
        return yResolution < 72f ? 72 : yResolution;
    }

    public void setYResolution(float yResolution) {
        if (yResolution > 0) {
            this.yResolution = yResolution;
        }
    }

    public ResolutionUnit getResolutionUnit() {
        return resolutionUnit;
    }

    public void setResolutionUnit(ResolutionUnit resolutionUnit) {
        this.resolutionUnit = resolutionUnit;
    }

    public TiffCompression getTiffCompression() {
        return tiffCompression;
    }

    public void setTiffCompression(TiffCompression tiffCompression) {
        this.tiffCompression = tiffCompression;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns px width scaled to a given DPI value
     *
     * @param dpi dpi to scale width
     * @return scaled width
     */
    public int getScaledWidth(float dpi) {
        // Example: width 600 at 300 dpi scaled to 72 dpi gives a factor of 0.24 and 144 px;
        // Precision.round rounds half up, so 143.5 would become 144.
        float widthFactor = dpi / getXResolution();
        return (int) Precision.round(width * widthFactor, 0);
    }

    /**
     * Returns px height scaled to a given DPI value
     *
     * @param dpi dpi to scale height
     * @return scaled height
     */
    public int getScaledHeight(float dpi) {
        // Uses the floored Y resolution in the same way: height 1000 with a stored resolution of 0
        // counts as 72 dpi, so scaling to 150 dpi gives 2083.33, which rounds to 2083 px.
        float heightFactor = dpi / getYResolution();
        return (int) Precision.round(height * heightFactor, 0);
    }

    public void setAnimated(boolean animated) {
        isAnimated = animated;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a resolution below 72 shows here as stored even though the
        // getters report 72.
        return "Size=" + width + "x" + height + "; " +
                "Orientation=" + orientation + "; X-Resolution=" + xResolution + "; " +
                "Y-Resolution=" + yResolution + "; TIFF resolution unit=" + resolutionUnit + "; " +
                "TIFF compression=" + tiffCompression;
    }

    /**
     * Lists each directory with its class name, with its tags indented beneath; the text is built
     * only for the debug log in readImageMetadata.
     */
    private String dump(Metadata metadata) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Directory directory : metadata.getDirectories()) {
            stringBuilder.append(directory.getName()).append(" [").append(directory.getClass().getSimpleName()).append("]").append("\n");
            for (Tag tag : directory.getTags()) {
                stringBuilder.append("   ").append(tag).append("\n");
            }
        }
        return stringBuilder.toString();
    }

    private void readJfif(@NotNull Metadata metadata) throws MetadataException {
        JfifDirectory jfifDirectory = metadata.getFirstDirectoryOfType(JfifDirectory.class);
        if (jfifDirectory == null) {
            return;
        }

        // JFIF tags: 7 = resolution units, 8 = X resolution, 10 = Y resolution
        if (jfifDirectory.containsTag(7)) {

            // The JFIF density-unit id goes through findByJfifId rather than findById, because
            // JFIF numbers its units differently from EXIF.
            final int id = jfifDirectory.getInt(7);
            final ResolutionUnit resolutionUnit = ResolutionUnit.findByJfifId(id);

            setResolutionUnit(resolutionUnit);
        }

        // If the JFIF block lacks tag 7, the unit set earlier, for a JPEG by readExifBase, still
        // decides here; any unit other than INCH or CENTIMETER leaves the resolution untouched.
        switch (getResolutionUnit()) {
            case INCH:
                if (jfifDirectory.containsTag(8)) {
                    Rational xResolution = jfifDirectory.getRational(8);
                    setXResolution(xResolution.floatValue());
                }
                if (jfifDirectory.containsTag(10)) {
                    Rational yResolution = jfifDirectory.getRational(10);
                    setYResolution(yResolution.floatValue());
                }
                break;
            case CENTIMETER:
                if (jfifDirectory.containsTag(8)) {
                    Rational xResolution = jfifDirectory.getRational(8);
                    // Dots per centimetre times 2.54 gives dots per inch, so 118 becomes about
                    // 299.7.
                    setXResolution(xResolution.floatValue() * 2.54F);
                }
                if (jfifDirectory.containsTag(10)) {
                    Rational yResolution = jfifDirectory.getRational(10);
                    setYResolution(yResolution.floatValue() * 2.54F);
                }
                break;
        }
    }

    private void readExifBase(@NotNull Metadata metadata) throws MetadataException {

        Collection<ExifDirectoryBase> exifDirectoryBases = metadata.getDirectoriesOfType(ExifDirectoryBase.class);
        // imageNumber is zero-based; with two EXIF directories, a value of 2 or more returns at
        // once and leaves every field unchanged.
        if (imageNumber >= exifDirectoryBases.size()) {
            return;
        }

        int i = 0;
        for (ExifDirectoryBase exifDirectoryBase : exifDirectoryBases) {

            // Only the directory at position imageNumber, in the order metadata-extractor returns
            // them, is read; the others are counted and skipped.
            if (i == imageNumber) {
                if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_IMAGE_WIDTH)) {
                    setWidth(exifDirectoryBase.getInt(ExifDirectoryBase.TAG_IMAGE_WIDTH));
                }
                if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_IMAGE_HEIGHT)) {
                    setHeight(exifDirectoryBase.getInt(ExifDirectoryBase.TAG_IMAGE_HEIGHT));
                }
                if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_ORIENTATION)) {
                    setOrientation(exifDirectoryBase.getInt(ExifDirectoryBase.TAG_ORIENTATION));
                }

                if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_RESOLUTION_UNIT)) {

                    final int id = exifDirectoryBase.getInt(ExifDirectoryBase.TAG_RESOLUTION_UNIT);
                    // EXIF unit ids go through findById; the unit stored here drives the switch
                    // below and, for JPEG, also readJfif when the JFIF block carries no unit of
                    // its own.
                    final ResolutionUnit resolutionUnit = ResolutionUnit.findById(id);

                    setResolutionUnit(resolutionUnit);
                }

                if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_COMPRESSION)) {

                    final int id = exifDirectoryBase.getInt(ExifDirectoryBase.TAG_COMPRESSION);
                    setTiffCompression(TiffCompression.findById(id));
                }

                // Resolution values are kept only for INCH or CENTIMETER, and centimetre values
                // are turned into inches as in readJfif.
                switch (getResolutionUnit()) {
                    case INCH:
                        if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_X_RESOLUTION)) {
                            Rational xResolution = exifDirectoryBase.getRational(ExifDirectoryBase.TAG_X_RESOLUTION);
                            setXResolution(xResolution.floatValue());
                        }
                        if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_Y_RESOLUTION)) {
                            Rational yResolution = exifDirectoryBase.getRational(ExifDirectoryBase.TAG_Y_RESOLUTION);
                            setYResolution(yResolution.floatValue());
                        }
                        break;
                    case CENTIMETER:
                        if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_X_RESOLUTION)) {
                            Rational xResolution = exifDirectoryBase.getRational(ExifDirectoryBase.TAG_X_RESOLUTION);
                            setXResolution(xResolution.floatValue() * 2.54F);
                        }
                        if (exifDirectoryBase.containsTag(ExifDirectoryBase.TAG_Y_RESOLUTION)) {
                            Rational yResolution = exifDirectoryBase.getRational(ExifDirectoryBase.TAG_Y_RESOLUTION);
                            setYResolution(yResolution.floatValue() * 2.54F);
                        }
                        break;
                }
            }

            i++;
        }
    }

    private void readBmp(@NotNull Metadata metadata) throws MetadataException {

        BmpHeaderDirectory bmpHeaderDirectory = metadata.getFirstDirectoryOfType(BmpHeaderDirectory.class);
        if (bmpHeaderDirectory != null) {

            if (bmpHeaderDirectory.containsTag(BmpHeaderDirectory.TAG_IMAGE_WIDTH)) {
                setWidth(bmpHeaderDirectory.getInt(BmpHeaderDirectory.TAG_IMAGE_WIDTH));
            }
            if (bmpHeaderDirectory.containsTag(BmpHeaderDirectory.TAG_IMAGE_HEIGHT)) {
                setHeight(bmpHeaderDirectory.getInt(BmpHeaderDirectory.TAG_IMAGE_HEIGHT));
            }
            if (bmpHeaderDirectory.containsTag(BmpHeaderDirectory.TAG_X_PIXELS_PER_METER)) {

                final int xPixelsPerMeter = bmpHeaderDirectory.getInt(BmpHeaderDirectory.TAG_X_PIXELS_PER_METER);

                if (xPixelsPerMeter > 0) {
                    // Pixels per metre become dots per inch by dividing by 1000 to get millimetres
                    // and multiplying by 25.4, so 2835 gives about 72.0 dpi; zero or negative
                    // counts are skipped.
                    setXResolution((xPixelsPerMeter / 1000f) * 25.4f);
                }
            }
            if (bmpHeaderDirectory.containsTag(BmpHeaderDirectory.TAG_Y_PIXELS_PER_METER)) {

                final int yPixelsPerMeter = bmpHeaderDirectory.getInt(BmpHeaderDirectory.TAG_Y_PIXELS_PER_METER);

                if (yPixelsPerMeter > 0) {
                    setYResolution((yPixelsPerMeter / 1000f) * 25.4f);
                }
            }
        }

        // When the metadata holds icon directories, the one chosen by imageNumber overrides the
        // BMP header size; an index past the last one keeps the header values.
        Collection<IcoDirectory> icoDirectories = metadata.getDirectoriesOfType(IcoDirectory.class);
        if (imageNumber >= icoDirectories.size()) {
            return;
        }

        int i = 0;
        for (IcoDirectory icoDirectory : icoDirectories) {

            if (i == imageNumber) {

                if (icoDirectory.containsTag(IcoDirectory.TAG_IMAGE_WIDTH)) {
                    setWidth(icoDirectory.getInt(IcoDirectory.TAG_IMAGE_WIDTH));
                }
                if (icoDirectory.containsTag(IcoDirectory.TAG_IMAGE_HEIGHT)) {
                    setHeight(icoDirectory.getInt(IcoDirectory.TAG_IMAGE_HEIGHT));
                }
            }

            i++;
        }
    }

    private void readPcx(@NotNull Metadata metadata) throws com.drew.metadata.MetadataException {
        PcxDirectory pcxDirectory = metadata.getFirstDirectoryOfType(PcxDirectory.class);
        if (pcxDirectory == null) {
            return;
        }

        // PCX tags: 7 = horizontal DPI, 8 = vertical DPI, 5 = X max, 6 = Y max
        if (pcxDirectory.containsTag(7)) {
            Rational xDpi = pcxDirectory.getRational(7);
            setXResolution(xDpi.floatValue());
        }

        if (pcxDirectory.containsTag(8)) {
            Rational yDpi = pcxDirectory.getRational(8);
            setYResolution(yDpi.floatValue());
        }

        if (pcxDirectory.containsTag(5)) {
            setWidth(pcxDirectory.getInt(5));
        }

        if (pcxDirectory.containsTag(6)) {
            setHeight(pcxDirectory.getInt(6));
        }
    }

    private void readPng(@NotNull Metadata metadata) throws MetadataException {

        Collection<PngDirectory> pngDirectories = metadata.getDirectoriesOfType(PngDirectory.class);
        if (pngDirectories.size() == 0) {
            return;
        }

        // Every directory is scanned: IHDR gives the size and pHYs the density, and a later chunk
        // of the same kind overwrites an earlier one.
        for (PngDirectory pngDirectory : pngDirectories) {

            PngChunkType pngChunkType = pngDirectory.getPngChunkType();

            if (pngChunkType.equals(PngChunkType.IHDR)) {

                if (pngDirectory.containsTag(PngDirectory.TAG_IMAGE_WIDTH)) {
                    setWidth(pngDirectory.getInt(PngDirectory.TAG_IMAGE_WIDTH));
                }
                if (pngDirectory.containsTag(PngDirectory.TAG_IMAGE_HEIGHT)) {
                    setHeight(pngDirectory.getInt(PngDirectory.TAG_IMAGE_HEIGHT));
                }
            }

            if (pngChunkType.equals(PngChunkType.pHYs)) {

                if (pngDirectory.containsTag(PngDirectory.TAG_UNIT_SPECIFIER)) {

                    final int unit = pngDirectory.getInt(PngDirectory.TAG_UNIT_SPECIFIER);

                    // In the PNG format, unit 1 means metres; unit 0 gives only an aspect ratio,
                    // so the default DPI is kept in that case.
                    if (unit == 1) {

                        if (pngDirectory.containsTag(PngDirectory.TAG_PIXELS_PER_UNIT_X)) {

                            final int xPixelsPerMeter = pngDirectory.getInt(PngDirectory.TAG_PIXELS_PER_UNIT_X);

                            if (xPixelsPerMeter > 0) {
                                // Same metres-to-inches conversion as in readBmp, so 3780 per
                                // metre gives about 96 dpi.
                                setXResolution((xPixelsPerMeter / 1000f) * 25.4f);
                            }
                        }
                        if (pngDirectory.containsTag(PngDirectory.TAG_PIXELS_PER_UNIT_Y)) {

                            final int yPixelsPerMeter = pngDirectory.getInt(PngDirectory.TAG_PIXELS_PER_UNIT_Y);

                            if (yPixelsPerMeter > 0) {
                                setYResolution((yPixelsPerMeter / 1000f) * 25.4f);
                            }
                        }
                    }
                }
            }
        }
    }

    private void readHeif(Metadata metadata) throws MetadataException {

        Collection<HeifDirectory> heifDirectories = metadata.getDirectoriesOfType(HeifDirectory.class);
        if (heifDirectories.size() == 0) {
            return;
        }

        // imageNumber plays no part here: each HEIF directory with size tags overwrites the
        // previous one, so the last such directory wins.
        for (HeifDirectory heifDirectory : heifDirectories) {

            if (heifDirectory.containsTag(HeifDirectory.TAG_IMAGE_WIDTH)) {
                setWidth(heifDirectory.getInt(HeifDirectory.TAG_IMAGE_WIDTH));
            }
            if (heifDirectory.containsTag(HeifDirectory.TAG_IMAGE_HEIGHT)) {
                setHeight(heifDirectory.getInt(HeifDirectory.TAG_IMAGE_HEIGHT));
            }
        }
    }

    private void readWebp(@NotNull Metadata metadata) throws MetadataException {

        Collection<WebpDirectory> webpDirectories = metadata.getDirectoriesOfType(WebpDirectory.class);
        if (webpDirectories.size() == 0) {
            return;
        }

        // As with HEIF, the last WebP directory carrying a tag decides the size and the animation
        // flag.
        for (WebpDirectory webpDirectory : webpDirectories) {

            if (webpDirectory.containsTag(WebpDirectory.TAG_IMAGE_WIDTH)) {
                setWidth(webpDirectory.getInt(WebpDirectory.TAG_IMAGE_WIDTH));
            }
            if (webpDirectory.containsTag(WebpDirectory.TAG_IMAGE_HEIGHT)) {
                setHeight(webpDirectory.getInt(WebpDirectory.TAG_IMAGE_HEIGHT));
            }
            if (webpDirectory.containsTag(WebpDirectory.TAG_IS_ANIMATION)) {
                setAnimated(webpDirectory.getBoolean(WebpDirectory.TAG_IS_ANIMATION));
            }
        }
    }

    private void readGif(@NotNull Metadata metadata) throws MetadataException {

        // The header's size is taken first as a fallback, and the image directory chosen by
        // imageNumber, if there is one, then overrides it.
        GifHeaderDirectory gifHeaderDirectory = metadata.getFirstDirectoryOfType(GifHeaderDirectory.class);
        if (gifHeaderDirectory != null) {
            if (gifHeaderDirectory.containsTag(GifHeaderDirectory.TAG_IMAGE_WIDTH)) {
                setWidth(gifHeaderDirectory.getInt(GifHeaderDirectory.TAG_IMAGE_WIDTH));
            }
            if (gifHeaderDirectory.containsTag(GifHeaderDirectory.TAG_IMAGE_HEIGHT)) {
                setHeight(gifHeaderDirectory.getInt(GifHeaderDirectory.TAG_IMAGE_HEIGHT));
            }
        }

        Collection<GifImageDirectory> gifImageDirectories = metadata.getDirectoriesOfType(GifImageDirectory.class);
        // Unlike readExifBase there is no early size check; an imageNumber past the last frame
        // simply leaves the header size in place.
        int i = 0;
        for (GifImageDirectory gifImageDirectory : gifImageDirectories) {

            if (i == imageNumber) {
                // GIF image tags: 3 = width, 4 = height
                if (gifImageDirectory.containsTag(3)) {
                    setWidth(gifImageDirectory.getInt(3));
                }
                if (gifImageDirectory.containsTag(4)) {
                    setHeight(gifImageDirectory.getInt(4));
                }
            }

            i++;
        }
    }

    private void readFileType(Metadata metadata) {

        // Null metadata and a missing file-type directory both leave the empty names and the
        // octet-stream MIME type in place.
        if (metadata == null) {
            return;
        }
        FileTypeDirectory fileTypeDirectory = metadata.getFirstDirectoryOfType(FileTypeDirectory.class);

        if (fileTypeDirectory == null) {
            return;
        }

        if (fileTypeDirectory.containsTag(FileTypeDirectory.TAG_DETECTED_FILE_TYPE_NAME)) {
            fileTypeName = fileTypeDirectory.getString(FileTypeDirectory.TAG_DETECTED_FILE_TYPE_NAME);
        }
        if (fileTypeDirectory.containsTag(FileTypeDirectory.TAG_DETECTED_FILE_TYPE_LONG_NAME)) {
            fileTypeLongName = fileTypeDirectory.getString(FileTypeDirectory.TAG_DETECTED_FILE_TYPE_LONG_NAME);
        }
        // tag 3 = detected MIME type
        if (fileTypeDirectory.containsTag(3)) {
            // MediaType.valueOf parses the detected type string, for example image/png, into a
            // JAX-RS media type.
            fileMimeType = MediaType.valueOf(fileTypeDirectory.getString(3));
        }
    }

    /**
     * Read metadata directly from the source image
     *
     * @throws ResultException Throws exception if the metadata can't be read
     */
    private void readImageMetadata() throws ResultException {

        // Types without metadata return before the file is opened; their width and height stay 0
        // until ImageEntry.createPdfImage sets them from the decoded image.
        if (!imageType.hasMetadata()) {
            return;
        }

        try {

            // The file is parsed once here, and this single Metadata object is shared by all the
            // per-format readers below.
            Metadata metadata = ImageMetadataReader.readMetadata(file);

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("EXIF directories: \n{}", dump(metadata));
            }

            // read common file type info
            readFileType(metadata);

            switch (imageType) {
                case HEIC:
                    readHeif(metadata);
                    break;
                case PCX:
                    readPcx(metadata);
                    break;
                case TIFF:
                    readExifBase(metadata);
                    break;
                case JPEG:
                    // EXIF runs first and JFIF and the JPEG frame header follow, so JFIF
                    // resolution and JPEG frame size can overwrite what EXIF set.
                    readExifBase(metadata);
                    readJfif(metadata);
                    JpegDirectory jpegDirectory = metadata.getFirstDirectoryOfType(JpegDirectory.class);
                    if (jpegDirectory != null) {
                        setHeight(jpegDirectory.getImageHeight());
                        setWidth(jpegDirectory.getImageWidth());
                    }
                    break;
                case PNG:
                    readPng(metadata);
                    break;
                case BMP:
                    readBmp(metadata);
                    break;
                case GIF:
                    readGif(metadata);
                    break;
                case WEBP:
                    readWebp(metadata);
                    break;
                // Any other type gets only the file-type details read above.
                default:
                    break;
            }

        } catch (IOException | ImageProcessingException | MetadataException ex) {
            // Parsing and tag-conversion failures become a ResultException carrying
            // CONVERTER_UNABLE_TO_READ_METADATA, with the original exception as its cause.
            throw new ResultException(Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_READ_METADATA, ex));
        }
    }

}
