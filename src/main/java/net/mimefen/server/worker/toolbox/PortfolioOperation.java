/*
 * Applies one portfolio request to the job's PDF: adding folders and files, extracting matching
 * attachments, or removing folders and files. processOperation picks the branch, and add and
 * remove first call preparePortfolio so that a blank single-page document gets a fallback page.
 * Folders are found or created through the document's collection folder tree. Extraction writes a
 * ZIP to the job's output file, or the single matched file when exactly one attachment matched.
 */
package net.mimefen.server.worker.toolbox;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.PortfolioAddType;
import net.mimefen.parameter.schema.operation.PortfolioExtractType;
import net.mimefen.parameter.schema.operation.PortfolioFileDataType;
import net.mimefen.parameter.schema.operation.PortfolioFileType;
import net.mimefen.parameter.schema.operation.PortfolioFolderType;
import net.mimefen.parameter.schema.operation.PortfolioRemoveType;
import net.mimefen.parameter.schema.operation.PortfolioSelectionType;
import net.mimefen.parameter.schema.operation.PortfolioType;
import net.mimefen.pdf.attachment.PDFAttachment;
import net.mimefen.pdf.portfolio.PDFCollection;
import net.mimefen.pdf.portfolio.PDFPortfolio;
import net.mimefen.pdf.portfolio.folders.PDFCollectionFolder;
import net.mimefen.pdf.portfolio.folders.PDFCollectionFolders;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.zip.ZIPWriter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.jetbrains.annotations.NotNull;

public class PortfolioOperation extends AbstractOperation {

    /**
     * Attachment ID format for files placed in a subfolder: folder ID 3 and file name report.pdf
     * give <3>report.pdf.
     */
    private static final String NAME_FORMAT = "<%d>%s";

    PortfolioOperation(OperationData data) {
        super(data);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {

        if (isStart) {
            LOGGER.info("Job {} - processing PDF portfolio document", jobId);
        }
    }

    @Override
    public Result processOperation() {

        try {
            PortfolioType parameters = getParameterSet().getToolbox().getPortfolio();

            Result result = Result.SUCCESS;

            // Only the first set branch runs, in the order add, extract, remove; if none is set,
            // the result stays SUCCESS and the update flag is not touched.
            if (parameters.isSetAdd()) {
                preparePortfolio();
                result = add(parameters.getAdd());
                setUpdatePdfDocument(true);

            } else if (parameters.isSetExtract()) {
                result = extract(parameters.getExtract());
                setUpdatePdfDocument(false);

            } else if (parameters.isSetRemove()) {
                preparePortfolio();
                result = remove(parameters.getRemove());
                setUpdatePdfDocument(true);
            }

            return result;

        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.TOOLBOX_ATTACHMENT_SOURCE_FILE_ACCESS_FAILURE, ex);
        } catch (ResultException ex) {
            return ex.getResult();
        }
    }

    /**
     * A document whose page tree holds exactly one page without contents counts as empty; that
     * page is removed and the portfolio fallback page is created in its place.
     */
    private void preparePortfolio() throws ResultException {

        // Detect empty page in PDF
        boolean hasEmptyPage = getPdfDocument().getPageTree().size() == 1 &&
                !getPdfDocument().getPageTree().selectByPageNumber(1).getPage().hasContents();

        if (getPdfDocument().getPageTree().size() < 0 || hasEmptyPage) {

            // Remove empty page
            if (hasEmptyPage) {
                getPdfDocument().getPageTree().remove(0);
            }

            // Create fallback page
            PDFPortfolio pdfPortfolio = new PDFPortfolio(getPdfDocument());

            pdfPortfolio.createFallbackPage();
        }
    }

    /**
     * Creates the requested folders first, then builds one PDFAttachment per file entry and adds
     * them all with a single addAttachments call; folder entries without a path and file entries
     * without a name are skipped.
     */
    @NotNull
    private Result add(@NotNull PortfolioAddType addOperation) throws ResultException {

        List<PDFAttachment> addedFiles = new ArrayList<>();

        // create folders
        for (PortfolioFolderType folder : addOperation.getFolder()) {

            if (folder.getPath() == null) {
                continue;
            }

            // creates folders on demand.
            resolvePath(folder.getPath());
        }

        // add files
        for (PortfolioFileType attachment : addOperation.getFile()) {

            if (attachment.getFileName() == null) {
                continue;
            }

            // A null path is treated as the root path; resolvePath expects a non-null path.
            PDFCollectionFolder folder = resolvePath(attachment.getPath() != null ? attachment.getPath() : "");

            // get data for file ...
            int id = folder.getID();
            // A folder ID of zero or below keeps the plain file name; a positive ID is prefixed
            // through NAME_FORMAT, so the same name in folders with different IDs yields different
            // attachment IDs.
            String attachmentID = attachment.getFileName();
            if (id > 0) {
                attachmentID = String.format(NAME_FORMAT, id, attachmentID);
            }
            PDFAttachment addFile = new PDFAttachment(attachmentID);
            addFile.setAttachmentID(attachmentID);
            // A missing data element becomes an empty PortfolioFileDataType before the bytes are
            // fetched with the job's proxy configuration, which may be null.
            PortfolioFileDataType data = attachment.getData() != null ? attachment.getData() : new PortfolioFileDataType();
            addFile.setData(ParameterSetHelper.getFileData(data, getOperationData().getProxyConfiguration()));
            // Null or blank MIME types default to application/octet-stream; an unset or blank
            // creator falls back to the user.name system property.
            addFile.setMimeType(attachment.getMimeType() == null || attachment.getMimeType().trim().isEmpty() ? "application/octet-stream" : attachment.getMimeType());
            if (attachment.isSetCreator() && !attachment.getCreator().trim().isEmpty())
                addFile.setCreator(attachment.getCreator());
            else
                addFile.setCreator(System.getProperty("user.name"));
            addFile.setCreationDate(GregorianCalendar.getInstance());
            addFile.setModificationDate(GregorianCalendar.getInstance());

            addedFiles.add(addFile);
        }

        // add prepared files
        getPdfDocument().addAttachments(addedFiles);

        return Result.SUCCESS;
    }

    @NotNull
    private Result extract(@NotNull PortfolioExtractType extractOperation) throws IOException, ResultException {

        List<PDFAttachment> extractedAttachments = new ArrayList<>(getPdfDocument().getAttachments());
        Map<Integer, PDFCollectionFolder> folders = getPdfDocument().getPortfolio().getFolders().getFoldersByID();
        // Billing defaults to ZIP here and is overridden below only when a single extracted file
        // replaces the archive.
        getOperationData().getBillingEntry().setTargetFormatName(BillingFileFormat.ZIP);
        int counter = 0;
        PDFAttachment lastAttachment = null;

        try (ZIPWriter zipWriter = new ZIPWriter(getOperationData().getOutputFile())) {

            for (PortfolioSelectionType selection : extractOperation.getSelection()) {

                for (PDFAttachment attachment : extractedAttachments) {

                    // create path of attachment with folders...
                    String path = attachment.getFileID();
                    // An attachment whose folder ID is not in the map, or whose folder path is
                    // blank, uses its bare file ID as the ZIP entry name.
                    PDFCollectionFolder folder = folders.get(attachment.getFolderID());
                    if (folder != null) {
                        String folderPath = folder.getPath();
                        path = folderPath.trim().isEmpty() ? path : folder.getPath() + '/' + path;
                    }

                    // create selection
                    String selectionPath = selection.getFileName();
                    String selectionFolder = selection.getPath();
                    // With a null or empty selection path the pattern is the file name alone, so
                    // *.pdf reaches only attachments whose path has no folder part.
                    if (selectionFolder != null && !selectionFolder.isEmpty()) {
                        selectionPath = selectionFolder + '/' + selectionPath;
                    }

                    // add files that fit the selection pattern ...
                    if (!FileSystems.getDefault().getPathMatcher("glob:" + selectionPath).matches(Paths.get(path))) {
                        continue;
                    }

                    lastAttachment = attachment;

                    try (InputStream data = attachment.createInputStream()) {
                        zipWriter.addFileEntry(path, data);
                        counter++;
                    }
                }
            }
        }

        // if there is only one file, replace the zip container with the containing file
        if (!extractOperation.isSingleFileAsZip() && counter == 1) {
            // This runs after try-with-resources has closed the ZIP. With exactly one entry and
            // isSingleFileAsZip false, the archive is deleted and the attachment is written in its
            // place; a counter of 1 guarantees that lastAttachment is set. The billing format then
            // takes the file's extension, MIME type and name.
            FileUtils.deleteQuietly(getOperationData().getOutputFile());
            lastAttachment.write(getOperationData().getOutputFile());
            BillingFileFormat billingFileFormat = new BillingFileFormat(FilenameUtils.getExtension(lastAttachment.getFileName()), MediaType.valueOf(lastAttachment.getMimeType()));
            billingFileFormat.setFileName(lastAttachment.getFileName());
            getOperationData().getBillingEntry().setTargetFormatName(billingFileFormat);
        }

        return Result.SUCCESS;
    }

    /**
     * Returns the folder for a slash-separated path and creates any missing folders. An exact key
     * in the path map wins; otherwise the path is walked from the root folder with blank segments
     * skipped, so a//b/ reaches the same folder as a/b and an empty path returns the root.
     */
    @NotNull
    private PDFCollectionFolder resolvePath(@NotNull String path) {

        PDFCollection collection = getPdfDocument().getPortfolio();
        PDFCollectionFolders folders = collection.getFolders();

        // look for folder at path...
        PDFCollectionFolder folder = folders.getFoldersByPath().get(path);
        if (folder != null) {
            return folder;
        } else {
            // if one doesn't exist, create at top level folder
            PDFCollectionFolder currentFolder = folders;
            for (String pathPart : path.split("/")) {
                if (!pathPart.trim().isEmpty()) {

                    PDFCollectionFolder child = currentFolder.getChild(pathPart);

                    if (child == null) {
                        child = new PDFCollectionFolder();
                        child.setCreationDate(Calendar.getInstance());
                        child.setModifiedDate(Calendar.getInstance());
                        child.setName(pathPart);
                        // Each new folder takes the collection's next folder ID and advances it by
                        // one: with a next ID of 4, creating a/b gives a ID 4 and b ID 5, and
                        // leaves the next ID at 6.
                        int folderCount = folders.getNextFolderID();
                        child.setID(folderCount);
                        folders.setNextFolderID(folderCount + 1);
                        currentFolder.add(child);
                    }
                    currentFolder = child;
                }
            }

            return currentFolder;
        }
    }


    /**
     * Collects the attachments to delete for every selection and removes them in one call at the
     * end. A non-blank path must name a known folder exactly, or the selection is skipped. A path
     * without a file name removes that folder and the attachments of every folder its parent
     * reports as removed. A file name marks the first attachment with that file ID in the chosen
     * folder, or in folder ID 0 when no path is given.
     */
    @NotNull
    private Result remove(@NotNull PortfolioRemoveType removeOperation) throws ResultException {

        List<PDFAttachment> removedAttachments = new ArrayList<>();
        Map<String, PDFCollectionFolder> folders = getPdfDocument().getPortfolio().getFolders().getFoldersByPath();
        List<PortfolioSelectionType> removedEntries = removeOperation.getSelection();

        for (PortfolioSelectionType removedEntry : removedEntries) {

            PDFCollectionFolder selectedFolder = null;
            int folderID = 0;
            boolean fileIsSelected = removedEntry.getFileName() != null && !removedEntry.getFileName().trim().isEmpty();

            if (removedEntry.getPath() != null && !removedEntry.getPath().trim().isEmpty()) {

                // retrieve folder if a name is set
                selectedFolder = folders.get(removedEntry.getPath());
                // An unknown path matches nothing, so the selection is skipped.
                if (selectedFolder == null) {
                    continue;
                }
                folderID = selectedFolder.getID();
            }
            boolean folderSelected = selectedFolder != null;

            // remove selected folder
            if (folderSelected && !fileIsSelected) {
                PDFCollectionFolder parent = selectedFolder.getParent();
                // A folder without a parent is not removed and adds no attachments.
                if (parent != null) {
                    List<PDFCollectionFolder> removed = parent.remove(selectedFolder);
                    for (PDFCollectionFolder removedFolder : removed) {
                        for (PDFAttachment attachment : getPdfDocument().getAttachments()) {
                            if (removedFolder.getID() == attachment.getFolderID()) {
                                removedAttachments.add(attachment);
                            }
                        }
                    }
                }
            } else if (fileIsSelected) {

                // CASE: File selected
                for (PDFAttachment attachment : getPdfDocument().getAttachments()) {

                    // retrieve attachment folder
                    int attachmentFolderID = attachment.getFolderID();

                    // retrieve attachment name
                    String attachmentName = attachment.getFileID();

                    // mark attached file when found
                    if (((!folderSelected && attachmentFolderID == 0) || (folderSelected && attachmentFolderID == folderID))
                            && (removedEntry.getFileName().equals(attachmentName))) {

                        removedAttachments.add(attachment);
                        break;
                    }
                }
            }
        }

        // remove marked files.
        getPdfDocument().removeAttachments(removedAttachments);
        setUpdatePdfDocument(true);
        return Result.SUCCESS;
    }
}
