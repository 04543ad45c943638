/*
 * Nested schema description whose fields arrive as a raw JSON array and become typed properties
 * only after parse is called.
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;

public class XMPPropertySchemaValue {

    protected String typePrefix = "";
    protected String typeURI = "";
    protected String typeDescription = "";

    private JsonArray fields;
    private XMPProperty[] xmpProperties = new XMPProperty[0];

    /**
     * The Gson passed in must know how to build XMPProperty, for example through
     * XMPPropertyDeserializer, because Gson cannot instantiate the abstract type; a missing array
     * keeps the empty default.
     */
    public void parse(Gson gson) {
        if (fields == null) {
            return;
        }
        xmpProperties = gson.fromJson(fields, XMPProperty[].class);
        for (XMPProperty property : xmpProperties) {
            // Any null entry, such as one with an unknown or absent type, aborts the whole parse
            // with a syntax error.
            if (property == null)
                throw new JsonSyntaxException("Invalid data type");
        }
    }

    public XMPProperty[] getXmpProperties() {
        return xmpProperties;
    }

    public String getTypePrefix() {
        return typePrefix;
    }

    public String getTypeURI() {
        return typeURI;
    }

    public String getTypeDescription() {
        return typeDescription;
    }
}
