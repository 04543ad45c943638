package net.mimefen.server.worker.converter.chromium.domain;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import net.mimefen.server.worker.converter.chromium.Command;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Access to streams of the dev tool
 */
public class IO extends Domain {

    /**
     * Upper bound requested per IO.read call; the browser may return less, so the loop runs until
     * eof.
     */
    private final static int MAX_BUFFER_SIZE = 3000 * 1024; // read 3000 KiB per loop

    @NotNull
    private final String streamHandle;

    /**
     * Constructor
     *
     * @param steamHandle stream handle
     * @param uri         Connection string to print CDT
     */
    IO(@NotNull String steamHandle, @NotNull URI uri) {
        super(uri);
        this.streamHandle = steamHandle;
    }

    /**
     * Reads a stream until file is loaded
     *
     * @param file File to append the stream content to
     * @throws IOException error
     */
    public void read(File file) throws IOException {
        // An empty handle means there is nothing to read, and IO.close is not sent either.
        if (streamHandle.isEmpty()) {
            return;
        }
        try {
            boolean eof;
            Map<String, Object> params;

            do {
                // A fresh map per round, since each command keeps its own params.
                params = new HashMap<>();
                params.put("handle", streamHandle);
                params.put("size", MAX_BUFFER_SIZE);
                Command command = sendCommand("IO.read", params, "");
                // A missing result ends the read, but the finally block still closes the stream
                // handle.
                if (command.getCommandResult() == null) {
                    throw new IOException("Unable to read content from steam");
                }
                // A missing or non-"true" eof value parses as false, so reading continues.
                eof = Boolean.parseBoolean(command.getCommandResult().result.get("eof"));

                // Data that arrives together with eof=true is written as well.
                if (!eof || command.getCommandResult().result.get("data") != null) {
                    String data = command.getCommandResult().result.get("data");
                    boolean base64Encoded = Boolean.parseBoolean(command.getCommandResult().result.get("base64Encoded"));
                    byte[] fileData;
                    if (base64Encoded) {
                        fileData = Base64.decodeBase64(data);
                    } else {
                        // Unencoded data is converted with the platform default charset.
                        fileData = data.getBytes();
                    }
                    // Chunks are appended, so a file that already exists keeps its old content in
                    // front of the new data.
                    FileUtils.writeByteArrayToFile(file, fileData, true);
                }
            } while (!eof);

        } finally {
            // The stream is closed on success and on failure, so the browser can free the handle.
            Map<String, Object> params = new HashMap<>();
            params.put("handle", streamHandle);
            sendCommand("IO.close", params, "");
        }
    }

}
