package net.mimefen.server.worker.toolbox.extraction;

import java.io.IOException;

import net.mimefen.parameter.schema.adobe.BackgroundSettings;
import net.mimefen.parameter.schema.adobe.Color;
import net.mimefen.parameter.schema.extraction.info.Alignment;
import net.mimefen.pdf.adobe.pieceinfo.AdobeAlignment;
import net.mimefen.pdf.adobe.pieceinfo.AdobeNamedUnit;
import net.mimefen.result.ResultException;
import net.mimefen.system.image.ImageHelper;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;

/**
 * Background
 */
public class Background extends AdobeExtraction<BackgroundSettings> {

    /**
     * Create a new background.
     *
     * @throws net.mimefen.result.ResultException
     *         if an unexpected error occurs
     * @param page page of the background
     */
    public Background(PDPage page) throws ResultException {
		super(page, COSName.BACKGROUND, BackgroundSettings.class);
	}

	/**
     * Is the background visible in the view mode.
     *
     * @return true if the background is visible
     */
    public boolean isVisible() {
        // Without an optional content group the background counts as not visible.
        return getOcGroup() == null ? false : getOcGroup().getUsage().isView();
    }

	/**
	 * Get the optional content group of the background.
	 *
	 * @return optional content group
	 */
	public COSObjectable getCOSObject() {
		return getOcGroup();
	}

	/**
	 * Is the background printable.
	 *
	 * @return true if the background is printable
	 */
	public boolean isPrintable() {
		// Without an optional content group the background counts as not printable.
		return getOcGroup() == null ? false : getOcGroup().getUsage().isPrint();
	}

	/**
	 * Get the background position.
	 *
	 * @return Position of the background
	 */
	public PDRectangle getPosition() {
		// With no components found an empty rectangle is returned instead of null.
		return isAdobeComponentsFound() ? getAdobeComponents().getxObject().getBBox() : new PDRectangle();
	}

	boolean isImageBackground() {
		if (!isAdobeComponentsFound()) {
			return false;
		}

		try {
			// True as soon as any XObject in the resources has an image subtype; a read failure
			// counts as no image.
			for (COSName name : getAdobeComponents().getxObject().getResources().getXObjectNames()) {
				PDXObject xObject = getAdobeComponents().getxObject().getResources().getXObject(name);
				COSBase subType = xObject.getCOSObject().getItem(COSName.SUBTYPE);

				if (subType != null && subType.equals(COSName.IMAGE)) {
					return true;
				}
			}
		} catch (IOException e) {
			return false;
		}

		return false;
	}

	/**
	 * Get the background alignment.
	 *
	 * @return alignment
	 */
	public Alignment getAlignment() {
		// Missing settings default to top left, and so does any alignment the switch does not
		// list.
		if (getPieceInfo() == null) {
			return Alignment.TOP_LEFT;
		} else {
			Alignment alignment;

			// Assumes the settings always carry an alignment once they exist.
			AdobeAlignment adobeAlignment = AdobeAlignment.determineAdobeAlignment(
					getPieceInfo().getAlignment().getHorizalign(),
					getPieceInfo().getAlignment().getVertalign()
			);

			switch (adobeAlignment) {
				case TOP_LEFT:
				default:
					alignment = Alignment.TOP_LEFT;
					break;
				case TOP_CENTER:
					alignment = Alignment.TOP_CENTER;
					break;
				case TOP_RIGHT:
					alignment = Alignment.TOP_RIGHT;
					break;
				case CENTER_LEFT:
					alignment = Alignment.CENTER_LEFT;
					break;
				case CENTER_CENTER:
					alignment = Alignment.CENTER_CENTER;
					break;
				case CENTER_RIGHT:
					alignment = Alignment.CENTER_RIGHT;
					break;
				case BOTTOM_LEFT:
					alignment = Alignment.BOTTOM_LEFT;
					break;
				case BOTTOM_CENTER:
					alignment = Alignment.BOTTOM_CENTER;
					break;
				case BOTTOM_RIGHT:
					alignment = Alignment.BOTTOM_RIGHT;
					break;
			}

			return alignment;
		}
	}

	/**
	 * Get the background color.
	 *
	 * @return Background color
	 */
	public String getColor() {
		if ((getPieceInfo() == null) || (!getPieceInfo().isSetColor())) {
			// Missing settings or a missing color default to white, returned in hex form.
			return "#FFFFFF";
		} else {
			Color color = getPieceInfo().getColor();
			// Each channel goes to the int constructor of java.awt.Color, so every value must lie
			// between 0 and 255.
			return ImageHelper.colorToHexRGB(
					new java.awt.Color(color.getR(), color.getG(), color.getB())
			);
		}
	}

	/**
	 * Get the horizontal and vertical offsets.
	 *
	 * @return Vertical and horizontal offset
	 */
	public float[] getOffsets() {
		// Index 0 is the horizontal offset and index 1 the vertical one; both stay 0 when there
		// are no settings.
		float[] offsets = {0, 0};
		if (getPieceInfo() == null) {
			return offsets;
		}

		offsets[0] = getPieceInfo().getAlignment().getHorizvalue();
		offsets[1] = getPieceInfo().getAlignment().getVertvalue();

		return offsets;
	}

	/**
	 * Get the scale.
	 *
	 * @return scale factor
	 */
	public float getScale() {
		// Without settings the scale is 1, leaving the size unchanged.
		if (getPieceInfo() == null) {
			return 1;
		} else {
			return getPieceInfo().getScale().getValue();
		}
	}

	/**
	 * Get the rotation angle.
	 *
	 * @return Degree of rotation
	 */
	int getRotationAngle() {
		if (getPieceInfo() == null) {
			// Without settings the angle returned is 1, not 0.
			return 1;
		} else {
			return getPieceInfo().getRotation().getValue();
		}
	}

	/**
	 * Get the opacity.
	 *
	 * @return Opacity as decimal format
	 */
	public float getOpacity() {
		// Without settings the opacity is 1, meaning fully opaque.
		if (getPieceInfo() == null) {
			return 1;
		} else {
			return getPieceInfo().getOpacity().getValue();
		}
	}

	/**
	 * Get the measuring unit.
	 *
	 * @return Unit
	 */
	public String getUnit() {
		if (getPieceInfo() == null) {
			return AdobeNamedUnit.POINT.getName();
		} else {
			// A unit that is not recognised is returned as its raw value turned into a string
			// rather than a name.
			AdobeNamedUnit unit = AdobeNamedUnit.findUnit(getPieceInfo().getAlignment().getUnit());
			if (unit.isKnownUnit()) {
				return unit.getName();
			} else {
				return String.valueOf(getPieceInfo().getAlignment().getUnit());
			}
		}
	}
}
