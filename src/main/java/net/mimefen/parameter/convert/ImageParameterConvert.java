/*
 * Builds an ImageType for the operation's toolbox from the image parameters. convert copies the
 * page selection and filename template, then picks one format element from the format name. It
 * applies format-specific options: JPEG quality for JPEG, or compression, JPEG quality and
 * multipage for TIFF. setBaseSettings then applies the settings common to all five formats (DPI,
 * maximum width and height, and their unit) to whichever element was created. setTiffCompression
 * maps the parameter enum onto the schema compression type.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.BmpType;
import net.mimefen.parameter.schema.operation.GifType;
import net.mimefen.parameter.schema.operation.ImageBaseType;
import net.mimefen.parameter.schema.operation.ImageType;
import net.mimefen.parameter.schema.operation.JpegType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PngType;
import net.mimefen.parameter.schema.operation.TiffCompressionType;
import net.mimefen.parameter.schema.operation.TiffType;
import net.mimefen.parameter.value.ImageFormatName;
import net.mimefen.parameter.value.MeasuringUnit;
import net.mimefen.parameter.value.TiffCompression;

/**
 * ParameterSetList to OperationData Converter for IMAGE.
 *
 * @see AbstractParameterConvert
 */
public class ImageParameterConvert extends AbstractParameterConvert {

    /**
     * Called only once a format element exists. Width and height are stored as integers alongside
     * the unit chosen below.
     */
    private void setBaseSettings(final ImageBaseType imageBaseType, final ParameterSetList parameterSet) {
        imageBaseType.setDpi(parameterSet.getValueAsInteger(Parameter.TOOLBOX_IMAGE_DPI_RESOLUTION));

        imageBaseType.setWidth(parameterSet.getValueAsInteger(Parameter.TOOLBOX_IMAGE_MAX_SIZE_WIDTH));
        imageBaseType.setHeight(parameterSet.getValueAsInteger(Parameter.TOOLBOX_IMAGE_MAX_SIZE_HEIGHT));

        MeasuringUnit measuringUnit = parameterSet.getValueAsEnum(Parameter.TOOLBOX_IMAGE_MAX_SIZE_UNIT, MeasuringUnit.class);
        // MM is the fallback. For example, unit PIXEL gives MetricsType.PX, while any other unit
        // constant keeps MM.
        MetricsType metricsType = MetricsType.MM;
        switch (measuringUnit) {
            case MM:
                metricsType = MetricsType.MM;
                break;
            case PIXEL:
                metricsType = MetricsType.PX;
                break;
            default:
                break;
        }
        imageBaseType.setMetrics(metricsType);
    }

    /**
     * Defaults to NONE. Each listed constant maps to its schema counterpart, and the two fax
     * groups are renamed; for example, FAX_GROUP4 becomes GROUP_4.
     */
    private void setTiffCompression(final TiffType tiffType, final ParameterSetList parameterSet) {
        TiffCompression tiffCompression = parameterSet.getValueAsEnum(Parameter.TOOLBOX_IMAGE_TIFF_COMPRESSION, TiffCompression.class);
        TiffCompressionType tiffCompressionType = TiffCompressionType.NONE;

        switch (tiffCompression) {
            case JPEG:
                tiffCompressionType = TiffCompressionType.JPEG;
                break;

            case NONE:
                tiffCompressionType = TiffCompressionType.NONE;
                break;

            case LZW:
                tiffCompressionType = TiffCompressionType.LZW;
                break;

            case RLE:
                tiffCompressionType = TiffCompressionType.RLE;
                break;

            case ZLIB:
                tiffCompressionType = TiffCompressionType.ZLIB;
                break;

            case DEFLATE:
                tiffCompressionType = TiffCompressionType.DEFLATE;
                break;

            case PACKBITS:
                tiffCompressionType = TiffCompressionType.PACKBITS;
                break;

            case FAX_GROUP3:
                tiffCompressionType = TiffCompressionType.GROUP_3;
                break;

            case FAX_GROUP4:
                tiffCompressionType = TiffCompressionType.GROUP_4;
                break;

            // An unlisted compression value keeps NONE.
            default:
                break;
        }

        tiffType.setCompression(tiffCompressionType);
    }

    @Override
    public void convert(final ParameterSetList parameterSet, final OperationData operationData) {
        // The ImageType is added before it is filled, so the toolbox holds one even when no format
        // element is created.
        ImageType imageType = new ImageType();
        operationData.getToolbox().add(imageType);

        imageType.setPages(parameterSet.getValue(Parameter.TOOLBOX_IMAGE_PAGE_NUMBER));
        imageType.setFileNameTemplate(parameterSet.getValue(Parameter.TOOLBOX_IMAGE_FILENAME_TEMPLATE));

        ImageFormatName imageFormatName = parameterSet.getValueAsEnum(Parameter.TOOLBOX_IMAGE_FORMAT_NAME, ImageFormatName.class);
        // Stays null unless the format name matches one of the five cases. The switch has no
        // default, so an unlisted name produces no format element.
        ImageBaseType imageBaseType = null;
        switch (imageFormatName) {
            case BMP:
                imageType.setBmp(new BmpType());
                imageBaseType = imageType.getBmp();
                break;
            case GIF:
                imageType.setGif(new GifType());
                imageBaseType = imageType.getGif();
                break;
            case PNG:
                imageType.setPng(new PngType());
                imageBaseType = imageType.getPng();
                break;
            case JPEG:
                imageType.setJpeg(new JpegType());
                // JPEG quality comes from the JPEG-specific parameter; TIFF reads its own quality
                // parameter below.
                imageType.getJpeg().setJpegQuality(parameterSet.getValueAsInteger(Parameter.TOOLBOX_IMAGE_JPEG_QUALITY));
                imageBaseType = imageType.getJpeg();
                break;
            case TIFF:
                imageType.setTiff(new TiffType());
                // The TIFF element is set first so that getTiff returns it for the compression,
                // quality and multipage settings.
                setTiffCompression(imageType.getTiff(), parameterSet);

                imageType.getTiff().setJpegQuality(parameterSet.getValueAsInteger(Parameter.TOOLBOX_IMAGE_TIFF_JPEG_QUALITY));
                imageType.getTiff().setMultipage(parameterSet.getValueAsBool(Parameter.TOOLBOX_IMAGE_TIFF_MULTIPAGE));

                imageBaseType = imageType.getTiff();
                break;
        }

        // The null check skips the shared DPI and size settings when no format element was
        // created, since there is nothing to attach them to.
        if (imageBaseType != null) {
            setBaseSettings(imageBaseType, parameterSet);
        }
    }
}
