/*
 * Reads, embeds and removes the files of a PDFBox document, with document level files in the
 * EmbeddedFiles name tree and page level files in file attachment annotations. Each method that
 * changes the document first reads the whole name tree into a key-sorted map and edits that map.
 * It writes the map back as one flat node only when entries changed. read and
 * createFileSpecification convert between PDFAttachment and file specifications, and each
 * attachment keeps its specification so removeAttachments can match annotations by object
 * identity. replaceAttachmentURIs builds on getAttachments to turn "attachment:" link targets into
 * script actions.
 */
package net.mimefen.pdf.attachment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.mail.message.MessageAttachment;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDNameTreeNode;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.jetbrains.annotations.NotNull;

/**
 * Reads, adds and removes the attachments of a PDF document: document level attachments in the
 * EmbeddedFiles name tree and page level attachments in file attachment annotations.
 */
public class PDFAttachmentProcessor {

    /**
     * Links to attachments, as the HTML of a transformation writes them: "attachment:" and the file ID.
     */
    private static final String ATTACHMENT_URI_PREFIX = "attachment:";

    /**
     * Document whose links replaceAttachmentURIs rewrites; the static methods take their document
     * as an argument instead.
     */
    private final PDFDocument pdfDocument;

    public PDFAttachmentProcessor(@NotNull PDFDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    /**
     * Collects the attachments of the document: first the document level ones in name tree order, then
     * those of the file attachment annotations page by page.
     *
     * @param pdfDocument document
     * @return attachments with their data
     * @throws ResultException if the attachments cannot be read
     */
    @NotNull
    public static List<PDFAttachment> getAttachments(@NotNull PDFDocument pdfDocument) throws ResultException {
        List<PDFAttachment> attachments = new ArrayList<>();
        try {
            // Entries come sorted by key, so document level attachments are listed in key order,
            // not in their order in the file.
            for (Map.Entry<String, PDComplexFileSpecification> entry : readNameTree(pdfDocument.getDocument()).entrySet()) {
                // The key is only the last fallback for the file name; read prefers the Unicode
                // name and then the plain name of the specification.
                PDFAttachment attachment = read(entry.getValue(), entry.getKey());
                // Replaces the ID the constructor took from the file name, so the ID is the name
                // tree key even where the two differ; an empty key is ignored and the file name
                // stays the ID.
                attachment.setAttachmentID(entry.getKey());
                attachments.add(attachment);
            }
            // Incremented before use, so the first page is 1 and 0 stays reserved for document
            // level attachments.
            int pageNr = 0;
            for (PDPage page : pdfDocument.getDocument().getPages()) {
                pageNr++;
                for (PDAnnotation annotation : page.getAnnotations()) {
                    // Annotations whose file is missing or not a complex specification are
                    // skipped.
                    if (annotation instanceof PDAnnotationFileAttachment
                            && ((PDAnnotationFileAttachment) annotation).getFile() instanceof PDComplexFileSpecification) {
                        // Without a name tree key the ID is the file name, or empty when the
                        // specification names no file.
                        PDFAttachment attachment = read((PDComplexFileSpecification) ((PDAnnotationFileAttachment) annotation).getFile(), "");
                        attachment.setPageNr(pageNr);
                        attachments.add(attachment);
                    }
                }
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.PDF_OBJECT_EXTRACT, ex));
        }
        return attachments;
    }

    /**
     * Embeds the attachments: those with an annotation on their page, the others on document level. A
     * key that is already used in the name tree gets a number appended.
     *
     * @param pdfDocument document
     * @param attachments attachments to add
     * @throws ResultException if the attachments cannot be written
     */
    public static void addAttachments(@NotNull PDFDocument pdfDocument, @NotNull List<PDFAttachment> attachments)
            throws ResultException {
        PDDocument document = pdfDocument.getDocument();
        try {
            // Existing entries are loaded first so new keys can be checked against them and the
            // full set written back.
            TreeMap<String, PDComplexFileSpecification> names = readNameTree(document);
            // Page level attachments never touch the map, so an unchanged size means the name tree
            // need not be rewritten.
            int namesCount = names.size();
            for (PDFAttachment attachment : attachments) {
                PDComplexFileSpecification fileSpecification = createFileSpecification(document, attachment);
                // Kept so removeAttachments can later find the annotation pointing to this very
                // specification.
                attachment.setFileSpecification(fileSpecification);
                PDFAttachmentAnnotation annotation = attachment.getAttachmentAnnotation();
                if (annotation != null) {
                    annotation.setFile(fileSpecification);
                    // Throws for a page outside the document, which leaves the method before the
                    // name tree is written.
                    annotation.addToPage();
                    attachment.setPageNr(annotation.getPageNr());
                } else {
                    String key = attachment.getAttachmentID();
                    // Suffixes are built from the original ID, not the previous try: with "a.pdf"
                    // and "a.pdf_1" taken, the key becomes "a.pdf_2"; keys added earlier in this
                    // loop count as taken.
                    for (int i = 1; names.containsKey(key); i++) {
                        key = attachment.getAttachmentID() + "_" + i;
                    }
                    attachment.setAttachmentID(key);
                    names.put(key, fileSpecification);
                }
            }
            if (names.size() != namesCount) {
                writeNameTree(document, names);
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.PDF_WRITE, ex));
        }
    }

    /**
     * Embeds the attachments of a mail message on document level.
     *
     * @param pdfDocument document
     * @param attachments attachments of the message
     * @throws ResultException if the attachments cannot be written
     */
    public static void addMessageAttachments(@NotNull PDFDocument pdfDocument, @NotNull List<MessageAttachment> attachments)
            throws ResultException {
        // All message attachments are converted first and passed in one call, so the name tree is
        // written at most once.
        List<PDFAttachment> pdfAttachments = new ArrayList<>();
        for (MessageAttachment attachment : attachments) {
            pdfAttachments.add(attachment.convertToPdfAttachment());
        }
        addAttachments(pdfDocument, pdfAttachments);
    }

    /**
     * Removes attachments read by {@link #getAttachments(PDFDocument)}: document level ones from the
     * name tree, page level ones with their annotation.
     *
     * @param pdfDocument document
     * @param attachments attachments to remove
     * @throws ResultException if the document cannot be changed
     */
    public static void removeAttachments(@NotNull PDFDocument pdfDocument, @NotNull List<PDFAttachment> attachments)
            throws ResultException {
        PDDocument document = pdfDocument.getDocument();
        try {
            TreeMap<String, PDComplexFileSpecification> names = readNameTree(document);
            boolean namesChanged = false;
            for (PDFAttachment attachment : attachments) {
                // Page number 0 marks a document level attachment, identified only by its name
                // tree key.
                if (attachment.getPageNr() == 0) {
                    // The flag stays set once any key was really removed; an unknown key changes
                    // nothing.
                    namesChanged |= names.remove(attachment.getAttachmentID()) != null;
                } else if (attachment.getFileSpecification() != null && attachment.getPageNr() <= document.getNumberOfPages()) {
                    PDPage page = document.getPage(attachment.getPageNr() - 1);
                    List<PDAnnotation> kept = new ArrayList<>();
                    for (PDAnnotation annotation : page.getAnnotations()) {
                        // Annotations are matched by the identity of their file specification
                        // objects, not by file name, so two annotations showing files of the same
                        // name are told apart.
                        if (!(annotation instanceof PDAnnotationFileAttachment)
                                || ((PDAnnotationFileAttachment) annotation).getFile() == null
                                || ((PDAnnotationFileAttachment) annotation).getFile().getCOSObject()
                                != attachment.getFileSpecification().getCOSObject()) {
                            kept.add(annotation);
                        }
                    }
                    // The page gets a new list of the kept annotations rather than having entries
                    // removed from the list it returned.
                    page.setAnnotations(kept);
                }
            }
            if (namesChanged) {
                writeNameTree(document, names);
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.PDF_WRITE, ex));
        }
    }

    /**
     * Replaces the link targets "attachment:&lt;file ID&gt;" by an action that opens the embedded file
     * of that ID. Links to unknown IDs are left as they are.
     *
     * @throws ResultException if the document cannot be read or changed
     */
    public void replaceAttachmentURIs() throws ResultException {
        // Maps the file ID without folder prefix to the full key; putIfAbsent keeps the first in
        // key order, so for "<3>report.pdf" and "report.pdf", both with file ID "report.pdf",
        // "<3>report.pdf" wins because '<' sorts before 'r'.
        Map<String, String> keysByFileID = new HashMap<>();
        for (PDFAttachment attachment : getAttachments(pdfDocument)) {
            // Only document level attachments have a name tree key to refer to, so page level ones
            // are left out.
            if (attachment.getPageNr() == 0) {
                keysByFileID.putIfAbsent(attachment.getFileID(), attachment.getAttachmentID());
            }
        }
        try {
            for (PDPage page : pdfDocument.getDocument().getPages()) {
                for (PDAnnotation annotation : page.getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAction action = ((PDAnnotationLink) annotation).getAction();
                    // Only URI actions whose target starts with "attachment:" go on; other links
                    // and links without an action stay untouched.
                    if (!(action instanceof PDActionURI) || ((PDActionURI) action).getURI() == null
                            || !((PDActionURI) action).getURI().startsWith(ATTACHMENT_URI_PREFIX)) {
                        continue;
                    }
                    // The text after the prefix is the file ID, e.g. "attachment:report.pdf" looks
                    // up "report.pdf".
                    String key = keysByFileID.get(((PDActionURI) action).getURI().substring(ATTACHMENT_URI_PREFIX.length()));
                    if (key != null) {
                        // Backslashes are escaped before quotes; the other order would double the
                        // backslashes just put in front of the quotes and break the script string.
                        String name = key.replace("\\", "\\\\").replace("\"", "\\\"");
                        ((PDAnnotationLink) annotation).setAction(
                                new PDActionJavaScript("this.exportDataObject({cName: \"" + name + "\", nLaunch: 2});"));
                    }
                }
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.PDF_WRITE, ex));
        }
    }

    /**
     * File name is taken from the Unicode name, else the plain name, else the key; the Unicode
     * embedded stream is preferred, and with no stream the data stays empty and the MIME type
     * stays application/octet-stream.
     */
    @NotNull
    private static PDFAttachment read(@NotNull PDComplexFileSpecification fileSpecification, @NotNull String key)
            throws IOException {
        String fileName = fileSpecification.getFileUnicode() != null ? fileSpecification.getFileUnicode()
                : fileSpecification.getFilename() != null ? fileSpecification.getFilename() : key;
        PDFAttachment attachment = new PDFAttachment(fileName);
        attachment.setFileSpecification(fileSpecification);
        attachment.setFileDescription(fileSpecification.getFileDescription());
        PDEmbeddedFile embeddedFile = fileSpecification.getEmbeddedFileUnicode() != null
                ? fileSpecification.getEmbeddedFileUnicode() : fileSpecification.getEmbeddedFile();
        if (embeddedFile != null) {
            attachment.setData(embeddedFile.toByteArray());
            // A missing or malformed subtype falls back to application/octet-stream in
            // setMimeType.
            attachment.setMimeType(embeddedFile.getSubtype());
            attachment.setCreationDate(embeddedFile.getCreationDate());
            attachment.setModificationDate(embeddedFile.getModDate());
        }
        return attachment;
    }

    /**
     * The size written is the data length, not getFileSize, and both file names are the name
     * without folder prefix, which lives only in the name tree key.
     */
    @NotNull
    private static PDComplexFileSpecification createFileSpecification(@NotNull PDDocument document,
                                                                      @NotNull PDFAttachment attachment) throws IOException {
        PDEmbeddedFile embeddedFile = new PDEmbeddedFile(document, new ByteArrayInputStream(attachment.getData()));
        embeddedFile.setSubtype(attachment.getMimeType());
        embeddedFile.setSize(attachment.getData().length);
        embeddedFile.setCreationDate(attachment.getCreationDate());
        embeddedFile.setModDate(attachment.getModificationDate());

        PDComplexFileSpecification fileSpecification = new PDComplexFileSpecification();
        fileSpecification.setFile(attachment.getFileName());
        fileSpecification.setFileUnicode(attachment.getFileName());
        // The same stream goes under the plain and the Unicode entry, so a reader choosing either
        // gets the same data.
        fileSpecification.setEmbeddedFile(embeddedFile);
        fileSpecification.setEmbeddedFileUnicode(embeddedFile);
        // An empty description is left out rather than written as an empty string.
        if (!attachment.getFileDescription().isEmpty()) {
            fileSpecification.setFileDescription(attachment.getFileDescription());
        }
        return fileSpecification;
    }

    /**
     * @return all entries of the EmbeddedFiles name tree, kids included, sorted by key
     */
    @NotNull
    private static TreeMap<String, PDComplexFileSpecification> readNameTree(@NotNull PDDocument document) throws IOException {
        TreeMap<String, PDComplexFileSpecification> names = new TreeMap<>();
        PDDocumentNameDictionary nameDictionary = document.getDocumentCatalog().getNames();
        // A document without name dictionary or EmbeddedFiles yields an empty map.
        if (nameDictionary != null && nameDictionary.getEmbeddedFiles() != null) {
            collectNames(nameDictionary.getEmbeddedFiles(), names);
        }
        return names;
    }

    /**
     * Walks the tree depth first, adding a node's own names before those of its kids; a key met
     * again later overwrites the earlier entry.
     */
    private static void collectNames(@NotNull PDNameTreeNode<PDComplexFileSpecification> node,
                                     @NotNull Map<String, PDComplexFileSpecification> names) throws IOException {
        if (node.getNames() != null) {
            names.putAll(node.getNames());
        }
        if (node.getKids() != null) {
            for (PDNameTreeNode<PDComplexFileSpecification> kid : node.getKids()) {
                collectNames(kid, names);
            }
        }
    }

    /**
     * Replaces the EmbeddedFiles name tree by a single node with the given entries.
     */
    private static void writeNameTree(@NotNull PDDocument document, @NotNull Map<String, PDComplexFileSpecification> names) {
        PDDocumentNameDictionary nameDictionary = document.getDocumentCatalog().getNames();
        // A missing name dictionary is created and attached to the catalog first.
        if (nameDictionary == null) {
            nameDictionary = new PDDocumentNameDictionary(document.getDocumentCatalog());
            document.getDocumentCatalog().setNames(nameDictionary);
        }
        // An empty map removes the EmbeddedFiles entry instead of writing an empty node.
        if (names.isEmpty()) {
            nameDictionary.setEmbeddedFiles(null);
            return;
        }
        // The node has no kids, so any former intermediate nodes of the tree are dropped.
        PDEmbeddedFilesNameTreeNode node = new PDEmbeddedFilesNameTreeNode();
        node.setNames(names);
        nameDictionary.setEmbeddedFiles(node);
    }
}
