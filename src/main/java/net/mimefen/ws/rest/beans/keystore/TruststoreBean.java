/*
 * Exposes the server's truststore to the REST layer. readCertificates loads the configured
 * truststore file and lists its certificates; validate takes uploaded Base64 data, checks that it
 * opens as a keystore and writes it to disk; updateConfig puts the held truststore settings back
 * into the server configuration. The truststore field supplies the file name and password for both
 * reading and validating, and truststoreType selects the KeyStore format. Both file paths go
 * through resolveKeystoreFile, so they stay inside the keystore directory.
 */
package net.mimefen.ws.rest.beans.keystore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.result.Result;
import net.mimefen.server.worker.signature.keystore.KeyStoreType;
import net.mimefen.starter.config.schema.server.ServerType;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.directories.DirectoryName;
import net.mimefen.ws.rest.beans.BaseBean;
import net.mimefen.ws.rest.exception.WebserviceException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

@XmlRootElement(name = "Truststore")
public class TruststoreBean implements BaseBean<ServerType> {

  @XmlElement(name = "truststoreType")
  private KeyStoreType truststoreType = KeyStoreType.JKS;

  @XmlElement(name = "truststoreData")
  private String truststoreData = "";

  @XmlElement(name = "truststore")
  private ServerType.Truststore truststore = null;

  /**
   * Holds one array per alias, in the order of that alias's chain; readCertificates appends to it
   * and nothing in this class clears it.
   */
  @XmlElement(name = "certificates")
  private List<X509CertificateBean[]> certificates = new ArrayList<>();


  public TruststoreBean() {

  }


  /**
   * Keeps the object returned by getTruststore; truststoreType and truststoreData keep their
   * defaults.
   */
  public TruststoreBean(ServerType serverType) {
    this.truststore = serverType.getTruststore();
  }


  public KeyStoreType getTruststoreType() {
    return truststoreType;
  }


  public void setTruststoreType(KeyStoreType truststoreType) {
    this.truststoreType = truststoreType;
  }


  public String getTruststoreData() {
    return truststoreData;
  }


  public void setTruststoreData(String truststoreData) {
    this.truststoreData = truststoreData;
  }


  public ServerType.Truststore getTruststore() {
    return truststore;
  }


  public void setTruststore(ServerType.Truststore truststore) {
    this.truststore = truststore;
  }


  /**
   * Restores the defaults: no truststore section, empty data and the JKS type.
   */
  @XmlTransient
  public void reset() {
    truststore = null;
    truststoreData = "";
    truststoreType = KeyStoreType.JKS;
  }


  /**
   * Does nothing unless the truststore, its file entry and its password are all non-null. Read
   * failures and load failures both surface as ADMIN_INVALID_KEYSTORE_DATA.
   */
  public void readCertificates(Configuration configuration) throws WebserviceException {
    if (truststore != null
        && truststore.getFile() != null
        && truststore.getPassword() != null
    ) {
      // A file entry that is set but empty selects the default name "truststore".
      final String fileName = StringUtils.isEmpty(truststore.getFile())
          ? "truststore"
          : truststore.getFile();
      final byte[] keystoreData;
      try {
        final File file = resolveKeystoreFile(configuration, fileName);
        keystoreData = FileUtils.readFileToByteArray(file);
      } catch (IOException ex) {
        throw new WebserviceException(Result
            .build(net.mimefen.result.Error.ADMIN_INVALID_KEYSTORE_DATA, ex));
      }
      try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(keystoreData)) {
        KeyStore keyStore = KeyStore.getInstance(truststoreType.getName());
        keyStore.load(byteArrayInputStream, truststore.getPassword().toCharArray());
        final Enumeration<String> enumeration = keyStore.aliases();
        while (enumeration.hasMoreElements()) {
          final String alias = enumeration.nextElement();
          if (StringUtils.isEmpty(alias)) {
            continue;
          }
          // getCertificateChain gives null for an alias without a chain, such as a
          // trusted-certificate entry, so the single certificate of that alias is wrapped in a
          // one-element array instead.
          Certificate[] certificates = keyStore.getCertificateChain(alias);
          if (certificates == null) {
            certificates = new Certificate[]{keyStore.getCertificate(alias)};
          }
          // i advances for every certificate, so a non-X509 entry leaves a null slot at its own
          // position. For example, a chain of three whose middle entry is not X509 yields [bean,
          // null, bean].
          int i = 0;
          X509CertificateBean[] x509CertificateBeans = new X509CertificateBean[certificates.length];
          for (Certificate certificate : certificates) {
            if (certificate instanceof X509Certificate) {
              X509CertificateBean x509CertificateBean = new X509CertificateBean(
                  (X509Certificate)certificate,
                  alias
              );
              x509CertificateBeans[i] = x509CertificateBean;
            }
            i++;
          }
          this.certificates.add(x509CertificateBeans);
        }
      } catch (KeyStoreException | IOException | CertificateException
          | NoSuchAlgorithmException ex) {
        throw new WebserviceException(Result
            .build(net.mimefen.result.Error.ADMIN_INVALID_KEYSTORE_DATA, ex));
      }
    }

  }


  /**
   * Checks if the given byte array is a valid Keystore.
   *
   * @param keystoreFile File to check for validity
   */
  private void validateKeystore(final byte[] keystoreFile) throws WebserviceException {
    // Loading with the truststore password checks both the data format and the password; any
    // failure becomes ADMIN_CONFIG_SERVER_UPDATE_ERROR. The truststore field must be non-null
    // here.
    try (final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(keystoreFile)) {
      KeyStore keyStore = KeyStore.getInstance(truststoreType.getName());
      keyStore.load(byteArrayInputStream, truststore.getPassword().toCharArray());
    } catch (KeyStoreException | IOException | CertificateException
        | NoSuchAlgorithmException ex) {
      throw new WebserviceException(Result
          .build(net.mimefen.result.Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR, ex));
    }
  }


  /**
   * Rejects empty data first, then decodes the data and loads it as a keystore, and only after
   * that writes the file. Data that cannot be loaded therefore never replaces the file on disk.
   * The truststore field must be non-null.
   */
  public void validate(final Configuration configuration) throws WebserviceException {
    if (StringUtils.isEmpty(truststoreData)) {
      throw new WebserviceException(Result
          .build(net.mimefen.result.Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR)
          .addMessage("No data for keystore file."));
    }
    final byte[] keystoreFile = Base64.decodeBase64(truststoreData);
    validateKeystore(keystoreFile);
    final String fileName = StringUtils.isEmpty(truststore.getFile())
        ? "truststore"
        : truststore.getFile();
    try {
      final File file = resolveKeystoreFile(configuration, fileName);
      FileUtils.writeByteArrayToFile(file, keystoreFile);
    } catch (IOException ex) {
      throw new WebserviceException(Result
          .build(net.mimefen.result.Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR, ex));
    }
  }


  /**
   * Canonical paths resolve ".." and symbolic links. With directory /k, the name "../x" resolves
   * to /x, which does not start with "/k/" and is rejected. Appending the separator stops /k2/a
   * from passing for base /k. A null directory falls back to the working directory.
   */
  private static File resolveKeystoreFile(final Configuration configuration, final String fileName)
      throws IOException {
    final File directory = configuration.getDirectory(DirectoryName.KEYSTORE);
    final File file = new File(directory, fileName);
    final String base = (directory != null ? directory : new File("")).getCanonicalPath();
    final String path = file.getCanonicalPath();
    if (!path.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
      throw new IOException("File name is outside of the keystore directory: " + fileName);
    }
    return file;
  }


  @Override
  public void updateConfig(ServerType serverType) {
    // Passes the held truststore object as it stands, which is null after reset.
    serverType.setTruststore(truststore);
  }

}
