/*
 * Holds one captured piece of a Bates number format string, together with the type found by
 * comparing the text exactly against each token.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

public class BatesNumberElement implements FormatElement<BatesNumberElementType> {

    private final String content;
    private final BatesNumberElementType type;


    /**
     * Creates an BatesNumberElement.
     *
     * @param content            element's content string
     */
    BatesNumberElement(String content) {
        this.content = content;
        // findType falls back to CONTENT for any text that equals no token, null included, so type
        // is never null here.
        this.type = BatesNumberElementType.findType(content);
    }

    public String getContent() {
        return content;
    }

    public BatesNumberElementType getType() {
        return type;
    }

    public boolean isTypeSet() {
        return type != null;
    }

    public boolean isSeparator() {
        return isTypeSet() && type.isSeparator();
    }



}
