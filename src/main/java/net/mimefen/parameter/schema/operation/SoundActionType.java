package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SoundActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SoundActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sound" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="samplingRate" type="{http://www.w3.org/2001/XMLSchema}float" default="44100" /&gt;
 *       &lt;attribute name="soundChannels" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *       &lt;attribute name="sampleSize" type="{http://www.w3.org/2001/XMLSchema}int" default="8" /&gt;
 *       &lt;attribute name="encoding" type="{http://schema.mimefen.de/1.0/operation}AudioEncodingType" /&gt;
 *       &lt;attribute name="volume" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *       &lt;attribute name="synchronous" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="repeat" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="mix" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoundActionType", propOrder = {
    "sound"
})
public class SoundActionType
    extends ActionEventType {

    // Raw bytes of the optional base64Binary sound element. JAXB does the base64 conversion
    // through field access, and a null array leaves the element out.
    protected byte[] sound;
    // The attributes below are held as wrapper types so that null can mean the attribute was
    // absent from the XML. The getters then fall back to the schema default, and JAXB omits a null
    // attribute when marshalling.
    @XmlAttribute(name = "samplingRate")
    protected Float samplingRate;
    @XmlAttribute(name = "soundChannels")
    protected Integer soundChannels;
    @XmlAttribute(name = "sampleSize")
    protected Integer sampleSize;
    @XmlAttribute(name = "encoding")
    protected AudioEncodingType encoding;
    @XmlAttribute(name = "volume")
    protected Integer volume;
    @XmlAttribute(name = "synchronous")
    protected Boolean synchronous;
    @XmlAttribute(name = "repeat")
    protected Boolean repeat;
    @XmlAttribute(name = "mix")
    protected Boolean mix;

    /**
     * Gets the value of the sound property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getSound() {
        return sound;
    }

    /**
     * Sets the value of the sound property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setSound(byte[] value) {
        // Stores the caller's array itself, not a copy, so later changes to that array show
        // through here.
        this.sound = value;
    }

    public boolean isSetSound() {
        // A zero-length array still counts as set; only null means there is no sound element.
        return (this.sound!= null);
    }

    /**
     * Gets the value of the samplingRate property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public float getSamplingRate() {
        // An absent attribute reads as 44100.0, the schema default. Only isSetSamplingRate tells
        // this apart from an explicit 44100.
        if (samplingRate == null) {
            return  44100.0F;
        } else {
            return samplingRate;
        }
    }

    /**
     * Sets the value of the samplingRate property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setSamplingRate(float value) {
        // This autoboxes, so even a value equal to the default marks the attribute as set, and it
        // will be written out.
        this.samplingRate = value;
    }

    public boolean isSetSamplingRate() {
        return (this.samplingRate!= null);
    }

    public void unsetSamplingRate() {
        // Back to absent: the getter returns the default again, and the attribute is omitted on
        // output.
        this.samplingRate = null;
    }

    /**
     * Gets the value of the soundChannels property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getSoundChannels() {
        // An absent attribute means one channel. No range is checked, so zero or a negative count
        // set here is returned as is.
        if (soundChannels == null) {
            return  1;
        } else {
            return soundChannels;
        }
    }

    /**
     * Sets the value of the soundChannels property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setSoundChannels(int value) {
        this.soundChannels = value;
    }

    public boolean isSetSoundChannels() {
        return (this.soundChannels!= null);
    }

    public void unsetSoundChannels() {
        this.soundChannels = null;
    }

    /**
     * Gets the value of the sampleSize property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getSampleSize() {
        // Defaults to 8 when absent; any int set here is returned unchanged.
        if (sampleSize == null) {
            return  8;
        } else {
            return sampleSize;
        }
    }

    /**
     * Sets the value of the sampleSize property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setSampleSize(int value) {
        this.sampleSize = value;
    }

    public boolean isSetSampleSize() {
        return (this.sampleSize!= null);
    }

    public void unsetSampleSize() {
        this.sampleSize = null;
    }

    /**
     * Gets the value of the encoding property.
     *
     * @return
     *     possible object is
     *     {@link AudioEncodingType }
     *
     */
    public AudioEncodingType getEncoding() {
        // Encoding has no declared default, so this returns null when the attribute is absent.
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     *
     * @param value
     *     allowed object is
     *     {@link AudioEncodingType }
     *
     */
    public void setEncoding(AudioEncodingType value) {
        this.encoding = value;
    }

    public boolean isSetEncoding() {
        return (this.encoding!= null);
    }

    /**
     * Gets the value of the volume property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getVolume() {
        // Defaults to 100. setVolume accepts any int without clamping it to a range.
        if (volume == null) {
            return  100;
        } else {
            return volume;
        }
    }

    /**
     * Sets the value of the volume property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setVolume(int value) {
        this.volume = value;
    }

    public boolean isSetVolume() {
        return (this.volume!= null);
    }

    public void unsetVolume() {
        this.volume = null;
    }

    /**
     * Gets the value of the synchronous property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSynchronous() {
        // Synchronous, repeat and mix all read as false when absent, so an explicit false differs
        // from the default only in isSet and in the output.
        if (synchronous == null) {
            return false;
        } else {
            return synchronous;
        }
    }

    /**
     * Sets the value of the synchronous property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSynchronous(boolean value) {
        this.synchronous = value;
    }

    public boolean isSetSynchronous() {
        return (this.synchronous!= null);
    }

    public void unsetSynchronous() {
        this.synchronous = null;
    }

    /**
     * Gets the value of the repeat property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRepeat() {
        if (repeat == null) {
            return false;
        } else {
            return repeat;
        }
    }

    /**
     * Sets the value of the repeat property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRepeat(boolean value) {
        this.repeat = value;
    }

    public boolean isSetRepeat() {
        return (this.repeat!= null);
    }

    public void unsetRepeat() {
        this.repeat = null;
    }

    /**
     * Gets the value of the mix property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isMix() {
        if (mix == null) {
            return false;
        } else {
            return mix;
        }
    }

    /**
     * Sets the value of the mix property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setMix(boolean value) {
        this.mix = value;
    }

    public boolean isSetMix() {
        return (this.mix!= null);
    }

    public void unsetMix() {
        this.mix = null;
    }

}
