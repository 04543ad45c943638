package net.mimefen.ws.rest.helper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;

class LimitedSizeInputStreamTest {

    private static final byte[] DATA = new byte[10_000];

    @Test
    void uploadPastTheLimitIsRefused() {
        // The limit is one byte short of the data, so reading must fail.
        InputStream stream = new LimitedSizeInputStream(new ByteArrayInputStream(DATA), DATA.length - 1);
        assertThrows(IOException.class, () -> IOUtils.toByteArray(stream));
    }

    @Test
    void uploadUpToTheLimitOrWithoutLimitIsRead() throws IOException {
        assertArrayEquals(DATA, IOUtils.toByteArray(new LimitedSizeInputStream(new ByteArrayInputStream(DATA), DATA.length)));
        // A limit of 0 means no limit, not a limit of zero bytes.
        assertArrayEquals(DATA, IOUtils.toByteArray(new LimitedSizeInputStream(new ByteArrayInputStream(DATA), 0)));
    }
}
