package net.mimefen.server.worker.toolbox.merge;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.multipdf.PDFCloneUtility;
import org.apache.pdfbox.pdmodel.PDDestinationNameTreeNode;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDJavascriptNameTreeNode;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

/**
 * Merges the name dictionary of one PDF into another's, renaming embedded file, JavaScript and
 * destination entries whose names clash with names already in the target.
 */
public class NameDictionaryMerger {
    private final PDFDocument targetDocument;
    private final PDDocumentNameDictionary appendedNames;
    private final PDFCloneUtility pdfCloneUtility;
    private PDDocumentNameDictionary sourceNames;

    /**
     * Sets up a merge operation between two PDF documents
     *
     * @param targetDocument   the document to which the candidate shall be merged
     * @param appendedDocument the candidate to be merged into the targetDocument
     */
    public NameDictionaryMerger(final PDFDocument targetDocument, final PDFDocument appendedDocument) {
        this.targetDocument = targetDocument;
        // Cloning is bound to the target document, so objects copied by cloneMerge belong to the
        // target.
        pdfCloneUtility = new PDFCloneUtility(targetDocument.getDocument());
        sourceNames = targetDocument.getDocument().getDocumentCatalog()
                .getNames();
        appendedNames = appendedDocument.getDocument().getDocumentCatalog()
                .getNames();
    }

    /**
     * Merge name dictionary entries from appended document into source (target) document
     *
     * @throws ResultException if there is a problem accessing either of the documents to be merged
     */
    public void mergeNames() throws ResultException {
        try {

            //If the appended document doesn't contain name catalog items, the target document's catalog can be left
            //untouched
            if (appendedNames == null) {
                return;
            }

            //If the source document does not contain a name catalog, create it
            if (sourceNames == null) {
                // The new dictionary is created against the target catalog and set on it right
                // away, so later setters write into the target.
                sourceNames = new PDDocumentNameDictionary(targetDocument.getDocument().getDocumentCatalog());
                targetDocument.getDocument().getDocumentCatalog().setNames(sourceNames);
            }

            //Document name items require some care taking. For these items, dedicated methods have to be called

            //Add all embedded file entries from appended document
            final Map<String, PDComplexFileSpecification> namedEmbeddedFiles = mergeEmbeddedFileEntries();

            //Add all JavaScript entries from appended document
            final Map<String, PDActionJavaScript> namedJSActions = mergeJSEntries();

            //Add all explicit destinations entries from appended document
            final Map<String, PDPageDestination> namedDestinations = mergeDestinations();

            //Merge all other root name entries
            pdfCloneUtility.cloneMerge(appendedNames, sourceNames);

            //re-add special entries all at once
            sourceNames.getEmbeddedFiles().setNames(namedEmbeddedFiles);
            sourceNames.getJavaScript().setNames(namedJSActions);
            sourceNames.getDests().setNames(namedDestinations);
        } catch (IOException ex) {
            throw new ResultException(
                    Result.build(net.mimefen.result.Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_DOCUMENT, ex));
        }

    }

    /**
     * Copies all embedded files information from candidate to target document
     *
     * @return A map of all file names and their respective file objects for the merged document
     * @throws ResultException if there is a problem accessing either of the documents to be merged
     */
    private Map<String, PDComplexFileSpecification> mergeEmbeddedFileEntries() throws ResultException {
        // If the target has no embedded file tree, an empty one is attached, so the later
        // getEmbeddedFiles().setNames call never sees null.
        try {
            final Map<String, PDComplexFileSpecification> sourceEmbeddedFiles = new HashMap<>();
            final Map<String, PDComplexFileSpecification> appendedEmbeddedFiles = new HashMap<>();

            if (sourceNames.getEmbeddedFiles() != null && sourceNames.getEmbeddedFiles().getNames() != null) {
                sourceEmbeddedFiles.putAll(sourceNames.getEmbeddedFiles().getNames());
            } else {
                sourceNames.setEmbeddedFiles(new PDEmbeddedFilesNameTreeNode());
            }

            if (appendedNames.getEmbeddedFiles() != null && appendedNames.getEmbeddedFiles().getNames() != null) {
                appendedEmbeddedFiles.putAll(appendedNames.getEmbeddedFiles().getNames());
            }

            return mergeSubNameDictionary(sourceEmbeddedFiles, appendedEmbeddedFiles);
        } catch (IOException ex) {
            throw new ResultException(
                    Result.build(net.mimefen.result.Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_DOCUMENT, ex));
        }
    }

    /**
     * Copies all page JavaScript information from candidate document to target document
     *
     * @return A map of all js file names and their respective file objects for the merged document
     * @throws ResultException if there is a problem accessing either of the documents to be merged
     */
    private Map<String, PDActionJavaScript> mergeJSEntries() throws ResultException {
        // Same pattern as for embedded files: an empty JavaScript tree is attached when missing,
        // so the setNames call in mergeNames has a node to write into.
        try {
            final Map<String, PDActionJavaScript> sourceJSActions = new HashMap<>();
            final Map<String, PDActionJavaScript> appendedJSActions = new HashMap<>();

            if (sourceNames.getJavaScript() != null && sourceNames.getJavaScript().getNames() != null) {
                sourceJSActions.putAll(sourceNames.getJavaScript().getNames());
            } else {
                sourceNames.setJavascript(new PDJavascriptNameTreeNode());
            }

            if (appendedNames.getJavaScript() != null && appendedNames.getJavaScript().getNames() != null) {
                appendedJSActions.putAll(appendedNames.getJavaScript().getNames());
            }

            return mergeSubNameDictionary(sourceJSActions, appendedJSActions);
        } catch (IOException ex) {
            throw new ResultException(
                    Result.build(net.mimefen.result.Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_DOCUMENT, ex));
        }
    }

    /**
     * Copies all page destination information from candidate document to target document
     *
     * @return A map of all destination names and their respective page destinations for the merged document
     * @throws ResultException if there is a problem accessing either of the documents to be merged
     */
    private Map<String, PDPageDestination> mergeDestinations() throws ResultException {
        // Same pattern for named destinations: a missing tree is replaced by an empty node before
        // mergeNames writes the merged map.
        try {
            final Map<String, PDPageDestination> sourceDestinations = new HashMap<>();
            final Map<String, PDPageDestination> appendedDestinations = new HashMap<>();

            if (sourceNames.getDests() != null && sourceNames.getDests().getNames() != null) {
                sourceDestinations.putAll(sourceNames.getDests().getNames());
            } else {
                sourceNames.setDests(new PDDestinationNameTreeNode());
            }

            if (appendedNames.getDests() != null && appendedNames.getDests().getNames() != null) {
                appendedDestinations.putAll(appendedNames.getDests().getNames());
            }

            return mergeSubNameDictionary(sourceDestinations, appendedDestinations);
        } catch (IOException ex) {
            throw new ResultException(
                    Result.build(net.mimefen.result.Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_DOCUMENT, ex));
        }
    }

    /**
     * Merges entries from appended name dictionary into existing
     *
     * @param preexistingEntries the name dictionary into which the appended entries should be merged
     * @param appendedEntries    the name dictionary to be merged into the preexistingEntries name dictionary
     * @param <T>                The type of entries in both given name dictionaries
     * @return a copy of the preexistingEntries name dictionary with the appendedEntries added to it
     */
    private <T> Map<String, T> mergeSubNameDictionary(final Map<String, T> preexistingEntries, final Map<String, T> appendedEntries) {
        // The callers always pass non-null maps; these guards only matter for other callers.
        if (preexistingEntries == null) {
            return appendedEntries;
        } else if (appendedEntries == null) {
            return preexistingEntries;
        }

        //create mutable copies of possibly unmodifiable objects
        final Map<String, T> preexisting = new HashMap<>(preexistingEntries);
        final Map<String, T> appended = new HashMap<>(appendedEntries);

        final Map<String, T> result = new HashMap<>();

        // Each appended name gets its own name, or the prefix plus the lowest free number counting
        // up from 1, checked against both the existing names and names already assigned in this
        // loop.
        for (Map.Entry<String, T> embeddedFile : appended.entrySet()) {
            boolean conflictOccurred = false;
            int highestConflictingNumber = 0;
            String namePrefix = embeddedFile.getKey();

            // Greedy group 1 strips only the last trailing digit, so "file12" gives the prefix
            // "file1". Keys without a trailing digit keep their full name.
            final Matcher appendNameMatcher = Pattern.compile("(.*)(\\d+)$").matcher(embeddedFile.getKey());
            if (appendNameMatcher.find()) {
                namePrefix = appendNameMatcher.group(1);
            }

            final List<String> keys = new ArrayList<>();
            keys.addAll(preexisting.keySet());
            keys.addAll(result.keySet());

            // The loop runs once per known key, which bounds how far the counter can climb.
            // Example: the keys "a", "a1" and "a2" with prefix "a" give a conflict, then counter
            // 2, so the result is "a3".
            for (int i = 0; i < keys.size(); i++) {
                if (!conflictOccurred && keys.contains(namePrefix)) {
                    conflictOccurred = true;
                } else if (conflictOccurred && keys.contains(namePrefix + (highestConflictingNumber + 1))) {
                    highestConflictingNumber++;
                }
            }

            if (conflictOccurred) {
                result.put(namePrefix + (highestConflictingNumber + 1), embeddedFile.getValue());
                continue;
            }
            result.put(namePrefix, embeddedFile.getValue());
        }

        // Renamed entries never collide with existing keys, so putAll only adds entries and never
        // replaces one.
        preexisting.putAll(result);
        return preexisting;
    }
}
