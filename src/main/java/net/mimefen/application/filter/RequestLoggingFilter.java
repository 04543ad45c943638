/*
 * Logs HTTP traffic for the API paths as one debug entry per request when the servlet context
 * attribute requestLoggingEnabled is Boolean true. It dumps the request fields, runs the rest of
 * the chain, then appends the response fields and writes the whole text at once. When
 * requestLoggingPayLoad is also true, it wraps the request and response in buffering wrappers so
 * both bodies can be added. Cookie values, the session id, and credential headers, parameters and
 * query values are replaced by a mask. Both attributes are read on every request, so changing them
 * takes effect on the next request.
 */
package net.mimefen.application.filter;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import net.mimefen.system.Constants;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every request passes through this filter; isAPIRequest narrows down which ones are logged.
 */
@WebFilter(filterName = "RequestLoggingFilter",
urlPatterns = {"/*"})
public class RequestLoggingFilter implements Filter {

    private static final Logger LOGGER = LoggerFactory.getLogger(RequestLoggingFilter.class);
    private static final String NON_HTTP_REQ_MSG = "Not available. Non-http request.";
    private static final String NON_HTTP_RES_MSG = "Not available. Non-http response.";
    // SimpleDateFormat is not thread-safe, so concurrent requests use this shared instance one at
    // a time.
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSSZ");
    private static final String[] MATCH_PATTERN = new String[]{"/rest/**", "/soap/**", "/Converter", "/OCR",
        "/Pdfa", "/Signature", "/Toolbox", "/URLConverter", "/Barcode"};
    private static final String[] EXCLUDE_PATTERN = new String[]{"/rest/admin/server/log"};
    // Headers and parameters holding credentials; their values are logged as CREDENTIAL_MASK.
    private static final Set<String> CREDENTIAL_NAMES = new HashSet<>(Arrays.asList(
        "authorization", "proxy-authorization", "cookie", "set-cookie", "token", "password"));
    // Replaces the value only; the header, cookie or parameter name is still logged, e.g.
    // "Token=***".
    private static final String CREDENTIAL_MASK = "***";

    // Stays null if init gets a null FilterConfig; getVariableState then returns false, so logging
    // stays off.
    private ServletContext servletContext;

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(FilterConfig filterConfig) {
        if (filterConfig != null) {
            servletContext = filterConfig.getServletContext();
        }
    }

    // Only a Boolean attribute counts. A missing attribute, or the String "true", gives false.
    private boolean getVariableState(String variableName) {
        if (servletContext == null) {
            return false;
        }
        Object object = servletContext.getAttribute(variableName);
        return object instanceof Boolean ? (Boolean) object : false;
    }

    private boolean isPlainMediaType(String contentType) {
        if (StringUtils.isEmpty(contentType)) {
            return false;
        }
        try {
            MediaType mediaType = MediaType.valueOf(contentType);
            return mediaType.equals(MediaType.APPLICATION_JSON_TYPE)
                    || mediaType.equals(MediaType.APPLICATION_XML_TYPE)
                    || mediaType.getType().toLowerCase().equals("text");
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    // A new glob PathMatcher is built from the default file system on each call, and the path
    // string is converted to a Path for matching.
    private boolean matchesWithTemplate(String path, String template) {
        return FileSystems.getDefault().getPathMatcher("glob:" + template)
                .matches(Paths.get(path));
    }

    // Non-HTTP requests have no URI to test, so they are always treated as API requests.
    private boolean isAPIRequest(ServletRequest request) {
        if (!(request instanceof HttpServletRequest)) {
            return true;
        }
        // Check path included with match pattern
        HttpServletRequest hRequest = (HttpServletRequest) request;
        // Strips the context path and any trailing slashes; e.g. URI "/app/rest/documents/" with
        // context "/app" gives "/rest/documents".
        String path = hRequest.getRequestURI().substring(hRequest.getContextPath().length()).replaceAll("[/]+$", "");
        boolean isMatch = false;
        for (String pattern : MATCH_PATTERN) {
            isMatch = matchesWithTemplate(path, pattern);
            if (isMatch) {
                break;
            }
        }
        // Check path excluded with exclude pattern
        boolean isExclude = false;
        for (String pattern : EXCLUDE_PATTERN) {
            isExclude = matchesWithTemplate(path, pattern);
            if (isExclude) {
                break;
            }
        }
        return isMatch && !isExclude;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doFilter(ServletRequest request,
            ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // The payload flag is only read when logging is enabled; otherwise it stays false.
        boolean loggingEnabled = getVariableState("requestLoggingEnabled");
        boolean loggingPayload = false;
        if (loggingEnabled) {
            loggingPayload = getVariableState("requestLoggingPayLoad");
        }
        if (loggingEnabled && isAPIRequest(request)) {
            HttpServletRequest hRequest = null;
            HttpServletResponse hResponse = null;
            if (request instanceof HttpServletRequest) {
                hRequest = (HttpServletRequest) request;
            }
            if (response instanceof HttpServletResponse) {
                hResponse = (HttpServletResponse) response;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Constants.LINE_SEPARATOR);
            try {
                // Wrappers are created only for payload logging and only for HTTP objects. They
                // replace the originals in the chain call below, so both bodies can be read back
                // afterwards.
                BufferedRequestWrapper bufferedRequest = loggingPayload && hRequest != null ? new BufferedRequestWrapper(hRequest) : null;
                BufferedResponseWrapper bufferedResponse = loggingPayload && hResponse != null ? new BufferedResponseWrapper(hResponse) : null;
                logMessage("---[HTTP request]---[Thread: " + Thread.currentThread().getName() + "]---[Start time: "
                        + getTimestamp() + "]------------", stringBuilder);
                if (hRequest == null) {
                    logMessage( "        requestURI", NON_HTTP_REQ_MSG, stringBuilder);
                    logMessage( "          authType", NON_HTTP_REQ_MSG, stringBuilder);
                } else {
                    logMessage( "        requestURI", hRequest.getRequestURI(), stringBuilder);
                    logMessage( "          authType", hRequest.getAuthType(), stringBuilder);
                }
                logMessage( " characterEncoding", request.getCharacterEncoding(), stringBuilder);
                // The servlet API returns -1 when the length is unknown, and that value is logged
                // as "-1".
                logMessage( "     contentLength", Long.toString(request.getContentLength()), stringBuilder);
                logMessage( "       contentType", request.getContentType(), stringBuilder);
                if (hRequest == null) {
                    logMessage( "       contextPath", NON_HTTP_REQ_MSG, stringBuilder);
                    logMessage( "            cookie", NON_HTTP_REQ_MSG, stringBuilder);
                    logMessage( "            header", NON_HTTP_REQ_MSG, stringBuilder);
                }
                else {
                    logMessage( "       contextPath", hRequest.getContextPath(), stringBuilder);
                    // getCookies returns null when the request carries no cookies, hence the
                    // check.
                    Cookie[] cookies = hRequest.getCookies();
                    if (cookies != null) {
                        for (Cookie cookie : cookies) {
                            // Cookie values, such as the session id, and credential headers,
                            // parameters and query values are masked.
                            logMessage( "            cookie", cookie.getName() + "=" + CREDENTIAL_MASK, stringBuilder);
                        }
                     }
                    Enumeration<String> headerNames = hRequest.getHeaderNames();
                    while (headerNames.hasMoreElements()) {
                        String headerName = headerNames.nextElement();
                        Enumeration<String> headerValues = hRequest.getHeaders(headerName);
                        while (headerValues.hasMoreElements()) {
                            String headerValue = headerValues.nextElement();
                            logMessage( "            header", headerName + "=" + maskCredential(headerName, headerValue), stringBuilder);
                        }
                    }
                }
                // Parameters are read before the chain runs. A form post's body is not read here
                // unless it is buffered, so it still reaches the servlet.
                logMessage( "            locale", request.getLocale().toString(), stringBuilder);
                if (hRequest == null) {
                    logMessage( "            method", NON_HTTP_REQ_MSG, stringBuilder);
                }
                else {
                    logMessage( "            method", hRequest.getMethod(), stringBuilder);
                }
                // startsWithIgnoreCase also covers values with parameters such as
                // "application/x-www-form-urlencoded; charset=UTF-8". A null content type does not
                // match, so parameters are listed.
                Enumeration<String> parameterNames = bufferedRequest == null
                        && StringUtils.startsWithIgnoreCase(request.getContentType(), MediaType.APPLICATION_FORM_URLENCODED)
                        ? Collections.emptyEnumeration() : request.getParameterNames();
                while (parameterNames.hasMoreElements()) {
                    String parameterName = parameterNames.nextElement();
                    // Values of a repeated parameter are joined with ", " and each one is masked
                    // by name; e.g. "?token=a&token=b" is logged as "token=***, ***".
                    String[] parameterValues = request.getParameterValues(parameterName);
                    StringBuilder result = new StringBuilder(parameterName);
                    result.append('=');
                    for (int i = 0; i < parameterValues.length; i++) {
                        if (i > 0) {
                            result.append(", ");
                        }
                        result.append(maskCredential(parameterName, parameterValues[i]));
                    }
                    logMessage( "         parameter", result.toString(), stringBuilder);
                }
                if (hRequest == null) {
                    logMessage( "          pathInfo", NON_HTTP_REQ_MSG, stringBuilder);
                }
                else {
                    logMessage( "          pathInfo", hRequest.getPathInfo(), stringBuilder);
                }
                logMessage( "          protocol", request.getProtocol(), stringBuilder);
                if (hRequest == null) {
                    logMessage( "       queryString", NON_HTTP_REQ_MSG, stringBuilder);
                }
                else {
                    // Masks token and password values in any letter case, at the start or after
                    // "&". For example, "id=5&Token=abc" is logged as "id=5&Token=***", and a null
                    // query string stays null.
                    logMessage( "       queryString", hRequest.getQueryString() == null ? null : hRequest.getQueryString()
                            .replaceAll("(?i)((?:^|&)(?:token|password)=)[^&]*", "$1" + CREDENTIAL_MASK), stringBuilder);
                }
                logMessage( "        remoteAddr", request.getRemoteAddr(), stringBuilder);
                logMessage( "        remoteHost", request.getRemoteHost(), stringBuilder);
                if (hRequest == null) {
                    logMessage( "        remoteUser", NON_HTTP_REQ_MSG, stringBuilder);
                    logMessage( "requestedSessionId", NON_HTTP_REQ_MSG, stringBuilder);
                }
                else {
                    logMessage( "        remoteUser", hRequest.getRemoteUser(), stringBuilder);
                    // Only shows whether a session id was sent: null stays null and any value
                    // becomes the mask.
                    logMessage( "requestedSessionId", hRequest.getRequestedSessionId() == null ? null : CREDENTIAL_MASK, stringBuilder);
                }
                logMessage( "            scheme", request.getScheme(), stringBuilder);
                logMessage( "        serverName", request.getServerName(), stringBuilder);
                logMessage( "        serverPort", Integer.toString(request.getServerPort()), stringBuilder);
                if (hRequest == null) {
                    logMessage( "       servletPath", NON_HTTP_REQ_MSG, stringBuilder);
                }
                else {
                    logMessage( "       servletPath", hRequest.getServletPath(), stringBuilder);
                }
                logMessage( "          isSecure", Boolean.valueOf(request.isSecure()).toString(), stringBuilder);
                if (bufferedRequest != null) {
                    logMessage("---[HTTP request payload]---", stringBuilder);
                    // The request body is logged before the chain runs; the flag from
                    // isPlainMediaType on the request content type is passed to the wrapper.
                    logMessage(bufferedRequest.getRequestBody(isPlainMediaType(request.getContentType())), stringBuilder);
                }
                // Downstream filters and servlets see the wrappers when payload logging is on, so
                // the response body they write is captured in bufferedResponse.
                chain.doFilter(bufferedRequest == null ? request : bufferedRequest, bufferedResponse == null ? response : bufferedResponse);
                // Response.Status.fromStatusCode returns null for codes it does not define, so
                // such a status shows as "null" in this header line; the numeric status is logged
                // separately below.
                logMessage("---[HTTP response]---[Status: " + (hResponse == null ? "unknown" : Response.Status.fromStatusCode(hResponse.getStatus()))
                        + "]---[End time: " + getTimestamp() + "]------------", stringBuilder);
                if (hRequest == null) {
                    logMessage( "          authType", NON_HTTP_REQ_MSG, stringBuilder);
                } else {
                    logMessage( "          authType", hRequest.getAuthType(), stringBuilder);
                }
                logMessage("       contentType", response.getContentType(), stringBuilder);
                if (hResponse == null) {
                    logMessage("            header", NON_HTTP_RES_MSG, stringBuilder);
                } else {
                    // Response header names and values are read after the chain, so headers set by
                    // the servlet are included, with credential headers such as Set-Cookie masked.
                    Iterable<String> responseHeaderNames = hResponse.getHeaderNames();
                    for (String responseHeaderName : responseHeaderNames) {
                        Iterable<String> responseHeaderValues = hResponse.getHeaders(responseHeaderName);
                        for (String responseHeaderValue : responseHeaderValues) {
                            logMessage("            header", responseHeaderName + "=" + maskCredential(responseHeaderName, responseHeaderValue), stringBuilder);
                        }
                    }
                }
                if (hRequest == null) {
                    logMessage("        remoteUser", NON_HTTP_REQ_MSG, stringBuilder);
                } else {
                    logMessage("        remoteUser", hRequest.getRemoteUser(), stringBuilder);
                }
                if (hResponse == null) {
                    logMessage("            status", NON_HTTP_RES_MSG, stringBuilder);
                } else {
                    logMessage("            status", Integer.toString(hResponse.getStatus()), stringBuilder);
                }
                if (bufferedResponse != null) {
                    // Read only after the chain has finished writing; the response content type
                    // decides the text flag.
                    String content = bufferedResponse.getContent(isPlainMediaType(response.getContentType()));
                    logMessage("---[HTTP response payload]---", stringBuilder);
                    logMessage(content, stringBuilder);
                }
            } finally {
                // Runs even if the chain throws, so the request part is still logged; the
                // exception then propagates unchanged.
                writeToLog(stringBuilder);
            }
        } else {
            // Ignore logging
            chain.doFilter(request, response);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroy() {
        // Nothing to do
    }

    // The whole request and response dump is a single debug entry. It is built even when debug
    // output is disabled, but then nothing is written.
    private void writeToLog(@NotNull StringBuilder stringBuilder) {
        LOGGER.debug(stringBuilder.toString());
    }

    // StringBuilder.append writes "null" for a null value, so missing fields show as "null".
    private void logMessage(@Nullable String value, @NotNull StringBuilder stringBuilder) {
        stringBuilder.append(value).append(Constants.LINE_SEPARATOR);
    }

    private void logMessage(@Nullable String attribute, @Nullable String value, @NotNull StringBuilder stringBuilder) {
        stringBuilder.append(attribute).append("=").append(value).append(Constants.LINE_SEPARATOR);
    }

    // Exact name match after lower-casing with Locale.ROOT: "Authorization" and "SET-COOKIE" are
    // masked, but "X-Auth-Token" is not.
    private String maskCredential(@NotNull String name, @Nullable String value) {
        return CREDENTIAL_NAMES.contains(name.toLowerCase(Locale.ROOT)) ? CREDENTIAL_MASK : value;
    }

    // Format pattern with milliseconds after a comma and the zone offset (Z) at the end.
    private String getTimestamp() {
        synchronized (SIMPLE_DATE_FORMAT) {
            return SIMPLE_DATE_FORMAT.format(System.currentTimeMillis());
        }
    }
}
