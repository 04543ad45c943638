package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

/**
 * Page format tokens; SLASH_SEPARATOR and GENERIC_PAGE_SEPARATOR are the separator types.
 */
public enum PageElementType implements FormatElementType {
    PAGE_PREFIX("Page", false),
    PAGE_INDEX("1", false),
    SLASH_SEPARATOR("/", true),
    GENERIC_PAGE_SEPARATOR("of", true),
    N_CONTEXT("n", false);

    /**
     * The template letter "i" stands for the page index, alongside the literal token "1".
     */
    public static final String PAGE_INDEX_TEMPLATE_CHARACTER = "i";

    private final String token;
    private final boolean separator;

    PageElementType(String token, boolean separator) {
        this.token = token;
        this.separator = separator;
    }

    @Override
    public String getToken() {
        return this.token;
    }

    @Override
    public boolean isSeparator() {
        return this.separator;
    }

    @Override
    public boolean containsToken(String content) {
        return content != null && content.contains(this.token);
    }

    /**
     * Find the type of a given String following the definition of the given enum.
     *
     * @param content String that contains the token of this element
     *
     * @return the matching element of PageElementType, otherwise PAGE_PREFIX for the first element
     *         or GENERIC_PAGE_SEPARATOR
     */
    public static PageElementType findType(String content, boolean firstElement) {
        // Throws NullPointerException on null content. "i" is checked before the exact-token
        // lookup.
        if (content.equals(PAGE_INDEX_TEMPLATE_CHARACTER)) {
            return PAGE_INDEX;
        }
        for (PageElementType tmpFormatType : PageElementType.values()) {
            if (tmpFormatType.getToken().equals(content)) {
                return tmpFormatType;
            }
        }
        // Unmatched text becomes PAGE_PREFIX only as the first element; anywhere else it becomes a
        // separator.
        if (firstElement) {
            return PAGE_PREFIX;

        }
        return GENERIC_PAGE_SEPARATOR;
    }

    @Override
    public String toString() {
        return token;
    }
}
