package net.mimefen.pdf.sub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * class to get all images of a pdf document.
 */
public class PDFImage {

    private PDDocument pdDocument;

    /**
     * class to get all images of pdf document.
     *
     * @param pdDocument a pdf document
     */
    public PDFImage(PDDocument pdDocument) {
        this.pdDocument = pdDocument;
    }

    /**
     * Collects only images that are directly in the page resources; images inside forms are not
     * included.
     */
    private void getImageXObjectsFromPage(PDPage pdPage, List<PDImageXObject> pdImageXObjectList) throws ResultException {
        PDResources pdResources = pdPage.getResources();
        for (COSName cosName : pdResources.getXObjectNames()) {
            try {
                PDXObject pdxObject = pdResources.getXObject(cosName);
                if (pdxObject instanceof PDImageXObject) {
                    pdImageXObjectList.add((PDImageXObject) pdxObject);
                }
            } catch (IOException ex) {
                throw new ResultException(Result.build(net.mimefen.result.Error.PDF_OBJECT_EXTRACT, ex));
            }
        }
    }

    /**
     * get all image x objects ob a page. If pageNr is lower than 0 the images from all pages of the document are returned.
     *
     * @param pageNr page number (-1 all pages)
     * @return list of PDImageXObject on the page
     * @throws ResultException the document is damaged
     */
    public List<PDImageXObject> getImagesFromPage(int pageNr) throws ResultException {
        List<PDImageXObject> imageXObjectList = new ArrayList<>();

        PDPageTree pdPageTree = pdDocument.getPages();
        if (pdPageTree == null || pdPageTree.getCount() == 0) { //the document doesn't contain any page
            return imageXObjectList;
        }

        if (pageNr < 0) {
            for (PDPage pdPage : pdPageTree) {
                getImageXObjectsFromPage(pdPage, imageXObjectList);
            }
        } else {
            // The page index is zero-based. An index at or beyond the page count is not checked
            // here.
            PDPage pdPage = pdDocument.getPage(pageNr);
            getImageXObjectsFromPage(pdPage, imageXObjectList);
        }

        return imageXObjectList;
    }

    /**
     * get full image list on page/document. Also includes images which not lye on top level.
     *
     * @param pageNr page number (-1 all pages)
     * @return list of images on the page
     * @throws ResultException the document is damaged
     */
    public List<PDImageXObject> getDeepImagesFromPage(int pageNr) throws ResultException {
        List<PDImageXObject> imageXObjectList = new ArrayList<>();

        PDPageTree pdPageTree = pdDocument.getPages();
        if (pdPageTree == null || pdPageTree.getCount() == 0) { //the document doesn't contain any page
            return imageXObjectList;
        }

        if (pageNr < 0) {
            for (PDPage pdPage : pdPageTree) {
                imageXObjectList.addAll(extractImagesFromResources(pdPage.getResources()));
            }
        } else {
            PDPage pdPage = pdDocument.getPage(pageNr);
            imageXObjectList.addAll(extractImagesFromResources(pdPage.getResources()));
        }

        return imageXObjectList;
    }

    /**
     * Tracks forms by object identity, not equals, so that the same COS object is found again
     * along a recursion path.
     */
    private static List<PDImageXObject> extractImagesFromResources(PDResources resources) throws ResultException {
        return extractImagesFromResources(resources, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    /**
     * Walks nested forms depth-first. Images reachable through several forms are listed once for
     * each path that reaches them.
     */
    private static List<PDImageXObject> extractImagesFromResources(PDResources resources, Set<COSBase> formsInPath) throws ResultException {
        List<PDImageXObject> images = new ArrayList<>();

        for (COSName cosName : resources.getXObjectNames()) {
            try {
                PDXObject pdxObject = resources.getXObject(cosName);

                if (pdxObject instanceof PDImageXObject) {
                    PDImageXObject imageXObject = (PDImageXObject) pdxObject;
                    images.add(imageXObject);
                }
                if (pdxObject instanceof PDFormXObject) {
                    PDFormXObject formXObject = (PDFormXObject) pdxObject;
                    COSBase formObject = formXObject.getCOSObject();
                    // The form is skipped if it is already on the current path, which stops
                    // recursion through self-referencing forms.
                    if (formXObject.getResources() != null && formsInPath.add(formObject)) {
                        try {
                            images.addAll(extractImagesFromResources(formXObject.getResources(), formsInPath));
                        } finally {
                            // The form is removed once its branch is done, so sibling branches may
                            // visit it again; only true cycles are cut.
                            formsInPath.remove(formObject);
                        }
                    }
                }
            } catch (IOException ex) {
                throw new ResultException(Result.build(net.mimefen.result.Error.PDF_OBJECT_EXTRACT, ex));
            }
        }

        return images;
    }
}
