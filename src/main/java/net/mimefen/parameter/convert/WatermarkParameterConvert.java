/*
 * Adds a watermark instruction to the operation's toolbox list, either as an image or as styled
 * text depending on the watermark mode. convertPosition builds the placement used by both kinds
 * from the same position parameters, mapping the public unit and anchor enums to schema values.
 * The text branch also turns separate red, green, blue and alpha parameters into a hex colour
 * string and a percent opacity. Angle and page selection are set after either branch.
 */
package net.mimefen.parameter.convert;

import java.awt.Color;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.WatermarkFileDataType;
import net.mimefen.parameter.schema.operation.WatermarkFontType;
import net.mimefen.parameter.schema.operation.WatermarkImageType;
import net.mimefen.parameter.schema.operation.WatermarkPositionModeType;
import net.mimefen.parameter.schema.operation.WatermarkPositionType;
import net.mimefen.parameter.schema.operation.WatermarkTextType;
import net.mimefen.parameter.schema.operation.WatermarkType;
import net.mimefen.parameter.value.MeasuringUnit;
import net.mimefen.parameter.value.WatermarkMode;
import net.mimefen.parameter.value.WatermarkPosition;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

/**
 * Converter for public watermark transform parameter.
 *
 * @see WatermarkType
 * @see OperationData
 */
public class WatermarkParameterConvert extends AbstractParameterConvert {

    /**
     * Convert position of watermark to schema.
     *
     * @param parameter Set of parameter
     * @return position object
     */
    private WatermarkPositionType convertPosition(ParameterSetList parameter) {
        // A new position object is made on each call, so the image and text elements never share
        // one instance.
        WatermarkPositionType watermarkTextPositionType = new WatermarkPositionType();
        watermarkTextPositionType.setHeight(
                parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_POSITION_HEIGHT));
        watermarkTextPositionType.setWidth(
                parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_POSITION_WIDTH));
        watermarkTextPositionType.setX(
                parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_POSITION_X));
        watermarkTextPositionType.setY(
                parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_POSITION_Y));
        watermarkTextPositionType.setAspectRatio(
                parameter.getValueAsBool(Parameter.TOOLBOX_WATERMARK_POSITION_ASPECT_RATIO));

        MeasuringUnit measuringUnit =
                parameter.getValueAsEnum(Parameter.TOOLBOX_WATERMARK_POSITION_UNIT, MeasuringUnit.class);
        // PIXEL maps to PX; MM and any unit not listed keep the MM default, so an X of 10 with
        // PIXEL means 10 px.
        MetricsType metricsType = MetricsType.MM;
        switch (measuringUnit) {
            case MM:
                metricsType = MetricsType.MM;
                break;
            case PIXEL:
                metricsType = MetricsType.PX;
                break;
        }
        watermarkTextPositionType.setMetrics(metricsType);

        // CENTER_CENTER is the fallback for a position not listed; each listed value maps to the
        // schema constant of the same name.
        WatermarkPositionModeType watermarkPositionModeType = WatermarkPositionModeType.CENTER_CENTER;
        WatermarkPosition watermarkPos =
                parameter.getValueAsEnum(Parameter.TOOLBOX_WATERMARK_POSITION, WatermarkPosition.class);

        switch (watermarkPos) {
            case CUSTOM:
                watermarkPositionModeType = WatermarkPositionModeType.CUSTOM;
                break;

            case TOP_LEFT:
                watermarkPositionModeType = WatermarkPositionModeType.TOP_LEFT;
                break;

            case TOP_RIGHT:
                watermarkPositionModeType = WatermarkPositionModeType.TOP_RIGHT;
                break;

            case TOP_CENTER:
                watermarkPositionModeType = WatermarkPositionModeType.TOP_CENTER;
                break;

            case BOTTOM_LEFT:
                watermarkPositionModeType = WatermarkPositionModeType.BOTTOM_LEFT;
                break;

            case BOTTOM_RIGHT:
                watermarkPositionModeType = WatermarkPositionModeType.BOTTOM_RIGHT;
                break;

            case BOTTOM_CENTER:
                watermarkPositionModeType = WatermarkPositionModeType.BOTTOM_CENTER;
                break;

            case CENTER_LEFT:
                watermarkPositionModeType = WatermarkPositionModeType.CENTER_LEFT;
                break;

            case CENTER_RIGHT:
                watermarkPositionModeType = WatermarkPositionModeType.CENTER_RIGHT;
                break;

            case CENTER_CENTER:
                watermarkPositionModeType = WatermarkPositionModeType.CENTER_CENTER;
                break;
        }
        watermarkTextPositionType.setPosition(watermarkPositionModeType);

        return watermarkTextPositionType;
    }

    @Override
    public void convert(ParameterSetList parameter, OperationData data) {
        WatermarkType watermarkType = new WatermarkType();
        // The element is added to the list before it is filled, which works because the list holds
        // this same object; each call appends another watermark.
        data.getToolbox().add(watermarkType);

        WatermarkMode watermarkMode = parameter.getValueAsEnum(Parameter.TOOLBOX_WATERMARK_MODE, WatermarkMode.class);

        // Any mode other than IMAGE takes the text branch.
        if (watermarkMode.equals(WatermarkMode.IMAGE)) {
            WatermarkImageType watermarkImageType = new WatermarkImageType();
            watermarkImageType.setOpacity(parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_IMAGE_OPACITY));
            watermarkImageType.setScale(parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_IMAGE_SCALE));
            watermarkImageType.setPosition(convertPosition(parameter));

            WatermarkFileDataType watermarkFileDataType = new WatermarkFileDataType();
            // The image arrives as Base64 text and is stored as decoded bytes.
            watermarkFileDataType.setValue(Base64.decodeBase64(parameter.getValue(Parameter.TOOLBOX_WATERMARK_IMAGE)));
            watermarkImageType.setData(watermarkFileDataType);
            watermarkType.setImage(watermarkImageType);

        } else {
            WatermarkTextType watermarkTextType = new WatermarkTextType();
            WatermarkFontType watermarkFontType = new WatermarkFontType();
            watermarkFontType.setBold(parameter.getValueAsBool(Parameter.TOOLBOX_WATERMARK_TEXT_BOLD));
            watermarkFontType.setItalic(parameter.getValueAsBool(Parameter.TOOLBOX_WATERMARK_TEXT_ITALIC));
            watermarkFontType.setOutline(parameter.getValueAsBool(Parameter.TOOLBOX_WATERMARK_TEXT_OUTLINE));
            watermarkFontType.setName(parameter.getValue(Parameter.TOOLBOX_WATERMARK_TEXT_FONT));
            watermarkTextType.setFont(watermarkFontType);
            // Size is set after the font is attached to the text element, and it still takes
            // effect because both refer to the same object.
            watermarkFontType.setSize(parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_TEXT_SIZE));

            // java.awt.Color holds the three channels; a value outside 0 to 255 makes its
            // constructor throw IllegalArgumentException, which ends the conversion.
            Color color = new Color(
                    parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_TEXT_COLOR_R),
                    parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_TEXT_COLOR_G),
                    parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_TEXT_COLOR_B));
            // Alpha is rescaled from the 0 to 255 range into a percentage: 128 gives 128 / 255 *
            // 100 = 50.19, which the int cast at the setter truncates to 50, while 255 gives 100.
            float opacity = ((parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_TEXT_COLOR_ALPHA)) / 255f) * 100f;

            // ARGB bytes with a fully opaque alpha channel
            byte colors[] = new byte[4];
            // The cast turns 255 into the byte -1, which Hex still encodes as ff; transparency
            // travels in the separate opacity field instead of this byte.
            colors[0] = (byte) 255;
            colors[1] = (byte) color.getRed();
            colors[2] = (byte) color.getGreen();
            colors[3] = (byte) color.getBlue();
            // encodeHexString writes two lowercase digits per byte, so red 255, green 0 and blue
            // 128 give #ffff0080.
            String colorString = "#" + Hex.encodeHexString(colors);
            watermarkFontType.setColor(colorString);
            watermarkFontType.setOpacity((int) opacity);

            // The text gets its own position, built from the same TOOLBOX_WATERMARK_POSITION
            // parameters that the image branch uses.
            watermarkTextType.setPosition(convertPosition(parameter));
            watermarkTextType.setText(parameter.getValue(Parameter.TOOLBOX_WATERMARK_TEXT));

            watermarkType.setText(watermarkTextType);
        }
        // Angle and page selection apply to both kinds of watermark, so they are set after the
        // branch; the page selection stays unparsed text.
        watermarkType.setAngle(parameter.getValueAsInteger(Parameter.TOOLBOX_WATERMARK_ANGEL));
        watermarkType.setPages(parameter.getValue(Parameter.TOOLBOX_WATERMARK_PAGE_NUMBER));
    }
}
