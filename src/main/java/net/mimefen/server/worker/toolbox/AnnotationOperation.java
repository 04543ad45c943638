package net.mimefen.server.worker.toolbox;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.mimefen.parameter.schema.operation.AnnotationType;
import net.mimefen.parameter.schema.operation.BaseAnnotationType;
import net.mimefen.parameter.schema.operation.MarkupAnnotationType;
import net.mimefen.parameter.schema.operation.RectangleType;
import net.mimefen.parameter.schema.operation.RedactAnnotationType;
import net.mimefen.parameter.schema.operation.TextAnnotationType;
import net.mimefen.pdf.annotations.AppearanceState;
import net.mimefen.pdf.annotations.PDAnnotationRedact;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateralPath;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.server.worker.barcode.utils.RectangleTypeTranslator;
import net.mimefen.system.image.ImageHelper;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationText;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;

class AnnotationOperation extends AbstractOperation {

	/**
	 * Constructor.
	 *
	 * @param operationData Operation data model.
	 */
	AnnotationOperation( OperationData operationData ) {
		super( operationData );
	}

	/**
	 * This function is used to show log information. In asynchronous operations some may be relevant for log-file watching
	 *
	 * @param isStart if true, then this is a notification before the operation.
	 * @param jobId Identifier of the asynchronous job or zero when this operation is performed as synchronous process.
	 */
	@Override
	public void consoleMessage( boolean isStart, int jobId ) {
		if ( isStart ) {
			LOGGER.info( "Job {} - operating on annotations of PDF document", jobId );
		}
	}

	/**
	 * Process the document using this operation.
	 *
	 * @return Returns SUCCESS on success and ERROR on failure.
	 */
	@Override
	public Result processOperation() {

		try {

			// Get operation and operation parameters
			AnnotationType annotationParameter = getParameterSet().getToolbox().getAnnotation();

			// Select the appropriate operation
			if ( annotationParameter.isSetAdd() ) {
				AnnotationType.Add addOperation = annotationParameter.getAdd();
				Result result = add( addOperation );
				// Set even when add returns an error; the base class then returns that error
				// before saving, so nothing is written.
				setUpdatePdfDocument( true );
				return result;
			}

			// Only the add mode is handled; any other annotation request fails with this error.
			return Result.build( Error.TOOLBOX_ANNOTATION_INVALID_OPTION_VALUE );
		}
		catch ( IOException ex ) {
			return Result.build( Error.TOOLBOX_ANNOTATION_SOURCE_FILE_ACCESS_FAILURE, ex );
		}
	}

	/**
	 * Add an annotation to the document.
	 *
	 * @param addOperation Parameters for the add operation.
	 * @return Returns SUCCESS on success and ERROR on failure.
	 * @throws IOException Thrown when the document cannot be accessed.
	 */
	private Result add( AnnotationType.Add addOperation ) throws IOException {

		// Get annotations
		List<BaseAnnotationType> annotationParameters = new ArrayList<>();
		// Text annotations are processed first, then markup, then redact, which fixes the order
		// they are appended to each page.
		annotationParameters.addAll( addOperation.getText() );
		annotationParameters.addAll( addOperation.getMarkup() );
		annotationParameters.addAll( addOperation.getRedact() );

		// Iterate over all annotation types (text, markup and redact annotations)
		for ( BaseAnnotationType annotationParameter : annotationParameters ) {

			// Get page
			int pageNr = annotationParameter.getPage() - 1;
			// Annotations aimed at a missing page, including 0 or a negative number, are skipped
			// silently rather than failing the request.
			if ( pageNr < 0 || pageNr >= getPdfDocument().getNumberOfPages() ) {
				continue;
			}
			PDPage page = getPdfDocument().getDocument().getPage( pageNr );

			// Get annotation object
			PDAnnotation annotation = null;
			if ( annotationParameter instanceof TextAnnotationType ) {
				// Get important parameters
				TextAnnotationType textParameters = (TextAnnotationType) annotationParameter;

				// Create annotation
				PDAnnotationText textAnnotation = new PDAnnotationText();
				textAnnotation.setRectangle( RectangleTypeTranslator.translateToPDRectangle(
						(textParameters.isSetPosition() ? textParameters.getPosition() : new RectangleType()), page ) );
				textAnnotation.setOpen( textParameters.isInitialOpen() );
				String iconName;
				switch ( textParameters.getIcon() ) {
					case KEY:
						iconName = "Key";
						break;
					case HELP:
						iconName = "Help";
						break;
					case INSERT:
						iconName = "Insert";
						break;
					case COMMENT:
						iconName = "Comment";
						break;
					case PARAGRAPH:
						iconName = "Paragraph";
						break;
					case NEW_PARAGRAPH:
						iconName = "NewParagraph";
						break;
					default:
						// Any icon not listed here, including an unknown one, is shown as the Note
						// icon.
						iconName = "Note";
				}
				textAnnotation.setName( iconName );
				annotation = textAnnotation;
			}
			else if ( annotationParameter instanceof MarkupAnnotationType ) {
				// Get important parameters
				MarkupAnnotationType markupParameters = (MarkupAnnotationType) annotationParameter;

				// Create annotation
				PDAnnotationTextMarkup markupAnnotation = new PDAnnotationTextMarkup(
						markupParameters.getMarkupType().value() );
				String subtype;
				switch ( markupParameters.getMarkupType() ) {
					case SQUIGGLY:
						subtype = PDAnnotationTextMarkup.SUB_TYPE_SQUIGGLY;
						break;
					case UNDERLINE:
						subtype = PDAnnotationTextMarkup.SUB_TYPE_UNDERLINE;
						break;
					case STRIKE_OUT:
						subtype = PDAnnotationTextMarkup.SUB_TYPE_STRIKEOUT;
						break;
					default:
						// Any other markup type falls back to highlight, overriding the subtype
						// passed to the constructor.
						subtype = PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT;
				}
				markupAnnotation.setSubtype( subtype );
				markupAnnotation.setQuadPoints( translateQuadPath( markupParameters.getPathElement(), page ) );
				// The rectangle comes from the first path element only; with an empty path an
				// empty RectangleType is used.
				markupAnnotation.setRectangle( RectangleTypeTranslator.translateToPDRectangle(
						(markupParameters.getPathElement().size() > 0
								? markupParameters.getPathElement().get( 0 )
								: new RectangleType()),
						page ) );
				annotation = markupAnnotation;

			}
			else if ( annotationParameter instanceof RedactAnnotationType ) {
				// Get important parameters
				RedactAnnotationType redactParameters = (RedactAnnotationType) annotationParameter;

				// create annotation
				PDAnnotationRedact redactAnnotation = new PDAnnotationRedact();
				Color color = ImageHelper.hexColorToARGB( redactParameters.getColor(), Color.RED );
				Color interiorColor = ImageHelper.hexColorToARGB( redactParameters.getInteriorColor(), Color.BLACK );
				redactAnnotation.setOutlineColor( ImageHelper.toPDColorRGB( color ) );
				redactAnnotation.setColor( ImageHelper.toPDColorRGB( interiorColor ) );
				// The interior colour serves both as the annotation colour and as the fill; the
				// outline alone uses the first colour, red by default.
				redactAnnotation.setInteriorColor( ImageHelper.toPDColorRGB( interiorColor ) );
				List<PDRectangle> rects = new ArrayList<>();
				for ( RectangleType rect : redactParameters.getPathElement() ) {
					rects.add( RectangleTypeTranslator.translateToPDRectangle( rect, page ) );
				}
				final PDFQuadrilateralPath quadPath = new PDFQuadrilateralPath( rects.toArray( new PDRectangle[0] ) );
				redactAnnotation.setQuadPoints( quadPath );
				// An empty path may yield no bounding box, in which case no rectangle is set.
				if ( quadPath.getBoundingBox() != null ) {
					redactAnnotation.setRectangle( quadPath.getBoundingBox() );
				}
				// The page must be set before the appearances are built, and all three states get
				// the same colours.
				redactAnnotation.setPage( page );
				redactAnnotation.createRedactAppearance( getPdfDocument(), AppearanceState.NORMAL, color, interiorColor );
				redactAnnotation.createRedactAppearance( getPdfDocument(), AppearanceState.ROLLOVER, color, interiorColor );
				redactAnnotation.createRedactAppearance( getPdfDocument(), AppearanceState.DOWN, color, interiorColor );
				annotation = redactAnnotation;
			}

			// Apply common settings and add object to the page
			if ( annotation != null ) {
				// The cast holds for all three kinds created above; when no kind matched,
				// annotation stays null and nothing is added.
				page.getAnnotations().add( applyCommonMarkupOptions( (PDAnnotationMarkup) annotation, annotationParameter ) );
			}

		}

		return Result.SUCCESS;
	}

	/**
	 * Set all the flags and options that all annotations have.
	 *
	 * @param annotation Annotation to update
	 * @param annotationParameters Parameters set with common options
	 * @return The updated annotation
	 */
	private PDAnnotationMarkup applyCommonMarkupOptions( PDAnnotationMarkup annotation,
			BaseAnnotationType annotationParameters ) {
		// Common options
		Color color = ImageHelper.hexColorToARGB( annotationParameters.getColor(), ImageHelper.ANNOTATION_COLOR );
		// Scales 0..255 RGB channels to the 0..1 range PDF expects; alpha is dropped, and opacity
		// is set separately below.
		annotation.setColor( new PDColor( new float[]{color.getRed() / 255f, 
			color.getGreen() / 255f, color.getBlue() / 255f}, PDDeviceRGB.INSTANCE ) );
		annotation.setAnnotationName( annotationParameters.getName() );
		annotation.setContents( annotationParameters.getContents() );
		annotation.setTitlePopup( annotationParameters.getCreator() );
		annotation.setIntent( annotationParameters.getIntents() );
		// Opacity is a percentage; for example, 50 becomes 0.5.
		annotation.setConstantOpacity( (float) annotationParameters.getOpacity() / 100f );
		annotation.setSubject( annotationParameters.getSubject() );
		// The creation date is always the time of processing, not a value taken from the request.
		annotation.setCreationDate( Calendar.getInstance() );

		// Annotation flags (bit-based)
		annotation.setLocked( annotationParameters.isLocked() );
		annotation.setHidden( annotationParameters.isHidden() );
		annotation.setInvisible( annotationParameters.isInvisible() );
		annotation.setPrinted( annotationParameters.isPrintable() );
		// The request states allowed behaviour while the PDF flags state forbidden behaviour, so
		// these four are inverted.
		annotation.setNoRotate( !annotationParameters.isRotatable() );
		annotation.setNoView( !annotationParameters.isViewable() );
		annotation.setReadOnly( !annotationParameters.isWritable() );
		annotation.setNoZoom( !annotationParameters.isZoomable() );

		return annotation;
	}

	/**
	 * Transform a list of rectangles to a pdfbox conform quadPoints array <code>[x1 y1 x2 y2 x3 y3 x4 y4 ...]</code>, listing the upper left,
	 * upper right, lower left and lower right corner of each rectangle
	 *
	 * @param quadPath Rectangles to translate
	 * @param page Page for identifying measurement scheme
	 * @return pdfbox conform array.
	 */
	private float[] translateQuadPath( List<RectangleType> quadPath, PDPage page ) {
		float[] quads = new float[0];
		for ( RectangleType rectangleType : quadPath ) {
			PDRectangle rect = RectangleTypeTranslator.translateToPDRectangle( rectangleType, page );
			// Per rectangle, the order is upper-left, upper-right, lower-left, lower-right (x then
			// y), giving 8 floats; two rectangles give 16.
			quads = ArrayUtils.addAll( quads, new float[]{
				rect.getLowerLeftX(), rect.getUpperRightY(),
				rect.getUpperRightX(), rect.getUpperRightY(),
				rect.getLowerLeftX(), rect.getLowerLeftY(),
				rect.getUpperRightX(), rect.getLowerLeftY()
			} );
		}
		return quads;
	}

}
