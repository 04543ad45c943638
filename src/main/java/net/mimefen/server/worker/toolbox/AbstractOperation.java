package net.mimefen.server.worker.toolbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.zip.ZIPWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is Abstract document processor. It takes the Operation data and makes sure that the operation processing and result satisfies general
 * requirements for document processing.
 */
abstract class AbstractOperation implements Operation {
	
	/**
	 * Logger instance
	 */
	protected static final Logger LOGGER = LoggerFactory.getLogger( AbstractOperation.class );
	/**
	 * Job prefix for console log entries
	 */
	protected String debugPrefix = "";
	
	/**
	 * If true, then the document modified by this operation will be saved as the processing result.
	 */
	private boolean updatePdfDocument = false;
	private OperationData operationData;
	private PDFDocument pdfDocument = null;
	private ZIPWriter zipWriter = null;
	

	/**
	 * Constructor.
	 *
	 * @param operationData Data model with all data, documents and parameters required for performing the operation.
	 */
	AbstractOperation( OperationData operationData ) {
		this.operationData = operationData;
		if ( LOGGER.isDebugEnabled() ) {
			this.debugPrefix = getDebugPrefix();
		}
	}

	/**
	 * Determine the (optional) prefix to the debug message, giving hint to the causing (asynchronous?) operation
	 *
	 * @return Debug message prefix or empty String when the job identifier is not applicable.
	 */
	private String getDebugPrefix()  {
		// Yields -1, and so an empty prefix, when there is no operation data or no billing entry.
		int jobId = ((operationData != null) && (getOperationData().getBillingEntry() != null))
				? operationData.getBillingEntry().getJobID() : -1 ;
		return jobId < 0 ? "" : "Job " + jobId + " - ";
	}

	/**
	 * This function is used to show log information. In asynchronous operations some may be relevant for log-file watching
	 *
	 * @param isStart if true, then this is a notification before the operation.
	 * @param jobId Identifier of the asynchronous job or zero when this operation is performed as synchronous process.
	 */
	@Override
	public abstract void consoleMessage( boolean isStart, int jobId );

	/**
	 * This method is called for each PDF document that is going to be processed by this operation.
	 * This Process method must be implemented by all subclasses.
	 * Each subclass should make sure to call the <code>setUpdatePdfDocument()</code> method and to save the updated PDF document
	 * in the <code>getPdfDocument()</code>
	 *
	 * @return Returns information about result of success or failure.
	 */
	public abstract Result processOperation();

	/**
	 * Process all documents using this operation.
	 *  @return Returns SUCCESS on success and ERROR on failure.
	 */
	private Result processInSingleFileMode() throws ResultException {
		Result result = Result.SUCCESS;

		try {
			// ZIP output opens one archive on the output file up front; each saved document is
			// then added as an entry, named after its source file.
			if ( operationData.getOperationOutputType().equals( OperationOutputType.ZIP ) ) {
				try {
					zipWriter = new ZIPWriter( operationData.getOutputFile() );
				}
				catch ( IOException ex ) {
					// Returning here still runs the outer finally, but zipWriter is still null, so
					// nothing is closed.
					return Result.build( Error.PDF_WRITE_ZIP, ex );
				}
			}

			// Iterate over all selected PDF files and process them according to the OperationType and OperationParameters
			for ( OperationPDFFileEntry operationPDFFileEntry : operationData ) {

				// The inner finally closes each entry's document even when processOperation fails
				// or saving throws, so an early return leaks no open document.
				try {
					// Prepare
					updatePdfDocument = false;
					pdfDocument = operationPDFFileEntry.getPdfDocument();

					// Process
					result = processOperation();
					if ( result.isError() ) {
						// The first failing document stops the whole run, and documents after it
						// are never processed or saved.
						return result;
					}

					// Add to the output file
					if ( updatePdfDocument ) {
						// In ZIP mode each document is saved over its own source file and copied
						// into the archive; otherwise every updated document is written to the
						// same output file, so with several entries the last one saved wins.
						result = saveDocument( operationData.getOperationOutputType().equals( OperationOutputType.ZIP )
										? operationPDFFileEntry.getPdfDocument().getSourceFile()
										: operationData.getOutputFile() );
						if ( result.isError() ) {
							return result;
						}
					}

				}
				finally {
					operationPDFFileEntry.closePdfDocument();
				}


			}
			// When no document sets the update flag this is the last processOperation result; with
			// no entries at all it stays SUCCESS.
			return result;
		}
		finally {
			if ( zipWriter != null ) {
				try {
					// Closing finishes the archive, so it runs on every exit path, including early
					// error returns.
					zipWriter.close();
				}
				catch ( IOException ignored ) {
					// there seems to be no benefit of reacting if the zipWriter cannot be closed.
				}
			}
		}
		
	}

	/**
	 * Process all documents using this operation.
	 * 
	 * @return Returns SUCCESS on success and ERROR on failure.
	 * @throws ResultException Thrown in case of an encountered error.
	 */
	@Override
	public final Result process() throws ResultException {
		// Release runs whether processing succeeds, returns an error or throws, so the operation
		// data's streams and resources are freed exactly once per run.
		try {
			return processInSingleFileMode();
		}
		finally {
			// Free input stream and release other resources.
			operationData.release();
		}	
	}

	/**
	 * When this is set to <code>true</code>, then the PDF document is going to be written as result into the operation output file.
	 * 
	 * @param updatePdfDocument If <code>true</code> the operation output file is going to be overwriten with the output
	 * of <code>AbstractOperation.getPdfDocument()</code>. 
	 */
	void setUpdatePdfDocument( boolean updatePdfDocument ) {
		this.updatePdfDocument = updatePdfDocument;
	}

	public PDFDocument getPdfDocument() {
		return pdfDocument;
	}

	public ParameterSet getParameterSet() {
		return operationData.getParameterSet();
	}

	/**
	 * Provides access to the operation parameter set and to the temporary file containing the PDF document.
	 * Grants access to metadata extracted from the source document.
	 *
	 * @return Operation data model information.
	 */
	public OperationData getOperationData() {
		return operationData;
	}

	/**
	 * save the pdf document.
	 *
	 * @param pdfOutputFileName PDF output file
	 *
	 * @return Result of the save operation
	 * @throws ResultException Thrown when saving the document fails.
	 */
	private Result saveDocument( File pdfOutputFileName ) throws ResultException {
		
		// Add demo watermark if necessary
		if ( LicenseControl.demoMode() ) {
			// The watermark goes in before the page count is read and the file saved, so the saved
			// and zipped file both carry it.
			pdfDocument.addDemoWatermark();
		}
		
		// Get page number and save PDF file
		operationData.setNumberOfPages( pdfDocument.getNumberOfPages() );
		pdfDocument.save( pdfOutputFileName );

		// Add target file to the ZIP collection when required.
		if ( zipWriter != null ) {
			// The archive entry is read back from the file just written, so save must finish
			// before this step.
			try ( FileInputStream fileInputStream = new FileInputStream( pdfOutputFileName ) ) {
				// Entries are named after the source file's plain name; two sources with the same
				// name give two entries with the same name.
				zipWriter.addFileEntry( pdfDocument.getSourceFile().getName(), fileInputStream );
			}
			catch ( IOException ex ) {
				return Result.build( Error.PDF_WRITE_ZIP, ex );
			}
		}
		return Result.SUCCESS;
	}

}
