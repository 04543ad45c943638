/*
 * Reads a line-based PDF/A check report and turns it into a PdfaReportType that can be serialized
 * to XML. Each line becomes a PdfaReportEntry, marked as pre or post analysis depending on whether
 * a "performing post analysis" line came before it. The constructor reads the whole file, so the
 * entries, the zugferd flag and the last error message are fixed before any getter runs. getXML
 * rebuilds the report from these entries on each call, with error, warning and info totals per
 * phase, one detail element per detail line, and a result block holding the result code and the
 * exit code.
 */
package net.mimefen.server.worker.pdfa;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.pdfa.PdfaAnalysisType;
import net.mimefen.parameter.schema.pdfa.PdfaDetailType;
import net.mimefen.parameter.schema.pdfa.PdfaMessageType;
import net.mimefen.parameter.schema.pdfa.PdfaReportType;
import net.mimefen.parameter.schema.pdfa.PdfaResultType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.input.BOMInputStream;

public class PdfaReport {

    /**
     * Entries are kept in file order and are filled only by readReport, so the detail elements
     * come out in the same order as the report lines.
     */
    private final ArrayList<PdfaReportEntry> reportEntries = new ArrayList<>();

    private int errorCode;
    /**
     * Holds the exit code of the process that wrote the report, and getPdfaReport checks it to
     * choose the result message.
     */
    private int subErrorCode;
    private boolean zugferdError = false;
    /**
     * Message of the last ERROR line read, because later error lines overwrite earlier ones; it
     * stays empty when the report has no error line.
     */
    private String errorMessage = "";
    /**
     * The file is read inside the constructor, and a missing or unreadable file is caught as an
     * IOException, which leaves an empty or partial entry list instead of failing construction.
     */
    public PdfaReport(Result result, File reportFile, int exitCode) {
        this.errorCode = result.getCode();
        this.subErrorCode = exitCode;
        readReport(reportFile);
    }

    private void readReport(File reportFile) {
        // Once set, the flag stays true for the rest of the file, so the marker line itself and
        // every later line count as post analysis.
        boolean isPostAnalysis = false;
        // The BOMInputStream drops a leading byte order mark so it cannot sit in front of the
        // first line's "-", "*" or space test; the reader decodes with the platform default
        // charset.
        try (FileInputStream fileInputStream = new FileInputStream(reportFile);
             BOMInputStream bomInputStream = new BOMInputStream(fileInputStream);
             InputStreamReader inputStreamReader = new InputStreamReader(bomInputStream);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                if (line.toLowerCase().contains("performing post analysis")) {
                    if (!isPostAnalysis) {
                        isPostAnalysis = true;
                    }
                }

                PdfaReportEntry entry = new PdfaReportEntry(line, isPostAnalysis);
                // The zugferd test matches case-insensitively on the trimmed line, so leading
                // spaces or upper-case letters still match.
                if (entry.getEntryType().equals(ReportEntryType.ERROR) &&
                        entry.getText(true).toLowerCase().contains("failed to add zugferd")) {
                    zugferdError = true;
                }
                if (entry.getEntryType().equals(ReportEntryType.ERROR)) {
                    errorMessage = entry.getErrorMessage();
                }
                reportEntries.add(entry);
            }
        } catch (IOException e) {
            // keep the entries read so far
        }
    }

    public boolean isZugferdError() {
        return zugferdError;
    }

    /**
     * Sums the count fields, not the lines: two matching detail lines with counts 3 and 2 give 5.
     * Any exception stops the loop and returns the sum reached so far.
     */
    private int getNumberOf(PdfaMessageType detailType, boolean isPostAnalysis) {
        int count = 0;
        try {
            for (PdfaReportEntry pdfaDetailLine : reportEntries) {
                if (pdfaDetailLine.getEntryType().equals(ReportEntryType.DETAIL) &&
                        pdfaDetailLine.getDetailType() == detailType &&
                        pdfaDetailLine.isPostAnalysis() == isPostAnalysis) {
                    count += pdfaDetailLine.getCount();
                }
            }
        } catch (Exception ex) {
            // return the count summed so far
        }
        return count;
    }

    private PdfaReportType getPdfaReport() {
        PdfaReportType pdfaReportType = new PdfaReportType();
        PdfaAnalysisType preAnalysisType = new PdfaAnalysisType();
        pdfaReportType.setAnalysis(preAnalysisType);

        preAnalysisType.setError(getNumberOf(PdfaMessageType.ERROR, false));
        preAnalysisType.setWarning(getNumberOf(PdfaMessageType.WARNING, false));
        preAnalysisType.setInfo(getNumberOf(PdfaMessageType.INFO, false));

        PdfaAnalysisType postAnalysisType = new PdfaAnalysisType();
        pdfaReportType.setPostAnalysis(postAnalysisType);

        postAnalysisType.setError(getNumberOf(PdfaMessageType.ERROR, true));
        postAnalysisType.setWarning(getNumberOf(PdfaMessageType.WARNING, true));
        postAnalysisType.setInfo(getNumberOf(PdfaMessageType.INFO, true));

        // Each detail line goes into the same phase element it was counted in, so the totals and
        // the detail lists agree per phase.
        PdfaDetailType detailType;
        for (PdfaReportEntry pdfaDetailLine : reportEntries) {
            if (pdfaDetailLine.getEntryType().equals(ReportEntryType.DETAIL)) {
                detailType = new PdfaDetailType();

                // set detail
                if (pdfaDetailLine.isPostAnalysis()) {
                    postAnalysisType.getDetail().add(detailType);
                } else {
                    preAnalysisType.getDetail().add(detailType);
                }

                detailType.setType(pdfaDetailLine.getDetailType());
                detailType.setCode(pdfaDetailLine.getErrorCode());
                detailType.setCount(pdfaDetailLine.getCount());
                detailType.setObject(pdfaDetailLine.getObjectNumber());
                detailType.setPage(pdfaDetailLine.getPageNumber());
                detailType.setValue(pdfaDetailLine.getErrorMessage());
            }
        }

        // set result
        PdfaResultType pdfaResultType = new PdfaResultType();
        pdfaReportType.setResult(pdfaResultType);

        pdfaResultType.setError(errorCode);
        pdfaResultType.setSubError(subErrorCode);

        // Exit code 6 replaces the last error line's message with a fixed text.
        if (subErrorCode == 6) {
            pdfaResultType.setMessage("Post analysis errors");
        } else {
            pdfaResultType.setMessage(errorMessage);
        }

        return pdfaReportType;
    }

    /**
     * The report object is rebuilt on every call, so repeated calls cost a full pass over the
     * entries each time.
     */
    public String getXML() throws ResultException {
        return ParameterSetHelper.toXML(getPdfaReport(), PdfaReportType.class);
    }

    public void saveAsXML(File xmlFile) throws ResultException {
        try {
            // Written with the platform default charset, the same one used to read the report.
            FileUtils.writeStringToFile(xmlFile, getXML(), Charset.defaultCharset());
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDFA_REPORT_SAVE_ERROR, ex));
        }
    }

}
