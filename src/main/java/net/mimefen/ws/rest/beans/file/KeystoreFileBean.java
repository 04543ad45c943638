package net.mimefen.ws.rest.beans.file;

import java.io.File;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.result.Result;
import net.mimefen.server.worker.signature.keystore.KeyStoreType;
import net.mimefen.server.worker.signature.keystore.KeyStoreValidator;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.directories.DirectoryName;
import net.mimefen.ws.rest.beans.keystore.KeystoreBean;

import org.apache.commons.codec.binary.Base64;

/**
 * FileBean implementation containing additional data for keystore validation.
 *
 * <p><b>Additional attributes:</b>keystorePassword         Password used for this keystore.</p>
 * <p><b>Additional attributes:</b>keystoreType             Type of this keystore.</p>
 */
public class KeystoreFileBean extends AbstractFileBean {

  /**
   * Password used for this keystore.
   */
  private String keystorePassword;

  /**
   * Type of this keystore.
   */
  private String keystoreType;

  /**
   * Current config directory.
   */
  private File configFolder;


  /**
   * Creates a new instance of this bean.
   */
  public KeystoreFileBean() {
    super();
  }


  /**
   * Creates a new instance of this bean.
   *
   * @param configuration Current server configuration.
   * @param fileGroup     Group for this FileBean.
   * @param fileName      Custom filename.
   */
  KeystoreFileBean(
      final Configuration configuration,
      final FileGroup fileGroup,
      final String fileName
  ) {
    // The superclass constructor has already read the file before configFolder is set here.
    super(configuration, fileGroup, fileName);
    // configFolder stays null for beans made by the no-argument constructor, as in deserialized
    // requests. It is passed to checkKeyStore as is.
    this.configFolder = configuration.getDirectory(DirectoryName.CONFIG);
  }


  public String getKeystorePassword() {
    return keystorePassword;
  }


  @XmlElement(name = "keystorePassword")
  public void setKeystorePassword(final String keystorePassword) {
    this.keystorePassword = keystorePassword;
  }


  public String getKeystoreType() {
    return keystoreType;
  }


  @XmlElement(name = "keystoreType")
  public void setKeystoreType(final String keystoreType) {
    this.keystoreType = keystoreType;
  }


  /**
   * Checks the uploaded content as a keystore with the given type and password. It does not write
   * anything from this bean.
   */
  @XmlTransient
  @Override
  public Result validate(final Configuration configuration) {
    // The content is always treated as Base64, matching the KEYSTORE group setting.
    final byte[] data = Base64.decodeBase64(getFileContent());
    final KeystoreBean keystoreBean = new KeystoreBean();
    keystoreBean.setKeystoreType(KeyStoreType.fromName(getKeystoreType()));
    keystoreBean.setKeystorePassword(getKeystorePassword());
    // The validator is bound to the fixed "keystore" file name, whatever name this bean carries.
    final File keystoreFile = new File(
        configuration
            .getDirectory(DirectoryName.KEYSTORE),
        "keystore"
    );
    // try-with-resources closes the validator even when checkKeyStore throws.
    try (final KeyStoreValidator keyStoreValidator = new KeyStoreValidator(keystoreFile)) {
      return keyStoreValidator.checkKeyStore(configFolder, keystoreBean, data);
    }
  }

}
