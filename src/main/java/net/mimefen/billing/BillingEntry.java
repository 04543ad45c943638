/*
 * Records the data of one processing job and turns it into a BillingEntryType for the billing log.
 * The constructor builds the nested entry tree and starts the clock. Setters record the files,
 * formats, page count and web service options. start() restarts the clock and measures the source
 * size, and stop(result) records the end time, runtime and target size. getXMLEntry() then copies
 * every field into that tree, so setFiles must come before start and stop for the sizes to be
 * measured.
 */
package net.mimefen.billing;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.mimefen.application.ServerType;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.billing.BillingEntryType;
import net.mimefen.parameter.schema.operation.BillingType;
import net.mimefen.result.Result;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillingEntry {

	private static final String DEFAULT_FILE_NAME = "unknown";
	private static final String DEFAULT_WEBSERVICE_OPERATION = "0";
	private static final Logger LOGGER = LoggerFactory.getLogger(BillingEntry.class);

	private final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
	private final SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm:ss");
	private final SimpleDateFormat formatTimeZone = new SimpleDateFormat("Z");
	/**
	 * Every getXMLEntry call fills and returns this single instance.
	 */
	private final BillingEntryType billingEntryType = new BillingEntryType();
	private final ServerType serverType;
	/**
	 * Stays SUCCESS if stop is never called or is only given null.
	 */
	private Result workerResult = Result.SUCCESS;
	private int jobID;
	private Date startDate = null;
	private Date endDate = null;
	private long startTimeMS = 0;
	private long runTimeMS = 0;
	private File sourceFile = null;
	private File targetFile = null;
	private long sizeSourceFiles = 0;
	private long sizeTargetFiles = 0;
	private int pageCount = 0;
	private String applicationName = "";
	private String userName = "";
	private String customerCode = "";
	private BillingFileFormat targetFormat = BillingFileFormat.PDF;
	private String sourceFormat = BillingFileFormat.PDF.getShortName();
	/**
	 * Stays "0" unless the server is TOOLBOX and setWebserviceOptions received a parameter set.
	 */
	private String webServiceOperation = DEFAULT_WEBSERVICE_OPERATION;

	public BillingEntry(ServerType serverType, int jobId) {
		this.serverType = serverType;
		this.jobID = jobId;

		initTimer();
	}

	/**
	 * Each call replaces the whole nested tree and sets the end equal to the start, so an entry
	 * written before stop shows a runtime of zero.
	 */
	private void initTimer() {
		billingEntryType.setError(new BillingEntryType.Error());
		billingEntryType.setWebservice(new BillingEntryType.Webservice());
		billingEntryType.getWebservice().setApplication(new BillingEntryType.Webservice.Application());
		billingEntryType.getWebservice().setCustomer(new BillingEntryType.Webservice.Customer());
		billingEntryType.getWebservice().setUser(new BillingEntryType.Webservice.User());
		billingEntryType.setInput(new BillingEntryType.Input());
		billingEntryType.getInput().setFormat(new BillingEntryType.Input.Format());
		billingEntryType.getInput().setSize(new BillingEntryType.Input.Size());
		billingEntryType.setOutput(new BillingEntryType.Output());
		billingEntryType.getOutput().setFormat(new BillingEntryType.Output.Format());
		billingEntryType.getOutput().setPages(new BillingEntryType.Output.Pages());
		billingEntryType.getOutput().setSize(new BillingEntryType.Output.Size());
		billingEntryType.setExecution(new BillingEntryType.Execution());
		billingEntryType.getExecution().setStart(new BillingEntryType.Execution.Start());
		billingEntryType.getExecution().setEnd(new BillingEntryType.Execution.End());
		billingEntryType.getExecution().setJob(new BillingEntryType.Execution.Job());
		billingEntryType.getExecution().setRuntime(new BillingEntryType.Execution.Runtime());

		startDate = new Date();
		startTimeMS = startDate.getTime();
		endDate = startDate;
		runTimeMS = 0;
	}

	public void setWebserviceOptions(ParameterSet parameterSet) {
		// A null parameter set keeps the empty names and the default operation.
		if (parameterSet == null) {
			return;
		}

		BillingType billingType = parameterSet.getBilling();
		applicationName = billingType.getApplicationName();
		userName = billingType.getUserName();
		customerCode = billingType.getCustomerCode();

		// Only TOOLBOX servers report their operations; other server types keep "0".
		if (this.serverType.equals(ServerType.TOOLBOX)) {
			webServiceOperation = parameterSet.getToolbox().getOperationsAsId();
		}
	}

	public void start() {
		// The clock restarts here, so a runtime counts from start rather than from construction.
		initTimer();

		// Without a source file the size is 0 and the log shows "unknown".
		this.sizeSourceFiles = this.sourceFile != null ? this.sourceFile.length() : 0;
		String fileName = this.sourceFile != null ? this.sourceFile.getAbsolutePath() : DEFAULT_FILE_NAME;
		LOGGER.info(this.serverType.getStartMessage(), this.jobID, fileName);
	}

	public void stop(Result result) {
		// A null result keeps whatever result was recorded before.
		this.workerResult = result != null ? result : this.workerResult;
		this.endDate = new Date();
		// Example: a start at 1000 ms and a stop at 3500 ms give a runtime of 2500 ms.
		this.runTimeMS = this.endDate.getTime() - this.startTimeMS;
		this.sizeTargetFiles = this.targetFile != null ? targetFile.length() : 0;

		String resultMessage = "";
		// Only error results add their code in parentheses to the stop message; successful runs
		// log an empty suffix.
		if (this.workerResult != null && this.workerResult.isError()) {
			resultMessage = " (" + this.workerResult.getCode() + ")";
		}
		LOGGER.info(this.serverType.getStopMessage(), new Object[]{this.jobID, this.runTimeMS, resultMessage});
	}

	public void setFiles(File sourceFile, File targetFile) {
		this.sourceFile = sourceFile;
		this.targetFile = targetFile;
	}

	public void setPageCount(int pageCount) {
		// Zero or negative counts are ignored, so the previous count stays.
		if (pageCount > 0) {
			this.pageCount = pageCount;
		}
	}

	public void setSourceFormatName(String formatName) {
		if (formatName == null || formatName.isEmpty()) {
			return;
		}
		// Lower-cases the name and drops every dot: ".PDF" becomes "pdf" and "tar.gz" becomes
		// "targz".
		formatName = formatName.toLowerCase().replaceAll("\\.", "");
		this.sourceFormat = formatName;
	}

	public void setTargetFormatName(BillingFileFormat formatName) {
		if (formatName == null) {
			return;
		}
		this.targetFormat = formatName;
	}

	public BillingFileFormat getTargetFormat() {
		return this.targetFormat;
	}

	/**
	 * Called by BillingServer when it drains its queue; dates and times are formatted in the JVM
	 * default time zone, and the zone is written as an offset such as "+0100".
	 */
	BillingEntryType getXMLEntry() {
		this.billingEntryType.getError().setNumber(this.workerResult.getCode());

		this.billingEntryType.getExecution().getStart().setDate(this.formatDate.format(this.startDate));
		this.billingEntryType.getExecution().getStart().setTime(this.formatTime.format(this.startDate));
		this.billingEntryType.getExecution().getStart().setZone(this.formatTimeZone.format(this.startDate));

		this.billingEntryType.getExecution().getEnd().setDate(this.formatDate.format(this.endDate));
		this.billingEntryType.getExecution().getEnd().setTime(this.formatTime.format(this.endDate));
		this.billingEntryType.getExecution().getEnd().setZone(this.formatTimeZone.format(this.endDate));

		this.billingEntryType.getExecution().getJob().setId(this.jobID);
		this.billingEntryType.getExecution().getRuntime().setMilliseconds(this.runTimeMS);

		this.billingEntryType.getWebservice().setName(serverType.getName());
		this.billingEntryType.getWebservice().setOperation(this.webServiceOperation);
		this.billingEntryType.getWebservice().getApplication().setName(this.applicationName);
		this.billingEntryType.getWebservice().getUser().setName(this.userName);
		this.billingEntryType.getWebservice().getCustomer().setCode(this.customerCode);

		this.billingEntryType.getInput().getSize().setBytes(this.sizeSourceFiles);
		this.billingEntryType.getInput().getFormat().setName(this.sourceFormat);
		this.billingEntryType.getOutput().getSize().setBytes(this.sizeTargetFiles);
		this.billingEntryType.getOutput().getFormat().setName(this.targetFormat.getShortName());
		this.billingEntryType.getOutput().getPages().setCount(this.pageCount);

		return this.billingEntryType;
	}

	public int getJobID() {
		return this.jobID;
	}
}
