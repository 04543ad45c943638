/*
 * Carries the TSA settings (URL, user, password and hash algorithm) between the application
 * configuration and the REST layer as an XML-bound bean. The ApplicationType constructor copies
 * the four values out of its TSA section, and updateConfig writes all four back into the TSA
 * section of a given configuration.
 */
package net.mimefen.ws.rest.beans;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;

import org.jetbrains.annotations.NotNull;

@XmlRootElement
public class TSABean implements BaseBean<ApplicationType> {

  /**
   * Each field starts as an empty string, so a bean made by the no-argument constructor carries ""
   * rather than null.
   */
  @XmlElement
  private @NotNull String tsaURL = "";

  @XmlElement
  private @NotNull String tsaUser = "";

  @XmlElement
  private @NotNull String tsaPassword = "";

  @XmlElement
  private @NotNull String tsaHashAlgorithm = "";

  public TSABean() {
  }

  /**
   * Calls getTsa() for every field, so the configuration must already hold a TSA section or this
   * throws a NullPointerException.
   */
  public TSABean(ApplicationType applicationType) {
    tsaURL = applicationType.getTsa().getUrl();
    tsaUser = applicationType.getTsa().getUser();
    tsaPassword = applicationType.getTsa().getPassword();
    tsaHashAlgorithm = applicationType.getTsa().getHashAlgorithm();
  }


  public @NotNull String getTsaURL() {
    return tsaURL;
  }

  public void setTsaURL(@NotNull String tsaURL) {
    this.tsaURL = tsaURL;
  }

  public @NotNull String getTsaUser() {
    return tsaUser;
  }

  public void setTsaUser(@NotNull String tsaUser) {
    this.tsaUser = tsaUser;
  }

  public @NotNull String getTsaPassword() {
    return tsaPassword;
  }

  public void setTsaPassword(@NotNull String tsaPassword) {
    this.tsaPassword = tsaPassword;
  }

  public @NotNull String getTsaHashAlgorithm() {
    return tsaHashAlgorithm;
  }

  public void setTsaHashAlgorithm(@NotNull String hashAlgorithm) {
    this.tsaHashAlgorithm = hashAlgorithm;
  }

  @XmlTransient
  @Override
  public void updateConfig(ApplicationType applicationType) {
    // Sets all four values into the existing TSA section, overwriting them even when they are
    // empty; no section is created.
    applicationType.getTsa().setUrl(tsaURL);
    applicationType.getTsa().setUser(tsaUser);
    applicationType.getTsa().setPassword(tsaPassword);
    applicationType.getTsa().setHashAlgorithm(tsaHashAlgorithm);
  }
}
