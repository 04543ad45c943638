package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.CFFDictionary;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTEntry;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Communication wrapper for CFF dictionary data
 *
 */
public class CFFDictionaryWrapper extends AbstractCFFDictionaryWrapper {

    /**
     * Initializes wrapper
     *
     * @param font        CFF font
     * @param wrappedData wrapped CFF dictionary
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public CFFDictionaryWrapper(@NotNull CFFFont font, CFFDictionary wrappedData) throws IOException {
        // All reads and writes below go through the dictionary handed over here. getDictionaryKey
        // further down overrides how its entries are matched to keys.
        super(font, wrappedData);
    }

    /**
     * Possibly returns version SID of this font
     *
     * @return version SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getVersionSID() throws IOException {
        // SID getters return null when the key is absent. No default is substituted for SIDs here.
        return getSingleInt(CFFDictionaryKey.VERSION);
    }

    /**
     * Updates version SID of this font
     *
     * @param versionSID version SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setVersionSID(int versionSID) throws IOException {
        // SIDs are written through setSingleInt, not the offset setter. The same holds for every
        // SID setter below.
        setSingleInt(versionSID, CFFDictionaryKey.VERSION);
        return this;
    }

    /**
     * Possibly returns notice SID of this font
     *
     * @return notice SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getNoticeSID() throws IOException {
        return getSingleInt(CFFDictionaryKey.NOTICE);
    }

    /**
     * Updates notice SID of this font
     *
     * @param noticeSID notice SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setNoticeSID(int noticeSID) throws IOException {
        setSingleInt(noticeSID, CFFDictionaryKey.NOTICE);
        return this;
    }

    /**
     * Possibly returns copyright SID of this font
     *
     * @return copyright SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getCopyrightSID() throws IOException {
        return getSingleInt(CFFDictionaryKey.COPYRIGHT);
    }

    /**
     * Updates copyright SID of this font
     *
     * @param copyrightSID copyright SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setCopyrightSID(int copyrightSID) throws IOException {
        setSingleInt(copyrightSID, CFFDictionaryKey.COPYRIGHT);
        return this;
    }

    /**
     * Possibly returns full name SID of this font
     *
     * @return full name SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getFullNameSID() throws IOException {
        return getSingleInt(CFFDictionaryKey.FULL_NAME);
    }

    /**
     * Updates full name SID of this font
     *
     * @param fullNameSID full name SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFullNameSID(int fullNameSID) throws IOException {
        setSingleInt(fullNameSID, CFFDictionaryKey.FULL_NAME);
        return this;
    }

    /**
     * Possibly returns family name SID of this font
     *
     * @return family name SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getFamilyNameSID() throws IOException {
        return getSingleInt(CFFDictionaryKey.FAMILY_NAME);
    }

    /**
     * Updates family name SID of this font
     *
     * @param familyNameSID family name SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFamilyNameSID(int familyNameSID) throws IOException {
        setSingleInt(familyNameSID, CFFDictionaryKey.FAMILY_NAME);
        return this;
    }

    /**
     * Possibly returns weight SID of this font
     *
     * @return weight SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getWeightSID() throws IOException {
        return getSingleInt(CFFDictionaryKey.WEIGHT);
    }

    /**
     * Updates weight SID of this font
     *
     * @param weightSID weight SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setWeightSID(int weightSID) throws IOException {
        setSingleInt(weightSID, CFFDictionaryKey.WEIGHT);
        return this;
    }

    /**
     * Possibly returns if this font is fixed pitch
     *
     * @return {@code true} if font is fixed pitch, {@code false else}. Return {@code false} by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public boolean isFixedPitch() throws IOException {
        // An absent entry and an explicit false both read as false.
        return getSingleBoolean(CFFDictionaryKey.IS_FIXED_PITCH, false);
    }

    /**
     * Updates is fixed pitch value
     *
     * @param fixedPitch is fixed pitch
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFixedPitch(boolean fixedPitch) throws IOException {
        setSingleBoolean(fixedPitch, CFFDictionaryKey.IS_FIXED_PITCH);
        return this;
    }

    /**
     * Possibly returns italic angle of this font
     *
     * @return italic angle of this font. Returns 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getItalicAngle() throws IOException {
        // Getters that pass a default return it when the entry is absent, instead of null. The
        // defaults used in this class are the values the CFF format assigns to absent entries.
        return getSingleNumber(CFFDictionaryKey.ITALIC_ANGLE, 0d);
    }

    /**
     * Updates italic angle of this font
     *
     * @param italicAngle italic angle of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setItalicAngle(double italicAngle) throws IOException {
        setSingleNumber(italicAngle, CFFDictionaryKey.ITALIC_ANGLE);
        return this;
    }

    /**
     * Possibly returns underline position of this font
     *
     * @return underline position of this font. Return -100 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getUnderlinePosition() throws IOException {
        // The default is negative. Callers must not treat a negative position as "unset".
        return getSingleNumber(CFFDictionaryKey.UNDERLINE_POSITION, -100d);
    }

    /**
     * Updates underline position of this font
     *
     * @param underlinePosition underline position of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setUnderlinePosition(double underlinePosition) throws IOException {
        setSingleNumber(underlinePosition, CFFDictionaryKey.UNDERLINE_POSITION);
        return this;
    }

    /**
     * Possibly returns underline thickness of this font
     *
     * @return underline thickness of this font. Returns 50 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getUnderlineThickness() throws IOException {
        return getSingleNumber(CFFDictionaryKey.UNDERLINE_THICKNESS, 50d);
    }

    /**
     * Updates underline thickness of this font
     *
     * @param underlineThickness underline thickness of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setUnderlineThickness(double underlineThickness) throws IOException {
        setSingleNumber(underlineThickness, CFFDictionaryKey.UNDERLINE_THICKNESS);
        return this;
    }

    /**
     * Possibly returns paint type of this font
     *
     * @return paint type of this font. Default value 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getPaintType() throws IOException {
        // PaintType is returned as a double. Callers comparing it with integer type codes must
        // convert it first.
        return getSingleNumber(CFFDictionaryKey.PAINT_TYPE, 0d);
    }

    /**
     * Updates paint type of this font
     *
     * @param paintType paint type of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setPaintType(double paintType) throws IOException {
        setSingleNumber(paintType, CFFDictionaryKey.PAINT_TYPE);
        return this;
    }

    /**
     * Possibly returns charstring type of this font
     *
     * @return charstring type of this font. Default value 2 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getCharstringType() throws IOException {
        // The default of 2 applies only when the entry is absent. A stored value is returned as
        // is.
        return getSingleNumber(CFFDictionaryKey.CHARSTRING_TYPE, 2d);
    }

    /**
     * Updates charstring type of this font
     *
     * @param charstringType charstring type of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setCharstringType(double charstringType) throws IOException {
        setSingleNumber(charstringType, CFFDictionaryKey.CHARSTRING_TYPE);
        return this;
    }

    /**
     * Returns {@code true} when a non default font matrix is set, {@code false else}
     *
     * @return {@code true} when a non default font matrix is set, {@code false else}
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public boolean hasNonDefaultFontMatrix() throws IOException {
        // This is true for any stored matrix, even one whose six values equal the default that
        // getFontMatrix falls back to.
        return getNumbersArray(CFFDictionaryKey.FONT_MATRIX, 6) != null;
    }

    /**
     * Possibly returns font matrix of this font
     *
     * @return font matrix of this font. Default value is {@code [0.001,0,0,0.001,0,0]} by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double[] getFontMatrix() throws IOException {
        // The default scales glyph units by 1/1000, so a point at x = 500 maps to 0.5 and a width
        // of 1000 maps to 1.
        return getNumbersArray(CFFDictionaryKey.FONT_MATRIX, 6,
                new double[]{0.001, 0d, 0d, 0.001, 0d, 0d});
    }

    /**
     * Updates font matrix of this font
     *
     * @param fontMatrix new font matrix of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFontMatrix(double[] fontMatrix) throws IOException {
        // The same expected length of 6 is passed here and on read, so written and read matrices
        // agree in size.
        setNumbersArray(fontMatrix, CFFDictionaryKey.FONT_MATRIX, 6);
        return this;
    }

    /**
     * Possibly returns unique ID of this font
     *
     * @return unique id of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double getUniqueID() throws IOException {
        // UniqueID is nullable and has no default, unlike most numeric getters here.
        return getSingleNumber(CFFDictionaryKey.UNIQUE_ID);
    }

    /**
     * Updates unique ID of this font
     *
     * @param uniqueID unique ID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setUniqueID(double uniqueID) throws IOException {
        setSingleNumber(uniqueID, CFFDictionaryKey.UNIQUE_ID);
        return this;
    }

    /**
     * Possibly returns font bounding box of this font
     *
     * @return font bounding box of this font. In no font bounding box is set, return font bounding box
     * {@code [0,0,0,0]}
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double[] getFontBBox() throws IOException {
        // An absent bounding box reads as four zeros, not null, so an empty box cannot be told
        // apart from a missing one here.
        return getNumbersArray(CFFDictionaryKey.FONT_B_BOX, 4, new double[]{0d, 0d, 0d, 0d});
    }

    /**
     * Updates font bounding box of this font
     *
     * @param fontBBox new font bounding box of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFontBBox(double[] fontBBox) throws IOException {
        // The expected length 4 matches the read in getFontBBox.
        setNumbersArray(fontBBox, CFFDictionaryKey.FONT_B_BOX, 4);
        return this;
    }

    /**
     * Possibly returns stroke with of this font
     *
     * @return stroke with of this font. Default value is 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getStrokeWidth() throws IOException {
        return getSingleNumber(CFFDictionaryKey.STROKE_WIDTH, 0d);
    }

    /**
     * Updates stroke width of this font
     *
     * @param strokeWidth new stroke with of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setStrokeWidth(double strokeWidth) throws IOException {
        setSingleNumber(strokeWidth, CFFDictionaryKey.STROKE_WIDTH);
        return this;
    }

    /**
     * Possibly returns XUID of this font
     *
     * @return XUID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double[] getXUID() throws IOException {
        // No expected length is passed, so an XUID of any length is returned as stored. The result
        // is null when the entry is absent.
        return getNumbersArray(CFFDictionaryKey.XUID);
    }

    /**
     * Updates XUID of this font
     *
     * @param xuid new XUID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setXUID(double[] xuid) throws IOException {
        // No length is fixed here either, so the array is written with whatever count the caller
        // supplies.
        setNumbersArray(xuid, CFFDictionaryKey.XUID);
        return this;
    }

    /**
     * Possibly returns charset offset of this font
     *
     * @return charset offset of this font. Default value is 0 (ISOAdobe character collection) by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public int getCharset() throws IOException {
        // The return type is a primitive int with default 0, so an absent charset reads the same
        // as an explicit 0.
        return getSingleInt(CFFDictionaryKey.CHARSET, 0);
    }

    /**
     * Updates charset of this font
     *
     * @param charset charset of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setCharset(int charset) throws IOException {
        // Offsets are written through setSingleRange2Int, while SIDs and other plain integers use
        // setSingleInt. Keep that split for charset, encoding, CharStrings, FDArray, FDSelect and
        // Subrs, and for any further offset key.
        setSingleRange2Int(charset, CFFDictionaryKey.CHARSET);
        return this;
    }

    /**
     * Possibly returns encoding offset of this font
     *
     * @return encoding offset of this font. Default value is 0 (standard encoding) by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public int getEncoding() throws IOException {
        return getSingleInt(CFFDictionaryKey.ENCODING, 0);
    }

    /**
     * Updates encoding of this font
     *
     * @param encoding encoding of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setEncoding(int encoding) throws IOException {
        setSingleRange2Int(encoding, CFFDictionaryKey.ENCODING);
        return this;
    }

    /**
     * Possibly returns char strings offset of this font
     *
     * @return char strings offset of this font. Returns 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public int getCharStrings() throws IOException {
        // An absent CharStrings offset reads as 0, the same as an explicit offset of 0.
        return getSingleInt(CFFDictionaryKey.CHAR_STRINGS, 0);
    }

    /**
     * Updates char strings of this font
     *
     * @param charStrings charStrings of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setCharStrings(int charStrings) throws IOException {
        setSingleRange2Int(charStrings, CFFDictionaryKey.CHAR_STRINGS);
        return this;
    }

    /**
     * Possibly returns private data of this font
     *
     * @return private data of this font. Returns {@code [0,0]} when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @SuppressWarnings("DuplicatedCode")
    @Nullable
    public Double[] getPrivate() throws IOException {
        // The length is not fixed in this read. It is checked below so that a wrong count ends in
        // an IOException rather than in an index error at the caller.
        Double[] privateSizeAndOffset = getNumbersArray(CFFDictionaryKey.PRIVATE);

        // An absent PRIVATE entry reads as size 0 and offset 0. A new array is built on each call,
        // so the caller may change it freely.
        if (privateSizeAndOffset == null) {
            return new Double[]{0d, 0d};
        }

        // Only a two-number entry is accepted. Index 0 is the size and index 1 is the offset, as
        // the variable name orders them.
        if (privateSizeAndOffset.length == 2) {
            return privateSizeAndOffset;
        } else {
            // For example, an entry holding three numbers fails with "Expected value length of 2,
            // but found length 3."
            throw new IOException(String.format("Expected value length of %d, but found length %d.", 2,
                    privateSizeAndOffset.length));
        }
    }

    /**
     * Updates private data of this font
     *
     * @param privateSizeAndOffset new private data for this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setPrivate(int[] privateSizeAndOffset) throws IOException {
        // Size and offset are written together as one two-number entry, in the order getPrivate
        // reads them back. Neither can be updated on its own.
        setRange2NumbersArray(privateSizeAndOffset, CFFDictionaryKey.PRIVATE, 2);
        return this;
    }

    // ===[ ROS dict ]==================================================================================================

    /**
     * Possibly returns synthetic base of this font
     *
     * @return synthetic base of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double getSyntheticBase() throws IOException {
        // This starts the ROS group. These keys are read from the same wrapped dictionary as the
        // keys above, so each getter here returns null or its default when that dictionary lacks
        // the key.
        return getSingleNumber(CFFDictionaryKey.SYNTHETIC_BASE);
    }

    /**
     * Updates synthetic base of this font
     *
     * @param syntheticBase synthetic base of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setSyntheticBase(double syntheticBase) throws IOException {
        setSingleNumber(syntheticBase, CFFDictionaryKey.SYNTHETIC_BASE);
        return this;
    }

    /**
     * Possibly returns post script SID of this font
     *
     * @return post script SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getPostScriptSID() throws IOException {
        return getSingleInt(CFFDictionaryKey.POST_SCRIPT);
    }

    /**
     * Updates post script SID of this font
     *
     * @param postScriptSID post script SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setPostScriptSID(int postScriptSID) throws IOException {
        setSingleInt(postScriptSID, CFFDictionaryKey.POST_SCRIPT);
        return this;
    }

    /**
     * Possibly returns base font name SID of this font
     *
     * @return base font name SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getBaseFontNameSID() throws IOException {
        return getSingleInt(CFFDictionaryKey.BASE_FONT_NAME);
    }

    /**
     * Updates base font name SID of this font
     *
     * @param baseFontNameSID base font name SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setBaseFontNameSID(int baseFontNameSID) throws IOException {
        setSingleInt(baseFontNameSID, CFFDictionaryKey.BASE_FONT_NAME);
        return this;
    }

    /**
     * Possibly returns base font blend of this font
     *
     * @return base font blend of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double[] getBaseFontBlend() throws IOException {
        return getNumbersArray(CFFDictionaryKey.BASE_FONT_BLEND);
    }

    /**
     * Updates base font blend of this font
     *
     * @param baseFontBlend base font blend of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setBaseFontBlend(double[] baseFontBlend) throws IOException {
        setNumbersArray(baseFontBlend, CFFDictionaryKey.BASE_FONT_BLEND);
        return this;
    }

    /**
     * Possibly returns registry SID of this font
     *
     * @return registry SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getRegistrySID() throws IOException {
        // Registry, ordering and supplement share one three-number entry at indexes 0, 1 and 2.
        // Each of the three getters reads the whole entry again. When the entry is absent, all
        // three return null.
        Double[] ros = getNumbersArray(CFFDictionaryKey.REGISTRY_ORDERING_SUPPLEMENT, 3);
        if (ros == null) {
            return null;
        } else {
            // intValue truncates toward zero, so a stored 5.0 gives 5 and a stored 5.7 also gives
            // 5.
            return ros[0].intValue();
        }
    }

    /**
     * Possibly returns ordering SID of this font
     *
     * @return ordering SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getOrderingSID() throws IOException {
        Double[] ros = getNumbersArray(CFFDictionaryKey.REGISTRY_ORDERING_SUPPLEMENT, 3);
        if (ros == null) {
            return null;
        } else {
            // Index 1 holds the ordering SID. The same truncation as for the registry applies.
            return ros[1].intValue();
        }
    }

    /**
     * Possibly returns supplement of this font
     *
     * @return supplement of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double getSupplement() throws IOException {
        Double[] ros = getNumbersArray(CFFDictionaryKey.REGISTRY_ORDERING_SUPPLEMENT, 3);
        if (ros == null) {
            return null;
        } else {
            // The supplement is returned as stored, without conversion to an integer, unlike the
            // two SIDs.
            return ros[2];
        }
    }

    /**
     * Updates registry, ordering and supplement of this font
     *
     * @param registrySID new registry SID of this font
     * @param orderingSID new ordering SID of this font
     * @param supplement  new supplement of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setRegistryOrderingSupplement(int registrySID, int orderingSID, double supplement) throws IOException {
        // The two SIDs are widened to double so all three values fit in one array. The order must
        // match the indexes the getters read. No setter changes one part alone, so updating any
        // part means rewriting all three.
        setNumbersArray(new double[]{registrySID, orderingSID, supplement},
                CFFDictionaryKey.REGISTRY_ORDERING_SUPPLEMENT, 3);
        return this;
    }

    /**
     * Possibly returns CID font version of this font
     *
     * @return CID font version of this font. Default value is 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getCIDFontVersion() throws IOException {
        return getSingleNumber(CFFDictionaryKey.CID_FONT_VERSION, 0d);
    }

    /**
     * Updates CID font version of this font
     *
     * @param cidFontVersion new CID font version of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setCIDFontVersion(double cidFontVersion) throws IOException {
        setSingleNumber(cidFontVersion, CFFDictionaryKey.CID_FONT_VERSION);
        return this;
    }

    /**
     * Possibly returns CID font revision of this font
     *
     * @return CID font revision of this font. Default value is 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getCIDFontRevision() throws IOException {
        return getSingleNumber(CFFDictionaryKey.CID_FONT_REVISION, 0d);
    }

    /**
     * Updates CID font revision of this font
     *
     * @param cidFontRevision new CID font revision of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setCIDFontRevision(double cidFontRevision) throws IOException {
        setSingleNumber(cidFontRevision, CFFDictionaryKey.CID_FONT_REVISION);
        return this;
    }

    /**
     * Possibly returns CID font type of this font
     *
     * @return CID font type of this font. Default value is 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getCIDFontType() throws IOException {
        return getSingleNumber(CFFDictionaryKey.CID_FONT_TYPE, 0d);
    }

    /**
     * Updates CID font type of this font
     *
     * @param cidFontType new CID font type of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setCIDFontType(double cidFontType) throws IOException {
        setSingleNumber(cidFontType, CFFDictionaryKey.CID_FONT_TYPE);
        return this;
    }

    /**
     * Possibly returns CID count of this font
     *
     * @return CID count of this font. Default value is 8720 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getCIDCount() throws IOException {
        // The default applies only when the entry is absent, and the value is returned as a
        // double.
        return getSingleNumber(CFFDictionaryKey.CID_COUNT, 8720d);
    }

    /**
     * Updates CID count of this font<br>
     *
     * @param cidCount CID count of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setCIDCount(double cidCount) throws IOException {
        setSingleNumber(cidCount, CFFDictionaryKey.CID_COUNT);
        return this;
    }

    /**
     * Possibly returns UID base of this font
     *
     * @return UID base of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double getUIDBase() throws IOException {
        return getSingleNumber(CFFDictionaryKey.UID_BASE);
    }

    /**
     * Updates UID base of this font
     *
     * @param uidBase UID base of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setUIDBase(double uidBase) throws IOException {
        setSingleNumber(uidBase, CFFDictionaryKey.UID_BASE);
        return this;
    }

    /**
     * Possibly returns FD array offset of this font
     *
     * @return FD array offset of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getFDArrayOffset() throws IOException {
        // A nullable Integer is returned here, unlike in getCharStrings, so callers can tell an
        // absent FDArray from an offset of 0.
        return getSingleInt(CFFDictionaryKey.FD_ARRAY);
    }

    /**
     * Updates FD array offset of this font
     *
     * @param fdArrayOffset FD array offset of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFDArrayOffset(int fdArrayOffset) throws IOException {
        setSingleRange2Int(fdArrayOffset, CFFDictionaryKey.FD_ARRAY);
        return this;
    }

    /**
     * Possibly returns FD select offset of this font
     *
     * @return FD select offset of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getFDSelect() throws IOException {
        // This returns null when absent. No default offset is substituted.
        return getSingleInt(CFFDictionaryKey.FD_SELECT);
    }

    /**
     * Updates FD select offset of this font
     *
     * @param fdSelect FD select offset of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFDSelect(int fdSelect) throws IOException {
        setSingleRange2Int(fdSelect, CFFDictionaryKey.FD_SELECT);
        return this;
    }

    /**
     * Possibly returns font name SID of this font
     *
     * @return font name SID of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getFontNameSID() throws IOException {
        return getSingleInt(CFFDictionaryKey.FONT_NAME);
    }

    /**
     * Updates font name SID of this font
     *
     * @param fontNameSID font name SID of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFontNameSID(int fontNameSID) throws IOException {
        setSingleInt(fontNameSID, CFFDictionaryKey.FONT_NAME);
        return this;
    }

    // ===[ Private dict ]==============================================================================================

    /**
     * Possibly returns blue values of this font
     *
     * @return blue values of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double[] getBlueValues() throws IOException {
        // Private dict arrays are read without a fixed length, so BlueValues and the other blue
        // arrays come back with the stored count, or null when absent.
        return getNumbersArray(CFFDictionaryKey.BLUE_VALUES);
    }

    /**
     * Updates blue values of this font
     *
     * @param blueValues blue values of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setBlueValue(double[] blueValues) throws IOException {
        setNumbersArray(blueValues, CFFDictionaryKey.BLUE_VALUES);
        return this;
    }

    /**
     * Possibly returns other blues of this font
     *
     * @return other blues of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double[] getOtherBlues() throws IOException {
        return getNumbersArray(CFFDictionaryKey.OTHER_BLUES);
    }

    /**
     * Updates other blues  of this font
     *
     * @param otherBlues other blues of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setOtherBlues(double[] otherBlues) throws IOException {
        setNumbersArray(otherBlues, CFFDictionaryKey.OTHER_BLUES);
        return this;
    }

    /**
     * Possibly returns family blues of this font
     *
     * @return family blues of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double[] getFamilyBlues() throws IOException {
        return getNumbersArray(CFFDictionaryKey.FAMILY_BLUES);
    }

    /**
     * Updates family blues of this font
     *
     * @param familyBlues family blues of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFamilyBlues(double[] familyBlues) throws IOException {
        setNumbersArray(familyBlues, CFFDictionaryKey.FAMILY_BLUES);
        return this;
    }

    /**
     * Possibly returns family other blues of this font
     *
     * @return family other blues of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double[] getFamilyOtherBlues() throws IOException {
        return getNumbersArray(CFFDictionaryKey.FAMILY_OTHER_BLUES);
    }

    /**
     * Updates family other blues of this font
     *
     * @param familyOtherBlues family other blues of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setFamilyOtherBlues(double[] familyOtherBlues) throws IOException {
        setNumbersArray(familyOtherBlues, CFFDictionaryKey.FAMILY_OTHER_BLUES);
        return this;
    }

    /**
     * Possibly returns blue scale of this font
     *
     * @return blue scale of this font. Default value is 0.039625 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getBlueScale() throws IOException {
        // The default applies only when the entry is absent. An explicitly stored value is
        // returned unchanged.
        return getSingleNumber(CFFDictionaryKey.BLUE_SCALE, 0.039625d);
    }

    /**
     * Updates blue scale of this font
     *
     * @param blueScale blue scale of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setBlueScale(double blueScale) throws IOException {
        setSingleNumber(blueScale, CFFDictionaryKey.BLUE_SCALE);
        return this;
    }

    /**
     * Possibly returns blue shift of this font
     *
     * @return blue shift of this font. Default value is 7 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getBlueShift() throws IOException {
        return getSingleNumber(CFFDictionaryKey.BLUE_SHIFT, 7d);
    }

    /**
     * Updates blue shift of this font
     *
     * @param blueShift blue shift of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setBlueShift(double blueShift) throws IOException {
        setSingleNumber(blueShift, CFFDictionaryKey.BLUE_SHIFT);
        return this;
    }

    /**
     * Possibly returns blue fuzz of this font
     *
     * @return blue fuzz of this font. Default value is 1 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getBlueFuzz() throws IOException {
        return getSingleNumber(CFFDictionaryKey.BLUE_FUZZ, 1d);
    }

    /**
     * Updates blue fuzz of this font
     *
     * @param blueFuzz blue fuzz of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setBlueFuzz(double blueFuzz) throws IOException {
        setSingleNumber(blueFuzz, CFFDictionaryKey.BLUE_FUZZ);
        return this;
    }

    /**
     * Possibly returns standard horizontal width of stems of this font
     *
     * @return standard horizontal width of stems of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double getStdHW() throws IOException {
        return getSingleNumber(CFFDictionaryKey.STD_HW);
    }

    /**
     * Updates standard horizontal width of stems of this font
     *
     * @param stdHW standard horizontal width of stems of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setStdHW(double stdHW) throws IOException {
        setSingleNumber(stdHW, CFFDictionaryKey.STD_HW);
        return this;
    }

    /**
     * Possibly returns standard vertical width of stems of this font
     *
     * @return standard vertical width of stems of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double getStdVW() throws IOException {
        return getSingleNumber(CFFDictionaryKey.STD_VW);
    }

    /**
     * Updates standard vertical width of stems of this font
     *
     * @param stdVW standard vertical width of stems of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setStdVW(double stdVW) throws IOException {
        setSingleNumber(stdVW, CFFDictionaryKey.STD_VW);
        return this;
    }

    /**
     * Possibly returns stem snap horizontal of this font
     *
     * @return stem snap horizontal of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double[] getStemSnapH() throws IOException {
        return getNumbersArray(CFFDictionaryKey.STEM_SNAP_H);
    }

    /**
     * Updates stem snap horizontal of this font
     *
     * @param stemSnapH stem snap horizontal of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setStemSnapH(double[] stemSnapH) throws IOException {
        setNumbersArray(stemSnapH, CFFDictionaryKey.STEM_SNAP_H);
        return this;
    }

    /**
     * Possibly returns stem snap vertical of this font
     *
     * @return stem snap vertical of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Double[] getStemSnapV() throws IOException {
        return getNumbersArray(CFFDictionaryKey.STEM_SNAP_V);
    }

    /**
     * Updates stem snap vertical of this font
     *
     * @param stemSnapV stem snap vertical of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setStemSnapV(double[] stemSnapV) throws IOException {
        setNumbersArray(stemSnapV, CFFDictionaryKey.STEM_SNAP_V);
        return this;
    }

    /**
     * Possibly returns force bold of this font
     *
     * @return {@code true} when force bold is set, {@code false} else (default when value is not set)
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public boolean isForceBold() throws IOException {
        // An absent ForceBold and an explicit false both read as false.
        return getSingleBoolean(CFFDictionaryKey.FORCE_BOLD, false);
    }

    /**
     * Updates force bold of this font
     *
     * @param forceBold force bold of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setForceBold(boolean forceBold) throws IOException {
        setSingleBoolean(forceBold, CFFDictionaryKey.FORCE_BOLD);
        return this;
    }

    /**
     * Possibly returns language group of this font
     *
     * @return language group of this font. Default value is 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getLanguageGroup() throws IOException {
        return getSingleNumber(CFFDictionaryKey.LANGUAGE_GROUP, 0d);
    }

    /**
     * Updates language group of this font
     *
     * @param languageGroup language group of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setLanguageGroup(double languageGroup) throws IOException {
        setSingleNumber(languageGroup, CFFDictionaryKey.LANGUAGE_GROUP);
        return this;
    }

    /**
     * Possibly returns expansion factor of this font
     *
     * @return expansion factor of this font. Returns 0.06 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getExpansionFactor() throws IOException {
        return getSingleNumber(CFFDictionaryKey.EXPANSION_FACTOR, 0.06d);
    }

    /**
     * Updates expansion factor of this font
     *
     * @param expansionFactor expansion factor of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setExpansionFactor(double expansionFactor) throws IOException {
        setSingleNumber(expansionFactor, CFFDictionaryKey.EXPANSION_FACTOR);
        return this;
    }

    /**
     * Possibly returns initial random seed of this font
     *
     * @return initial random seed of this font. Returns 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getInitialRandomSeed() throws IOException {
        return getSingleNumber(CFFDictionaryKey.INITIAL_RANDOM_SEED, 0d);
    }

    /**
     * Updates initial random seed of this font
     *
     * @param initialRandomSeed initial random seed of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setInitialRandomSeed(double initialRandomSeed) throws IOException {
        setSingleNumber(initialRandomSeed, CFFDictionaryKey.INITIAL_RANDOM_SEED);
        return this;
    }

    /**
     * Possibly returns subroutines offset of this font
     *
     * @return subroutines offset of this font
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Nullable
    public Integer getSubrs() throws IOException {
        // This returns null when absent, so a Private dict without Subrs is distinguishable from
        // offset 0.
        return getSingleInt(CFFDictionaryKey.SUBRS);
    }

    /**
     * Updates subroutines offset of this font
     *
     * @param subrs subroutines offset of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setSubrs(int subrs) throws IOException {
        // Subrs is an offset, so it is written through setSingleRange2Int like the other offsets.
        setSingleRange2Int(subrs, CFFDictionaryKey.SUBRS);
        return this;
    }

    /**
     * Possibly returns default width of this font
     *
     * @return default width of this font. Returns 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getDefaultWidthX() throws IOException {
        return getSingleNumber(CFFDictionaryKey.DEFAULT_WIDTH_X, 0d);
    }

    /**
     * Updates default width of this font
     *
     * @param defaultWidthX default width of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setDefaultWidthX(double defaultWidthX) throws IOException {
        setSingleNumber(defaultWidthX, CFFDictionaryKey.DEFAULT_WIDTH_X);
        return this;
    }

    /**
     * Possibly returns nominal width of this font.
     *
     * @return nominal width of this font. Returns 0 by default, when not set
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public double getNominalWidthX() throws IOException {
        return getSingleNumber(CFFDictionaryKey.NOMINAL_WIDTH_X, 0d);
    }

    /**
     * Updates nominal width of this font
     *
     * @param nominalWidthX nominal width of this font
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @NotNull
    public CFFDictionaryWrapper setNominalWidthX(double nominalWidthX) throws IOException {
        setSingleNumber(nominalWidthX, CFFDictionaryKey.NOMINAL_WIDTH_X);
        return this;
    }

    // ===[ Helper methods ]============================================================================================

    /**
     * Returns {@code true} when this font is a Type 1 synthetic font, {@code false} else
     *
     * @return {@code true} when this font is a Type 1 synthetic font, {@code false} else
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public boolean isSyntheticFont() throws IOException {
        // Presence alone decides. A SyntheticBase of 0 still marks the font as synthetic.
        return getSyntheticBase() != null;
    }

    /**
     * Returns {@code true} when this font is a CID font, {@code false} else
     *
     * @return {@code true} when this font is a CID font, {@code false} else
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    public boolean isCIDFont() throws IOException {
        // CID status depends only on whether the ROS entry is present, read with the same expected
        // length of 3 as the ROS getters, not on its values.
        return getNumbersArray(CFFDictionaryKey.REGISTRY_ORDERING_SUPPLEMENT, 3) != null;
    }

    /**
     * Returns dictionary key enum item that matches the supplied DICT entry. Handles Type 1 dictionary key aliases.
     *
     * @param dictEntry DICT entry that is in need of a dictionary key enum item
     * @return dictionary key enum item that matches the supplied DICT entry. May be {@code null}, when no matching dict
     * key enum item could be found
     */
    @Override
    @Nullable
    protected CFFDictionaryKey getDictionaryKey(@NotNull DICTEntry dictEntry) {
        // The alias lookup runs before the plain lookup. That way, an entry that is a Type 1 alias
        // resolves to the key it maps onto, not to the plain key of its own operator bytes.
        CFFDictionaryKey key = Type1DictionaryKeyAlias.findAlias(dictEntry);

        // When an alias matches and the entry has an operator, the passed entry is changed in
        // place. Its operator key is replaced by the first two elements of the alias target's
        // entry key, each narrowed with a byte cast. Any key returned by findAlias must therefore
        // supply at least two entry key elements. An entry without an operator keeps its bytes and
        // still resolves to the alias key.
        if (key == null) {
            // No alias was found, so the plain lookup decides. It may yield null for an unknown
            // operator, which is passed on unchanged.
            key = CFFDictionaryKey.getDictionaryKey(dictEntry);
        } else {
            // Alias has been found
            if (dictEntry.getOperator() != null) {
                // Alias use previous OPERAND value and maps it onto a new OPERATOR value. Therefore current operator
                // needs to be updated to allow correct reading of it in future accesses
                dictEntry.getOperator().setDictKey(new byte[]{
                        (byte) key.getEntryKey()[0], (byte) key.getEntryKey()[1]});
            }
        }

        // The result is the alias target when an alias matched, the plain key otherwise, or null
        // when neither lookup matched.
        return key;
    }

    /**
     * Writes dictionary data to supplied output via wrapped data
     *
     * @param output Output data is written to
     * @return this
     * @throws IOException Exceptions that was thrown while processing CFF data
     */
    @Override
    @NotNull
    public CFFDictionaryWrapper write(@NotNull CompositeDataOutput output) throws IOException {
        // This delegates to the wrapped dictionary by calling getWrappedData() directly, so it
        // requires the wrapper to hold dictionary data. It returns this for chaining, like the
        // setters.
        getWrappedData().write(output);
        return this;
    }
}
