/*
 * Integer property printed in decimal by Integer.toString, so the default value reads "0".
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

public class XMPPropertyInteger extends XMPProperty {

    protected Integer propertyValue = 0;

    @Override
    public String getPropertyValue() {
        return propertyValue.toString();
    }

    @Override
    public String getPropertyTypeAsString() {
        return "Integer";
    }
}
