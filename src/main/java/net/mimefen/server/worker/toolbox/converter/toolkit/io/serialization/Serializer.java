package net.mimefen.server.worker.toolbox.converter.toolkit.io.serialization;

import java.io.EOFException;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.jetbrains.annotations.NotNull;

/**
 * Turns {@link SerializableData} into bytes and back.
 *
 * @param <T_DATA> type of the serialized data
 */
public class Serializer<T_DATA extends SerializableData> {

    @NotNull
    private final ResourceReport report;

    /**
     * With EOF recovery, data ending early keeps the fields read so far and the early end is only reported.
     */
    private boolean recoverFromEOF = false;

    public Serializer(@NotNull ResourceReport report) {
        this.report = report;
    }

    @NotNull
    public Serializer<T_DATA> setRecoverFromEOF(boolean recoverFromEOF) {
        this.recoverFromEOF = recoverFromEOF;
        return this;
    }

    /**
     * Serializes the given data to a byte array (big endian).
     */
    public byte @NotNull [] serializeToRawData(@NotNull T_DATA data) throws IOException {
        // The bytes are taken inside the try, before the output is closed.
        try (CompositeDataOutput output = new CompositeDataOutput()) {
            data.serialize(output);
            return output.getData();
        }
    }

    /**
     * Reads the fields of target from the given bytes (big endian) and returns target.
     */
    @NotNull
    public T_DATA deserialize(byte @NotNull [] data, @NotNull T_DATA target) throws IOException {
        // The single-argument constructor reads in big endian, matching serializeToRawData.
        try (CompositeDataInput input = new CompositeDataInput(data)) {
            target.deserialize(input);
        } catch (EOFException ex) {
            if (!recoverFromEOF) {
                throw ex;
            }
            // Under recovery the returned target may be only partly filled.
            report.warning(ErrorCode.OUTPUT_FONT_LOAD_FAILURE, ex);
        }
        return target;
    }
}
