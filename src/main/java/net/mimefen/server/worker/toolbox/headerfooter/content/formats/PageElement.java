package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

/**
 * One piece of a page number format. Its position decides how unknown text is classified.
 */
public class PageElement implements FormatElement<PageElementType> {
    private final String content;
    private final PageElementType type;

    /**
     * Creates an PageElement.
     *
     * @param content            element's content string
     * @param firstElement       whether this is the first element of the format
     */
    PageElement(String content, boolean firstElement) {
        this.content = content;
        // findType needs non-null content, because it calls equals on the content.
        this.type = PageElementType.findType(content, firstElement);
    }

    public String getContent() {
        return content;
    }

    public PageElementType getType() {
        return type;
    }

    public boolean isTypeSet() {
        return type != null;
    }

    public boolean isSeparator() {
        return isTypeSet() && type.isSeparator();
    }
}
