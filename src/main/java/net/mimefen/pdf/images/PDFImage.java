package net.mimefen.pdf.images;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.system.image.ImageHelper;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Representation of an image, that is used in a PDF
 */
public class PDFImage {

	/**
	 * Used if the image must be created from a java Buffered Image, this image format is used.
	 */
	private static final String DEFAULT_IMAGE_X_FORMAT = "png";
	/**
	 * The name of the image in the XObject resources of the parent resources.
	 */
	@Nullable
	private COSName imageName;
	/**
	 * Kept lazily: filled from xObject on first getImage and then cached.
	 */
	@Nullable
	private BufferedImage image;
	@Nullable
	private PDImageXObject xObject;
	/**
	 * The first constructor gives a fresh identity matrix; the second keeps the CTM passed by the
	 * caller.
	 */
	@NotNull
	private final Matrix matrix;
	@Nullable
	private PDResources resourcesParent;

	/**
	 * Creates a new image object with the values, the image can be replaced via setter methods
	 *
	 * @param bufferedImage the java Image
	 */
	public PDFImage(@Nullable BufferedImage bufferedImage) {
		this.image = bufferedImage;
		matrix = new Matrix();
	}

	/**
	 * The created object represents the relation between a loaded image and its internal
	 * representation. Used for updating data manipulation in the loaded image
	 *
	 * @param resources      the resourcesParent, which holds the image
	 * @param xImageName     the internal name of the image
	 * @param xobjectPDImage the internal Image
	 * @param matrixCtm      the current transformation matrix (the "CTM") when drawing the image
	 */
	public PDFImage(@Nullable PDResources resources, @Nullable COSName xImageName,
					@Nullable PDImageXObject xobjectPDImage, @NotNull Matrix matrixCtm) {
		this.resourcesParent = resources;
		this.imageName = xImageName;
		this.xObject = xobjectPDImage;
		this.matrix = matrixCtm;
	}

	/**
	 * Gets the dimensions of the containing image
	 *
	 * @return the dimensions of the containing image, [0, 0] if the image does not exist
	 */
	@NotNull
	public float[] getImageDimensions() {
		// getImage may decode the XObject; a decoding failure also yields [0, 0].
		if (this.getImage() == null) {
			return new float[]{0, 0};
		}
		return new float[]{this.getImage().getWidth(), this.getImage().getHeight()};
	}

	/**
	 * Gets the transformation matrix used when drawing the image.
	 *
	 * @return the transformation matrix of the image
	 */
	@NotNull
	public Matrix getMatrix() {
		return matrix;
	}

	/**
	 * Gets the currently loaded image as standard java AWT image.
	 *
	 * @return the java Image
	 */
	@Nullable
	public BufferedImage getImage() {
		if (this.image != null) {
			return this.image;
		}
		if (this.xObject != null) {
			try {
				// Decoding happens once; afterwards the cached image is returned even if xObject
				// changes, until setImage replaces it.
				this.image = xObject.getImage();
			} catch (IOException e) {
				// The IOException is dropped and null is returned; the next call tries decoding
				// again.
				return null;
			}
		}
		return this.image;
	}

	/**
	 * Sets the image as standard java AWT image.
	 *
	 * @param containingDocument the containing document, only needed for object manipulation, if
	 *                           contained object does not support this.
	 * @param bufferedImage      the new image to set
	 * @throws IOException thrown if something goes wrong during writing the image to memory for
	 *                     embedding
	 */
	public void setImage(@NotNull PDFDocument containingDocument, @NotNull BufferedImage bufferedImage)
			throws IOException {
		this.setImage(containingDocument, DEFAULT_IMAGE_X_FORMAT, bufferedImage);
	}

	/**
	 * Sets the image using the given x image format.
	 *
	 * @param containingDocument the containing document, only needed for object manipulation, if
	 *                           contained object does not support this.
	 * @param imageXFormat       the x format that is used for the conversion, this image representation is
	 *                           how the file is used within the pdf
	 * @param bufferedImage      the new image to set
	 */
	private void setImage(@NotNull PDFDocument containingDocument, @NotNull String imageXFormat,
						  @Nullable BufferedImage bufferedImage) throws IOException {

		// Without both a parent and a name, the new image is held only in memory and the PDF is
		// left unchanged.
		if (this.resourcesParent != null && this.imageName != null) {
			this.xObject = toXObject(containingDocument, imageXFormat, bufferedImage);
			// Puts the new XObject under the existing name, so content that draws that name now
			// shows the new image.
			this.resourcesParent.put(this.imageName, this.xObject);
			if (xObject != null) {
				// Re-reads the image from the encoded XObject, so the cached copy matches what
				// ends up in the PDF after format conversion.
				this.image = this.xObject.getImage();
			} else {
				this.image = bufferedImage;
			}
		} else {
			this.image = bufferedImage;
		}
	}

	/**
	 * Gets the x object of this image, creating it from the buffered image if needed.
	 *
	 * @param containingDocument the containing document, only needed for object manipulation, if
	 *                           contained object does not support this.
	 * @return the x object that represents the data of this object. returns null if the conversion
	 * is inappropriate
	 * @throws IOException thrown if something goes wrong during writing the image to memory for
	 *                     embedding
	 */
	@Nullable
	public PDImageXObject getXObject(@NotNull PDFDocument containingDocument)
			throws IOException {
		return this.getXObject(containingDocument, DEFAULT_IMAGE_X_FORMAT);
	}

	/**
	 * Gives the X object, that is held in this object as reference
	 *
	 * @param containingDocument see {@link PDFDocument}
	 * @param xFormat            the x format that is used for the conversion
	 * @return the x object that represents the data of this object. returns null if the conversion
	 * is inappropriate
	 * @throws IOException thrown when something goes wrong during the x object extraction
	 */
	@Nullable
	private PDImageXObject getXObject(@NotNull PDFDocument containingDocument,
									  @Nullable String xFormat)
			throws IOException {
		// An existing XObject wins even if the image was changed later; a new XObject is only
		// created when none exists yet.
		if (xObject != null || image == null || xFormat == null) {
			return xObject;
		}
		try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
			// If ImageIO has no writer for xFormat it writes nothing, and createFromByteArray then
			// fails on the empty data.
			ImageIO.write(image, xFormat, bos);
			byte[] data = bos.toByteArray();
			xObject =
					PDImageXObject.createFromByteArray(containingDocument.getDocument(), data, "new Image");
		}
		// This may create an empty XObject dictionary in the parent as a side effect.
		COSDictionary resourcesXObjectsDict = getResourceParentXObjectDictionary();
		if (resourcesXObjectsDict != null && imageName != null && xObject != null) {
			resourcesXObjectsDict.setItem(imageName, xObject);
		}
		return xObject;
	}

	/**
	 * Gets the parent resources.
	 *
	 * @return the parent resources
	 */
	@Nullable
	public PDResources getResourcesParent() {
		return resourcesParent;
	}

	/**
	 * Sets the parent resourcesParent.
	 *
	 * @param parent the new parent resourcesParent
	 */
	public void setResourcesParent(@Nullable PDResources parent) {
		// Removes the entry from the old parent before switching, so the XObject is not listed in
		// both resource sets.
		COSDictionary resourceParentXObjectDictionary = getResourceParentXObjectDictionary();
		if (resourceParentXObjectDictionary != null && imageName != null && xObject != null) {
			resourceParentXObjectDictionary.setItem(imageName, null);
		}
		this.resourcesParent = parent;
		// Must be fetched again, since the helper reads the new resourcesParent field.
		resourceParentXObjectDictionary = getResourceParentXObjectDictionary();
		if (resourceParentXObjectDictionary != null && imageName != null && xObject != null) {
			resourceParentXObjectDictionary.setItem(imageName, xObject);
		}
	}

	/**
	 * Gets the name of the image, that is used in the reference between resourcesParent and image.
	 *
	 * @return the name of the image in the PDResources
	 */
	@Nullable
	public COSName getImageName() {
		return imageName;
	}

	/**
	 * Sets the name of the image, that is used in the reference between resourcesParent and image.
	 *
	 * @param imageName the new name of the image in the PDResources
	 * @throws IOException thrown if an exception occurs during renaming the current image in the
	 *                     parent resources
	 */
	public void setImageName(@NotNull COSName imageName) throws IOException {
		COSDictionary resourceParentXObjectDictionary = getResourceParentXObjectDictionary();
		// Without an XObject or parent only the field changes; the resources stay as they are.
		if (resourcesParent != null && resourceParentXObjectDictionary != null && this.imageName != null && xObject != null) {
			// The old entry is removed only if it still resolves; the new name then takes the
			// XObject, replacing any entry already under it.
			if (resourcesParent.getXObject(this.imageName) != null) {
				resourceParentXObjectDictionary.setItem(this.imageName, null);
			}
			resourceParentXObjectDictionary.setItem(imageName, xObject);
		}
		// Assigned last, because the block above uses this.imageName as the old key.
		this.imageName = imageName;
	}

	/**
	 * Converts the color space of the image.
	 *
	 * @param newColorSpace the new image type for the image
	 * @return the image with changed color space, null if there is no image
	 */
	@Nullable
	public BufferedImage convertColorSpace(int newColorSpace) {
		BufferedImage source = this.getImage();
		if (source == null) {
			return null;
		}
		// The conversion result is returned but not stored; the held image and the PDF stay as
		// they were.
		return ImageHelper.convertColorSpace(source, newColorSpace);
	}

	/**
	 * Gets the map that references the XObject, that is used to store the image.
	 *
	 * @return the map that references the XObject
	 */
	@Nullable
	private COSDictionary getResourceParentXObjectDictionary() {
		if (resourcesParent == null) {
			return null;
		}
		COSDictionary dict = COSUtils.getDictionary(
				resourcesParent.getCOSObject().getDictionaryObject(COSName.XOBJECT));
		if (dict == null) {
			// A missing or non-dictionary XObject entry is replaced by a new empty dictionary, so
			// later writes always have a target.
			dict = new COSDictionary();
			this.resourcesParent.getCOSObject().setItem(COSName.XOBJECT, dict);
		}
		return dict;
	}

	/**
	 * Converts the image into its pdf stream object
	 *
	 * @param containingDocument the document in which the image is contained
	 * @param imageXFormat       the image format, that is used to transmit the buffered image into
	 *                           x-object format
	 * @param imageBf            the image to convert
	 * @return the image as xobject, null if no image is given
	 * @throws IOException if something goes wrong during the processing of the conversion
	 */
	@Nullable
	private PDImageXObject toXObject(@NotNull PDFDocument containingDocument,
									 @NotNull String imageXFormat, @Nullable BufferedImage imageBf) throws IOException {
		PDImageXObject xObject = null;
		if (imageBf != null) {
			try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
				ImageIO.write(imageBf, imageXFormat, byteArrayOutputStream);
				// Each call creates a new, separate stream object; nothing is reused.
				xObject = PDImageXObject.createFromByteArray(containingDocument.getDocument(),
							byteArrayOutputStream.toByteArray(), "new Image");
			}
		}
		return xObject;
	}

}
