package net.mimefen.ws.rest.helper;

import java.net.URI;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.CacheControl;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriBuilder;
import javax.ws.rs.core.UriInfo;

import net.mimefen.pdf.sub.PDFPassword;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper methods for web service.
 */
public final class RestfulHelper {

    private static final String RFC1123_DATE_FORMAT_PATTERN = "EEE, dd MMM yyyy HH:mm:ss zzz";
    private static final TimeZone timeZoneGMT = TimeZone.getTimeZone("GMT");

    private static final Logger LOGGER = LoggerFactory.getLogger(RestfulHelper.class);

    private RestfulHelper() {
    }

    /**
     * Checks if a client redirect should be used.
     * @param servletRequest servlet request
     * @return <ul>
     *             <li><code>true</code> if a client redirect should be used with the
     *             <code>303 - See Other</code> http status code</li>
     *             <li><code>false</code> otherwise</li>
     *         </ul>
     */
    public static boolean useSeeOther(HttpServletRequest servletRequest) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CORS {}={}", "cors.isCorsRequest", servletRequest.getAttribute("cors.isCorsRequest"));
            LOGGER.debug("CORS {}={}", "cors.request.origin", servletRequest.getAttribute("cors.request.origin"));
            LOGGER.debug("CORS {}={}", "cors.request.type", servletRequest.getAttribute("cors.request.type"));
            LOGGER.debug("CORS {}={}", "cors.request.headers", servletRequest.getAttribute("cors.request.headers"));
        }
        Object attrIsCorsRequest = servletRequest.getAttribute("cors.isCorsRequest");
        Object attrRequestType = servletRequest.getAttribute("cors.request.type");
        // Without both CORS attributes the request is treated as non-CORS and gets a 303 redirect.
        if (attrIsCorsRequest == null || attrRequestType == null) {
            return true;
        }
        boolean isCorsRequest = (boolean) attrIsCorsRequest;
        if (!isCorsRequest) {
            return true;
        } else {
            // Actual and simple CORS requests get no 303; any other CORS request type still does.
            return !(attrRequestType.equals("actual") || attrRequestType.equals("simple"));
        }
    }

    /**
     * Build target url for client redirect.
     * @param uriInfo         Uri details.
     * @param url             source url (host, scheme and port are taken from it)
     * @param path            target path
     * @param loginData       user info to put into the url
     * @param pdfPassword     PDF password replacing the "password" query parameter, if a user password is set
     * @return target url
     */
    public static URI buildSeeOtherUrl(UriInfo uriInfo, @Nullable URL url, String path, String loginData, PDFPassword pdfPassword) {
        MultivaluedMap<String, String> queryParameters = uriInfo.getQueryParameters();
        UriBuilder uriBuilder = uriInfo.getBaseUriBuilder();

        // if we have a parsed url
        if (url != null) {
            // Host, scheme and port come from the given URL when there is one, otherwise from the
            // base URI.
            uriBuilder.host(url.getHost());
            if (loginData != null && !loginData.isEmpty()) {
                uriBuilder.userInfo(loginData);
            }
            uriBuilder.scheme(url.getProtocol());
            // URL.getPort returns -1 when the URL has no explicit port.
            uriBuilder.port(url.getPort());
        }

        // add path to URI if defined
        if (path != null) {
            uriBuilder = uriBuilder.path(path);
        }
        if (queryParameters != null && queryParameters.size() > 0) {
            for (String key : queryParameters.keySet()) {
                // Each value of the parameter is taken from the list as it is.
                for (String value : queryParameters.get(key)) {
                    String token = value;
                    // Each "password" value, in any letter case, is replaced by the PDF user
                    // password when one is set.
                    if (key.equalsIgnoreCase("password") && pdfPassword != null && pdfPassword.isUserSet()) {
                        token = pdfPassword.getUser();
                    }
                    uriBuilder.queryParam(key, token);

                }
            }
        }
        return uriBuilder.build();
    }

    /**
     * Format date like in the header "Date" of an HTTP request/response (ex:
     * Mon, 06 Apr 2015 09:34:16 GMT).
     *
     * @param timeOffset is added to the current time (use "negative" value for
     *            date in the past)
     * @return formated date (string)
     */
    public static String getHttpHeaderDate(int timeOffset) {
        return getHttpHeaderDate(null, timeOffset);
    }

    /**
     * Format date like in the header "Date" of an HTTP request/response (ex:
     * Mon, 06 Apr 2015 09:34:16 GMT).
     *
     * @param date (null will use current date/time)
     * @param timeOffset is added to the current time (use "negative" value for
     *            date in the past)
     * @return formated date (string)
     */
    public static String getHttpHeaderDate(@Nullable Date date, int timeOffset) {
        // A date passed in is shifted in place, so the caller's Date object is changed too.
        Date currentDate = (date == null) ? new Date() : date;
        if (timeOffset != 0) {
            // The offset is in milliseconds, e.g. -1000 gives one second before now.
            currentDate.setTime(currentDate.getTime() + timeOffset);
        }
        // formated date
        SimpleDateFormat httpHeaderDateFormat = new SimpleDateFormat(RFC1123_DATE_FORMAT_PATTERN, Locale.US);
        httpHeaderDateFormat.setTimeZone(timeZoneGMT);
        return httpHeaderDateFormat.format(currentDate);
    }

    /**
     * Get the correct cache control setting.
     *
     * @param useModifiedDate <code>true</code> for private caching with revalidation,
     *            <code>false</code> to disable caching
     * @return cache control options
     */
    public static CacheControl getCacheControl(boolean useModifiedDate) {
        // With true, caches may keep a private copy but must revalidate it; with false, caching is
        // turned off entirely.
        CacheControl cacheControl = new CacheControl();
        if (useModifiedDate) {
            cacheControl.setMustRevalidate(true); // SOFT_NO_CACHE
            cacheControl.setPrivate(true); // http caching
        } else {
            cacheControl.setNoCache(true); // HARD_NO_CACHE
            cacheControl.setNoStore(true); // HARD_NO_CACHE
            cacheControl.setMaxAge(0); // HARD_NO_CACHE
            cacheControl.setProxyRevalidate(true); // HARD_NO_CACHE
        }
        return cacheControl;
    }

}
