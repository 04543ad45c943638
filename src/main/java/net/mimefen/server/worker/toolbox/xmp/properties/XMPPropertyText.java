/*
 * Text property that returns its stored string unchanged, empty by default.
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

public class XMPPropertyText extends XMPProperty {

    protected String propertyValue = "";

    @Override
    public String getPropertyValue() {
        return propertyValue;
    }

    @Override
    public String getPropertyTypeAsString() {
        return "Text";
    }
}
