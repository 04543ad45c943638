/*
 * Opens a JKS, PKCS#11 or PKCS#12 key store, loads its keys and checks that they work. A
 * checkKeyStore overload stores the type, password and optional raw bytes, then validateKeyStore
 * creates the KeyStore. The store is read from bytes, from a file named "keystore" or from a
 * PKCS#11 token, and one Key per alias is put into keyStoreAliasMap with an empty password.
 * loadKeys applies the configured passwords, copies usable keys into the caller's map and picks a
 * default alias. createTestSignature and validateCertificates check access to the keys and their
 * chains, and close logs out of the PKCS#11 provider. The keyStore field stays null until
 * checkKeyStore has run, so that call must come first.
 */
package net.mimefen.server.worker.signature.keystore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.LoginException;
import javax.smartcardio.Card;
import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.starter.config.schema.application.KeystoreEntryType;
import net.mimefen.starter.config.schema.application.KeystoreType;
import net.mimefen.system.Messages;
import net.mimefen.system.keystore.CertificateVerificationException;
import net.mimefen.system.keystore.CertificateVerifier;
import net.mimefen.ws.rest.beans.keystore.KeystoreBean;
import net.mimefen.ws.soap.signature.PKCS11PasswordCallbackHandler;
import net.mimefen.ws.soap.signature.PKCS11Provider;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyStoreValidator implements AutoCloseable {

    /**
     * Logger for this class
     */
    private final static Logger LOGGER = LoggerFactory.getLogger(KeyStoreValidator.class);

    /**
     * Keys by alias. validateKeyStore fills this map, getPasswordsForKeys sets passwords on its
     * entries, and loadKeys reads it. Being a HashMap, its iteration order, and so the choice of
     * defaultAlias, is not the store's alias order.
     */
    private final Map<String, Key> keyStoreAliasMap = new HashMap<>();
    /**
     * Stays null until validateKeyStore has created the store.
     */
    private KeyStore keyStore = null;
    /**
     * Set only for PKCS#11 when the provider reports itself available; otherwise it stays empty.
     */
    private String providerName = "";
    /**
     * Holds the folder from the constructor until a checkKeyStore call replaces it with that
     * folder's "keystore" child.
     */
    private File keyStoreFile = null;
    /**
     * When non-null these bytes are loaded instead of keyStoreFile.
     */
    @Nullable
    private byte[] keyStoreData = null;
    private String keyStorePassword;
    /**
     * Empty until loadKeys loads its first key.
     */
    private String defaultAlias = "";
    private KeyStoreType keyStoreType;

    /**
     * Create new instance.
     *
     * @param keyStoreFile Key store folder (or null)
     */
    public KeyStoreValidator(File keyStoreFile) {
        // A null argument leaves the field null, which the KeystoreBean overload of checkKeyStore
        // rejects. The KeystoreType overload does not check, and File(null, "keystore") resolves
        // to a relative "keystore" path.
        if (keyStoreFile != null) this.keyStoreFile = keyStoreFile;
    }

    /**
     * Get key store instance.
     *
     * @return Key store
     */
    public KeyStore getKeyStore() {
        return keyStore;
    }

    /**
     * Get key store type.
     *
     * @return Key store type, set by checkKeyStore
     */
    public KeyStoreType getKeyStoreType() {
        return keyStoreType;
    }

    /**
     * Get provider name.
     *
     * @return Provider name
     */
    String getProviderName() {
        return providerName;
    }

    /**
     * Get default alias.
     *
     * @return Default alias
     */
    public String getDefaultAlias() {
        return defaultAlias;
    }

    /**
     * Get the key store file
     *
     * @return The key store file
     */
    private File getKeyStoreFile() {
        // Resolves against the current keyStoreFile, so every call after the first goes one folder
        // deeper.
        return new File(keyStoreFile, "keystore");
    }

    /**
     * Check if given key store is okay and return the error.
     *
     * @param configFolder     Configuration folder
     * @param keystoreSettings Keystore settings
     * @param keystoreData     Keystore data (or null to read the keystore file)
     * @return Error (if any)
     */
    public Result checkKeyStore(File configFolder, KeystoreBean keystoreSettings, @Nullable byte[] keystoreData) {
        // Only this overload guards against a missing folder; the result carries the message and
        // the store is left untouched.
        if (this.keyStoreFile == null) {
            return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA).addMessage("No keystore file");
        }
        this.keyStoreType = keystoreSettings.getKeystoreType();
        this.keyStoreFile = this.getKeyStoreFile();
        // Null means validateKeyStore reads keyStoreFile from disk.
        this.keyStoreData = keystoreData;
        this.keyStorePassword = keystoreSettings.getKeystorePassword();
        return validateKeyStore(configFolder);
    }

    /**
     * Check if given key store is okay and return the error.
     *
     * @param configFolder Configuration folder
     * @param keystoreType Keystore of the configuration file
     * @return Error (if any)
     */
    public Result checkKeyStore(File configFolder, KeystoreType keystoreType) {
        // The configured type name is mapped to the enum before the file path and password are
        // set.
        this.keyStoreType = KeyStoreType.fromName(keystoreType.getType());
        this.keyStoreFile = this.getKeyStoreFile();
        this.keyStorePassword = keystoreType.getPassword();
        // Only this overload checks the card terminals, and only for PKCS#11; a failure there
        // stops before the provider is set up.
        if (this.keyStoreType.equals(KeyStoreType.PKCS11)) {
            Result result = this.validateCardTerminals();
            if (result.isError()) {
                return result;
            }
        }
        return validateKeyStore(configFolder);
    }

    /**
     * Validates the JVM installed card and terminal(s)
     *
     * @return Success if everything is available
     */
    private Result validateCardTerminals() {
        // The default terminal factory of the JVM; an empty terminal list passes with no error.
        TerminalFactory factory = TerminalFactory.getDefault();
        List<CardTerminal> terminals;
        try {
            terminals = factory.terminals().list();
        } catch (CardException ex) {
            return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex)
                    .addMessage("No card terminals available for 'PKCS11' keystore", false);
        }
        for (CardTerminal cardTerminal : terminals) {
            String cardName = cardTerminal.toString();
            boolean cardAvailable;
            try {
                // A presence check that throws is treated like an empty slot, so the terminal is
                // only logged.
                cardAvailable = cardTerminal.isCardPresent();
            } catch (CardException ignored) {
                cardAvailable = false;
            }
            if (!cardAvailable) {
                LOGGER.info("Installed card terminal: '{}' (card available: {})", cardName, false);
                continue;
            }
            Card card = null;
            try {
                // "*" accepts any protocol the card offers; a failed connect aborts the whole
                // check with the root-cause message.
                card = cardTerminal.connect("*");
                cardName = card.toString();
            } catch (CardException ex) {
                return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex)
                        .addMessage("Card exception: " + ExceptionUtils.getRootCauseMessage(ex), false);
            } finally {
                // Runs even when connect failed, so the log may claim a card for a terminal that
                // just raised an error.
                LOGGER.info("Installed card terminal: '{}' (card available: {})", cardName, true);
                try {
                    if (card != null) {
                        // Passing false disconnects without resetting the card, and errors while
                        // disconnecting are swallowed.
                        card.disconnect(false);
                    }
                } catch (CardException ignored) {
                }
            }
        }
        return Result.SUCCESS;
    }

    /**
     * Validate key store.
     *
     * @param configFolder Configuration folder
     * @return Error (if any)
     */
    private Result validateKeyStore(File configFolder) {
        // A PKCS#11 token has no file to read, so its KeyStore is taken from the builder instead
        // of being loaded from a stream.
        boolean useFile = true;
        try {
            switch (keyStoreType) {
                case JKS:
                    keyStore = KeyStore.getInstance(keyStoreType.getName());
                    break;
                case PKCS11:
                    useFile = false;
                    PKCS11Provider pkcs11Provider;
                    try {
                        // The provider configuration must sit as "pkcs11.cfg" in configFolder; a
                        // missing or unreadable file ends here.
                        File pkcsConfigFile = new File(configFolder, "pkcs11.cfg");
                        if (!pkcsConfigFile.exists() || !pkcsConfigFile.canRead()) {
                            throw new IOException("Unable to read the configuration file '" +
                                    pkcsConfigFile.getAbsolutePath() + "'");
                        }
                        pkcs11Provider = new PKCS11Provider(pkcsConfigFile);
                        // An unavailable provider is not rejected here; providerName just stays
                        // empty and the builder below is still tried.
                        if (pkcs11Provider.isAvailable()) {
                            this.providerName = pkcs11Provider.getName();
                        }
                    } catch (Exception ex) {
                        Result result = Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex);
                        // A message is added only when the exception has a cause, so the
                        // IOException for a missing cfg file yields a result without one.
                        if (ex.getCause() != null) {
                            result = result.addMessage(Messages.format("Unable to initialize the PKCS#11 provider with the configuration ({})",
                                    ex.getCause().getMessage(), true));
                        }
                        return result;
                    }
                    // The handler supplies the store password when the token asks for it during
                    // getKeyStore.
                    PKCS11PasswordCallbackHandler passwordCallbackHandler = new PKCS11PasswordCallbackHandler(this.keyStorePassword);
                    KeyStore.Builder builder = KeyStore.Builder.newInstance("PKCS11", pkcs11Provider.getProvider(),
                            new KeyStore.CallbackHandlerProtection(passwordCallbackHandler));
                    this.keyStore = builder.getKeyStore();
                    Provider provider = this.keyStore.getProvider();
                    // Registering the same handler on the AuthProvider lets later logins on the
                    // provider get the password too.
                    if (provider instanceof AuthProvider) {
                        ((AuthProvider) this.keyStore.getProvider()).setCallbackHandler(passwordCallbackHandler);
                    }
                    break;
                case PKCS12:
                    // PKCS#12 is read through a new BouncyCastle provider instance, whereas JKS
                    // uses the default providers.
                    keyStore = KeyStore.getInstance(keyStoreType.getName(), new BouncyCastleProvider());
                    break;
                default:
                    // Reached for any enum value other than the three handled types.
                    return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA)
                            .addMessage("Unknown keystore type");
            }
        } catch (KeyStoreException ex) {
            Result result = Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex);
            // For PKCS#11 the builder's own message is often generic, so the root-cause message is
            // appended after "; " when it is not empty.
            if (keyStoreType.equals(KeyStoreType.PKCS11)) {
                String message = ex.getMessage();
                String rootMessage = ExceptionUtils.getRootCauseMessage(ex);
                if (!rootMessage.isEmpty()) {
                    message += "; " + rootMessage;
                }
                result.addMessage(Messages.format("Unable to access the '{}' keystore ({})", keyStoreType.getName(),
                        message), false);
            } else {
                result.addMessage(Messages.format("Unable to access the '{}' keystore ({})", keyStoreType.getName(),
                        ex.getMessage()), false);
            }
            return result;
        }
        try {
            if (useFile) {
                // try-with-resources closes the file or byte stream once loading ends, whether it
                // succeeds or throws.
                try (InputStream fileInput = this.keyStoreData == null ? new FileInputStream(this.keyStoreFile)
                        : new ByteArrayInputStream(this.keyStoreData)) {
                    // A wrong store password surfaces as an IOException and is reported by the
                    // last catch below.
                    this.keyStore.load(fileInput, this.keyStorePassword.toCharArray());
                }
                LOGGER.info("Using keystore '{}' (type: '{}', entries: '{}')", this.keyStoreFile.getAbsolutePath(),
                        keyStore.getType(), keyStore.size());
            } else {
                // The token has no path, so a fixed label stands in its place in the log line.
                LOGGER.info("Using keystore '{}' (type: '{}', entries: '{}')", "Cryptographic Token",
                        this.keyStore.getType(), this.keyStore.size());
            }
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String aliasName = aliases.nextElement();
                // Name and alias are both the alias. The password starts empty and may be replaced
                // in loadKeys, so keys without a configured entry are read with an empty password.
                Key key = new Key(aliasName);
                key.setKeyAlias(aliasName);
                key.setKeyPassword("");
                keyStoreAliasMap.put(aliasName, key);
                LOGGER.info("Keystore contains key with alias name '{}'", aliasName);
            }
            return Result.SUCCESS;
        } catch (NoSuchAlgorithmException ex) {
            return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex)
                    .addMessage(Messages.format("Unable to use the requested cryptographic algorithm ({})",
                            ex.getMessage()), false);
        } catch (CertificateException ex) {
            return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex)
                    .addMessage(Messages.format("Unable to access the certificates in keystore ({})", ex.getMessage()),
                            false);
        } catch (IOException | KeyStoreException ex) {
            return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex)
                    .addMessage(Messages.format("Unable to use '{}' keystore ({})", keyStoreType.getName(),
                            ex.getMessage()), false);
        }
    }

    /**
     * Get passwords according to the configuration
     *
     * @param keystoreEntryTypeList The list of keystore entries
     */
    private void getPasswordsForKeys(List<KeystoreEntryType> keystoreEntryTypeList) {
        // Without a list every key keeps its empty password.
        if (keystoreEntryTypeList == null) {
            return;
        }
        for (KeystoreEntryType keystoreEntryType : keystoreEntryTypeList) {
            // Entries for aliases not in the store are ignored; if an alias appears twice, its
            // last password wins.
            final Key key = this.keyStoreAliasMap.get(keystoreEntryType.getAlias());
            if (key != null) {
                key.setKeyPassword(keystoreEntryType.getPassword());
            }
        }
    }

    /**
     * Gets key data from the key store.
     *
     * @param keyList               The supplied keys
     * @param keystoreEntryTypeList A list of the key passwords of the configuration
     * @return True, if at least one key was loaded, otherwise false.
     */
    public boolean loadKeys(HashMap<String, Key> keyList, List<KeystoreEntryType> keystoreEntryTypeList) {
        // Passwords must be in place before getKeyByAlias reads the private keys.
        this.getPasswordsForKeys(keystoreEntryTypeList);

        // A key that fails is logged and skipped, so one bad alias does not stop the others.
        for (Key key : this.keyStoreAliasMap.values()) {
            try {
                if (getKeyByAlias(key)) {
                    // The caller's map is keyed by key name, which equals the alias, so an
                    // existing entry with that name is replaced.
                    keyList.put(key.getKeyName(), key);
                    // Only the first key loaded becomes the default; later calls keep an earlier
                    // default.
                    if (this.defaultAlias.isEmpty()) {
                        this.defaultAlias = key.getKeyName();
                    }
                    LOGGER.info("Using key '{}' (alias '{}'; private key loaded: {})", key.getKeyName(),
                            key.getKeyAlias(), key.getPrivateKey() != null ? "true" : "false");
                } else {
                    LOGGER.error("Unable to find key '{}' (Alias '{}') in keystore", key.getKeyName(),
                            key.getKeyAlias());
                }
            } catch (GeneralSecurityException ex) {
                LOGGER.error("Unable to access key '{}' (Alias '{}') in the keystore ('{}')", key.getKeyName(),
                        key.getKeyAlias(), ex.getMessage());
            }
        }

        // Tests the whole caller map, so entries it already held before the call also count as
        // success.
        if (keyList.isEmpty()) {
            LOGGER.error("Unable to read at least one key from the keystore");
            return false;
        }
        return true;
    }

    /**
     * Loads the certificate chain and the private key for the alias of the given key from the key store.
     *
     * @param key The key
     * @return Status information
     * @throws GeneralSecurityException Key store access error
     */
    private boolean getKeyByAlias(Key key) throws GeneralSecurityException {
        if (this.keyStore == null || key == null) {
            return false;
        }
        // An empty store makes every key fail here.
        if (!this.keyStore.aliases().hasMoreElements()) {
            return false;
        }
        // Keys from keyStoreAliasMap always carry an alias. For a Key with an empty alias, the
        // loop ends on the last alias enumerated, whichever that is.
        if (key.getKeyAlias().isEmpty()) {
            Enumeration e = this.keyStore.aliases();
            while (e.hasMoreElements()) {
                key.setKeyAlias((String) e.nextElement());
            }
        }
        // Certificate-only entries end up in the "unable to find" log in loadKeys.
        if (!this.keyStore.isKeyEntry(key.getKeyAlias())) {
            return false;
        }
        key.setChain(this.keyStore.getCertificateChain(key.getKeyAlias()));
        try {
            // A wrong password or unreadable key does not fail the alias. The key keeps its chain
            // with a null private key, is still added by loadKeys, and is skipped by
            // createTestSignature.
            key.setPrivateKey((PrivateKey) this.keyStore.getKey(key.getKeyAlias(), key.getKeyPassword().toCharArray()));
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException ex) {
            key.setPrivateKey(null);
        }
        return true;
    }

    /**
     * Creates a test signature with each loaded private key to check the key access.
     *
     * @param keyList Key list
     * @return Result
     */
    public Result createTestSignature(HashMap<String, Key> keyList) {
        // Nothing to test counts as success.
        if (keyList == null || keyList.size() == 0) {
            return Result.SUCCESS;
        }

        for (Map.Entry<String, Key> keyEntry : keyList.entrySet()) {
            try {
                final Key key = keyEntry.getValue();
                // Keys whose private key could not be recovered are not tested and do not cause an
                // error.
                if (key.getPrivateKey() == null) {
                    continue;
                }

                // NONEwithRSA signs the raw bytes without hashing and is used for RSA keys; EC and
                // DSA keys are tested with a hashing signature algorithm matching their type.
                String keyAlgorithm = key.getPrivateKey().getAlgorithm();
                // Any algorithm name other than EC, ECDSA or DSA falls through to NONEwithRSA. For
                // example "RSA" maps to NONEwithRSA and "EC" to SHA256withECDSA.
                Signature signature = Signature.getInstance("EC".equals(keyAlgorithm) || "ECDSA".equals(keyAlgorithm)
                        ? "SHA256withECDSA" : "DSA".equals(keyAlgorithm) ? "SHA256withDSA" : "NONEwithRSA");
                signature.initSign(key.getPrivateKey());
                // The bytes are arbitrary; only whether signing succeeds matters.
                signature.update("dummy".getBytes());
                signature.sign();
            } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException ex) {
                // The first key that fails ends the loop, so later keys are left untested.
                return Result.build(Error.SIGNATURE_PRIVATE_KEY_ACCESS_ERROR, ex)
                        .addParameter(ExceptionUtils.getRootCauseMessage(ex));
            }
        }

        return Result.SUCCESS;
    }

    /**
     * Logout from a PKCS#11, e.g. from the SmartCard Key Store
     */
    private void logoutFromPKCS11() {
        // Only a PKCS#11 store that was actually created has a session to end.
        if (this.keyStore == null || !this.keyStoreType.equals(KeyStoreType.PKCS11)) {
            return;
        }
        Provider provider = this.keyStore.getProvider();
        if (!(provider instanceof AuthProvider)) {
            return;
        }
        try {
            ((AuthProvider) provider).logout();
        } catch (LoginException ex) {
            // A failed logout is logged at debug level only, so close never throws.
            LOGGER.debug("", ex);
        }
    }

    /**
     * Verify the certificates of the key store.
     *
     * @return Error, if any certificate is invalid.
     */
    public Result validateCertificates() {
        try {
            // Each alias is checked against its own chain, which is passed as the additional
            // certificates. The first alias that fails verification decides the result.
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String element = aliases.nextElement();
                Certificate cert = keyStore.getCertificate(element);
                Certificate[] chain = keyStore.getCertificateChain(element);

                try {
                    Set<X509Certificate> additionalCerts = new HashSet<>();
                    for (Certificate certificate : chain) {
                        additionalCerts.add((X509Certificate) certificate);
                    }
                    CertificateVerifier.verifyCertificate((X509Certificate) cert, additionalCerts);
                } catch (CertificateVerificationException ex) {
                    return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex);
                }
            }
            return Result.SUCCESS;
        } catch (KeyStoreException ex) {
            return Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex);
        }
    }

    @Override
    public void close() {
        // Only the PKCS#11 logout is done; the fields and the loaded keys stay as they were.
        this.logoutFromPKCS11();
    }
}
