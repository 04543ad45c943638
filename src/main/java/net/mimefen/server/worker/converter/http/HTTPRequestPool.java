package net.mimefen.server.worker.converter.http;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.ws.rs.ProcessingException;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientResponseContext;
import javax.ws.rs.client.ClientResponseFilter;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.http.request.HTTPPostRequest;
import net.mimefen.server.worker.converter.http.request.HTTPRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.glassfish.jersey.apache.connector.ApacheClientProperties;
import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.client.ClientResponse;
import org.glassfish.jersey.media.multipart.MultiPartFeature;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates a pool of http requests, which will execute parallel in separate
 * threads. It automatically uses the configured proxy settings.
 */
public class HTTPRequestPool implements AutoCloseable {

    /**
     * RedirectFilter adds this header to every response, holding the final request URI after any
     * redirects.
     */
    private static final String RESOLVED_URI_HEADER = "resolved-uri";

    // Array of custom trust managers
    private static final TrustManager[] TRUST_MANAGERS = {new HTTPTrustModifier.AlwaysTrustManager()};
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private final Client client;
    private final List<InternalRequest> requests = new ArrayList<>();
    /**
     * Handed to the client as the Apache connector's connection manager. close() closes it after
     * the client.
     */
    private final PoolingHttpClientConnectionManager connectionManager;
    private final HTTPOptions httpOptions;

    /**
     * Initializes a new instance of {@link HTTPRequestPool} and prepares the
     * connection manager and client.
     *
     * @param httpOptions {@link HTTPOptions} Instance with options for http connection.
     * @throws ResultException if ssl configuration was wrong.
     */
    public HTTPRequestPool(HTTPOptions httpOptions) throws ResultException {
        // Order matters: createClient reads this.connectionManager, so the manager must be
        // assigned before the client is built.
        this.httpOptions = httpOptions;
        this.connectionManager = createPoolingManager(httpOptions);
        this.client = createClient(httpOptions);
    }

    /**
     * Returns the hostname verifier; host names are only left unchecked if all certificates are trusted.
     *
     * @param httpOptions {@link HTTPOptions} instance with options.
     * @return The {@link HostnameVerifier} to use.
     */
    private static HostnameVerifier getHostnameVerifier(HTTPOptions httpOptions) {
        // The same choice is used for the Apache SSL socket factory and for the JAX-RS client
        // builder, so both layers agree.
        return httpOptions.isTrustAllCertificates() ? HTTPTrustModifier.TRUSTING_HOSTNAME_VERIFIER
                : SSLConnectionSocketFactory.getDefaultHostnameVerifier();
    }

    /**
     * Prepare a connection manager.
     *
     * @param httpOptions {@link HTTPOptions} instance with options.
     * @return A configured instance of {@link PoolingHttpClientConnectionManager}.
     * @throws ResultException if ssl context could not be set.
     */
    private PoolingHttpClientConnectionManager createPoolingManager(HTTPOptions httpOptions) throws ResultException {
        SSLContext sslContext;
        try {
            // An unavailable TLSv1.2 raises NoSuchAlgorithmException, which is reported as
            // UNABLE_TO_LOAD_CONTENT_FROM_URI.
            sslContext = SSLContext.getInstance("TLSv1.2");
            // A null trust manager array makes SSLContext.init fall back to the default JVM trust
            // managers. The always-trusting managers are installed only when trustAllCertificates
            // is set.
            TrustManager[] trustManager = (httpOptions.isTrustAllCertificates())? TRUST_MANAGERS : null;
            sslContext.init(null, trustManager, SECURE_RANDOM);
        } catch (NoSuchAlgorithmException | KeyManagementException ex) {
            throw new ResultException(Result
                    .build(net.mimefen.result.Error.UNABLE_TO_LOAD_CONTENT_FROM_URI, ex));
        }

        SSLConnectionSocketFactory sslConnectionFactory = new SSLConnectionSocketFactory(sslContext,
                getHostnameVerifier(httpOptions));
        // Only the http and https schemes get socket factories.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder
                .<ConnectionSocketFactory>create().register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", sslConnectionFactory).build();

        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(
                socketFactoryRegistry);
        // Allows at most 100 open connections in total and 20 per route across all requests of
        // this pool.
        connectionManager.setMaxTotal(100);
        connectionManager.setDefaultMaxPerRoute(20);

        return connectionManager;
    }

    /**
     * Create and initialize the {@link Client} with all required parameters.
     * This is the basic setup of connection {@link ClientConfig}.
     *
     * @param httpOptions {@link HTTPOptions} instance with options.
     * @return An initialized {@link Client} instance.
     */
    private Client createClient(HTTPOptions httpOptions) {
        ClientConfig clientConfig = new ClientConfig();
        // This connection manager takes effect only together with the Apache connector configured
        // on the next line.
        clientConfig.property(ApacheClientProperties.CONNECTION_MANAGER, this.connectionManager);
        clientConfig.connectorProvider(new ApacheConnectorProvider());

        // Redirect policy and timeouts are copied into the client here. Changing the options later
        // does not affect this pool.
        Client result = ClientBuilder.newBuilder().
                withConfig(clientConfig).hostnameVerifier(getHostnameVerifier(httpOptions))
                .property(ClientProperties.FOLLOW_REDIRECTS, httpOptions.isFollowRedirects())
                .property(ClientProperties.CONNECT_TIMEOUT, httpOptions.getConnectTimeout())
                .property(ClientProperties.READ_TIMEOUT, httpOptions.getReadTimeout())
                .register(MultiPartFeature.class).register(RedirectFilter.class) // multi part support
                .build();
        // Authentication is registered on the client itself, so it applies to every request sent
        // through this pool.
        httpOptions.initAuthenticator(result);
        return result;
    }

    /**
     * Adds an online source to the list of requests with callback
     * {@link RequestCallback}. This will add a new thread to the queue. The
     * thread will run in background. This method will not block the caller.
     *
     * @param httpRequest Object with http location {@link HTTPRequest} and  callback {@link RequestResponseHandler}.
     */
    public void addRequest(HTTPRequest httpRequest) {

        // The proxy is applied per target because the proxy chosen can depend on each request's
        // URI.
        WebTarget webTarget = this.client.target(httpRequest.getUri());
        // automatically use proxy
        this.httpOptions.applyProxy(webTarget);

        Invocation.Builder invocationBuilder = webTarget.request();

        if (!StringUtils.isEmpty(httpOptions.getUserAgent())) {
            invocationBuilder.header(HttpHeaders.USER_AGENT, httpOptions.getUserAgent());
        }

        Invocation invocation;
        // Any request that is not an HTTPPostRequest is sent as GET.
        if (httpRequest instanceof HTTPPostRequest) {
            HTTPPostRequest<?> httpPostRequest = (HTTPPostRequest<?>) httpRequest;
            // has post entity
            Entity<?> entity = Entity.entity(httpPostRequest.getEntity(),
                    httpPostRequest.getMediaType());
            invocation = invocationBuilder.buildPost(entity);
        } else {
            invocation = invocationBuilder.buildGet();
        }

        // The callback goes to submit and is also kept in InternalRequest, so join can wait for it
        // after the future completes.
        RequestCallback requestCallback = new RequestCallback(httpRequest);
        InternalRequest internalRequest = new InternalRequest(requestCallback);

        // submit returns at once and the request runs in the background. The future can only be
        // stored after this call, which is why InternalRequest takes it through a setter.
        Future<Response> future = invocation.submit(requestCallback);
        internalRequest.setFuture(future);

        // The list is an unsynchronized ArrayList, so addRequest and join must be called from one
        // thread or be synchronized externally.
        this.requests.add(internalRequest);
    }

    /**
     * Blocks the calling thread until all requests are finished.
     */
    public void join() {

        if (this.requests.isEmpty()) {
            return;
        }

        // join all requests
        for (InternalRequest internalRequest : this.requests) {
            try {
                if (internalRequest.getFuture() == null) {
                    throw new ProcessingException("Thread not started");
                }
                // Waits first for the HTTP exchange and then for the callback itself, so the
                // response is fully filled once join returns.
                internalRequest.getFuture().get();
                internalRequest.getRequestCallback().join();
            } catch (CancellationException | ExecutionException | InterruptedException | ProcessingException
                    | WebApplicationException ex) {
                // A failure is stored on that request's response, and the loop continues with the
                // next request, so join never throws these exceptions.
                internalRequest.getRequestCallback().getHttpRequest().getResponse().setThrowable(ex);
            }
        }
    }

    /**
     * Closes the connection.
     */
    @Override
    public void close() {
        // The client is closed before its connection manager. An IllegalStateException from either
        // call is swallowed.
        try {
            this.client.close();
            this.connectionManager.close();
        } catch (IllegalStateException ex) {
            // already closed
        }
    }

    /**
     * Redirect callback, to get the last redirected url.
     */
    private static class RedirectFilter implements ClientResponseFilter {

        /**
         * Call redirect callback method.
         *
         * @param requestContext Redirected request data.
         * @param responseContext Response data.
         */
        @Override
        public void filter(ClientRequestContext requestContext, ClientResponseContext responseContext) {
            // getResolvedRequestUri exists only on Jersey's ClientResponse, so the header is added
            // only for that implementation.
            if (responseContext instanceof ClientResponse) {
                ClientResponse clientResponse = (ClientResponse) responseContext;
                responseContext.getHeaders().putSingle(RESOLVED_URI_HEADER,
                        clientResponse.getResolvedRequestUri().toString());
            }
        }
    }

    /**
     * Wrapper class which manage internal settings for created threads.
     */
    private static class InternalRequest {

        private final RequestCallback requestCallback;
        private Future<Response> future;

        public InternalRequest(@NotNull RequestCallback requestCallback) {
            this.requestCallback = requestCallback;
        }

        @Nullable
        Future<Response> getFuture() {
            return this.future;
        }

        void setFuture(Future<Response> future) {
            this.future = future;
        }

        @NotNull
        RequestCallback getRequestCallback() {
            return this.requestCallback;
        }
    }
}
