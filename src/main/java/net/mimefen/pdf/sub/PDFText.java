/*
 * Checks whether a single page of the wrapped document produces any text when extracted with
 * PDFBox's PDFTextStripper.
 */
package net.mimefen.pdf.sub;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

public class PDFText
{
    private PDDocument pdDocument;

    public PDFText( PDDocument pdDocument )
    {
        this.pdDocument = pdDocument;
    }

    /**
     * pageNr is zero-based while the stripper counts pages from one, so pageNr 0 extracts page 1;
     * whitespace-only text counts as empty, and an extraction error reports the page as not empty.
     */
    public boolean isEmptyPage( int pageNr )
    {
        try
        {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage( pageNr + 1 );
            stripper.setEndPage( pageNr + 1 );
            String text = stripper.getText( this.pdDocument );
            return text == null || text.trim().isEmpty();
        }
        catch ( IOException e )
        {
            return false;
        }
    }
}
