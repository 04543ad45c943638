package net.mimefen.server.worker.toolbox;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.ws.rs.core.MediaType;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.AttachmentFileDataType;
import net.mimefen.parameter.schema.operation.AttachmentType;
import net.mimefen.parameter.schema.operation.ContextType;
import net.mimefen.parameter.schema.operation.FileAnnotationType;
import net.mimefen.parameter.schema.operation.FileAttachmentType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.PointType;
import net.mimefen.parameter.schema.operation.SelectionAttachmentType;
import net.mimefen.pdf.attachment.PDFAttachment;
import net.mimefen.pdf.attachment.PDFAttachmentAnnotation;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;
import net.mimefen.system.image.ImageHelper;
import net.mimefen.system.unit.MeasuringUnitTranslator;
import net.mimefen.system.zip.ZIPWriter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;

/**
 * This class can be used to extract, add & remove file attachments from a pdf-document
 */
public class AttachmentOperation extends AbstractOperation {

	private static final String PATH_MATCHER_TEMPLATE = "glob:%s";
	private static final String DEFAULT_EXTRACT_FOLDER_TEMPLATE = "page[%d]";

	AttachmentOperation( OperationData operationData ) {
		super( operationData );
	}

	@Override
	public void consoleMessage( boolean isStart, int jobId ) {
		if ( isStart ) {
			LOGGER.info( "Job {} - working on attachments from PDF document", jobId );
		}
	}

	/**
	 * Process the document that uses this operation.
	 *
	 * @return Returns SUCCESS on success and ERROR on failure.
	 */
	@Override
	public Result processOperation() {
		try {
			// Get operation and operation parameters
			AttachmentType attachmentParameter = getParameterSet().getToolbox().getAttachment();

			Result result;
			// Select the appropriate operation
			if ( attachmentParameter.isSetAdd() ) {
				AttachmentType.Add addOperation = attachmentParameter.getAdd();
				result = add( addOperation );
				// Add and remove rewrite the document; extract leaves it untouched, because its
				// output is the ZIP or the single file it writes itself.
				setUpdatePdfDocument( true );
			}
			else if ( attachmentParameter.isSetExtract() ) {
				AttachmentType.Extract extractOperation = attachmentParameter.getExtract();
				result = extract( extractOperation );
				setUpdatePdfDocument( false );
			}
			else if ( attachmentParameter.isSetRemove() ) {
				AttachmentType.Remove removeOperation = attachmentParameter.getRemove();
				result = remove( removeOperation );
				setUpdatePdfDocument( true );
			}
			else {
				result = Result.build( Error.TOOLBOX_ATTACHMENT_UNKNOWN_MODE );
			}

			return result;
		}
		catch ( IOException ex ) {
			return Result.build( Error.TOOLBOX_ATTACHMENT_SOURCE_FILE_ACCESS_FAILURE, ex );
		}
		catch ( ResultException ex ) {
			// Turns a thrown ResultException into a returned result, so callers see a result
			// rather than an exception.
			return ex.getResult();
		}
	}

	/**
	 * Adds a list of files represented as {@link FileAttachmentType}s
	 *
	 * @param addOperation operation parameters.
	 * @return Returns SUCCESS on success and ERROR on failure.
	 * @throws ResultException Thrown in case of an encountered error.
	 */
	private Result add( AttachmentType.Add addOperation ) throws ResultException {

		// Add files as attachments
		List<PDFAttachment> addedFiles = new ArrayList<>();
		for ( FileAttachmentType attachment : addOperation.getFile() ) {

			// Ignore content without file name
			if ( StringUtils.isEmpty( attachment.getFileName() ) ) {
				// Entries without a file name are skipped, not rejected.
				continue;
			}

			// Add file attachment
			PDFAttachment addFile = new PDFAttachment( attachment.getFileName() );
			AttachmentFileDataType data = attachment.getData() != null ? attachment.getData() : new AttachmentFileDataType();
			addFile.setData( ParameterSetHelper.getFileData( data, getOperationData().getProxyConfiguration() ) );
			// A blank or missing MIME type becomes the generic binary type.
			addFile.setMimeType( attachment.getMimeType() == null || attachment.getMimeType().trim().isEmpty()
					? "application/octet-stream" : attachment.getMimeType() );
			addFile.setCreationDate( GregorianCalendar.getInstance() );
			addFile.setModificationDate( GregorianCalendar.getInstance() );
			if ( attachment.isSetCreator() && !attachment.getCreator().trim().isEmpty() ) {
				addFile.setCreator( attachment.getCreator() );
			}
			else {
				// With no creator given, the creator is the name of the user account running the
				// server process.
				addFile.setCreator( System.getProperty( "user.name" ) );
			}

			// Add annotation
			if ( attachment.isSetAnnotation() ) {
				FileAnnotationType annotation = attachment.getAnnotation();

				// File description
				addFile.setFileDescription( annotation.getPopupText() );

				// Setup annotation
				final PDFAttachmentAnnotation attachmentAnnotation = new PDFAttachmentAnnotation( getPdfDocument(), annotation.getPage() );
				PointType point = (annotation.isSetPoint() ? annotation.getPoint() : new PointType());
				// Only an explicit MM metric switches to millimetres; anything else is treated as
				// pixels.
				MeasuringUnitTranslator measuringUnitTranslator = (point.isSetMetrics() && MetricsType.MM.equals( point.getMetrics() ) ? new MeasuringUnitTranslator( MetricsType.MM ) : new MeasuringUnitTranslator( MetricsType.PX));

				attachmentAnnotation.setCoordinateSpace( point.getCoordinates() );
				attachmentAnnotation.setXPos( (float)measuringUnitTranslator.translate( point.getX() ));
				attachmentAnnotation.setYPos( (float)measuringUnitTranslator.translate( point.getY() ));
				attachmentAnnotation.setWidth( (float)measuringUnitTranslator.translate( annotation.getWidth() ));
				attachmentAnnotation.setHeight( (float)measuringUnitTranslator.translate( annotation.getHeight() ));
				attachmentAnnotation.setLocked( annotation.isLockedPosition() );
				attachmentAnnotation.setHidden( false );
				attachmentAnnotation.setInvisible( false );
				attachmentAnnotation.setNoRotate( true );
				attachmentAnnotation.setNoView( false );
				attachmentAnnotation.setToggleNoView( false );
				attachmentAnnotation.setNoZoom( false );
				attachmentAnnotation.setPrinted( true );
				attachmentAnnotation.setReadOnly( false );
				attachmentAnnotation.setContents( annotation.getPopupText() );
				attachmentAnnotation.setAttachmentName( annotation.getIcon() );
				attachmentAnnotation.setColor( ImageHelper.hexColorToARGB(annotation.getColor(), ImageHelper.ANNOTATION_COLOR) );
				// Opacity is a percentage; for example, 80 becomes 0.8.
				attachmentAnnotation.setOpacity( (float) annotation.getOpacity() / 100f);
				addFile.setAttachmentAnnotation( attachmentAnnotation );
			}

			// Add to document
			addedFiles.add( addFile );

		}
		// All collected attachments are added in one call after the loop, so an error from data
		// loading inside the loop adds none.
		getPdfDocument().addAttachments( addedFiles );
		return Result.SUCCESS;
	}

	/**
	 * Extracts a list of files represented as {@link FileAttachmentType}s
	 *
	 * @param extractOperation operation parameters.
	 * @return Returns SUCCESS on success and ERROR on failure.
	 */
	private Result extract( AttachmentType.Extract extractOperation )
			throws IOException, ResultException {
		String folderNameTemplate = extractOperation.getFolderNameTemplate();

		if ( folderNameTemplate == null || folderNameTemplate.isEmpty() ) {
			// The default folder template gives names such as "page[3]" for page 3.
			folderNameTemplate = DEFAULT_EXTRACT_FOLDER_TEMPLATE;
		}
		// Works on a copy of the attachment list.
		List<PDFAttachment> extractedAttachments = new ArrayList<>(getPdfDocument().getAttachments());
		int counter = 0;
		PDFAttachment lastAttachment = null;

		// Add entries to the zip file
		try ( ZIPWriter zipWriter = new ZIPWriter( getOperationData().getOutputFile() ) ) {
			for ( PDFAttachment attachment : extractedAttachments ) {
				// Check where the attachment comes from (document or page)
				int pageNr = attachment.getPageNr();
				List<SelectionAttachmentType> selections = extractOperation.getSelection();
				SelectionAttachmentType selection = findMatchingSelectionEntry( selections, attachment.getFileName(), attachment.getPageNr() );

				if ( selection == null ) {
					continue;
				}

				// check if attachment is on a page or on document level
				String path = attachment.getFileName();
				// Page-level attachments go into a per-page folder and keep only their plain file
				// name; document-level ones (page 0) keep their name as stored.
				if ( pageNr > 0 ) {
					path = String.format( folderNameTemplate, pageNr ) + File.separator + Paths.get( attachment.getFileName() ).getFileName();
				}

				// Add file data stream to zip file
				lastAttachment = attachment;
				try ( InputStream data = attachment.createInputStream() ) {
					zipWriter.addFileEntry( path, data );
					counter++;
				}
			}
		}

		// Check the number of attachments that were extracted
		if ( !extractOperation.isSingleFileAsZip() && counter == 1 ) {

			// delete the zip file and replace with the attachment itself
			FileUtils.deleteQuietly(getOperationData().getOutputFile());
			// lastAttachment is non-null here because counter can only be 1 after an entry was
			// written.
			lastAttachment.write(getOperationData().getOutputFile());

			// Determine output file type
			BillingFileFormat billingFileFormat = new BillingFileFormat(FilenameUtils.getExtension(lastAttachment.getFileName()), MediaType.valueOf(lastAttachment.getMimeType()));
			billingFileFormat.setFileName(lastAttachment.getFileName());
			getOperationData().getBillingEntry().setTargetFormatName(billingFileFormat);
		}
		else {
			// Otherwise the ZIP file is the result
			getOperationData().getBillingEntry().setTargetFormatName(BillingFileFormat.ZIP);
		}
		return Result.SUCCESS;
	}

	/**
	 * Removes a list of files represented as {@link FileAttachmentType}s
	 *
	 * @param removeOperation operation parameters.
	 * @return Returns SUCCESS on success and ERROR on failure.
	 * @throws ResultException Thrown in case of an encountered error.
	 */
	private Result remove( AttachmentType.Remove removeOperation )
			throws ResultException {

		// Find all attachments to remove
		List<PDFAttachment> removedAttachments = new ArrayList<>();
		for ( PDFAttachment attachment : getPdfDocument().getAttachments() ) {
			if ( findMatchingSelectionEntry( removeOperation.getSelection(), attachment.getFileName(), attachment.getPageNr() ) != null ) {
				removedAttachments.add( attachment );
			}
		}

		// Remove those files
		getPdfDocument().removeAttachments( removedAttachments );
		// The document is marked for update even when nothing matched, so it is saved unchanged.
		setUpdatePdfDocument( true );
		return Result.SUCCESS;
	}

	/**
	 * Check, if there is a matching selection entry
	 *
	 * @param selectionEntries List of possible selection entries
	 * @param fileName Name of the attachment (source file name)
	 * @param pageNr Page in which the attachment was found, or 0 for attachments on document level
	 * @return Element that matches the search parameters or <code>null</code> when this search has no match.
	 */
	@Nullable
	private SelectionAttachmentType findMatchingSelectionEntry( List<SelectionAttachmentType> selectionEntries, String fileName, int pageNr ) {

		// Check all selections, if one matches THE SAVED FILE NAME and the page nr context
		for ( SelectionAttachmentType selectionEntry : selectionEntries ) {

			// Load selection parameters
			String fileMask = selectionEntry.getFileMask();
			// A missing page range is passed to PageRange as an empty string.
			String range = (selectionEntry.getPages() == null ? "" : selectionEntry.getPages());
			ContextType context = selectionEntry.getContext();

			// Ignore wrong inputs
			if ( StringUtils.isEmpty( fileName )
					|| StringUtils.isEmpty( fileMask )
					|| (context == null) ) {
				continue;
			}

			// Check, if this selection matches the user selection
			PageRange pageRange = new PageRange();
			pageRange.setRange( range );
			// Document-level attachments (page 0) match the ALL and DOCUMENT contexts; page
			// attachments match any context except DOCUMENT, and only within the range.
			boolean docLevel = (pageNr == 0)
					&& (context.equals( ContextType.ALL ) || context.equals( ContextType.DOCUMENT ));
			boolean pageLevel = (pageNr != 0)
					&& !context.equals( ContextType.DOCUMENT )
					&& pageRange.inRange( pageNr );
			if ( !docLevel && !pageLevel ) {
				continue;
			}

			// Create Path Matcher for internal file name and check if the file name matches the mask
			Path path = Paths.get( fileName ).getFileName();
			// The mask is turned into a default-filesystem glob, for example "*.pdf" becomes
			// "glob:*.pdf".
			boolean pathMatchesPattern = FileSystems.getDefault().getPathMatcher( String.format( PATH_MATCHER_TEMPLATE, fileMask ) ).matches( path );
			if ( pathMatchesPattern ) {
				// The first matching selection wins; later entries are not checked.
				return selectionEntry;
			}
		}
		return null;
	}
}
