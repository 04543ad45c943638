/*
 * Turns one X509 certificate into plain strings for XML output. The constructor reads the alias,
 * version, subject and issuer names, signature algorithm, validity bounds, serial number and
 * public-key details. The validity dates go through the shared formatter under its lock. keyLength
 * is filled only for RSA and DSA keys.
 */
package net.mimefen.ws.rest.beans.keystore;

import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "X509Certificate")
class X509CertificateBean {

  /**
   * SimpleDateFormat is not thread-safe, so concurrent constructors use this shared instance one at
   * a time. Output looks like 2024-01-31T12:00:00+0100.
   */
  private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(
      "yyyy-MM-dd'T'HH:mm:ssZ"
  );

  @XmlElement(name = "alias")
  String alias;

  @XmlElement(name = "version")
  String version;

  @XmlElement(name = "subjectDN")
  String subjectDN;

  @XmlElement(name = "issuerDN")
  String issuerDN;

  @XmlElement(name = "signatureAlgorithm")
  String signatureAlgorithm;

  @XmlElement(name = "beforeDate")
  String beforeDate;

  @XmlElement(name = "afterDate")
  String afterDate;

  @XmlElement(name = "serialNumber")
  String serialNumber;

  @XmlElement(name = "keyAlgorithm")
  String keyAlgorithm;

  @XmlElement(name = "keyFormat")
  String keyFormat;

  @XmlElement(name = "keyLength")
  String keyLength;


  /**
   * JAXB needs a no-argument constructor to create instances; every field stays null.
   */
  public X509CertificateBean() {

  }


  X509CertificateBean(X509Certificate x509Certificate, String alias) {
    this.alias = alias;
    // getVersion yields the certificate version number, so a v3 certificate gives "3".
    this.version = String.valueOf(x509Certificate.getVersion());
    this.subjectDN = x509Certificate.getSubjectX500Principal().toString();
    this.issuerDN = x509Certificate.getIssuerX500Principal().toString();
    // Produces the algorithm name followed by its dotted OID in parentheses, for example
    // "SHA256withRSA (1.2.840.113549.1.1.11)".
    this.signatureAlgorithm = x509Certificate.getSigAlgName()
        + " (" + x509Certificate.getSigAlgOID() + ")";
    synchronized (SIMPLE_DATE_FORMAT) {
      this.beforeDate = SIMPLE_DATE_FORMAT.format(x509Certificate.getNotBefore());
      this.afterDate = SIMPLE_DATE_FORMAT.format(x509Certificate.getNotAfter());
    }
    // %x prints the BigInteger in lowercase hex without leading zeros, so serial 255 becomes "ff".
    this.serialNumber = String.format("%x",x509Certificate.getSerialNumber());
    this.keyAlgorithm = x509Certificate.getPublicKey().getAlgorithm();
    this.keyFormat = x509Certificate.getPublicKey().getFormat();
    // For RSA the length is the modulus bit length, so a 2048-bit modulus gives "2048 bits". For
    // DSA it is the bit length of the prime P. Any other key type, such as EC, leaves keyLength
    // null.
    if (x509Certificate.getPublicKey() instanceof RSAPublicKey) {
      final RSAPublicKey rsaPk = (RSAPublicKey)x509Certificate.getPublicKey();
      this.keyLength = rsaPk.getModulus().bitLength() + " bits";
    } else if (x509Certificate.getPublicKey() instanceof DSAPublicKey) {
      final DSAPublicKey dsaPk = (DSAPublicKey)x509Certificate.getPublicKey();
      this.keyLength = dsaPk.getParams().getP().bitLength() + " bits";
    }

  }

}
