/*
 * Builds the URL converter settings, each optional part created only when its trigger parameter is
 * set. A custom page layout is added when any page size or margin parameter is set. HTTP basic
 * authentication is added when a user name is set, and an HTTP proxy when a proxy URL is set. A
 * part whose trigger is absent stays unset in the UrlConverterType.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.HttpBasicAuthType;
import net.mimefen.parameter.schema.operation.HttpProxyType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PageType;
import net.mimefen.parameter.schema.operation.UrlConverterType;

/**
 * Converter for public URL converter parameter.
 *
 * @see UrlConverterType
 * @see OperationData
 */
public class UrlConverterParameterConvert extends AbstractParameterConvert {

    @Override
    public void convert(ParameterSetList parameter, OperationData data) {
        UrlConverterType urlconverterType = new UrlConverterType();
        data.setUrlconverter(urlconverterType);

        // One initialized value is enough; setting only the top margin, for example, still
        // produces a full PageType with all six fields.
        boolean useCustomPage = parameter.isInitialized(Parameter.CONVERTER_PAGE_HEIGHT)
                || parameter.isInitialized(Parameter.CONVERTER_PAGE_WIDTH)
                || parameter.isInitialized(Parameter.CONVERTER_MARGIN_LEFT)
                || parameter.isInitialized(Parameter.CONVERTER_MARGIN_RIGHT)
                || parameter.isInitialized(Parameter.CONVERTER_MARGIN_TOP)
                || parameter.isInitialized(Parameter.CONVERTER_MARGIN_BOTTOM);
        if (useCustomPage) {
            PageType pageType = new PageType();
            // Page sizes and margins are always taken as millimetres here; no unit parameter is
            // read for this element.
            pageType.setMetrics(MetricsType.MM);
            // Fields that were not initialized are still read, so they carry whatever
            // getValueAsInteger returns for an unset parameter.
            pageType.setHeight(parameter.getValueAsInteger(Parameter.CONVERTER_PAGE_HEIGHT));
            pageType.setWidth(parameter.getValueAsInteger(Parameter.CONVERTER_PAGE_WIDTH));
            pageType.setLeft(parameter.getValueAsInteger(Parameter.CONVERTER_MARGIN_LEFT));
            pageType.setRight(parameter.getValueAsInteger(Parameter.CONVERTER_MARGIN_RIGHT));
            pageType.setTop(parameter.getValueAsInteger(Parameter.CONVERTER_MARGIN_TOP));
            pageType.setBottom(parameter.getValueAsInteger(Parameter.CONVERTER_MARGIN_BOTTOM));
            urlconverterType.setPage(pageType);
        }

        // Only the user name decides whether authentication is added; the password is read
        // alongside it and is not checked for being set.
        if (parameter.isInitialized(Parameter.URLCONVERTER_HTTP_BASIC_AUTH_USERNAME)) {
            HttpBasicAuthType httpBasicAuthtype = new HttpBasicAuthType();
            httpBasicAuthtype.setUserName(parameter.getValue(Parameter.URLCONVERTER_HTTP_BASIC_AUTH_USERNAME));
            httpBasicAuthtype.setPassword(parameter.getValue(Parameter.URLCONVERTER_HTTP_BASIC_AUTH_PASSWORD));
            urlconverterType.setBasicAuth(httpBasicAuthtype);
        }

        // The proxy URL is the trigger; port, user name and password are copied with it whether or
        // not they were set.
        if (parameter.isInitialized(Parameter.URLCONVERTER_HTTP_PROXY_SERVER_URL)) {
            HttpProxyType httpProxyType = new HttpProxyType();
            httpProxyType.setAddress(parameter.getValue(Parameter.URLCONVERTER_HTTP_PROXY_SERVER_URL));
            httpProxyType.setPort(parameter.getValueAsInteger(Parameter.URLCONVERTER_HTTP_PROXY_SERVER_PORT));
            httpProxyType.setUserName(parameter.getValue(Parameter.URLCONVERTER_HTTP_PROXY_SERVER_USERNAME));
            httpProxyType.setPassword(parameter.getValue(Parameter.URLCONVERTER_HTTP_PROXY_SERVER_PASSWORD));
            urlconverterType.setProxy(httpProxyType);
        }
    }
}
