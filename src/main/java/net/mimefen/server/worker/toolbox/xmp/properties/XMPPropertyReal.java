/*
 * Real property printed by Double.toString, so 0.0 reads "0.0" and ten million reads "1.0E7".
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

public class XMPPropertyReal extends XMPProperty {

    protected Double propertyValue = 0.0;

    @Override
    public String getPropertyValue() {
        return propertyValue.toString();
    }

    @Override
    public String getPropertyTypeAsString() {
        return "Real";
    }
}
