package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

/**
 * token is the letter used in format strings; formatToken is the matching SimpleDateFormat letter.
 */
public enum DateElementType implements FormatElementType {

    DAY("d", "d", false),
    MONTH("m", "M", false),
    YEAR("y", "y", false),
    POINT(".", "", true),
    MINUS("-", "", true),
    GENERIC_SEPARATOR("/", "", true);

    private final String token;
    private final String formatToken;
    private final boolean separator;

    DateElementType(String token, String formatToken, boolean separator) {
        this.token = token;
        this.formatToken = formatToken;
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
     * @return the matching element of DateElementType or GENERIC_SEPARATOR
     */
    public static DateElementType findType(String content) {
        // Substring match, first hit in declaration order wins. Any content without d, m, y, '.'
        // or '-' falls back to GENERIC_SEPARATOR.
        for (DateElementType tmpFormatType : DateElementType.values()) {
            if (tmpFormatType.containsToken(content)) {
                return tmpFormatType;
            }
        }
        return GENERIC_SEPARATOR;
    }

    @Override
    public String toString() {
        return token;
    }

    public String getFormatToken() {
        return formatToken;
    }
}
