/*
 * Collects images drawn by Do operators. Each Do looks up its named XObject in the current
 * resources. An image becomes a TokenImage carrying the transformation matrix in force at that
 * point, and a form's content is handed to the context through showForm. getPdfImages unwraps the
 * collected tokens in order.
 */
package net.mimefen.pdf.streams.tokenstream.content.image;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.images.PDFImage;
import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.content.AbstractContentExtractionOperator;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;

public class ImageExtractor extends AbstractContentExtractionOperator<TokenImage> {

    @Override
    public boolean processOperator(@NotNull COSOperator operator, @NotNull List<COSBase> operands) throws IOException {
        // Without a context there are no resources to resolve the name against, so the operator
        // falls through to return true.
        if ("Do".equals(operator.getOperatorName()) && getContext() != null) {
            // get the current resource dictionary
            PDResources resources = getContext().getResources();

            // get the PDXObject
            COSName imageName = (COSName) operands.get(0);
            PDXObject xobject = resources.getXObject(imageName);

            if (xobject instanceof PDImageXObject) {
                PDImageXObject image = (PDImageXObject) xobject;
                // The matrix in force at the Do places the image's unit square on the page, so it
                // is captured together with the image.
                Matrix tMatrix = getContext().getGraphicsState().getCurrentTransformationMatrix();

                TokenImage contentToken = new TokenImage(new PDFImage(resources, imageName, image, tMatrix));
                contentToken.setContainingOperator(operator);
                addTokenContent(contentToken);
                return false;
            } else if (xobject instanceof PDFormXObject) {
                // process the form's content
                getContext().showForm((PDFormXObject) xobject);
                return false;
            }
            // Every Do returns false, including one naming neither an image nor a form; any other
            // operator returns true.
            return false;
        }
        return true;
    }

    @NotNull
    public List<PDFImage> getPdfImages() {
        // The list follows the order in which the Do operators were handled.
        List<PDFImage> images = new ArrayList<>();
        for (TokenImage image : getTokenContents()) {
            images.add(image.getImage());
        }
        return images;
    }
}
