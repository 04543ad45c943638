package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

/**
 * Bates tokens are matched by equality only. Anything that is not an exact token is CONTENT.
 */
public enum BatesNumberElementType implements FormatElementType {

    MARKER("Bates Number", false),
    CONTENT("", false),
    SEPARATOR("#", true);

    private final String token;
    private final boolean separator;

    BatesNumberElementType(String token, boolean separator) {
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
        // Substring test, unlike findType, which needs the whole string to equal the token.
        return content != null && content.contains(this.token);
    }

    /**
     * Find the type of a given String following the definition of the given enum.
     *
     * @param content String that contains the token of this element
     * @return the matching element of BatesNumberElementType or CONTENT
     */
    public static BatesNumberElementType findType(String content) {
        // The first exact match in declaration order wins. Null content matches nothing and yields
        // CONTENT.
        for (BatesNumberElementType tmpFormatType : BatesNumberElementType.values()) {
            if (tmpFormatType.getToken().equals(content)) {
                return tmpFormatType;
            }
        }
        return CONTENT;
    }


}
