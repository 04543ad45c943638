package net.mimefen.parameter.schema.barcode;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * Java element interface generated in the
 * net.mimefen.parameter.schema.barcode package.
 * <p>An ObjectFactory allows you to programatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and Java classes.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: net.mimefen.parameter.schema.barcode
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BarcodesType }
     *
     * @return a new instance of {@link BarcodesType}
     */
    public BarcodesType createBarcodesType() {
        // Each factory method returns a bare instance. Every field is null and no list is created,
        // so all getters report their defaults until values are set.
        return new BarcodesType();
    }

    /**
     * Create an instance of {@link BarcodeType }
     *
     * @return a new instance of {@link BarcodeType}
     */
    public BarcodeType createBarcodeType() {
        return new BarcodeType();
    }

    /**
     * Create an instance of {@link RectangleType }
     *
     * @return a new instance of {@link RectangleType}
     */
    public RectangleType createRectangleType() {
        // Rectangles made here have no coordinates yet. getCoordinates returns null until
        // setCoordinates is called.
        return new RectangleType();
    }

    /**
     * Create an instance of {@link PositionedContentElementType }
     *
     * @return a new instance of {@link PositionedContentElementType}
     */
    public PositionedContentElementType createPositionedContentElementType() {
        // The base type can be created on its own, so a positioned element does not have to be a
        // barcode.
        return new PositionedContentElementType();
    }

}
