package net.mimefen.server.worker.converter.image;

/**
 * Each constant pairs a TIFF compression id with whether that scheme keeps the pixel data exact.
 */
public enum TiffCompression {

    /**
     * Not Known
     */
    UNKNOWN(0, true),

    /**
     * Uncompressed
     */
    NONE(1, true),

    /**
     * CCITT modified Huffman RLE
     */
    CCITTRLE(2, true),

    /**
     * CCITT Group 3 fax encoding
     */
    CCITTFAX3(3, true),

    /**
     * CCITT Group 4 fax encoding
     */
    CCITTFAX4(4, true),

    /**
     * Lempel-Ziv  & Welch
     */
    LZW(5, true),

    /**
     * Original JPEG / Old-style JPEG
     */
    OLDJPEG(6, false),

    /**
     * Baseline JPEG
     */
    JPEG(7, false),

    /**
     * Deflate/zlib, Adobe style
     */
    DEFLATE_ADOBE(8, true),

    /**
     * TIFF/FX T.85 JBIG compression
     */
    ITU_T_T85(9, true),

    /**
     * CCITT T.43 color layer
     */
    ITU_T_T43(10, true),

    /**
     * NeXT 2-bit RLE
     */
    NEXT(32766, true),

    /**
     * CCITT RLE w/ word alignment
     */
    CCITTRLEW(32771, true),

    /**
     * Macintosh RLE
     */
    PACKBITS(32773, true),

    /**
     * ThunderScan RLE
     */
    THUNDERSCAN(32809, true),

    /**
     * IT8 CT w/ padding
     */
    IT8CTPAD(32895, true),

    /**
     * IT8 Linework RLE
     */
    IT8LW(32896, true),

    /**
     * IT8 Monochrome picture
     */
    IT8MP(32897, true),

    /**
     * IT8 Binary Line art
     */
    IT8BL(32898, true),

    /**
     * Pixar companded 10bit LZW
     */
    PIXARFILM(32908, true),

    /**
     * Pixar companded 11bit ZIP
     */
    PIXARLOG(32909, true),

    /**
     * Deflate compression
     */
    DEFLATE(32946, true),

    /**
     * Kodak DCS encoding
     */
    DCS(32947, true),

    /**
     * ISO JBIG
     */
    JBIG(34661, true),

    /**
     * SGI Log Luminance RLE
     */
    SGILOG(34676, true),

    /**
     * SGI 24bit Log Luminance RLE
     */
    SGILOG24(34677, true),

    /**
     * JPEG 2000
     */
    JP2000(34712, false);


    private final int compressionId;

    private final boolean lossless;

    //---construction------------------------------------------------------------------------------

    TiffCompression(int compressionId, boolean lossless) {
        this.compressionId = compressionId;
        this.lossless = lossless;
    }

    //---api---------------------------------------------------------------------------------------

    /**
     * Finds compression for given id
     *
     * @param compressionId the compression-id as int
     *
     * @return compression
     */
    public static TiffCompression findById(final int compressionId) {
        // Linear search over all constants; an id that none of them lists gives UNKNOWN, never
        // null.
        for (final TiffCompression it : values()) {
            if (it.compressionId == compressionId) {
                return it;
            }
        }

        // UNKNOWN is declared lossless, so an unrecognized id is treated the same as a lossless
        // scheme by isLossless.
        return UNKNOWN;
    }

    /**
     * Only OLDJPEG, JPEG and JP2000 report false; every other constant, UNKNOWN included, reports
     * true.
     */
    public boolean isLossless() {
        return lossless;
    }

}
