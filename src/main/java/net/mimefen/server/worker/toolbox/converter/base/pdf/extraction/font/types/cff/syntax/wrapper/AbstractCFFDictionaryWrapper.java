package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.CFFDictionary;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTIntegerOperand;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTIntegerRange2Operand;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTNumberOperand;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTOperand;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTRealOperand;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract implementation of {@link CFFWrapper}, providing fundamental functionality to access wrapped CFF dictionaries.
 */
public abstract class AbstractCFFDictionaryWrapper extends AbstractCFFWrapper<CFFDictionary> {
    /**
     * Entries without an operator reject the whole dictionary; entries whose key is unknown are
     * dropped, so every remaining entry carries a dictionary key before sorting.
     */
    public AbstractCFFDictionaryWrapper(@NotNull CFFFont font, @NotNull CFFDictionary wrappedCFFData) throws IOException {
        super(font, wrappedCFFData);

        // Set dictionary key for each entry
        final List<DICTEntry> removedEntries = new ArrayList<>();
        for (DICTEntry entry : getWrappedData()) {
            if (entry.getOperator() == null) {
                throw new IOException("No operator found for topDICT entry");
            }
            final CFFDictionaryKey key = getDictionaryKey(entry);
            if (key == null) {
                // Unknown dictionary key, do not handle.
                removedEntries.add(entry);
                continue;
            }
            entry.setDictionaryKey(key);
        }
        // Removal is deferred until after the loop so the dictionary is not modified while it is
        // being iterated.
        getWrappedData().remove(removedEntries.toArray(new DICTEntry[0]));

        // Sorting runs only after every entry has its key, since the order may depend on the
        // assigned dictionary key.
        getWrappedData().sort();
    }

    /**
     * Retrieves the entry for the provided dictionary key, and returns a single int from the operands.
     * The value is left un-initialized, meaning it might be <code>null</code>.
     *
     * @param key the key to access.
     * @return the value, or <code>null</code>.
     * @throws IOException if the value count or type is invalid.
     */
    @Nullable
    protected Integer getSingleInt(@NotNull final CFFDictionaryKey key) throws IOException {
        return getSingle(Integer.class, key);
    }

    /**
     * Retrieves the entry for the provided dictionary key, and returns a single int from the operands.
     * If the key is not found, or the value is un-initialized, a default value is used.
     *
     * @param key          the key to access.
     * @param defaultValue the default value to be used if the value can not be retrieved, or is <code>null</code>.
     * @return the value, or the provided default value.
     * @throws IOException if the value count or type is invalid.
     */
    protected int getSingleInt(@NotNull final CFFDictionaryKey key, final int defaultValue) throws IOException {
        return getSingle(Integer.class, defaultValue, key);
    }

    /**
     * Retrieves the entry for the provided dictionary key, and sets a single int to the operands.
     *
     * @param value the value to be set.
     * @param key   the key to set.
     * @throws IOException if the value can not be set.
     */
    protected void setSingleInt(int value, @NotNull final CFFDictionaryKey key) throws IOException {
        getWrappedData().set(new DICTEntry(key, new DICTIntegerOperand(value)));
    }

    /**
     * Retrieves the entry for the provided dictionary key, and sets a single int to the operands, using a range2
     * integer operand. The resulting value is not checked.
     *
     * @param value the value to be set.
     * @param key   the key to set.
     * @throws IOException if the value can not be set.
     */
    void setSingleRange2Int(int value, @NotNull final CFFDictionaryKey key) throws IOException {
        getWrappedData().set(new DICTEntry(key, new DICTIntegerRange2Operand(value)));
    }

    /**
     * Retrieves the entry for the provided dictionary key, and returns a single double from the operands.
     * The value is left un-initialized, meaning it might be <code>null</code>.
     *
     * @param key the key to access.
     * @return the value, or <code>null</code>.
     * @throws IOException if the value count or type is invalid.
     */
    @Nullable
    protected Double getSingleDouble(@NotNull final CFFDictionaryKey key) throws IOException {
        return getSingle(Double.class, key);
    }

    /**
     * Retrieves the entry for the provided dictionary key, and returns a single double from the operands.
     * If the key is not found, or the value is un-initialized, a default value is used.
     *
     * @param key          the key to access.
     * @param defaultValue the default value to be used if the value can not be retrieved, or is <code>null</code>.
     * @return the value, or the provided default value.
     * @throws IOException if the value count or type is invalid.
     */
    protected double getSingleDouble(@NotNull final CFFDictionaryKey key, final double defaultValue) throws IOException {
        return getSingle(Double.class, defaultValue, key);
    }

    /**
     * Retrieves the entry for the provided dictionary key, and sets a single double to the operands.
     *
     * @param value the value to be set.
     * @param key   the key to set.
     * @throws IOException if the value can not be set.
     */
    protected void setSingleDouble(int value, @NotNull final CFFDictionaryKey key) throws IOException {
        // The value parameter is an int, so only whole numbers reach the real operand here.
        getWrappedData().set(new DICTEntry(key, new DICTRealOperand(value)));
    }

    /**
     * Retrieves the entry for the provided dictionary key, and returns a single boolean from an integer operand.
     * The value is left un-initialized, meaning it might be <code>null</code>.
     *
     * @param key the key to access.
     * @return the value, or <code>null</code>.
     * @throws IOException if the value count or type is invalid.
     */
    @Nullable
    protected Boolean getSingleBoolean(@NotNull final CFFDictionaryKey key) throws IOException {
        final Integer value = getSingle(Integer.class, key);
        if (value == null) {
            return null;
        }
        // Only the integer 1 reads as true; 0, 2 or -1 all read as false.
        return value == 1;
    }

    /**
     * Retrieves the entry for the provided dictionary key, and returns a single boolean from an integer operand.
     * If the key is not found, or the value is un-initialized, a default value is used.
     *
     * @param key          the key to access.
     * @param defaultValue the default value to be used if the value can not be retrieved, or is <code>null</code>.
     * @return the value, or the provided default value.
     * @throws IOException if the value count or type is invalid.
     */
    protected boolean getSingleBoolean(@NotNull final CFFDictionaryKey key, final boolean defaultValue) throws IOException {
        // A present entry holding a non-integer operand still throws rather than falling back to
        // the default.
        final Integer value = getSingle(Integer.class, key);
        if (value == null) {
            return defaultValue;
        }
        return value == 1;
    }

    /**
     * Retrieves the entry for the provided dictionary key, and sets a single boolean (as integer) to the operands.
     *
     * @param value the value to be set.
     * @param key   the key to set.
     * @throws IOException if the value can not be set.
     */
    protected void setSingleBoolean(final boolean value, @NotNull final CFFDictionaryKey key) throws IOException {
        getWrappedData().set(new DICTEntry(key, new DICTIntegerOperand(value ? 1 : 0)));
    }

    /**
     * Retrieves the entry for the provided dictionary key, and returns a single number from the operands.
     * The value is left un-initialized, meaning it might be <code>null</code>.
     *
     * @param key the key to access.
     * @return the value, or <code>null</code>.
     * @throws IOException if the value count or type is invalid.
     */
    @Nullable
    protected Double getSingleNumber(@NotNull final CFFDictionaryKey key) throws IOException {
        final Number numericValue = getSingle(Number.class, key);
        return numericValue == null ? null : numericValue.doubleValue();
    }

    /**
     * Retrieves the entry for the provided dictionary key, and returns a single number from the operands.
     * If the key is not found, or the value is un-initialized, a default value is used.
     *
     * @param key          the key to access.
     * @param defaultValue the default value to be used if the value can not be retrieved, or is <code>null</code>.
     * @return the value, or the provided default value.
     * @throws IOException if the value count or type is invalid.
     */
    protected double getSingleNumber(@NotNull final CFFDictionaryKey key, final double defaultValue) throws IOException {
        final Number numericValue = getSingle(Number.class, key);
        return numericValue == null ? defaultValue : numericValue.doubleValue();
    }

    /**
     * Retrieves the entry for the provided dictionary key, and sets a single number to the operands.
     *
     * @param value the value to be set.
     * @param key   the key to set.
     * @throws IOException if the value can not be set.
     */
    protected void setSingleNumber(final double value, @NotNull final CFFDictionaryKey key) throws IOException {
        // Whole finite values become integer operands and the rest become real operands, e.g. 3.0
        // gives an integer 3 while 2.5 stays real. NaN fails the floor comparison and is stored as
        // real. Whole values beyond the int range are narrowed by the cast.
        if (Double.isInfinite(value) || value != Math.floor(value)) {
            getWrappedData().set(new DICTEntry(key, new DICTRealOperand(value)));
        } else {
            getWrappedData().set(new DICTEntry(key, new DICTIntegerOperand((int) value)));
        }
    }

    /**
     * Retrieves the numbers associated with the provided dictionary key.
     * If the value is not found, <code>null</code> is returned.
     *
     * @param key the dictionary key to access.
     * @return an array of values, or <code>null</code>.
     * @throws IOException if a value type is invalid.
     */
    @Nullable
    protected Double[] getNumbersArray(@NotNull final CFFDictionaryKey key) throws IOException {
        return getNumbersArray(key, 0);
    }

    /**
     * Retrieves the numbers associated with the provided dictionary key. If the value length does not meet the
     * specification in parameter <code>expectedLength</code>, an {@link IOException} is thrown.
     * If the value is not found, <code>null</code> is returned.
     *
     * @param key            the dictionary key to access.
     * @param expectedLength the expected length of the value. Value length is ignored if <=0.
     * @return an array of values, or <code>null</code>.
     * @throws IOException if the value length or a value type is invalid.
     */
    @Nullable
    protected Double[] getNumbersArray(@NotNull final CFFDictionaryKey key, final int expectedLength) throws IOException {
        final List<Number> numericValues = getMultiple(Number.class, expectedLength, key);
        if (numericValues == null) {
            return null;
        }
        final Double[] doubleValues = new Double[numericValues.size()];
        for (int i = 0; i < numericValues.size(); i++) {
            doubleValues[i] = numericValues.get(i).doubleValue();
        }
        return doubleValues;
    }

    /**
     * Retrieves the numbers associated with the provided dictionary key. If the value length does not meet the
     * length of the provided default value, an {@link IOException} is thrown.
     * If the value is not found, the provided default value is returned.
     *
     * @param key            the dictionary key to access.
     * @param expectedLength the expected length of the value.
     * @param defaultValue   the default value to be returned in case of the value is not found.
     * @return an array of values, or the default value.
     * @throws IOException if the value length or a value type is invalid.
     */
    protected double[] getNumbersArray(@NotNull final CFFDictionaryKey key, final int expectedLength, final double[] defaultValue) throws IOException {
        // The defaults are boxed only so they can go through the generic lookup, and the caller's
        // own array is returned when the key is missing.
        final Number[] defaultNumbers = new Number[defaultValue.length];
        for (int i = 0; i < defaultValue.length; i++) {
            defaultNumbers[i] = defaultValue[i];
        }
        // The lookup below checks the length against the default array's length, not against
        // expectedLength.
        final List<Number> numericValues = getMultiple(Number.class, expectedLength, defaultNumbers, key);
        if (numericValues == null) {
            return defaultValue;
        }
        final double[] doubleValues = new double[numericValues.size()];
        for (int i = 0; i < numericValues.size(); i++) {
            doubleValues[i] = numericValues.get(i).doubleValue();
        }
        return doubleValues;
    }

    /**
     * Stores an array of double values associated with the provided dictionary key.
     *
     * @param values the values to be set.
     * @param key    the dictionary key to set all values to.
     * @throws IOException if a value can not be set.
     */
    protected void setNumbersArray(@NotNull final double[] values, @NotNull final CFFDictionaryKey key) throws IOException {
        setNumbersArray(values, key, 0);
    }

    /**
     * Stores an array of double values associated with the provided dictionary key.
     * If the value does not meet the
     * specification in parameter <code>expectedLength</code>, an {@link IOException} is thrown.
     *
     * @param values         the values to be set.
     * @param key            the dictionary key to set all values to.
     * @param expectedLength the expected length of the value. Value length is ignored if <=0.
     * @throws IOException if the value length is invalid or a value can not be set.
     */
    protected void setNumbersArray(@NotNull final double[] values, @NotNull final CFFDictionaryKey key, final int expectedLength) throws IOException {
        if (expectedLength > 0 && values.length != expectedLength) {
            throw new IOException(String.format("Expected value length of %d, but found length %d.", expectedLength, values.length));
        }
        final DICTNumberOperand<?>[] numberOperands = new DICTNumberOperand[values.length];
        for (int i = 0; i < values.length; i++) {
            final double value = values[i];
            // The same whole-number rule as setSingleNumber is applied to each element, so one
            // array can mix integer and real operands.
            numberOperands[i] = Double.isInfinite(value) || value != Math.floor(value) ? new DICTRealOperand(value) : new DICTIntegerOperand((int) value);
        }
        getWrappedData().set(new DICTEntry(key, numberOperands));
    }

    /**
     * Stores an array of integer values in the range2 format associated with the provided dictionary key.
     *
     * @param values the values to be set.
     * @param key    the dictionary key to set all values to.
     * @throws IOException if a value can not be set.
     */
    void setRange2NumbersArray(@NotNull final int[] values, @NotNull final CFFDictionaryKey key) throws IOException {
        setRange2NumbersArray(values, key, 0);
    }

    /**
     * Stores an array of integer values in the range2 format associated with the provided dictionary key.
     * If the value does not meet the specification in parameter <code>expectedLength</code>,
     * an {@link IOException} is thrown.
     *
     * @param values         the values to be set.
     * @param key            the dictionary key to set all values to.
     * @param expectedLength the expected length of the value. Value length is ignored if <=0.
     * @throws IOException if the value length is invalid or a value can not be set.
     */
    void setRange2NumbersArray(@NotNull final int[] values, @NotNull final CFFDictionaryKey key, final int expectedLength) throws IOException {
        if (expectedLength > 0 && values.length != expectedLength) {
            throw new IOException(String.format("Expected value length of %d, but found length %d.", expectedLength, values.length));
        }
        final DICTIntegerRange2Operand[] integerOperands = new DICTIntegerRange2Operand[values.length];
        for (int i = 0; i < values.length; i++) {
            final int value = values[i];
            integerOperands[i] = new DICTIntegerRange2Operand(value);
        }
        getWrappedData().set(new DICTEntry(key, integerOperands));
    }

    /**
     * Falls back to the default only when the key is absent; a wrong count or type still throws.
     */
    @NotNull
    protected <T_EXPECTED_TYPE> T_EXPECTED_TYPE getSingle(@NotNull final Class<T_EXPECTED_TYPE> expectedType,
                                                          @NotNull final T_EXPECTED_TYPE defaultValue, @NotNull final CFFDictionaryKey key) throws IOException {
        final T_EXPECTED_TYPE value = getSingle(expectedType, key);
        return value == null ? defaultValue : value;
    }

    /**
     * Returns null only when the key is absent. A present entry must hold exactly one operand
     * whose value is an instance of expectedType; Number accepts both integer and real operands.
     */
    @Nullable
    protected <T_EXPECTED_TYPE> T_EXPECTED_TYPE getSingle(@NotNull final Class<T_EXPECTED_TYPE> expectedType,
                                                          @NotNull final CFFDictionaryKey key) throws IOException {
        final DICTEntry entry = getWrappedData().get(key.getEntryKey());
        if (entry == null) {
            return null;
        }
        if (entry.getOperands().size() != 1) {
            throw new IOException("Invalid value count.");
        }
        final DICTOperand<?> operand = entry.getOperands().get(0);
        final Object value = operand.getValue();
        if (!expectedType.isInstance(value)) {
            throw new IOException("Unexpected value type.");
        }
        return expectedType.cast(value);
    }

    @Nullable
    protected <T_EXPECTED_TYPE> List<T_EXPECTED_TYPE> getMultiple(@NotNull final Class<T_EXPECTED_TYPE> expectedType,
                                                                  final int expectedLength, @NotNull final T_EXPECTED_TYPE[] defaultValue, @NotNull final CFFDictionaryKey key) throws IOException {
        // The length checked is defaultValue.length, and a length of 0 disables the check.
        final List<T_EXPECTED_TYPE> value = getMultiple(expectedType, defaultValue.length, key);
        return value == null ? Arrays.asList(defaultValue) : value;
    }

    /**
     * Every operand must match expectedType. The length is checked only when expectedLength is
     * positive, so 0 accepts any count, including an empty entry.
     */
    @Nullable
    protected <T_EXPECTED_TYPE> List<T_EXPECTED_TYPE> getMultiple(@NotNull final Class<T_EXPECTED_TYPE> expectedType,
                                                                  final int expectedLength, @NotNull final CFFDictionaryKey key) throws IOException {
        final DICTEntry entry = getWrappedData().get(key.getEntryKey());
        if (entry == null) {
            return null;
        }
        final List<T_EXPECTED_TYPE> values = new ArrayList<>();
        for (DICTOperand<?> operand : entry.getOperands()) {
            final Object value = operand.getValue();
            if (!expectedType.isInstance(value)) {
                throw new IOException("Unexpected value type.");
            }
            values.add(expectedType.cast(value));
        }
        if (expectedLength > 0 && values.size() != expectedLength) {
            throw new IOException(String.format("Expected value length of %d, but found length %d.", expectedLength, values.size()));
        }
        return values;
    }

    @NotNull
    public AbstractCFFDictionaryWrapper removeEntry(@NotNull final CFFDictionaryKey key) {
        getWrappedData().remove(key);
        return this;
    }

    /**
     * Returning null marks the entry as unknown, and the constructor then drops it.
     */
    @Nullable
    protected abstract CFFDictionaryKey getDictionaryKey(@NotNull DICTEntry dictEntry) throws IOException;

    @Override
    @NotNull
    public AbstractCFFDictionaryWrapper write(@NotNull final CompositeDataOutput output) throws IOException {
        super.write(output);
        return this;
    }

}
