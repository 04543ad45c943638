/*
 * Stand-in for a timestamp server (time stamp authority, RFC 3161 over HTTP), an outside service
 * the signature web service asks for signature timestamps (application settings <tsa><url>).
 * It answers each POSTed time-stamp query with a token from BouncyCastle's
 * TimeStampResponseGenerator, signed by a self-signed key made at start. It listens on localhost
 * only; run it with the project's classpath:
 *     java -cp <classes>:<dependencies> tsa.TimestampAuthority [port]
 * and set the TSA URL it prints (admin REST POST /rest/admin/configuration/tsa, or tsa/url in
 * the data folder's conf/application.xml).
 */
package tsa;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;

/**
 * Local RFC 3161 time stamp authority over HTTP.
 */
public final class TimestampAuthority {

    private final HttpServer server;
    private final TimeStampResponseGenerator responseGenerator;
    private long serialNumber = System.currentTimeMillis();

    /**
     * Creates the TSA key and certificate and starts listening on localhost.
     *
     * @param port port to listen on, 0 for a free one
     */
    public TimestampAuthority(int port) throws Exception {
        // The key and self-signed certificate are new at every start, so tokens from an earlier
        // run name another certificate.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(2048);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        X500Name name = new X500Name("CN=Local Test TSA");
        Date now = new Date();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now.getTime()),
                now, new Date(now.getTime() + 365L * 24 * 3600 * 1000), name, keyPair.getPublic());
        // RFC 3161: the TSA certificate carries the one critical extended key usage timeStamping.
        builder.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));

        TimeStampTokenGenerator tokenGenerator = new TimeStampTokenGenerator(
                new JcaSimpleSignerInfoGeneratorBuilder().build("SHA256withRSA", keyPair.getPrivate(), certificate),
                new JcaDigestCalculatorProviderBuilder().build().get(new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1)),
                new ASN1ObjectIdentifier("1.3.6.1.4.1.99999.1"));
        tokenGenerator.addCertificates(new JcaCertStore(Collections.singletonList(certificate)));
        responseGenerator = new TimeStampResponseGenerator(tokenGenerator, TSPAlgorithms.ALLOWED);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * @return the URL to set as TSA URL
     */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        try {
            TimeStampRequest request = new TimeStampRequest(exchange.getRequestBody().readAllBytes());
            answer = responseGenerator.generate(request, BigInteger.valueOf(++serialNumber), new Date()).getEncoded();
            exchange.getResponseHeaders().set("Content-Type", "application/timestamp-reply");
        } catch (Exception ex) {
            status = 400;
            answer = String.valueOf(ex.getMessage()).getBytes();
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream outputStream = exchange.getResponseBody()) {
            outputStream.write(answer);
        }
    }

    public static void main(String[] args) throws Exception {
        TimestampAuthority tsa = new TimestampAuthority(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("TSA listening at " + tsa.getUrl());
    }
}
