/*
 * Boolean property whose value renders as capitalised "True" or "False" rather than Java's
 * lowercase form, so an unset value prints "False".
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

public class XMPPropertyBoolean extends XMPProperty {

    protected boolean propertyValue = false;

    @Override
    public String getPropertyValue() {
        return propertyValue ? "True" : "False";
    }

    @Override
    public String getPropertyTypeAsString() {
        return "Boolean";
    }
}
