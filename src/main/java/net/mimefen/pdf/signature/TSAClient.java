package net.mimefen.pdf.signature;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.ws.rs.core.MediaType;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.http.HTTPHelper;
import net.mimefen.server.worker.converter.http.HTTPOptions;
import net.mimefen.server.worker.converter.http.request.HTTPPostRequest;
import net.mimefen.server.worker.signature.TimestampServer;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.tsp.TSPException;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampToken;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to use a remote TimeStampServer (TSA) inside this module.
 */
public class TSAClient {
    /**
     * Logger
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger(TSAClient.class);

    private final MessageDigest digest;
    private final HTTPOptions httpOptions;
    private final URI uri;

    /**
     * Create a new instance of {@link TSAClient}.
     *
     * @param timestampServer the Time Stamp Authority server (TSA) used to get the timestamp token
     * @param httpOptions for the connection to the time stamp server
     */
    public TSAClient(@NotNull TimestampServer timestampServer, @NotNull HTTPOptions httpOptions) throws ResultException {
        try {
            this.httpOptions=httpOptions;
            // The digest is resolved once here so an unknown algorithm name fails at construction
            // rather than on the first timestamp request.
            this.digest = MessageDigest.getInstance(timestampServer.getHashAlgorithm());
            uri = HTTPHelper.createURI(timestampServer.getUrl());
        } catch (NoSuchAlgorithmException | URISyntaxException ex) {
            // Both a bad algorithm and a bad URL are reported under the same server access error
            // with the underlying message attached.
            throw new ResultException(Result.build(net.mimefen.result.Error.SIGNATURE_TSA_ACCESS_SERVER, ex).
              addParameter(ex.getMessage()));
        }
    }

    /**
     * Gets the time stamp token for the given content.
     *
     * @param messageImprint the content to be time stamped
     * @return the time stamp token
     * @throws ResultException if the request fails or the response is invalid
     */
    public TimeStampToken getTimeStampToken(@NotNull byte[] messageImprint) throws ResultException {
        // The digest is reused across calls, so it is reset first; the instance is not thread safe
        // because calls share this one object.
        digest.reset();
        byte[] hash = digest.digest(messageImprint);

        // 32-bit cryptographic nonce
        SecureRandom random = new SecureRandom();
        // A fresh random nonce per request lets validate() reject a response that does not answer
        // this exact request.
        int nonce = random.nextInt();

        // generate TSA request
        TimeStampRequestGenerator tsaGenerator = new TimeStampRequestGenerator();
        // Asking for the certificate makes the TSA include its signing certificate in the token,
        // so it can be checked later without fetching it.
        tsaGenerator.setCertReq(true);
        // The OID must match the algorithm used for the hash, or the TSA and validate() would
        // treat the imprint as a different hash.
        ASN1ObjectIdentifier oid = getHashObjectIdentifier(digest.getAlgorithm());
        TimeStampRequest request = tsaGenerator.generate(oid, hash, BigInteger.valueOf(nonce));

        // get TSA response
        byte[] tsaResponse;
        try {
            tsaResponse = getTSAResponse(request.getEncoded());
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.SIGNATURE_TSA_ACCESS_SERVER, ex).
              addParameter("Unable to encode TSA request"));
        }

        TimeStampResponse response;
        try {
            response = new TimeStampResponse(tsaResponse);
            // validate() compares the response with the request, checking the imprint, the nonce
            // and the requested certificate.
            response.validate(request);
        } catch (TSPException|IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.SIGNATURE_TSA_ACCESS_SERVER, ex).
              addParameter("Unable to decode the TSA response"));
        }

        int pkiStatus = response.getStatus();
        // A response can parse and validate yet still deny the request, so the status is checked
        // separately.
        if (pkiStatus != PKIStatus.GRANTED)
            throw new ResultException(Result.build(net.mimefen.result.Error.SIGNATURE_TSA_ACCESS_SERVER).
              addParameter(response.getStatusString() + " (PKI status: " + response.getStatus() + ")"));

        TimeStampToken token = response.getTimeStampToken();
        // Even a granted status is checked for a token before returning, so callers never receive
        // null.
        if (token == null)
            throw new ResultException(Result.build(net.mimefen.result.Error.SIGNATURE_TSA_ACCESS_SERVER).
              addParameter("Response does not have a time stamp token"));

        return token;
    }

    /**
     * Get the ASN.1 TSP response.
     *
     * @param request an ASN.1 encoded TSP request
     * @return the TSP response  as bytes
     * @throws ResultException if there was an error with the connection or the data
     */
    private byte[] getTSAResponse(@NotNull byte[] request) throws ResultException {
        HTTPPostRequest<byte[]> httpPostRequest = new HTTPPostRequest<>(this.uri, request);
        // The TSP HTTP transport expects this media type on the request body.
        httpPostRequest.setMediaType(new MediaType("application", "timestamp-query"));
        return HTTPHelper.post(httpOptions, httpPostRequest);
    }

    /**
     * Get the corresponding ASN.1 object identifier for the given algorithm name.
     *
     * @param algorithm name of the algorithm (e.g. "SHA-256")
     * @return the object identifier
     */
    private ASN1ObjectIdentifier getHashObjectIdentifier(@NotNull String algorithm) {
        switch (algorithm) {
            case "MD2": return new ASN1ObjectIdentifier(PKCSObjectIdentifiers.md2.getId());
            case "MD5": return new ASN1ObjectIdentifier(PKCSObjectIdentifiers.md5.getId());
            case "SHA-1": return new ASN1ObjectIdentifier(OIWObjectIdentifiers.idSHA1.getId());
            case "SHA-224": return new ASN1ObjectIdentifier(NISTObjectIdentifiers.id_sha224.getId());
            case "SHA-256": return new ASN1ObjectIdentifier(NISTObjectIdentifiers.id_sha256.getId());
            case "SHA-384": return new ASN1ObjectIdentifier(NISTObjectIdentifiers.id_sha384.getId());
            case "SHA-512": return new ASN1ObjectIdentifier(NISTObjectIdentifiers.id_sha512.getId());
            default:
                // the algorithm name is taken as an OID string
                return new ASN1ObjectIdentifier(algorithm);
        }
    }
}
