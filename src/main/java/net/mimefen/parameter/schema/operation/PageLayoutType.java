package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for PageLayoutType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="PageLayoutType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="singlePage"/&gt;
 *     &lt;enumeration value="singlePageContinous"/&gt;
 *     &lt;enumeration value="twoPages"/&gt;
 *     &lt;enumeration value="twoPagesContinous"/&gt;
 *     &lt;enumeration value="twoPagesRight"/&gt;
 *     &lt;enumeration value="twoPagesContinousRight"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "PageLayoutType")
@XmlEnum
public enum PageLayoutType {

    /**
     * The annotation string is what appears in XML, and the constructor string is what value()
     * returns and fromValue matches. Both must stay spelled identically, letter for letter.
     */
    @XmlEnumValue("singlePage")
    SINGLE_PAGE("singlePage"),
    @XmlEnumValue("singlePageContinous")
    SINGLE_PAGE_CONTINOUS("singlePageContinous"),
    @XmlEnumValue("twoPages")
    TWO_PAGES("twoPages"),
    @XmlEnumValue("twoPagesContinous")
    TWO_PAGES_CONTINOUS("twoPagesContinous"),
    @XmlEnumValue("twoPagesRight")
    TWO_PAGES_RIGHT("twoPagesRight"),
    @XmlEnumValue("twoPagesContinousRight")
    TWO_PAGES_CONTINOUS_RIGHT("twoPagesContinousRight");
    private final String value;

    PageLayoutType(String v) {
        value = v;
    }

    /**
     * Gets the value associated to the enum constant.
     *
     * @return
     *     The value linked to the enum.
     */
    public String value() {
        return value;
    }

    /**
     * Gets the enum associated to the value passed as parameter.
     *
     * @param v
     *     The value to get the enum from.
     * @return
     *     The enum which corresponds to the value, if it exists.
     * @throws IllegalArgumentException
     *     If no value matches in the enum declaration.
     */
    public static PageLayoutType fromValue(String v) {
        // Exact, case-sensitive match over the six constants. Null and unknown strings throw.
        for (PageLayoutType c: PageLayoutType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
