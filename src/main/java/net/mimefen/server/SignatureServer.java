/*
 * Runs the signature web service by preparing signing keys and an optional timestamp authority,
 * then handing that state to each SignatureWorker. initResources requires the Bouncy Castle
 * provider. If the configured key store type is NONE, it builds a one-month self-signed RSA
 * certificate in an in-memory JKS store; otherwise it loads and test-signs keys from the
 * configured store through KeyStoreValidator. The fields keyList, keyStore, keyStoreType,
 * timestampServer and defaultKeyName are filled there and read by initWorker and setWorkerOptions,
 * so workers only get usable key data after initResources has returned true.
 */
package net.mimefen.server;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.mimefen.application.ServerType;
import net.mimefen.pdf.signature.TSAClient;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.SignatureWorker;
import net.mimefen.server.worker.Worker;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.server.worker.signature.TimestampServer;
import net.mimefen.server.worker.signature.keystore.Key;
import net.mimefen.server.worker.signature.keystore.KeyStoreType;
import net.mimefen.server.worker.signature.keystore.KeyStoreValidator;
import net.mimefen.starter.config.schema.application.KeystoreType;
import net.mimefen.starter.config.schema.application.TsaType;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.directories.DirectoryName;
import net.mimefen.ws.soap.exception.SignatureException;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v1CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignatureServer extends Server {


    /**
     * RSA key size in bits for the fallback certificate's key pair.
     */
    private static final int GENERIC_CERTIFICATE_KEY_SIZE = 1024;
    /**
     * One value serves as the fallback key's name, its alias and its key store entry alias, and it
     * becomes defaultKeyName.
     */
    private static final String GENERIC_CERTIFICATE_NAME = "Generic self-signed certificate";
    private static final String GENERIC_CERTIFICATE_X509_CN = "CN=Test CA Certificate";
    private static final String GENERIC_CERTIFICATE_X509_OU = "OU=-";
    private static final String GENERIC_CERTIFICATE_X509_O = "O=-";
    private static final String GENERIC_CERTIFICATE_X509_L = "L=Fulda";
    private static final String GENERIC_CERTIFICATE_X509_ST = "ST=Hessen";
    private static final String GENERIC_CERTIFICATE_X509_C = "C=DE";
    /**
     * Comma-joined parts in the form X500Name parses; the same name is used as both issuer and
     * subject, which is what makes the fallback certificate self-signed.
     */
    public static final String GENERIC_CERTIFICATE_X500_NAME =
            GENERIC_CERTIFICATE_X509_CN +
                    "," +
                    GENERIC_CERTIFICATE_X509_OU +
                    "," +
                    GENERIC_CERTIFICATE_X509_O +
                    "," +
                    GENERIC_CERTIFICATE_X509_L +
                    "," +
                    GENERIC_CERTIFICATE_X509_ST +
                    "," +
                    GENERIC_CERTIFICATE_X509_C;

    private static final Logger LOGGER = LoggerFactory.getLogger(SignatureServer.class);

    /**
     * Signing keys by key name, filled either by buildGenericCertificateBC or by
     * KeyStoreValidator.loadKeys; a put with a name already present replaces the earlier key.
     */
    private final HashMap<String, Key> keyList = new HashMap<>();
    /**
     * Stays null until initResources sets it from the generated store or the validator.
     */
    private KeyStore keyStore = null;
    private KeyStoreType keyStoreType = KeyStoreType.NONE;
    @NotNull
    private TimestampServer timestampServer = new TimestampServer(new TsaType());
    /**
     * Empty until initResources sets it to the generic certificate name or to the validator's
     * default alias; setWorkerOptions passes it to each worker.
     */
    private String defaultKeyName = "";
    /**
     * Set in initResources from the Bouncy Castle provider before any key pair is generated,
     * because the RSA generator is looked up by this name.
     */
    private String providerName = "";

    public SignatureServer(Configuration configuration) {
        super(
                configuration,
                ServerType.SIGNATURE,
                configuration.getApplicationConfig().getData().getWebservices().getSignature()
        );
    }

    @Override
    protected boolean initWorker(Worker worker) {
        if (worker == null) {
            return false;
        }
        ((SignatureWorker) worker).setKeyStoreData(keyStoreType, keyStore, timestampServer, keyList);
        return true;
    }

    @Override
    protected Worker getNewWorker(int threadPos) {
        // Each worker gets its own WorkerDirectory under the server directory, distinguished by
        // threadPos.
        return new SignatureWorker(
                getConfiguration(),
                new WorkerDirectory(
                        getServerDirectory(),
                        threadPos
                ),
                threadPos
        );
    }

    @Override
    protected void setWorkerOptions(Worker worker) {
        if (worker == null) {
            return;
        }
        ((SignatureWorker) worker).setKeyOptions(defaultKeyName);

    }

    /**
     * Returns the field itself rather than a copy, so callers can change the server's key map.
     */
    public Map<String, Key> getKeyList() {
        return keyList;
    }

    /**
     * Creates a generic certificate (Bouncy Castle)
     *
     * @return true if generation was successful
     */
    private boolean buildGenericCertificateBC() {
        try {
            LOGGER.info("No keystore file defined. Creating a generic self signed certificate.");

            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA", providerName);
            keyPairGen.initialize(GENERIC_CERTIFICATE_KEY_SIZE);
            KeyPair keyPair = keyPairGen.generateKeyPair();

            Calendar expiryDate = Calendar.getInstance();
            // Validity runs from now to the same moment one month later; for example, a
            // certificate created 15 March 10:00 expires 15 April 10:00.
            expiryDate.add(Calendar.MONTH, 1);

            // The serial is the current time in milliseconds, so certificates made at least one
            // millisecond apart get different serials.
            BigInteger serialNumber = BigInteger.valueOf(System.currentTimeMillis());

            X500Name dnName = new X500Name(GENERIC_CERTIFICATE_X500_NAME);
            // A version 1 certificate whose issuer and subject are both dnName, certifying the new
            // public key.
            JcaX509v1CertificateBuilder certGen = new JcaX509v1CertificateBuilder(
                    dnName,
                    serialNumber,
                    Calendar.getInstance().getTime(),
                    expiryDate.getTime(),
                    dnName,
                    keyPair.getPublic()
            );

            // Signed with the key pair's own private key, so the certificate verifies against the
            // public key it contains.
            ContentSigner signer = new JcaContentSignerBuilder("SHA1withRSA").build( keyPair.getPrivate() );
            X509CertificateHolder holder = certGen.build(signer);
            X509Certificate cert = new JcaX509CertificateConverter().getCertificate(holder);

            // Set before the Key is built, so the key name, alias and store entry all share this
            // value.
            defaultKeyName = GENERIC_CERTIFICATE_NAME;
            X509Certificate[] chain = new X509Certificate[1];
            chain[0] = cert;

            Key key = new Key( defaultKeyName );
            key.setKeyAlias( defaultKeyName );
            key.setPrivateKey(keyPair.getPrivate());
            key.setChain(chain);
            keyList.put(key.getKeyName(), key);

            // The store is a JKS store from the SUN provider, not from Bouncy Castle; load(null)
            // creates it empty in memory instead of reading a file.
            keyStore = KeyStore.getInstance(KeyStoreType.JKS.getName(), "SUN");
            keyStore.load(null);
            // The entry password is taken from the Key itself, so the store entry and the Key
            // agree; initResources then records the type as JKS.
            keyStore.setKeyEntry(defaultKeyName, keyPair.getPrivate(), key.getKeyPassword().toCharArray(), chain);

            LOGGER.info( "Using generic self signed certificate. This certificate is for test purposes only." );
            return true;
        } catch (OperatorCreationException | NoSuchAlgorithmException | NoSuchProviderException | IllegalStateException |
                 KeyStoreException | IOException | CertificateException ex) {
            // Each listed failure is logged and turned into false, which makes initResources
            // return false.
            LOGGER.error(String.format("Unable to create a generic certificate (%s)", ex.getMessage()));
            return false;
        }
    }

    /**
     * Checks whether a key store is configured
     *
     * @return true if no key store is configured
     */
    private boolean isNoKeyStoreConfigured() {
        KeystoreType keystoreSettings = getConfiguration()
                .getApplicationConfig()
                .getData()
                .getKeystore();
        // This local variable shadows the field; the method only reads the configured type and
        // changes no state.
        KeyStoreType keyStoreType = KeyStoreType.fromName(keystoreSettings.getType());

        return keyStoreType.equals(KeyStoreType.NONE);
    }

    @Override
    protected boolean initResources() {
        try {
            final Provider provider = Security.getProvider("BC");
            // Without a registered Bouncy Castle provider, initResources returns false before
            // touching any key state.
            if (provider == null) {
                LOGGER.error("Unable to get the '{}' security provider", "BC");
                return false;
            }
            providerName = provider.getName();
            // Exactly one of the two key sources is used: the generated certificate when the type
            // is NONE, otherwise the configured key store.
            if (isNoKeyStoreConfigured()) {
                if (!buildGenericCertificateBC()) {
                    return false;
                }
                keyStoreType = KeyStoreType.JKS;
            } else {
                // Try-with-resources closes the validator when this branch ends, on success or on
                // any of its early returns.
                try (KeyStoreValidator keyStoreValidator = new KeyStoreValidator(getConfiguration().getDirectory(DirectoryName.KEYSTORE))) {
                    Result result = keyStoreValidator.checkKeyStore(
                            getConfiguration().getDirectory(DirectoryName.CONFIG),
                            getConfiguration()
                                    .getApplicationConfig()
                                    .getData()
                                    .getKeystore()
                    );
                    if (result.isError()) {
                        LOGGER.error(result.getMessage());
                        return false;
                    }

                    // Type and store are recorded before loadKeys runs, so a later failure leaves
                    // them set even though initResources returns false.
                    keyStoreType = keyStoreValidator.getKeyStoreType();
                    keyStore = keyStoreValidator.getKeyStore();

                    // loadKeys fills keyList from the configured entries; a false result ends
                    // initialization without a separate log here.
                    if (!keyStoreValidator.loadKeys(
                            keyList,
                            getConfiguration().getApplicationConfig().getData().getKeystore().getEntry()
                    )
                    ) {
                        return false;
                    }

                    // A test signature with the loaded keys surfaces an unusable key during
                    // initialization rather than in a worker.
                    result = keyStoreValidator.createTestSignature(keyList);

                    if (result.isError()) {
                        LOGGER.error(result.getMessage());
                        return false;
                    }

                    defaultKeyName = keyStoreValidator.getDefaultAlias();
                }
            }

            // The TSA is set up after either key source, so both paths use the same timestamp
            // settings.
            timestampServer = new TimestampServer(getConfiguration().getApplicationConfig().getData().getTsa());

            if (timestampServer.isConfigured()) {
                try {
                    TSAClient tsaClient = timestampServer.buildTSAClient(getConfiguration().getProxyConfiguration());
                    // Requests a token for a small fixed payload only to probe the TSA; the token
                    // is read only for debug logging.
                    TimeStampToken token = tsaClient.getTimeStampToken("SignMe".getBytes());

                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("TSA information");
                        LOGGER.debug("  TSA: " + token.getTimeStampInfo().getTsa());
                        LOGGER.debug("  Time: " + token.getTimeStampInfo().getGenTime().toString());
                        LOGGER.debug("  Serial number: " + token.getTimeStampInfo().getSerialNumber());
                        LOGGER.debug("  Encoded size: " + token.getEncoded().length);
                    }

                    LOGGER.info("Using TSA at '{}'", timestampServer.getUrl());
                } catch (ResultException | IOException ex) {
                    // A TSA failure is only logged, so initResources still returns true with no
                    // timestamp confirmed.
                    LOGGER.error(
                            "Unable to access TSA or to get a valid timestamp at {} ({})",
                            timestampServer.getUrl(),
                            ex.getMessage()
                    );
                }
            }
        } catch (Exception ex) {
            // Any other exception during setup is logged with its stack trace and turned into a
            // failed initialization.
            LOGGER.error("Unexpected exception", ex);
            return false;
        }

        return true;
    }

    @Override
    protected void showDebugInformation() {
        // Lists every installed security provider, which helps confirm that Bouncy Castle is
        // registered.
        for (Provider providerEntry : Security.getProviders()) {
            LOGGER.debug(
                    "Installed security provider: {} ({}, Version {})",
                    providerEntry.getName(),
                    providerEntry.getInfo(),
                    providerEntry.getVersionStr()
            );
        }
    }

    @Override
    protected ServerException getException(Result result) {
        // Results that end in an error are wrapped in the signature service's own exception type.
        return new SignatureException(result);
    }

}
