/*
 * Converts an article-thread action between PDFBox's PDActionThread, whose D and B entries hold
 * the thread and bead, and the schema type. The schema type names a thread by index or title, and
 * a bead by page number and bead index. Both directions resolve against the document catalog's
 * threads and the page tree, and both return null when the document has no threads. toPDFElement
 * also returns null when no thread matches. toTransferType also returns null when the resolved
 * thread has no first bead lying on a page.
 */
package net.mimefen.pdf.outline.action;

import java.util.List;

import net.mimefen.parameter.schema.operation.ThreadActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionThread;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDThread;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDThreadBead;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ThreadActionTranslator translates between <code>{@link ThreadActionType}</code>
 * and <code>{@link PDActionThread}</code>.
 */
public class ThreadActionTranslator
        extends
        AbstractPDFElementTranslator<PDActionThread, ThreadActionType> {

    /**
     * Constructs a ThreadActionTranslator object.
     *
     * @param document the PDF document
     */
    ThreadActionTranslator(@NotNull final PDFDocument document) {
        super(document);
    }

    @Override
    @Nullable
    public PDActionThread toPDFElement(@NotNull final ThreadActionType transferItem) {
        PDActionThread threadAction = new PDActionThread();

        List<PDThread> threads = getDocument().getDocumentCatalog().getThreads();
        if (threads.isEmpty()) {
            // No threads are available
            return null;
        }

        // The first thread that passes both tests wins, and an unset criterion always passes. With
        // neither set, the first thread is chosen; with index 2 and title T, only the third thread
        // is taken, and only if its title is T.
        int threadIdx = 0;
        PDThread selectedThread = null;
        for (PDThread t : threads) { // Search for requested thread
            // Check if thread matches the requested thread
            if ((!transferItem.isSetThreadIndex() || threadIdx == transferItem.getThreadIndex()) &&
                    (!transferItem.isSetThreadTitle() ||
                            transferItem.getThreadTitle()
                                    .equals(t.getThreadInfo().getTitle()))) {
                // Thread attributes match

                selectedThread = t;
                break;
            }
            threadIdx++;
        }

        if (selectedThread != null) {
            // Thread was found. Apply to action
            threadAction.setD(selectedThread.getCOSObject());

            PDFPage page;
            // The bead is looked up by its index among the beads of the given page, not along the
            // thread. If the page or the bead is missing, the action still points at the thread
            // but has no B entry.
            if (transferItem.isSetBeadIndex() &&
                    transferItem.isSetPage() &&
                    (page = getDocument().getPageTree().selectByPageNumber(transferItem.getPage())) != null) {
                PDThreadBead bead = page.getThreadBead(transferItem.getBeadIndex());
                if (bead != null) {
                    threadAction.setB(bead.getCOSObject());
                }
            }

            return threadAction;
        }
        return null;
    }

    @Override
    @Nullable
    public ThreadActionType toTransferType(@NotNull final PDActionThread pdActionThread) {
        ThreadActionType threadAction = new ThreadActionType();

        if (getDocument().getDocumentCatalog().getThreads().isEmpty()) {
            // No threads are available
            return null;
        }

        PDThread selectedThread = null;
        // The thread may be given as dictionary, index or title
        COSBase threadObj = pdActionThread.getD();
        // Without a D entry no thread is resolved, the bead step is skipped too, and a transfer
        // item with no fields set is returned.
        if (threadObj != null) {
            COSDictionary threadDict;
            if ((threadDict = COSUtils.getDictionary(threadObj)) != null) {
                selectedThread = new PDThread(threadDict);
            } else {
                // An integer D counts only when it is a valid position in the catalog's thread
                // list, e.g. 0 to 2 for three threads. An out-of-range integer leaves the thread
                // unresolved, which leads to null below.
                int selectedThreadIndex;
                if (threadObj instanceof COSInteger &&
                        (selectedThreadIndex = ((COSInteger) threadObj).intValue()) >= 0 &&
                        selectedThreadIndex < getDocument().getDocumentCatalog().getThreads().size()) {
                    selectedThread = getDocument().getDocumentCatalog().getThreads().get(selectedThreadIndex);
                } else if (threadObj instanceof COSString) {
                    // Retrieve thread by name
                    for (PDThread t : getDocument().getDocumentCatalog().getThreads()) {
                        if (((COSString) threadObj).getString().equals(t.getThreadInfo().getTitle())) {
                            selectedThread = t;
                            break;
                        }
                    }
                }
            }

            // A thread is accepted only if its first bead exists and lies on a page, so a thread
            // found by dictionary, index or title can still be rejected here.
            if (selectedThread == null ||
                    selectedThread.getFirstBead() == null ||
                    selectedThread.getFirstBead().getPage() == null ||
                    getDocument().getDocumentCatalog().getThreads().isEmpty()) {
                // Target thread does not exist
                return null;
            }

            // When the thread has a title, only the title is stored and no index, so toPDFElement
            // later matches on title alone.
            if (selectedThread.getThreadInfo().getTitle() != null) {
                // Use title as reference method
                threadAction.setThreadTitle(selectedThread.getThreadInfo().getTitle());
            } else {
                // Use index as reference method
                threadAction.setThreadIndex(getDocument().getDocumentCatalog().getThreads().indexOf(selectedThread));
            }
        }

        // The bead may be given as dictionary or index within the thread
        COSBase threadBeadObj = pdActionThread.getB();
        PDThreadBead selectedBead = null;
        // A bead is resolved only after a thread has been, because an integer B counts along that
        // thread's bead chain.
        if (threadBeadObj != null && selectedThread != null) {
            COSDictionary beadDict;
            if ((beadDict = COSUtils.getDictionary(threadBeadObj)) != null) {
                selectedBead = new PDThreadBead(beadDict);
            } else if (threadBeadObj instanceof COSInteger) {
                int selectedBeadIndex = ((COSInteger) threadBeadObj).intValue();
                // The walk starts at index 0 on the first bead and stops once the index is reached
                // or getNextBead returns null. For index 2 the third bead is chosen, while a
                // negative index never matches.
                int iterator = 0;
                // Traverse beads of thread to target bead
                for (PDThreadBead bead = selectedThread.getFirstBead(); ; ) {
                    if (iterator == selectedBeadIndex) {
                        selectedBead = bead;
                    }

                    if (bead != null) {
                        bead = bead.getNextBead();
                    }

                    if (bead == null || selectedBead != null) {
                        break;
                    }

                    iterator++;
                }
            }

            if (selectedBead != null) {
                // The stored bead index is the bead's position among its page's beads, not along
                // the thread, which matches how toPDFElement looks the bead up through
                // page.getThreadBead.
                threadAction.setPage(getDocument().getPageTree().pageNumberOf(selectedBead.getPage()));
                threadAction.setBeadIndex(selectedBead.getPage().getThreadBeads().indexOf(selectedBead));
            }
        }

        return threadAction;
    }
}
