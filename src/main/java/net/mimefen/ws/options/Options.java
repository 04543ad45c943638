/*
 * Base for the per-service option beans. Each subclass exposes the protected PDF option string
 * under its own property name, while serviceOptions is common to all of them. getAsString joins
 * both parts into one request parameter string.
 */
package net.mimefen.ws.options;

import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class Options {

    private String serviceOptions = "";
    private String pdfOptions = "";

    public String getServiceOptions() {
        return serviceOptions;
    }

    public void setServiceOptions(String serviceOptions) {
        this.serviceOptions = serviceOptions;
    }

    protected String getPdfOptions() {
        return pdfOptions;
    }

    protected void setPdfOptions(String pdfOptions) {
        this.pdfOptions = pdfOptions;
    }

    /**
     * Gets all options as request parameter string (key1=value1&key2=value2). */
    @JsonIgnore
    public String getAsString() {
        String parameter = (pdfOptions != null ? pdfOptions : "");
        if (serviceOptions != null && !serviceOptions.isEmpty()) {
            // The ampersand is added only when both parts are non-empty; "a=1" and "b=2" give
            // "a=1&b=2", and an empty PDF part gives just "b=2".
            parameter = parameter + (!parameter.isEmpty() ? "&" : "") + serviceOptions;
        }
        return parameter;
    }

    protected String validateExtension(String extension) {
        if (extension == null || extension.isEmpty()) {
            return "";
        }
        return extension.startsWith(".") ? extension : "." + extension;
    }
}
