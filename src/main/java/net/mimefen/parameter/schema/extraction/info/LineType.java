/*
 * Carries a line's style attributes for JAXB binding: two end styles, a caption flag with two
 * offsets and a positioning string, and three leader-line lengths. Each value lives in a nullable
 * wrapper, so absence survives unmarshalling and marshalling. Getters report absent floats as
 * 0.0f, absent strings as "" and an absent showCaption as false. The isSet methods reveal whether
 * a value was really present. Unset methods exist only for the boolean and float attributes, and
 * they return those to the absent state.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

//CHECKSTYLE:OFF
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LineType")
public class LineType {

    /**
     * Both end styles are free-form strings. Nothing here checks them against a fixed set, so any
     * value read from XML is passed through unchanged.
     */
    @XmlAttribute(name = "startStyle")
    protected String startStyle;
    @XmlAttribute(name = "endStyle")
    protected String endStyle;
    @XmlAttribute(name = "showCaption")
    protected Boolean showCaption;
    @XmlAttribute(name = "captionHorizontalOffset")
    protected Float captionHorizontalOffset;
    @XmlAttribute(name = "captionVerticalOffset")
    protected Float captionVerticalOffset;
    @XmlAttribute(name = "captionPositioning")
    protected String captionPositioning;
    @XmlAttribute(name = "leaderLineLength")
    protected Float leaderLineLength;
    @XmlAttribute(name = "leaderLineOffsetLength")
    protected Float leaderLineOffsetLength;
    @XmlAttribute(name = "leaderLineExtensionLength")
    protected Float leaderLineExtensionLength;

    public String getStartStyle() {
        if (startStyle == null) {
            return "";
        } else {
            return startStyle;
        }
    }

    public void setStartStyle(String value) {
        this.startStyle = value;
    }

    public boolean isSetStartStyle() {
        return (this.startStyle != null);
    }

    public String getEndStyle() {
        if (endStyle == null) {
            return "";
        } else {
            return endStyle;
        }
    }

    public void setEndStyle(String value) {
        this.endStyle = value;
    }

    public boolean isSetEndStyle() {
        return (this.endStyle != null);
    }

    /**
     * An absent showCaption reads as false, so getCaption offsets may still be set while the
     * caption flag reports false.
     */
    public boolean isShowCaption() {
        if (showCaption == null) {
            return  false;
        } else {
            return showCaption;
        }
    }

    public void setShowCaption(boolean value) {
        this.showCaption = value;
    }

    public boolean isSetShowCaption() {
        return (this.showCaption != null);
    }

    public void unsetShowCaption() {
        this.showCaption = null;
    }

    /**
     * Absent and explicit zero both read as 0.0f. captionHorizontalOffset="0" gives
     * isSetCaptionHorizontalOffset() true, while a missing attribute gives false.
     */
    public float getCaptionHorizontalOffset() {
        if (captionHorizontalOffset == null) {
            return  0.0f;
        } else {
            return captionHorizontalOffset;
        }
    }

    public void setCaptionHorizontalOffset(float value) {
        this.captionHorizontalOffset = value;
    }

    public boolean isSetCaptionHorizontalOffset() {
        return (this.captionHorizontalOffset != null);
    }

    public void unsetCaptionHorizontalOffset() {
        this.captionHorizontalOffset = null;
    }

    public float getCaptionVerticalOffset() {
        if (captionVerticalOffset == null) {
            return  0.0f;
        } else {
            return captionVerticalOffset;
        }
    }

    public void setCaptionVerticalOffset(float value) {
        this.captionVerticalOffset = value;
    }

    public boolean isSetCaptionVerticalOffset() {
        return (this.captionVerticalOffset != null);
    }

    public void unsetCaptionVerticalOffset() {
        this.captionVerticalOffset = null;
    }

    /**
     * Positioning is kept as a plain string with no validation, and reads as "" when absent.
     */
    public String getCaptionPositioning() {
        if (captionPositioning == null) {
            return "";
        } else {
            return captionPositioning;
        }
    }

    public void setCaptionPositioning(String value) {
        this.captionPositioning = value;
    }

    public boolean isSetCaptionPositioning() {
        return (this.captionPositioning != null);
    }

    /**
     * The three leader-line lengths share the 0.0f default, so a line with none of them reads as
     * three zero lengths.
     */
    public float getLeaderLineLength() {
        if (leaderLineLength == null) {
            return  0.0f;
        } else {
            return leaderLineLength;
        }
    }

    public void setLeaderLineLength(float value) {
        this.leaderLineLength = value;
    }

    public boolean isSetLeaderLineLength() {
        return (this.leaderLineLength != null);
    }

    public void unsetLeaderLineLength() {
        this.leaderLineLength = null;
    }

    public float getLeaderLineOffsetLength() {
        if (leaderLineOffsetLength == null) {
            return  0.0f;
        } else {
            return leaderLineOffsetLength;
        }
    }

    public void setLeaderLineOffsetLength(float value) {
        this.leaderLineOffsetLength = value;
    }

    public boolean isSetLeaderLineOffsetLength() {
        return (this.leaderLineOffsetLength != null);
    }

    public void unsetLeaderLineOffsetLength() {
        this.leaderLineOffsetLength = null;
    }

    public float getLeaderLineExtensionLength() {
        if (leaderLineExtensionLength == null) {
            return 0.0f;
        } else {
            return leaderLineExtensionLength;
        }
    }

    public void setLeaderLineExtensionLength(float value) {
        this.leaderLineExtensionLength = value;
    }

    public boolean isSetLeaderLineExtensionLength() {
        return (this.leaderLineExtensionLength != null);
    }

    /**
     * Clearing the field makes the attribute disappear on the next marshal, and the getter falls
     * back to 0.0f.
     */
    public void unsetLeaderLineExtensionLength() {
        this.leaderLineExtensionLength = null;
    }

}
//CHECKSTYLE:ON
