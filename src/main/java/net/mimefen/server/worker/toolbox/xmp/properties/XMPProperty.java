/*
 * Base type for one typed metadata property. Gson fills its four descriptive strings from JSON
 * fields of the same name, and each subclass supplies its value text and a fixed type label.
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

public abstract class XMPProperty {

    protected String propertyName = "";
    protected String propertyType = "";
    protected String propertyCategory = "";
    protected String propertyDescription = "";

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getPropertyCategory() {
        return propertyCategory;
    }

    public String getPropertyDescription() {
        return propertyDescription;
    }

    public abstract String getPropertyValue();

    /**
     * Returns a label fixed by the subclass, unlike getPropertyType, which returns whatever string
     * the JSON supplied.
     */
    public abstract String getPropertyTypeAsString();
}
