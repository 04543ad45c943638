/*
 * Maps the Macintosh-platform cmap language numbers to named constants, each keeping its raw
 * number in a final field set by the constructor. find scans values() and compares getValue, so a
 * number with no constant yields null. That covers negative values and 95 through 127, which lie
 * in the gap between ESPERANTO (94) and WELSH (128). LanguageFactory turns that null into a
 * CustomLanguageID with value 0.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language;

import org.jetbrains.annotations.Nullable;

/**
 * Specific language index for platform macintosh.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public enum MacintoshLanguageID implements LanguageID
{
    // The numbers are written out rather than taken from ordinal() because the sequence jumps from
    // 94 to 128; WELSH has ordinal 95 but value 128.
    ENGLISH(0),
    FRENCH(1),
    GERMAN(2),
    ITALIAN(3),
    DUTCH(4),
    SWEDISH(5),
    SPANISH(6),
    DANISH(7),
    PORTUGESE(8),
    NORWEGIAN(9),
    HEBREW(10),
    JAPANESE(11),
    ARABIC(12),
    FINNISH(13),
    GREEK(14),
    ICELANDIC(15),
    MALTESE(16),
    TURKISH(17),
    CROATIAN(18),
    CHINESE_TRADITIONAL(19),
    URDU(20),
    HINDI(21),
    THAI(22),
    KOREAN(23),
    LITHUANIAN(24),
    POLISH(25),
    HUNGARIAN(26),
    ESTONIAN(27),
    LATVIAN(28),
    SAMI(29),
    FAROESE(30),
    FARSI_PERSIAN(31),
    RUSSIAN(32),
    CHINESE_SIMPLIFIED(33),
    FLEMISH(34),
    IRISH_GAELIC(35),
    ALBANIAN(36),
    ROMANIAN(37),
    CZECH(38),
    SLOVAK(39),
    SLOVENIAN(40),
    YIDDISH(41),
    SERBIAN(42),
    MACEDONIAN(43),
    BULGARIAN(44),
    UKRAINIAN(45),
    BYELORUSSIAN(46),
    UZBEK(47),
    KAZAKH(48),
    AZERBAIJANI_CYRILLIC_SCRIPT(49),
    AZERBAIJANI_ARABIC_SCRIPT(50),
    ARMENIAN(51),
    GEORGIAN(52),
    MOLDAVIAN(53),
    KIRGHIZ(54),
    TAJIKI(55),
    TURKMEN(56),
    MONGOLIAN_MONGOLIAN_SCRIPT(57),
    MONGOLIAN_CYRILLIC_SCRIPT(58),
    PASHTO(59),
    KURDISH(60),
    KASHMIRI(61),
    SINDHI(62),
    TIBETAN(63),
    NEPALI(64),
    SANSKRIT(65),
    MARATHI(66),
    BENGALI(67),
    ASSAMESE(68),
    GUJARATI(69),
    PUNJABI(70),
    ORIYA(71),
    MALAYALAM(72),
    KANNADA(73),
    TAMIL(74),
    TELUGU(75),
    SINHALESE(76),
    BURMESE(77),
    KHMER(78),
    LAO(79),
    VIETNAMESE(80),
    INDONESIAN(81),
    TAGALOG(82),
    MALAY_ROMAN_SCRIPT(83),
    MALAY_ARABIC_SCRIPT(84),
    AMHARIC(85),
    TIGRINYA(86),
    GALLA(87),
    SOMALI(88),
    SWAHILI(89),
    KINYARWANDA_RUANDA(90),
    RUNDI(91),
    NYANJA_CHEWA(92),
    MALAGASY(93),
    ESPERANTO(94),
    WELSH(128),
    BASQUE(129),
    CATALAN(130),
    LATIN(131),
    QUECHUA(132),
    GUARANI(133),
    AYMARA(134),
    TATAR(135),
    UIGHUR(136),
    DZONGKHA(137),
    JAVANESE_ROMAN_SCRIPT(138),
    SUDANESE_ROMAN_SCRIPT(139),
    GALICIAN(140),
    AFRIKAANS(141),
    BRETON(142),
    INUKTITUT(143),
    SCOTTISH_GAELIC(144),
    MANX_GAELIC(145),
    IRISH_GAELIC_WITH_DOT_ABOVE(146),
    TONGAN(147),
    GREEK_POLYTONIC(148),
    GREENLANDIC(149),
    AZERBAJIANI_ROMAN_SCRIPT(150);

    // Raw language number from the subtable header, which differs from ordinal() for every
    // constant from WELSH on.
    private final int value;

    /**
     * Constructs a new MacintoshLanguageID object with the specified value.
     *
     * @param value the language identifier value
     */
    MacintoshLanguageID(int value) {
        this.value = value;
    }

    /**
     * Returns the value of the language identifier.
     *
     * @return the language identifier value
     */
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Finds the MacintoshLanguageID object with the specified value.
     *
     * @param value the language identifier value
     * @return the MacintoshLanguageID object with the specified value, or null if not found
     */
    @Nullable
    public static MacintoshLanguageID find(int value)
    {
        // values() returns a new array on each call, so every lookup walks all 118 constants in
        // the worst case.
        for (MacintoshLanguageID languageID : MacintoshLanguageID.values())
        {
            // Every value is unique, so the first match is the only match and the order of the
            // constants does not change the result.
            if (languageID.getValue() == value)
            {
                return languageID;
            }
        }
        // Reached for unlisted numbers; for example, find(100) passes every constant without a
        // match and returns null.
        return null;
    }
}
