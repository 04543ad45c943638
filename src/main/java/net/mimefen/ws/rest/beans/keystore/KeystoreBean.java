package net.mimefen.ws.rest.beans.keystore;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.server.worker.signature.keystore.KeyStoreType;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.KeystoreEntryType;
import net.mimefen.starter.config.schema.application.KeystoreType;
import net.mimefen.ws.rest.beans.BaseBean;

/**
 * Java representation of KeyStore  configuration, main config file.
 */
@XmlRootElement
public class KeystoreBean implements BaseBean<ApplicationType> {

  /**
   * Type of the selected keystore.
   */
  private KeyStoreType keystoreType;

  /**
   * Password of the default KeyStore.
   */
  private String keystorePassword;

  /**
   * Signature keystore file.
   */
  private String keystoreData;

  /**
   * Configurable list of aliases with their passwords for access the keys
   * in the KeyStore. Optional.
   */
  private List<KeyStoreKeyEntryBean> keystoreKeyList = new ArrayList<>();


  /**
   * Creates an instance of this bean.
   */
  public KeystoreBean() {

  }

  /**
   * Creates a new instance of this class based on the given {@link ApplicationType}
   * config instance.
   *
   * @param applicationType Application config to read the config from.
   */
  public KeystoreBean(final ApplicationType applicationType) {
    // keystoreData always starts empty here because the config holds no keystore bytes.
    this.keystoreType = KeyStoreType.fromName(applicationType.getKeystore().getType());
    this.keystorePassword = applicationType.getKeystore().getPassword();
    // Each alias and password entry is copied into a new bean, so later list edits do not touch
    // the config objects.
    for (final KeystoreEntryType keystoreEntryType
        : applicationType.getKeystore().getEntry()) {
      final KeyStoreKeyEntryBean keyStoreKeyEntryBean = new KeyStoreKeyEntryBean();
      keyStoreKeyEntryBean.setAliasName(keystoreEntryType.getAlias());
      keyStoreKeyEntryBean.setPassword(keystoreEntryType.getPassword());
      this.keystoreKeyList.add(keyStoreKeyEntryBean);
    }
    this.keystoreData = "";
  }


  /**
   * Resets with default values.
   */
  public void reset() {
    // A fresh KeystoreType supplies the schema defaults for type and password. The alias list is
    // emptied in place, so outside holders of the list see it cleared.
    final KeystoreType keystore = new KeystoreType();
    this.keystoreType = KeyStoreType.fromName(keystore.getType());
    this.keystorePassword = keystore.getPassword();
    this.keystoreData = "";
    this.keystoreKeyList.clear();
  }


  public KeyStoreType getKeystoreType() {
    return keystoreType;
  }


  public void setKeystoreType(final KeyStoreType keystoreType) {
    this.keystoreType = keystoreType;
  }


  public String getKeystorePassword() {
    return keystorePassword;
  }


  public void setKeystorePassword(final String keystorePassword) {
    this.keystorePassword = keystorePassword;
  }


  public List<KeyStoreKeyEntryBean> getKeystoreKeyList() {
    return keystoreKeyList;
  }


  public void setKeystoreKeyList(final List<KeyStoreKeyEntryBean> keystoreKeyList) {
    // Stores the given list itself, not a copy. Null here makes updateConfig throw.
    this.keystoreKeyList = keystoreKeyList;
  }


  public String getKeystoreData() {
    return keystoreData;
  }


  public void setKeystoreData(final String keystoreData) {
    this.keystoreData = keystoreData;
  }


  /**
   * Replaces all config entries with this bean's list, so an empty list removes every alias.
   * keystoreType must be non-null. keystoreData is never written to the config.
   */
  @Override
  @XmlTransient
  public void updateConfig(final ApplicationType applicationType) {
    applicationType.getKeystore().setType(keystoreType.getName());
    applicationType.getKeystore().setPassword(keystorePassword);
    applicationType.getKeystore().getEntry().clear();
    for (final KeyStoreKeyEntryBean keyStoreKeyEntryBean : keystoreKeyList) {
      final KeystoreEntryType keystoreEntryType = new KeystoreEntryType();
      keystoreEntryType.setAlias(keyStoreKeyEntryBean.getAliasName());
      keystoreEntryType.setPassword(keyStoreKeyEntryBean.getPassword());
      applicationType.getKeystore().getEntry().add(keystoreEntryType);
    }
  }
}
