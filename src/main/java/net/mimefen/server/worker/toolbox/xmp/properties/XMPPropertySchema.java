/*
 * Property that holds a nested schema of further properties instead of a scalar; its value string
 * is always empty, and the nested content comes from getPropertyResource.
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

public class XMPPropertySchema extends XMPProperty {

    protected XMPPropertySchemaValue propertyValue = new XMPPropertySchemaValue();

    public XMPPropertySchemaValue getPropertyResource() {
        return propertyValue;
    }

    @Override
    public String getPropertyValue() {
        return "";
    }

    @Override
    public String getPropertyTypeAsString() {
        return "Schema";
    }
}
