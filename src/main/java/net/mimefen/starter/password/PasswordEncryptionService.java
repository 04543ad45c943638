package net.mimefen.starter.password;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Encrypts the passwords that the settings store (AES-GCM). The key is derived (PBKDF2) from the
 * random secret in the key file "secret.key", which the first start creates. Encrypted values
 * carry the prefix {@value #PREFIX}; any other value counts as plain text.
 */
public final class PasswordEncryptionService {

    /**
     * Prefix of encrypted values.
     */
    private static final String PREFIX = "{AES}";

    private static final PasswordEncryptionService INSTANCE = new PasswordEncryptionService();
    /**
     * The salt is fixed, so the same key file always derives the same key, and decrypt depends on
     * that across restarts. Changing SALT or ITERATIONS makes every stored value undecryptable.
     */
    private static final byte[] SALT = "mimeFen settings".getBytes(StandardCharsets.UTF_8);
    private static final int ITERATIONS = 65536;
    /**
     * 12 bytes is the standard GCM nonce length. encrypt stores the IV in front of the cipher
     * text, and decrypt reads it back from the first 12 bytes.
     */
    private static final int IV_LENGTH = 12;
    /**
     * The cipher appends a 16-byte tag. A wrong key or an altered value makes doFinal fail instead
     * of returning wrong text.
     */
    private static final int TAG_BITS = 128;

    private final SecureRandom secureRandom = new SecureRandom();

    @Nullable
    private SecretKey secretKey;

    /**
     * The constructor is private, so only INSTANCE exists and the starter and the application use
     * one key.
     */
    private PasswordEncryptionService() {
    }

    /**
     * @return the instance shared by the starter and the application
     */
    @NotNull
    public static PasswordEncryptionService getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the secret of the key file, creating the file with a new random secret (readable by
     * the owner only) when it does not exist, and derives the key from it.
     *
     * @param keyFile key file, e.g. conf/secret.key
     */
    public synchronized void initKeyFile(@NotNull File keyFile)
            throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
        if (!keyFile.exists()) {
            // The 32 random bytes are written Base64-encoded, which gives 44 ASCII characters that
            // are read back as text below.
            byte[] secret = new byte[32];
            secureRandom.nextBytes(secret);
            Files.createDirectories(keyFile.getAbsoluteFile().getParentFile().toPath());
            Files.write(keyFile.toPath(), Base64.getEncoder().encode(secret));
            // On file systems without POSIX attributes the file keeps the default permissions.
            if (keyFile.toPath().getFileSystem().supportedFileAttributeViews().contains("posix")) {
                Files.setPosixFilePermissions(keyFile.toPath(), PosixFilePermissions.fromString("rw-------"));
            }
        }
        // The Base64 text itself, not the decoded bytes, is the PBKDF2 password. trim drops a
        // trailing line break, so an edited file still derives the same key.
        char[] secret = new String(Files.readAllBytes(keyFile.toPath()), StandardCharsets.US_ASCII).trim().toCharArray();
        if (secret.length == 0) {
            throw new IOException("Key file '" + keyFile + "' is empty");
        }
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        // A 256-bit derived key means AES-256.
        byte[] key = factory.generateSecret(new PBEKeySpec(secret, SALT, ITERATIONS, 256)).getEncoded();
        secretKey = new SecretKeySpec(key, "AES");
    }

    /**
     * @return true if the value is encrypted by this service
     */
    private static boolean isEncrypted(@Nullable String value) {
        return value != null && value.startsWith(PREFIX);
    }

    /**
     * Encrypts a plain value; empty and already encrypted values are returned as they are.
     *
     * @param value plain value
     * @return encrypted value with prefix
     * @throws GeneralSecurityException if no key file is loaded or the cipher fails
     */
    @Nullable
    public String encrypt(@Nullable String value) throws GeneralSecurityException {
        // Prefixed values are returned unchanged, so encrypting twice does no harm. An empty value
        // stays empty and is never stored encrypted.
        if (value == null || value.isEmpty() || isEncrypted(value)) {
            return value;
        }
        // A fresh IV on every call makes the same plain value encrypt differently each time. A GCM
        // nonce must never repeat under one key.
        byte[] iv = new byte[IV_LENGTH];
        secureRandom.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // The layout after the prefix is Base64(iv, cipher text, tag). For example, 5 plain bytes
        // give 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
        return PREFIX + Base64.getEncoder().encodeToString(
                ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
    }

    /**
     * Decrypts an encrypted value; a value without prefix is plain text and returned as it is.
     *
     * @param value encrypted or plain value
     * @return plain value
     * @throws GeneralSecurityException if no key file is loaded or the value was not encrypted
     *                                  with this key
     */
    @Nullable
    public String decrypt(@Nullable String value) throws GeneralSecurityException {
        // Null and unprefixed values pass through unchanged, so passwords written by hand in plain
        // text keep working.
        if (!isEncrypted(value)) {
            return value;
        }
        byte[] data;
        try {
            data = Base64.getDecoder().decode(value.substring(PREFIX.length()));
        } catch (IllegalArgumentException ex) {
            throw new GeneralSecurityException("Encrypted value is not valid", ex);
        }
        // At least one byte must follow the IV. Data shorter than the IV plus the tag still fails
        // later, in doFinal.
        if (data.length <= IV_LENGTH) {
            throw new GeneralSecurityException("Encrypted value is too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    @NotNull
    private synchronized SecretKey getKey() throws GeneralSecurityException {
        // Calling encrypt or decrypt before initKeyFile fails here with a clear message instead of
        // inside the cipher.
        if (secretKey == null) {
            throw new GeneralSecurityException("No key file loaded");
        }
        return secretKey;
    }
}
