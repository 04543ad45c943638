/*
 * Writes a token chain, from the given handle through all of its successors, as content stream
 * data using ContentStreamWriter. It can also replace a page's contents with the result. Tokens
 * before the handle are not written.
 */
package net.mimefen.pdf.streams.tokenstream;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdfwriter.ContentStreamWriter;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.jetbrains.annotations.NotNull;

public class COSTokenStreamWriter {

    @NotNull
    private final COSToken streamHandle;

    public COSTokenStreamWriter(@NotNull COSToken streamHandle) {
        this.streamHandle = streamHandle;
    }

    public void writeAsPageContentStream(@NotNull PDDocument document, @NotNull PDPage page) throws IOException {
        PDStream updatedContentStream = new PDStream(document);
        // The output stream is closed before setContents attaches the new stream to the page.
        try (OutputStream os = updatedContentStream.createOutputStream()) {
            //Write all token
            write(os);
        }
        page.setContents(updatedContentStream);
    }

    public void write(@NotNull OutputStream outputStream) throws IOException {
        ContentStreamWriter tokenWriter = new ContentStreamWriter(outputStream);
        List<Object> writtenTokens = new ArrayList<>();
        // The handle is added first because iterating over it starts at its successor.
        writtenTokens.add(streamHandle.getWriteValue());
        for (COSToken token: streamHandle) {
            // Operator tokens supply their Operator, so they are written as operators rather than
            // as names.
            writtenTokens.add(token.getWriteValue());
        }
        tokenWriter.writeTokens(writtenTokens);
    }

}
