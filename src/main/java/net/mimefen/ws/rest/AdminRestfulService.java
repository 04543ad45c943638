package net.mimefen.ws.rest;

import io.swagger.v3.oas.annotations.Operation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.HEAD;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.signature.keystore.Key;
import net.mimefen.server.worker.signature.keystore.KeyStoreType;
import net.mimefen.server.worker.signature.keystore.KeyStoreValidator;
import net.mimefen.starter.config.BaseConfig;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.KeystoreEntryType;
import net.mimefen.starter.config.schema.application.KeystoreType;
import net.mimefen.starter.config.schema.server.ServerType;
import net.mimefen.system.configuration.ShutdownConfiguration;
import net.mimefen.system.configuration.directories.DirectoryName;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableManager;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.ExecutableResult;
import net.mimefen.ws.rest.beans.BaseBean;
import net.mimefen.ws.rest.beans.LicenseBean;
import net.mimefen.ws.rest.beans.PortalBean;
import net.mimefen.ws.rest.beans.SessionBean;
import net.mimefen.ws.rest.beans.TSABean;
import net.mimefen.ws.rest.beans.file.AbstractFileBean;
import net.mimefen.ws.rest.beans.file.FileBean;
import net.mimefen.ws.rest.beans.file.FileFactory;
import net.mimefen.ws.rest.beans.file.FileGroup;
import net.mimefen.ws.rest.beans.keystore.KeyStoreKeyEntryBean;
import net.mimefen.ws.rest.beans.keystore.KeystoreBean;
import net.mimefen.ws.rest.beans.keystore.TruststoreBean;
import net.mimefen.ws.rest.beans.log.LogBean;
import net.mimefen.ws.rest.beans.proxy.ProxyBean;
import net.mimefen.ws.rest.beans.status.ServerStatusBean;
import net.mimefen.ws.rest.beans.support.EntryGroup;
import net.mimefen.ws.rest.beans.support.ReportStreamingOutput;
import net.mimefen.ws.rest.beans.support.SupportBean;
import net.mimefen.ws.rest.beans.user.ServerUserBean;
import net.mimefen.ws.rest.beans.webservices.WebserviceBarcodeBean;
import net.mimefen.ws.rest.beans.webservices.WebserviceBean;
import net.mimefen.ws.rest.beans.webservices.WebserviceConfigBean;
import net.mimefen.ws.rest.beans.webservices.WebserviceConverterBean;
import net.mimefen.ws.rest.beans.webservices.WebserviceOCRBean;
import net.mimefen.ws.rest.beans.webservices.WebservicePdfaBean;
import net.mimefen.ws.rest.beans.webservices.WebserviceSignatureBean;
import net.mimefen.ws.rest.beans.webservices.WebserviceToolboxBean;
import net.mimefen.ws.rest.beans.webservices.WebserviceURLConverterBean;
import net.mimefen.ws.rest.exception.WebserviceException;
import net.mimefen.ws.rest.helper.MediaStreamer;
import net.mimefen.ws.rest.helper.TimestampConfigurationValidator;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

@Path("/admin")
@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public class AdminRestfulService extends AbstractRestfulService {

    /**
     * Delay in seconds after which is waited for restart
     */
    private static final int RESTART_DELAY = 2;

    /**
     * Log file prefix
     */
    private static final String LOG_PREFIX_PATTERN = "mimefen-server";

    /**
     * Internal Simple date format; not shared, as SimpleDateFormat is not thread-safe and each
     * request gets its own instance of this resource.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Triggers a server restart
     *
     * @throws WebserviceException Thrown if restart fails
     */
    private void executeServerRestart() throws WebserviceException {
        final ShutdownConfiguration shutdownConfiguration = configuration.getShutdownConfiguration();
        // A port of zero or less means restart over the shutdown port is turned off, and the
        // request is refused before any connection is tried.
        if (shutdownConfiguration.getPort() <= 0) {
            throw new WebserviceException(Result.build(Error.ADMIN_RESTART_NOT_ALLOWED));
        }

        final Socket clientSocket;
        try {
            clientSocket = new Socket(shutdownConfiguration.getHost(), shutdownConfiguration.getPort());
        } catch (IOException ex) {
            throw new WebserviceException(Result.build(Error.ADMIN_PORT_ACCESS_DENIED, ex));
        }
        // The command is sent from a separate thread after RESTART_DELAY seconds, so this request
        // can return its OK response before the server stops. Any failure inside the thread is
        // only logged; the caller has already been told the restart was accepted.
        final Thread performRestart = new Thread(() -> {
            try {
                LOGGER.info("Server restart via Web service requested. Server will restart in {} second(s)", RESTART_DELAY);
                TimeUnit.SECONDS.sleep(RESTART_DELAY);
                // The command string is sent with the platform default charset, so the listener on
                // the shutdown port must decode it the same way.
                clientSocket.getOutputStream().write(shutdownConfiguration.getCommand().getBytes());
                clientSocket.getOutputStream().close();
            } catch (IOException ex) {
                LOGGER.error("", ex);
            } catch (InterruptedException ex) {
                LOGGER.error("", ex);
            } finally {
                // The socket is closed in every case, including interruption during the sleep, so
                // no connection to the shutdown port is left open.
                try {
                    clientSocket.close();
                } catch (IOException ex) {
                    LOGGER.error("", ex);
                }
            }
        });
        performRestart.start();
    }

    /**
     * Updates the given bean and saves the configuration
     *
     * @param baseBean   Base bean class
     * @param baseConfig Base configuration class
     * @return Updated bean
     * @throws WebserviceException Thrown if update fails
     */
    private BaseBean updateAndSaveConfiguration(final BaseBean baseBean, final BaseConfig baseConfig) throws WebserviceException {
        if (baseBean == null) {
            throw new WebserviceException(Result.build(Error.ADMIN_CONFIG_UPDATE_ERROR));
        }
        // The order matters. The bean first writes into the live configuration data, then the data
        // is saved, and then a new bean is built from the saved data. The returned bean therefore
        // shows what was stored, not what the client sent.
        try {
            baseBean.updateConfig(baseConfig.getData());
            baseConfig.save();
            // Every bean passed in needs a public constructor that takes exactly the
            // configuration's data class, for example LicenseBean(ApplicationType). Without it,
            // NoSuchMethodException surfaces as ADMIN_CONFIG_SAVE_ERROR. If save fails, the data
            // has already been changed in memory.
            return baseBean.getClass().getDeclaredConstructor(baseConfig.getDataClass()).newInstance(baseConfig.getData());
        } catch (NullPointerException | IOException | InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ex) {
            throw new WebserviceException(Result.build(Error.ADMIN_CONFIG_SAVE_ERROR, ex));
        }
    }

    /**
     * Gets server status
     *
     * @return Server status data container
     */
    @GET
    @Path("/server/status")
    @Operation(tags = "portal", hidden = true)
    public Response getServerStatus() throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(new ServerStatusBean(configuration)));
    }

    /**
     * Restarts the server
     *
     * @return Response
     * @throws WebserviceException Thrown if restart fails
     */
    @GET
    @Path("/server/restart")
    @Operation(tags = "portal", hidden = true)
    public Response restartServer() throws WebserviceException {
        verifySession(true);
        executeServerRestart();
        return modifyResponse(Response.ok());
    }

    /**
     * Gets the technical license information
     *
     * @return Container with technical license information
     */
    @GET
    @Path("/configuration/license")
    @Operation(tags = "portal", hidden = true)
    public Response getLicense() throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(new LicenseBean(configuration.getApplicationConfig().getData())));
    }

    /**
     * Updates the licence information
     *
     * @param licenseBean The update data of the license-key
     * @return Updated license information
     * @throws WebserviceException Thrown if license update fails
     */
    @POST
    @Path("/configuration/license")
    @Operation(tags = "portal", hidden = true)
    public Response updateLicense(final LicenseBean licenseBean) throws WebserviceException {
        verifySession(true);
        // A return value of 0 means the key is valid. -8 has its own error for a wrong key length;
        // every other nonzero code is passed to the client as a parameter of the generic
        // invalid-key error.
        int keyError = licenseBean.validateKey();
        if (keyError != 0) {
            if (keyError == -8) {
                throw new WebserviceException(Result.build(Error.ADMIN_INVALID_LICENSE_KEY_LENGTH));
            }
            throw new WebserviceException(Result.build(Error.ADMIN_INVALID_LICENSE_KEY).
                    addParameter(String.valueOf(keyError)));
        }
        return modifyResponse(Response.ok(updateAndSaveConfiguration(licenseBean, configuration.getApplicationConfig())));
    }

    /**
     * Gets the portal information
     *
     * @return Portal information container
     */
    @GET
    @Path("/configuration/portal")
    @Operation(tags = "portal", hidden = true)
    public Response getPortalInfo() throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(new PortalBean(configuration.getApplicationConfig().getData())));
    }

    /**
     * Updates the portal information
     *
     * @param portalBean The update data of the portal information
     * @return Updated portal information
     * @throws WebserviceException Thrown if portal update fails
     */
    @POST
    @Path("/configuration/portal")
    @Operation(tags = "portal", hidden = true)
    public Response updatePortalInfo(final PortalBean portalBean) throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(updateAndSaveConfiguration(portalBean, configuration.getApplicationConfig())));
    }

    /**
     * Gets the webservice information
     *
     * @return Webservice information container
     */
    @GET
    @Path("/configuration/webservice")
    @Operation(tags = "portal", hidden = true)
    public Response getWebservices() throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(new WebserviceConfigBean(configuration.getApplicationConfig().getData())));
    }

    /**
     * Updates the list of webservice information
     *
     * @param webserviceBean The update data of the webservice information
     * @return Updated webservice information
     * @throws WebserviceException Thrown if webservice information update fails
     */
    @POST
    @Path("/configuration/webservice")
    @Operation(tags = "portal", hidden = true)
    public Response updateWebservices(final WebserviceConfigBean webserviceBean) throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(updateAndSaveConfiguration(webserviceBean, configuration.getApplicationConfig())));
    }

    /**
     * Gets the webservice information
     *
     * @return Webservice information container
     */
    @GET
    @Path("/configuration/webservice/{name}")
    @Operation(tags = "portal", hidden = true)
    public Response getWebservices(@DefaultValue("") @PathParam("name") String webserviceName) throws WebserviceException {
        verifySession(true);
        final ApplicationType applicationType = configuration.getApplicationConfig().getData();
        switch (webserviceName) {
            case "converter":
                return modifyResponse(Response.ok(new WebserviceConverterBean(applicationType)));
            case "pdfa":
                return modifyResponse(Response.ok(new WebservicePdfaBean(applicationType)));
            case "signature":
                return modifyResponse(Response.ok(new WebserviceSignatureBean(applicationType)));
            case "toolbox":
                return modifyResponse(Response.ok(new WebserviceToolboxBean(applicationType)));
            case "ocr":
                return modifyResponse(Response.ok(new WebserviceOCRBean(applicationType)));
            case "urlconverter":
                return modifyResponse(Response.ok(new WebserviceURLConverterBean(applicationType)));
            case "barcode":
                return modifyResponse(Response.ok(new WebserviceBarcodeBean(applicationType)));
            default:
                throw new WebserviceException(Result.build(Error.ADMIN_UNKNOWN_WEBSERVICE));
        }
    }

    /**
     * Updates the list of webservice information
     *
     * @param webserviceBean The update data of the webservice information
     * @return Updated webservice information
     * @throws WebserviceException Thrown if webservice information update fails
     */
    @POST
    @Path("/configuration/webservice/{name}")
    @Operation(tags = "portal", hidden = true)
    public Response updateWebservices(@DefaultValue("") @PathParam("name") String webserviceName, final WebserviceBean webserviceBean) throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(updateAndSaveConfiguration(webserviceBean, configuration.getApplicationConfig())));
    }

    /**
     * Test executable of webservice information
     *
     * @param executableNameOfWebservice the name of the executable
     * @param webserviceName             the webservice for the given executable
     * @return Result of the executable test
     * @throws WebserviceException Thrown if the executable name is unknown
     */
    @POST
    @Path("/configuration/webservice/{name}/test/{executable}")
    @Operation(tags = "portal", hidden = true)
    public Response testWebserviceExecutable(
            @DefaultValue("") @PathParam("name") String webserviceName,
            @DefaultValue("") @PathParam("executable") String executableNameOfWebservice,
            final WebserviceBean webserviceBean
    ) throws WebserviceException {
        verifySession(true);

        final ExecutableName executableName;
        try {
            // The executable name matches the ExecutableName constant case-insensitively, because
            // it is upper-cased first. For example, "tesseract" would look up TESSERACT. An
            // unknown name is reported as an unknown webservice.
            executableName = ExecutableName.valueOf(executableNameOfWebservice.toUpperCase());
        } catch (final IllegalArgumentException ex) {
            throw new WebserviceException(Result.build(Error.ADMIN_UNKNOWN_WEBSERVICE, ex));
        }

        final ExecutableManager executableManager = configuration.getExecutableManager();
        final Executable executable = executableManager.getExecutable(executableName);
        final ExecutableResult executableResult = executable.isExecutable();

        return modifyResponse(Response.ok(executableResult));
    }

    /**
     * Gets the session configuration
     *
     * @return Session configuration
     */
    @GET
    @Path("/configuration/session")
    @Operation(tags = "portal", hidden = true)
    public Response getSession() throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(new SessionBean(configuration.getApplicationConfig().getData())));
    }

    /**
     * Updates the session configuration
     *
     * @param sessionBean Session configuration data
     * @return Updated session configuration
     * @throws WebserviceException Thrown if session update fails
     */
    @POST
    @Path("/configuration/session")
    @Operation(tags = "portal", hidden = true)
    public Response updateSession(final SessionBean sessionBean) throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(updateAndSaveConfiguration(sessionBean, configuration.getApplicationConfig())));
    }

    /**
     * Gets the time stamp service configuration
     *
     * @return The TSA configuration
     */
    @GET
    @Path("/configuration/tsa")
    @Operation(tags = "portal", hidden = true)
    public Response getTSA() throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(new TSABean(configuration.getApplicationConfig().getData())));
    }

    /**
     * Updates the time stamp service configuration
     *
     * @param tsaBean Configuration of TSA
     * @return Updated TSA configuration
     * @throws WebserviceException Thrown if TSA update fails
     */
    @POST
    @Path("/configuration/tsa")
    @Operation(tags = "portal", hidden = true)
    public Response updateTSA(final TSABean tsaBean) throws WebserviceException {
        verifySession(true);
        final TimestampConfigurationValidator validator = new TimestampConfigurationValidator(tsaBean);
        // The TSA settings are only stored if a timestamp token can actually be obtained with
        // them. ResultException thrown by the validator or here is turned into the web service
        // error carrying the same result.
        try {
            if (!validator.isConfigurationValid(this.configuration)) {
                throw new ResultException(Result
                        .build(Error.ADMIN_INVALID_TSA_DATA)
                        .addMessage("Unable to get token from time stamp authority (TSA)"));
            }
        } catch (final ResultException ex) {
            throw new WebserviceException(ex.getResult());
        }
        return modifyResponse(Response.ok(updateAndSaveConfiguration(tsaBean, configuration.getApplicationConfig())));
    }

    /**
     * Validates the content of a keystore
     *
     * @param keystoreBean Bean for keystore
     * @throws WebserviceException Thrown if validation fails
     */
    private void validateKeysStore(final KeystoreBean keystoreBean, final boolean isReadKeystore) throws WebserviceException {
        byte[] keystoreData = null;
        // Decode keystore file if received a new keystore
        if (keystoreBean.getKeystoreData() != null && !keystoreBean.getKeystoreData().isEmpty()) {
            keystoreData = Base64.decodeBase64(keystoreBean.getKeystoreData());
        }

        try (KeyStoreValidator keyStoreValidator = new KeyStoreValidator(configuration.getDirectory(DirectoryName.KEYSTORE))) {
            // Check the keystore, using the received keystore data if any
            final Result result = keyStoreValidator.checkKeyStore(configuration.getDirectory(DirectoryName.CONFIG), keystoreBean, keystoreData);
            // An invalid key store stops the process before any key is loaded. The
            // try-with-resources still closes the validator.
            if (result.isError()) {
                throw new WebserviceException(result);
            }

            // Load keys from the received entries, or from the configured entries when reading
            List<KeystoreEntryType> keystoreEntryTypeList = null;
            if (!isReadKeystore) {
                keystoreEntryTypeList = new ArrayList<>();
                for (KeyStoreKeyEntryBean keyStoreKeyEntryBean : keystoreBean.getKeystoreKeyList()) {
                    final KeystoreEntryType keystoreEntryType = new KeystoreEntryType();
                    keystoreEntryType.setAlias(keyStoreKeyEntryBean.getAliasName());
                    keystoreEntryType.setPassword(keyStoreKeyEntryBean.getPassword());
                    keystoreEntryTypeList.add(keystoreEntryType);
                }
            }
            if (keystoreEntryTypeList == null) {
                keystoreEntryTypeList = configuration.getApplicationConfig().getData().getKeystore().getEntry();
            }
            final HashMap<String, Key> keyList = new HashMap<>();
            // A false return means at least one alias or password failed to load. The whole
            // request fails, and the bean's key list is left as it was.
            if (!keyStoreValidator.loadKeys(keyList, keystoreEntryTypeList)) {
                throw new WebserviceException(Result
                        .build(Error.ADMIN_INVALID_KEYSTORE_DATA));
            }

            // Refill keystore key list
            keystoreBean.getKeystoreKeyList().clear();
            // Keys are taken from a HashMap, so the list order is not stable between calls.
            for (Key key : keyList.values()) {
                final KeyStoreKeyEntryBean keyEntry = new KeyStoreKeyEntryBean();
                keyEntry.setAliasName(key.getKeyAlias());
                keyEntry.setPassword(key.getKeyPassword());
                keyEntry.setIsUseable(key.getPrivateKey() != null);
                keystoreBean.getKeystoreKeyList().add(keyEntry);
            }
        }
    }

    /**
     * Gets the keystore configuration
     *
     * @return Keystore configuration
     */
    @GET
    @Path("/configuration/keystore")
    @Operation(tags = "portal", hidden = true)
    public Response getKeystore() throws WebserviceException {
        verifySession(true);
        final KeystoreBean keystoreBean = new KeystoreBean(configuration.getApplicationConfig().getData());
        // For type NONE, no key store is validated; the bean is returned as built from the
        // configuration.
        if (!keystoreBean.getKeystoreType().equals(KeyStoreType.NONE)) {
            validateKeysStore(keystoreBean, true);
        }
        return modifyResponse(Response.ok(keystoreBean));
    }

    /**
     * Updates the keystore configuration
     *
     * @param keystoreBean New keystore configuration
     * @return Updated keystore configuration
     * @throws WebserviceException Thrown if update fails
     */
    @POST
    @Path("/configuration/keystore")
    @Operation(tags = "portal", hidden = true)
    public Response updateKeystore(final KeystoreBean keystoreBean) throws WebserviceException {
        verifySession(true);

        // A missing type means the client did not send key store settings. The stored type and
        // password are used instead, and the data is set to empty so that the file on disk is
        // validated and kept.
        if (keystoreBean.getKeystoreType() == null) {
            final KeystoreType keystoreType = configuration.getApplicationConfig().getData().getKeystore();
            keystoreBean.setKeystoreType(KeyStoreType.fromName(keystoreType.getType()));
            keystoreBean.setKeystorePassword(keystoreType.getPassword());
            keystoreBean.setKeystoreData("");
        }

        if (keystoreBean.getKeystoreType().equals(KeyStoreType.NONE)) {
            keystoreBean.reset();
        } else {
            // Validation runs before the uploaded data is written. A rejected key store therefore
            // never replaces the existing "keystore" file.
            validateKeysStore(keystoreBean, false);
            final String keystoreData = keystoreBean.getKeystoreData();
            // The file is overwritten only when new data came with the request. Otherwise the
            // existing file stays in place.
            if (keystoreData != null && !keystoreData.isEmpty()) {
                byte[] keystoreFile = Base64.decodeBase64(keystoreData);
                try {
                    File file = new File(configuration.getDirectory(DirectoryName.KEYSTORE), "keystore");
                    FileUtils.writeByteArrayToFile(file, keystoreFile);
                } catch (IOException ex) {
                    throw new WebserviceException(Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA, ex));
                }
            }
        }

        return modifyResponse(Response.ok(updateAndSaveConfiguration(keystoreBean, configuration.getApplicationConfig())));
    }

    /**
     * Gets the truststore configuration
     *
     * @return Truststore configuration
     */
    @GET
    @Path("/configuration/truststore")
    @Operation(tags = "portal", hidden = true)
    public Response getTruststore() throws WebserviceException {
        verifySession(true);
        final TruststoreBean truststoreBean = new TruststoreBean(configuration.getServerConfig().getData());
        truststoreBean.readCertificates(configuration);
        return modifyResponse(Response.ok(truststoreBean));
    }

    /**
     * Updates the truststore configuration
     *
     * @param keystoreBean New truststore configuration
     * @return Updated truststore configuration
     * @throws WebserviceException Thrown if update fails
     */
    @POST
    @Path("/configuration/truststore")
    @Operation(tags = "portal", hidden = true)
    public Response updateTruststore(final TruststoreBean keystoreBean) throws WebserviceException {
        verifySession(true);

        if (keystoreBean.getTruststoreType().equals(KeyStoreType.NONE)) {
            keystoreBean.reset();
        } else {
            keystoreBean.validate(configuration);
        }
        // The cast holds because updateAndSaveConfiguration builds a new instance of the bean's
        // own class. Certificates are read again after saving, so the response lists what is now
        // in the trust store.
        TruststoreBean truststoreBean = (TruststoreBean) updateAndSaveConfiguration(keystoreBean, configuration.getServerConfig());
        truststoreBean.readCertificates(configuration);
        return modifyResponse(Response.ok(truststoreBean));
    }

    /**
     * Gets the proxy configuration
     *
     * @return The proxy configuration
     */
    @GET
    @Path("/configuration/proxies")
    @Operation(tags = "portal", hidden = true)
    public Response getProxies() throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(new ProxyBean(configuration.getApplicationConfig().getData())));
    }

    /**
     * Updates the proxies configuration
     *
     * @param proxyBean New proxies configuration
     * @return Updated proxies configuration
     * @throws WebserviceException Thrown if update fails
     */
    @POST
    @Path("/configuration/proxies")
    @Operation(tags = "portal", hidden = true)
    public Response updateProxies(final ProxyBean proxyBean) throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(updateAndSaveConfiguration(proxyBean, configuration.getApplicationConfig())));
    }

    /**
     * Gets a file from the server
     *
     * @param fileGroup File group
     * @param fileName  File name
     * @return File bean
     */
    @GET
    @Path("/configuration/file/{group}")
    @Operation(tags = "portal", hidden = true)
    public Response getFileFromServer(@DefaultValue("") @PathParam("group") FileGroup fileGroup, @DefaultValue("") @QueryParam("name") String fileName) throws WebserviceException {
        verifySession(true);
        final FileBean fileBean = FileFactory.getInstance(configuration, fileGroup, fileName);
        return modifyResponse(Response.ok(fileBean));
    }

    /**
     * Removes a file from the server
     *
     * @param fileGroup Group of file
     * @param fileName  Name of file
     * @return Response
     * @throws WebserviceException Thrown if deletes fails
     */
    @DELETE
    @Path("/configuration/file/{group}")
    @Operation(tags = "portal", hidden = true)
    public Response deleteFileFromServer(@DefaultValue("") @PathParam("group") FileGroup fileGroup, @DefaultValue("") @QueryParam("name") String fileName) throws WebserviceException {
        verifySession(true);
        final AbstractFileBean fileBean = (AbstractFileBean) FileFactory.getInstance(configuration, fileGroup, fileName);
        if (fileBean.deleteFile(configuration)) {
            return modifyResponse(Response.ok());
        }
        throw new WebserviceException(Result.build(Error.ADMIN_INVALID_FILE_DATA));
    }

    /**
     * Updates a file on the server
     *
     * @param fileBean File POST data
     * @return Response
     * @throws WebserviceException Thrown if saving fails
     */
    @POST
    @Path("/configuration/file")
    @Operation(tags = "portal", hidden = true)
    public Response updateFileOnServer(final AbstractFileBean fileBean) throws WebserviceException {
        verifySession(true);
        // A request without a body or without content is rejected with ADMIN_INVALID_FILE_DATA.
        // Content is saved only after validate returns a result that is not an error.
        if (fileBean != null && fileBean.getFileContent() != null) {
            try {
                final Result result = fileBean.validate(configuration);
                if (result.isError()) {
                    throw new WebserviceException(result);
                } else {
                    return modifyResponse(Response.ok(fileBean.save(configuration)));
                }
            } catch (IOException ex) {
                throw new WebserviceException(Result.build(Error.ADMIN_INVALID_FILE_DATA, ex));
            }
        }
        throw new WebserviceException(Result.build(Error.ADMIN_INVALID_FILE_DATA));
    }

    /**
     * Gets the user list configuration
     *
     * @return The list user configuration
     */
    @GET
    @Path("/configuration/users")
    @Operation(tags = "portal", hidden = true)
    public Response getListOfUsers() throws WebserviceException {
        verifySession(true);
        final ServerUserBean serverUserBean = new ServerUserBean(configuration.getServerConfig().getData());
        serverUserBean.setUserListType(configuration.getUserConfig().getCopyOfUserList());
        return modifyResponse(Response.ok(serverUserBean));
    }

    /**
     * Updates the list of users configuration
     *
     * @param serverUserBean New users configuration
     * @return Updated users configuration
     * @throws WebserviceException Thrown if update fails
     */
    @POST
    @Path("/configuration/users")
    @Operation(tags = "portal", hidden = true)
    public Response updateListOfUsers(final ServerUserBean serverUserBean) throws WebserviceException {
        verifySession(true);
        if (serverUserBean == null) {
            throw new WebserviceException(Result.build(Error.ADMIN_CONFIG_USER_UPDATE_ERROR));
        }
        try {
            // validate may throw ResultException; this happens before anything is saved. The user
            // list is added from the user configuration afterwards, because the rebuilt bean is
            // made only from the server data.
            serverUserBean.validate(configuration);
            final ServerUserBean serverUserBeanUpdated = (ServerUserBean) updateAndSaveConfiguration(serverUserBean, configuration.getServerConfig());
            serverUserBeanUpdated.setUserListType(configuration.getUserConfig().getCopyOfUserList());
            return modifyResponse(Response.ok(serverUserBeanUpdated));
        } catch (ResultException ex) {
            throw new WebserviceException(ex.getResult());
        }
    }

    /**
     * Gets the server configuration
     *
     * @return The server configuration
     */
    @GET
    @Path("/configuration/server")
    @Operation(tags = "portal", hidden = true)
    public Response getServerConfiguration() throws WebserviceException {
        verifySession(true);
        return modifyResponse(Response.ok(configuration.getServerConfig().getData()));
    }

    /**
     * Updates the server configuration
     *
     * @param serverType New server configuration
     * @return Response
     * @throws WebserviceException Thrown if update fails
     */
    @POST
    @Path("/configuration/server")
    @Operation(tags = "portal", hidden = true)
    public Response updateServerConfiguration(final ServerType serverType) throws WebserviceException {
        verifySession(true);
        if (serverType == null) {
            throw new WebserviceException(Result.build(Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR));
        }
        try {
            // The server data is replaced as a whole by the posted object, not merged into the
            // existing data.
            configuration.getServerConfig().updateData(serverType, true);
        } catch (IOException ex) {
            throw new WebserviceException(Result.build(Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR, ex));
        }
        return modifyResponse(Response.ok());
    }

    /**
     * Gets the log configuration parameters
     *
     * @return The log configuration
     */
    @GET
    @Path("/configuration/log")
    @Operation(tags = "portal", hidden = true)
    public Response getLogSettings() throws WebserviceException {
        verifySession(true);
        final LogBean logBean;
        try {
            logBean = configuration.getLogConfiguration().read(servletRequest.getServletContext());
        } catch (IOException ex) {
            throw new WebserviceException(Result.build(Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR, ex));
        }
        return modifyResponse(Response.ok(logBean));
    }

    /**
     * Updates the log configuration parameters
     *
     * @param logBean Log configuration
     * @return Response
     * @throws WebserviceException Thrown if update fails
     */
    @POST
    @Path("/configuration/log")
    @Operation(tags = "portal", hidden = true)
    public Response updateLogSettings(final LogBean logBean) throws WebserviceException {
        verifySession(true);
        if (logBean == null) {
            throw new WebserviceException(Result.build(Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR));
        }
        try {
            configuration.getLogConfiguration().update(logBean, servletRequest.getServletContext());
        } catch (IOException ex) {
            throw new WebserviceException(Result.build(Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR, ex));
        }
        return modifyResponse(Response.ok());
    }

    /**
     * Creates a support ZIP file
     *
     * @param groups List of entry group to include in the report file
     * @param start  Start date for log files
     * @param end    End date for log files
     * @return Report file stream
     * @throws WebserviceException Thrown if generation fails
     */
    @GET
    @Path("/server/support")
    @Operation(tags = "portal", hidden = true)
    @Produces("application/octet-stream")
    public Response getSupportInformation(@DefaultValue("LOGS") @QueryParam("group") List<EntryGroup> groups, @DefaultValue("") @QueryParam("start") String start, @DefaultValue("") @QueryParam("end") String end) throws WebserviceException {
        verifySession(true);

        final SupportBean supportBean = new SupportBean();
        try {
            // An empty start or end stands for the current moment, so with no dates only today's
            // logs fall into the range.
            supportBean.setMinLogDate(start.isEmpty() ? new Date() : simpleDateFormat.parse(start));
            supportBean.setMaxLogDate(end.isEmpty() ? new Date() : simpleDateFormat.parse(end));
        } catch (final ParseException ex) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_VALUE_ERROR, ex).addMessage("Invalid date format"));
        }
        // The group list defaults to LOGS. A list that still ends up empty is rejected, because a
        // report with no groups has nothing to include.
        if (groups != null && !groups.isEmpty()) {
            supportBean.setIncludedGroups(groups);
            supportBean.setReportFileName("report-" + simpleDateFormat.format(new Date()) + ".zip");
            // The report is prepared before the response is built, so its size is known for
            // Content-Length and Content-Disposition.
            try (final ReportStreamingOutput reportStreamingOutput = new ReportStreamingOutput(supportBean)) {
                reportStreamingOutput.prepareReportFile(configuration);
                return modifyResponse(Response
                        .ok(reportStreamingOutput, "application/zip")
                        .header("Content-Disposition", "attachment; filename=" + supportBean.getReportFileName() + "; size=" + reportStreamingOutput.size())
                        .header("Content-Length", reportStreamingOutput.size())
                );
            } catch (ResultException ex) {
                throw new WebserviceException(ex.getResult());
            }
        } else {
            throw new WebserviceException(Result.build(Error.PARAMETER_VALUE_ERROR).addMessage("No group selected"));
        }
    }

    /**
     * Returns a log file
     *
     * @param logDate Date of the log file
     * @return Log file
     */
    private File getLogFile(String logDate) throws WebserviceException {
        final Date date;
        try {
            // An empty date selects the current log file "mimefen-server". A date such as
            // "2020-01-31" selects "mimefen-server.2020-01-31.log".
            date = logDate.isEmpty() ? null : simpleDateFormat.parse(logDate);
        } catch (final ParseException ex) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_VALUE_ERROR, ex).addMessage("Invalid date format"));
        }
        final File logFolder = configuration.getDirectory(DirectoryName.LOGS);
        final File logFileName = new File(logFolder, LOG_PREFIX_PATTERN + (date == null ? "" : "." + simpleDateFormat.format(date) + ".log"));
        if (!logFileName.exists()) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_VALUE_ERROR).addMessage("File does not exist"));
        }
        return logFileName;
    }

    /**
     * Gets the head response for a log file stream
     *
     * @param logDate Date of the log file
     * @return Media response
     * @throws WebserviceException Thrown if error occurs
     */
    @HEAD
    @Path("/server/log")
    @Operation(tags = "portal", hidden = true)
    @Produces("text/plain; charset=UTF-8")
    public Response headLog(@DefaultValue("") @QueryParam("date") String logDate) throws WebserviceException {
        verifySession(true);
        // HEAD reports the full file length and range support, so a client can then fetch the file
        // in pieces with Range requests.
        return modifyResponse(Response
                .ok()
                .status(Response.Status.PARTIAL_CONTENT)
                .header("Content-Length", FileUtils.sizeOf(getLogFile(logDate)))
                .header("Accept-Ranges", "bytes"));
    }

    /**
     * Gets a part of a log file in pieces
     *
     * @param range   Range data
     * @param logDate Date of the log file
     * @return File streamer
     * @throws WebserviceException Thrown if error occurs
     */
    @GET
    @Path("/server/log")
    @Operation(tags = "portal", hidden = true)
    @Produces("text/plain; charset=UTF-8")
    public Response streamLog(@HeaderParam("Range") String range, @DefaultValue("") @QueryParam("date") String logDate) throws WebserviceException {
        verifySession(true);
        try {
            return buildStream(getLogFile(logDate), range);
        } catch (IOException ex) {
            throw new WebserviceException(Result.build(Error.UNHANDLED_EXCEPTION_IN_THREAD, ex));
        }
    }

    /**
     * Builds a stream with a given file and a range
     *
     * @param asset File
     * @param range Range data
     * @return Streamer response
     * @throws IOException Thrown if error occurs
     */
    private Response buildStream(final File asset, final String range) throws IOException {
        // With no Range header, the whole file is sent with status 200.
        if (range == null) {
            StreamingOutput streamer = output -> {
                try (final FileChannel inputChannel = new FileInputStream(asset).getChannel();
                     final WritableByteChannel outputChannel = Channels.newChannel(output)) {
                    inputChannel.transferTo(0, inputChannel.size(), outputChannel);
                }
            };

            return Response.ok(streamer)
                    .status(Response.Status.OK)
                    .header("Content-Length", asset.length())
                    .build();
        }

        // A Range header such as "bytes=100-199" is split into "bytes" and "100-199". A header
        // without '=' is rejected.
        String[] rangeType = StringUtils.split(range, "=");
        if (rangeType.length < 2) {
            throw new IOException("Invalid syntax for for range field");
        }
        String[] ranges = StringUtils.split(rangeType[1], "-");
        // An open range such as "bytes=100-" has no end. In that case at most 2 MiB is sent: from
        // 100, to becomes 100 + 2097152 = 2097252, and it is then limited to the last byte of the
        // file.
        int from = ranges.length < 1 ? 0 : Integer.parseInt(ranges[0]);
        int chunk_size = 1024 * 1024 * 2;
        int to = chunk_size + from;
        if (ranges.length == 2) {
            to = Integer.parseInt(ranges[1]);
        }
        // The end is limited to the last byte index. For example, for a 500-byte file and
        // "bytes=0-999", to becomes 499 and 500 bytes are sent.
        if (to >= asset.length()) {
            to = (int) (asset.length() - 1);
        }
        // Offsets are ints, so this works only for files under 2 GiB.
        String responseRange = String.format("bytes %d-%d/%d", from, to, asset.length());
        RandomAccessFile raf = new RandomAccessFile(asset, "r");
        raf.seek(from);

        // The range is inclusive at both ends, so "bytes=0-99" gives len = 100. The
        // RandomAccessFile is handed to MediaStreamer, which reads len bytes from the position set
        // by seek.
        int len = to - from + 1;
        MediaStreamer mediaStreamer = new MediaStreamer(len, raf);
        return Response.ok(mediaStreamer)
                .status(Response.Status.PARTIAL_CONTENT)
                .header("Accept-Ranges", "bytes")
                .header("Content-Range", responseRange)
                .header("Content-Length", mediaStreamer.getLength())
                .header("Last-Modified", new Date(asset.lastModified()))
                .build();
    }
}
