/*
 * Checks that the key store validator's start-up test signature succeeds with a freshly generated
 * 256-bit EC private key, passed in a key map under that key's name.
 */
package net.mimefen.server.worker.signature.keystore;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.KeyPairGenerator;
import java.util.HashMap;

import net.mimefen.result.Result;

import org.junit.jupiter.api.Test;

class KeyStoreValidatorTest {

    /** The start-up test signature accepts an EC key, which the signature web service signs with. */
    @Test
    void testSignatureWithEcKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        // The key is stored under its own name in the map, which matches how the validator
        // receives its key list.
        Key key = new Key("ec");
        key.setPrivateKey(generator.generateKeyPair().getPrivate());
        HashMap<String, Key> keyList = new HashMap<>();
        keyList.put(key.getKeyName(), key);

        // Result.toString is the failure message, so a failed signature shows the error.
        Result result = new KeyStoreValidator(null).createTestSignature(keyList);
        assertTrue(result.isSuccess(), result.toString());
    }
}
