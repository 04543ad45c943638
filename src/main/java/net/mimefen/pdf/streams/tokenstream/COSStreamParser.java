package net.mimefen.pdf.streams.tokenstream;

import java.io.IOException;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.contentstream.PDContentStream;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parses a content stream once into a doubly linked COSToken chain kept as first and last token.
 */
public class COSStreamParser {
    /**
     * Defines the reference of the parsed tokens marking the first element in the list.
     */
    @Nullable
    private final COSToken firstToken;
    /**
     * Defines the reference of the parsed tokens marking the last element in the list.
     */
    @Nullable
    private final COSToken lastToken;
    /**
     * The resources are used to resolve properties maps.
     * In particular, they are used for the parse process of marked content.
     * For parsing purpose, it is not necessary to provide resources. This will only limit the parsing depth.
     * The parser will parse the stream instead but might result in ignoring pure marked content.
     */
    @Nullable
    private final PDResources streamResources;

    /**
     * Instantiates and parses a content stream into a chain of tokens without sequencing it.
     *
     * @param stream         A PDF content stream.
     * @param streamResources The stream-defined resources
     */
    private COSStreamParser(@NotNull PDContentStream stream, @Nullable PDResources streamResources) throws ResultException {
        // Arrays never come back null; on an empty stream both entries are null.
        COSToken[] markers = parse(stream);
        this.firstToken = markers != null ? markers[0] : null;
        this.lastToken = markers != null ? markers[1] : null;
        this.streamResources = streamResources;
    }

    public COSStreamParser(@NotNull PDPage page) throws ResultException {
       // The page's resources resolve named marked-content properties in sequencers built later.
       this(page, page.getResources());
    }

    //TODO offer multiple mapping entities
    //TODO offer mapping on one to one
    //TODO offer mapping to Operator only when needed
    @Nullable
    private COSToken[] parse(@NotNull PDContentStream contentStream) throws ResultException {
        try {
            PDFStreamParser streamParser = new PDFStreamParser(contentStream);
            streamParser.parse();
            //Before the parser is garbage collected, we derive the token data further on.
            COSToken firstToken = null;
            COSToken currentToken = null;
            // Tokens are linked in parse order; setNext also sets the back link.
            for (Object object : streamParser.getTokens()) {
                COSToken current = null;
                if (object instanceof Operator) {
                    current = new COSToken((Operator) object);
                } else if (object instanceof COSBase) {
                    current = new COSToken((COSBase) object);
                }
                // Any parser token that is neither an Operator nor a COSBase aborts parsing as a
                // read error.
                if (current == null) {
                    throw new IOException("unknown stream token.");
                }
                if (firstToken == null) {
                    firstToken = current;
                }
                if (currentToken != null) {
                    currentToken.setNext(current);
                }
                currentToken = current;
            }
            return new COSToken[] {firstToken, currentToken};
        } catch (IOException ex) {
            // Every IOException, including the unknown-token case, is reported as a PDF read
            // failure.
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
        }
    }

    //TODO create an sequencer to sequence a stream in additional mode
    @NotNull
    public COSStreamSequencer getSequencer(@NotNull COSSequenceMarker ... markers) throws ResultException {
        try {
            // Passes only the first token; the sequencer walks the chain from there.
            return new COSStreamSequencer(firstToken, streamResources, markers);
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
        }
    }

    @Nullable
    public COSToken getFirstToken() {
        return firstToken;
    }

    @Nullable
    public COSToken getLastToken() {
        return lastToken;
    }

}
