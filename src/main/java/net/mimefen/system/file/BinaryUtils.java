package net.mimefen.system.file;

/**
 * Utility class to compare byte arrays
 */
public class BinaryUtils {

    /**
     * Enum to define possible results of byte array comparison.
     */
    private enum ComparisonResult {
        EQUAL,
        UNEQUAL,
        CONTAINS
    }

    /**
     * Class to hold results of byte array comparison.
     */
    private static class SearchResult {
        private ComparisonResult result = ComparisonResult.UNEQUAL;
        private int offset = -1;

        SearchResult() {
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public ComparisonResult getResult() {
            return result;
        }

        public void setResult(ComparisonResult result) {
            this.result = result;
        }
    }

    /**
     * Compares two byte arrays.
     *
     * @param array Byte array.
     * @param sequence Another byte array.
     * @return  SearchResult object (final result and offset of sequence, if found).
     */
    private static SearchResult compareByteSequence(byte[] array, byte[] sequence) {
        // Starts as UNEQUAL with offset -1, which is what every non-matching path returns.
        SearchResult result = new SearchResult();
        // A null array is only equal to another null array
        if (array == null || sequence == null) {
            if (array == sequence) {
                result.setResult(ComparisonResult.EQUAL);
            }
            return result;
        }

        // A sequence longer than the array can never match.
        if (array.length < sequence.length) {
            return result;
        }

        //Distinct between EQUAL and CONTAINS
        boolean possibleEquals = (array.length == sequence.length);

        // Naive scan: at each start i, the inner loop extends the match and leaves on the first
        // mismatch. The first full match ends the search, so the offset is the lowest match.
        loop:
        for (int i = 0; i < array.length; i++) {
            int j = 0;
            while ((j < sequence.length)
                    && (i + j < array.length)
                    && (array[i + j] == sequence[j])) {
                if (j + 1 == sequence.length) {
                    // Equal lengths can only match at i = 0, which is why the offset is 0.
                    if (possibleEquals) {
                        result.setResult(ComparisonResult.EQUAL);
                        result.setOffset(0);
                        break loop;
                    } else {
                        result.setResult(ComparisonResult.CONTAINS);
                        // For example, array {1,2,3,4} and sequence {3,4} give CONTAINS at offset
                        // 2.
                        result.setOffset(i);
                        break loop;
                    }
                }
                j++;
            }
        }
        return result;
    }

    /**
     * Checks for equality of two byte arrays.
     *
     * @param arrayLeft Left byte array.
     * @param arrayRight Right byte array.
     * @return  true, if left array equals right array.
     */
    public static boolean bArrayEquals(byte[] arrayLeft, byte[] arrayRight) {
        return compareByteSequence(arrayLeft, arrayRight).getResult().equals(ComparisonResult.EQUAL);
    }

    /**
     * Checks, if left byte array contains right byte array.
     *
     * @param arrayLeft Large byte array.
     * @param arrayRight Small byte array, check if this is contained in left array.
     * @return  true, if right array is full contained in left array.
     */
    public static boolean bArrayContains(byte[] arrayLeft, byte[] arrayRight) {
        SearchResult result = compareByteSequence(arrayLeft, arrayRight);
        // EQUAL counts as contained, since equal arrays contain each other.
        return result.getResult().equals(ComparisonResult.CONTAINS) || result.getResult().equals(ComparisonResult.EQUAL);
    }

    /**
     * Find index of the occurence of the right byte array inside the left byte array.
     *
     * @param arrayLeft Large byte array.
     * @param arrayRight Small byte array, find index of this array inside the left array.
     * @return  Index of right array inside the left array, -1 if not found.
     */
    public static int findFirstOccurence(byte[] arrayLeft, byte[] arrayRight) {
        // Returns 0 for equal arrays and -1 when nothing is found or either array is null.
        return compareByteSequence(arrayLeft, arrayRight).getOffset();
    }

}
