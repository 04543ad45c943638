package net.mimefen.parameter.schema.billing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EntryType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *   &lt;complexType name="EntryType">
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element ref="{http://schema.mimefen.de/1.0/billing}error" minOccurs="0"/>
 *           &lt;element ref="{http://schema.mimefen.de/1.0/billing}execution"/>
 *           &lt;element ref="{http://schema.mimefen.de/1.0/billing}webservice"/>
 *           &lt;element ref="{http://schema.mimefen.de/1.0/billing}input"/>
 *           &lt;element ref="{http://schema.mimefen.de/1.0/billing}output" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntryType", propOrder = {"error", "execution", "webservice", "input", "output"})
@XmlRootElement(name = "entry")
public class BillingEntryType {

    // Error is the nested class below. It hides java.lang.Error everywhere inside
    // BillingEntryType, so the platform class must be written out in full here.
    protected Error error;
    // Like the other child fields, this has no @XmlElement and maps to an element named after the
    // field. Elements are written in propOrder: error, execution, webservice, input, output.
    protected Execution execution;
    // Required by the schema, but nothing here fills it in. An entry built in code holds null
    // until setWebservice is called.
    protected Webservice webservice;
    // Input and Output have separate nested Size and Format classes. An Input.Size cannot be
    // assigned where an Output.Size is expected.
    protected Input input;
    // Optional in the schema. A null output is left out on marshal.
    protected Output output;

    /**
     * Gets the value of the error property.
     *
     * @return possible object is
     * {@link Error }
     */
    public Error getError() {
        // Returns null when the entry has no error element, which the schema allows. Read the
        // error number only after isSetError.
        return error;
    }

    /**
     * Sets the value of the error property.
     *
     * @param value allowed object is
     *              {@link Error }
     */
    public void setError(Error value) {
        // Passing null removes the error element on the next marshal.
        this.error = value;
    }

    /**
     * Gets whether the value of the error property is set.
     *
     */
    public boolean isSetError() {
        return (this.error != null);
    }

    /**
     * Gets the value of the execution property.
     *
     * @return possible object is
     * {@link Execution }
     */
    public Execution getExecution() {
        // Returns null until an execution element is read or set, even though the schema requires
        // one.
        return execution;
    }

    /**
     * Sets the value of the execution property.
     *
     * @param value allowed object is
     *              {@link Execution }
     */
    public void setExecution(Execution value) {
        this.execution = value;
    }

    /**
     * Gets whether the value of the execution property is set.
     *
     */
    public boolean isSetExecution() {
        return (this.execution != null);
    }

    /**
     * Gets the value of the webservice property.
     *
     * @return possible object is
     * {@link Webservice }
     */
    public Webservice getWebservice() {
        // Returns null when unset. Its nested values are reached through three further getters
        // that may each return null too.
        return webservice;
    }

    /**
     * Sets the value of the webservice property.
     *
     * @param value allowed object is
     *              {@link Webservice }
     */
    public void setWebservice(Webservice value) {
        this.webservice = value;
    }

    /**
     * Gets whether the value of the webservice property is set.
     *
     */
    public boolean isSetWebservice() {
        return (this.webservice != null);
    }

    /**
     * Gets the value of the input property.
     *
     * @return possible object is
     * {@link Input }
     */
    public Input getInput() {
        // Returns null when unset, although the schema requires an input element.
        return input;
    }

    /**
     * Sets the value of the input property.
     *
     * @param value allowed object is
     *              {@link Input }
     */
    public void setInput(Input value) {
        this.input = value;
    }

    /**
     * Gets whether the value of the input property is set.
     *
     */
    public boolean isSetInput() {
        return (this.input != null);
    }

    /**
     * Gets the value of the output property.
     *
     * @return possible object is
     * {@link Output }
     */
    public Output getOutput() {
        // Returns null when no output element was read. Callers should check isSetOutput before
        // reading sizes or pages.
        return output;
    }

    /**
     * Sets the value of the output property.
     *
     * @param value allowed object is
     *              {@link Output }
     */
    public void setOutput(Output value) {
        this.output = value;
    }

    /**
     * Gets whether the value of the output property is set.
     *
     */
    public boolean isSetOutput() {
        return (this.output != null);
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     *   &lt;complexType>
     *     &lt;complexContent>
     *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *         &lt;attribute name="number" type="{http://www.w3.org/2001/XMLSchema}int" default="0" />
     *       &lt;/restriction>
     *     &lt;/complexContent>
     *   &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Error {

        /**
         * Boxed so a missing number attribute stays null and is left out on marshal. The getter
         * still reads it as 0.
         */
        @XmlAttribute(name = "number")
        protected Integer number;

        /**
         * Gets the value of the number property.
         *
         */
        public int getNumber() {
            // A missing number reads as 0, the same as an explicit 0. isSetNumber is the only way
            // to tell them apart.
            if (number == null) {
                return  0;
            } else {
                return number;
            }
        }

        /**
         * Sets the value of the number property.
         *
         */
        public void setNumber(int value) {
            // Boxed on assignment, so isSetNumber is true after any call, including setNumber(0).
            // Only unsetNumber clears it.
            this.number = value;
        }

        /**
         * Gets whether the value of the number property is set.
         *
         */
        public boolean isSetNumber() {
            return (this.number != null);
        }

        /**
         * Unsets the value of the number property.
         *
         */
        public void unsetNumber() {
            // After this call the number attribute is left out on marshal, and getNumber falls
            // back to 0.
            this.number = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     *   &lt;complexType>
     *     &lt;complexContent>
     *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *         &lt;sequence>
     *           &lt;element name="start" minOccurs="0">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="date" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="(\d{4}-\d{2}-\d{2})?"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                   &lt;attribute name="time" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="(\d{2}:\d{2}:\d{2})?"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                   &lt;attribute name="zone" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="(([\+\-](\d{2}:\d{2}))|Z)?"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *           &lt;element name="end" minOccurs="0">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="date" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="(\d{4}-\d{2}-\d{2})?"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                   &lt;attribute name="time" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="(\d{2}:\d{2}:\d{2})?"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                   &lt;attribute name="zone" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="(([\+\-](\d{2}:\d{2}))|Z)?"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *           &lt;element name="job">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *           &lt;element name="runtime">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="milliseconds" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *         &lt;/sequence>
     *       &lt;/restriction>
     *     &lt;/complexContent>
     *   &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"start", "end", "job", "runtime"})
    public static class Execution {

        // Start and end are optional in the schema, while job and runtime are required. None of
        // this is checked here; any of the four fields may be null.
        protected Start start;
        // Start and End have the same three fields but are separate classes. A Start value cannot
        // be assigned to end, or the reverse.
        protected End end;
        // Job holds only the id attribute. A job element with no id reads as 0.
        protected Job job;
        // Runtime is the nested class below. Inside Execution it hides java.lang.Runtime, so the
        // platform class must be named in full there.
        protected Runtime runtime;

        /**
         * Gets the value of the start property.
         *
         * @return possible object is
         * {@link Start }
         */
        public Start getStart() {
            // Returns null when no start element was read. The schema allows that.
            return start;
        }

        /**
         * Sets the value of the start property.
         *
         * @param value allowed object is
         *              {@link Start }
         */
        public void setStart(Start value) {
            this.start = value;
        }

        /**
         * Gets whether the value of the start property is set.
         *
         */
        public boolean isSetStart() {
            return (this.start != null);
        }

        /**
         * Gets the value of the end property.
         *
         * @return possible object is
         * {@link End }
         */
        public End getEnd() {
            // Returns null when no end element was read. It is independent of start, so either can
            // be present without the other.
            return end;
        }

        /**
         * Sets the value of the end property.
         *
         * @param value allowed object is
         *              {@link End }
         */
        public void setEnd(End value) {
            this.end = value;
        }

        /**
         * Gets whether the value of the end property is set.
         *
         */
        public boolean isSetEnd() {
            return (this.end != null);
        }

        /**
         * Gets the value of the job property.
         *
         * @return possible object is
         * {@link Job }
         */
        public Job getJob() {
            // Returns null until a job element is read or set. getId can only be called on a
            // non-null result.
            return job;
        }

        /**
         * Sets the value of the job property.
         *
         * @param value allowed object is
         *              {@link Job }
         */
        public void setJob(Job value) {
            this.job = value;
        }

        /**
         * Gets whether the value of the job property is set.
         *
         */
        public boolean isSetJob() {
            return (this.job != null);
        }

        /**
         * Gets the value of the runtime property.
         *
         * @return possible object is
         * {@link Runtime }
         */
        public Runtime getRuntime() {
            // Returns null until a runtime element is read or set. This is the nested Runtime, not
            // java.lang.Runtime.
            return runtime;
        }

        /**
         * Sets the value of the runtime property.
         *
         * @param value allowed object is
         *              {@link Runtime }
         */
        public void setRuntime(Runtime value) {
            this.runtime = value;
        }

        /**
         * Gets whether the value of the runtime property is set.
         *
         */
        public boolean isSetRuntime() {
            return (this.runtime != null);
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="date" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="(\d{4}-\d{2}-\d{2})?"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *         &lt;attribute name="time" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="(\d{2}:\d{2}:\d{2})?"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *         &lt;attribute name="zone" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="(([\+\-](\d{2}:\d{2}))|Z)?"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class End {

            /**
             * The date is kept as text and never parsed. The schema allows either an empty value
             * or four digits, a dash, two digits, a dash and two digits, but the setter accepts
             * any string.
             */
            @XmlAttribute(name = "date")
            protected String date;
            /**
             * The time is kept as text. The schema allows an empty value or two-digit hours,
             * minutes and seconds, as in "08:15:30".
             */
            @XmlAttribute(name = "time")
            protected String time;
            /**
             * The zone is kept as text. The schema allows an empty value, "Z", or a sign followed
             * by hh:mm, as in "+02:00" or "-05:30".
             */
            @XmlAttribute(name = "zone")
            protected String zone;

            /**
             * Gets the value of the date property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getDate() {
                // A missing date reads as an empty string, the same as the schema default.
                // isSetDate is the only way to tell the two apart.
                if (date == null) {
                    return "";
                } else {
                    return date;
                }
            }

            /**
             * Sets the value of the date property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setDate(String value) {
                // No format check is made. A value that breaks the schema pattern is stored and
                // marshalled as given.
                this.date = value;
            }

            /**
             * Gets whether the value of the date property is set.
             *
             */
            public boolean isSetDate() {
                return (this.date != null);
            }

            /**
             * Gets the value of the time property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getTime() {
                // A missing time reads as an empty string. Time is not joined with date or zone
                // anywhere here; callers combine the three themselves.
                if (time == null) {
                    return "";
                } else {
                    return time;
                }
            }

            /**
             * Sets the value of the time property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setTime(String value) {
                this.time = value;
            }

            /**
             * Gets whether the value of the time property is set.
             *
             */
            public boolean isSetTime() {
                return (this.time != null);
            }

            /**
             * Gets the value of the zone property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getZone() {
                // A missing zone reads as an empty string. That is a different value from "Z".
                if (zone == null) {
                    return "";
                } else {
                    return zone;
                }
            }

            /**
             * Sets the value of the zone property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setZone(String value) {
                // Passing null clears the zone. There is no unset method for string properties.
                this.zone = value;
            }

            /**
             * Gets whether the value of the zone property is set.
             *
             */
            public boolean isSetZone() {
                return (this.zone != null);
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Job {

            /**
             * Boxed so a missing id stays null and is left out on marshal. The schema default is
             * 0, and the getter returns that.
             */
            @XmlAttribute(name = "id")
            protected Long id;

            /**
             * Gets the value of the id property.
             *
             */
            public long getId() {
                // A missing id reads as 0L, the same as an explicit 0. Check isSetId when 0 could
                // be a real value.
                if (id == null) {
                    return  0L;
                } else {
                    return id;
                }
            }

            /**
             * Sets the value of the id property.
             *
             */
            public void setId(long value) {
                // Boxed on assignment, so isSetId is true after any call. Only unsetId returns the
                // field to null.
                this.id = value;
            }

            /**
             * Gets whether the value of the id property is set.
             *
             */
            public boolean isSetId() {
                return (this.id != null);
            }

            /**
             * Unsets the value of the id property.
             *
             */
            public void unsetId() {
                // After this call the id attribute is dropped on marshal, and getId falls back to
                // 0L.
                this.id = null;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="milliseconds" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Runtime {

            /**
             * Boxed so a missing value stays null. The long range holds any non-negative elapsed
             * count; no sign check is made.
             */
            @XmlAttribute(name = "milliseconds")
            protected Long milliseconds;

            /**
             * Gets the value of the milliseconds property.
             *
             */
            public long getMilliseconds() {
                // A missing value reads as 0L. A run recorded as 0 and a run with no attribute
                // look the same here; use isSetMilliseconds to tell them apart.
                if (milliseconds == null) {
                    return  0L;
                } else {
                    return milliseconds;
                }
            }

            /**
             * Sets the value of the milliseconds property.
             *
             */
            public void setMilliseconds(long value) {
                // Negative values are accepted and stored as given.
                this.milliseconds = value;
            }

            /**
             * Gets whether the value of the milliseconds property is set.
             *
             */
            public boolean isSetMilliseconds() {
                return (this.milliseconds != null);
            }

            /**
             * Unsets the value of the milliseconds property.
             *
             */
            public void unsetMilliseconds() {
                // After this call the attribute is omitted on marshal, and getMilliseconds falls
                // back to 0L.
                this.milliseconds = null;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="date" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="(\d{4}-\d{2}-\d{2})?"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *         &lt;attribute name="time" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="(\d{2}:\d{2}:\d{2})?"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *         &lt;attribute name="zone" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="(([\+\-](\d{2}:\d{2}))|Z)?"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Start {

            /**
             * Same date rule as End: either empty or four digits, dash, two digits, dash, two
             * digits by the schema. It is stored as text with no check.
             */
            @XmlAttribute(name = "date")
            protected String date;
            /**
             * Same time rule as End, for example "08:15:30" or empty. It is not checked on set.
             */
            @XmlAttribute(name = "time")
            protected String time;
            /**
             * Same zone rule as End: "Z", "+hh:mm", "-hh:mm" or empty.
             */
            @XmlAttribute(name = "zone")
            protected String zone;

            /**
             * Gets the value of the date property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getDate() {
                // A missing date reads as an empty string. isSetDate tells absence from an
                // explicit empty value.
                if (date == null) {
                    return "";
                } else {
                    return date;
                }
            }

            /**
             * Sets the value of the date property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setDate(String value) {
                this.date = value;
            }

            /**
             * Gets whether the value of the date property is set.
             *
             */
            public boolean isSetDate() {
                return (this.date != null);
            }

            /**
             * Gets the value of the time property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getTime() {
                // A missing time reads as an empty string. It is never combined with date or zone
                // here.
                if (time == null) {
                    return "";
                } else {
                    return time;
                }
            }

            /**
             * Sets the value of the time property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setTime(String value) {
                this.time = value;
            }

            /**
             * Gets whether the value of the time property is set.
             *
             */
            public boolean isSetTime() {
                return (this.time != null);
            }

            /**
             * Gets the value of the zone property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getZone() {
                // A missing zone reads as an empty string, which is not the same as "Z".
                if (zone == null) {
                    return "";
                } else {
                    return zone;
                }
            }

            /**
             * Sets the value of the zone property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setZone(String value) {
                this.zone = value;
            }

            /**
             * Gets whether the value of the zone property is set.
             *
             */
            public boolean isSetZone() {
                return (this.zone != null);
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     *   &lt;complexType>
     *     &lt;complexContent>
     *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *         &lt;sequence>
     *           &lt;element name="size">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="bytes" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *           &lt;element name="format">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="name" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="(PDF)?"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *         &lt;/sequence>
     *       &lt;/restriction>
     *     &lt;/complexContent>
     *   &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"size", "format"})
    public static class Input {

        // Both size and format are required by the schema but may be null here. Input.Size and
        // Input.Format are distinct from the Output classes of the same names.
        protected Size size;
        protected Format format;

        /**
         * Gets the value of the size property.
         *
         * @return possible object is
         * {@link Size }
         */
        public Size getSize() {
            // Returns null when no size element was read. getBytes can only be called on a
            // non-null result.
            return size;
        }

        /**
         * Sets the value of the size property.
         *
         * @param value allowed object is
         *              {@link Size }
         */
        public void setSize(Size value) {
            this.size = value;
        }

        /**
         * Gets whether the value of the size property is set.
         *
         */
        public boolean isSetSize() {
            return (this.size != null);
        }

        /**
         * Gets the value of the format property.
         *
         * @return possible object is
         * {@link Format }
         */
        public Format getFormat() {
            // Returns null when no format element was read. That is different from a format
            // element whose name reads as an empty string.
            return format;
        }

        /**
         * Sets the value of the format property.
         *
         * @param value allowed object is
         *              {@link Format }
         */
        public void setFormat(Format value) {
            this.format = value;
        }

        /**
         * Gets whether the value of the format property is set.
         *
         */
        public boolean isSetFormat() {
            return (this.format != null);
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="name" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="(PDF)?"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Format {

            /**
             * The schema allows only an empty value or the exact text "PDF". The setter accepts
             * any string and stores it unchecked.
             */
            @XmlAttribute(name = "name")
            protected String name;

            /**
             * Gets the value of the name property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getName() {
                // A missing name reads as an empty string, the same as the schema default.
                // isSetName tells the two apart.
                if (name == null) {
                    return "";
                } else {
                    return name;
                }
            }

            /**
             * Sets the value of the name property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setName(String value) {
                // No check against the allowed values. Any text, including other format names, is
                // stored as given.
                this.name = value;
            }

            /**
             * Gets whether the value of the name property is set.
             *
             */
            public boolean isSetName() {
                return (this.name != null);
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="bytes" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Size {

            /**
             * Boxed so a missing bytes attribute stays null and is left out on marshal. The getter
             * reads that as 0.
             */
            @XmlAttribute(name = "bytes")
            protected Long bytes;

            /**
             * Gets the value of the bytes property.
             *
             */
            public long getBytes() {
                // A missing size reads as 0L, so an empty input and an unknown size look the same.
                // isSetBytes tells them apart.
                if (bytes == null) {
                    return  0L;
                } else {
                    return bytes;
                }
            }

            /**
             * Sets the value of the bytes property.
             *
             */
            public void setBytes(long value) {
                // Negative values are stored as given. No range check is made.
                this.bytes = value;
            }

            /**
             * Gets whether the value of the bytes property is set.
             *
             */
            public boolean isSetBytes() {
                return (this.bytes != null);
            }

            /**
             * Unsets the value of the bytes property.
             *
             */
            public void unsetBytes() {
                // After this call the attribute is dropped on marshal, and getBytes falls back to
                // 0L.
                this.bytes = null;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     *   &lt;complexType>
     *     &lt;complexContent>
     *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *         &lt;sequence>
     *           &lt;element name="size">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="bytes" type="{http://www.w3.org/2001/XMLSchema}long" />
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *           &lt;element name="format">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="name" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="(PDF)?"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *           &lt;element name="pages">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *         &lt;/sequence>
     *       &lt;/restriction>
     *     &lt;/complexContent>
     *   &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"size", "format", "pages"})
    public static class Output {

        // Output adds pages to the size and format carried by Input. All three are required by the
        // schema but may be null here.
        protected Size size;
        protected Format format;
        protected Pages pages;

        /**
         * Gets the value of the size property.
         *
         * @return possible object is
         * {@link Size }
         */
        public Size getSize() {
            // Returns this class's own Size, not Input.Size. Returns null when no size element was
            // read.
            return size;
        }

        /**
         * Sets the value of the size property.
         *
         * @param value allowed object is
         *              {@link Size }
         */
        public void setSize(Size value) {
            this.size = value;
        }

        /**
         * Gets whether the value of the size property is set.
         *
         */
        public boolean isSetSize() {
            return (this.size != null);
        }

        /**
         * Gets the value of the format property.
         *
         * @return possible object is
         * {@link Format }
         */
        public Format getFormat() {
            return format;
        }

        /**
         * Sets the value of the format property.
         *
         * @param value allowed object is
         *              {@link Format }
         */
        public void setFormat(Format value) {
            this.format = value;
        }

        /**
         * Gets whether the value of the format property is set.
         *
         */
        public boolean isSetFormat() {
            return (this.format != null);
        }

        /**
         * Gets the value of the pages property.
         *
         * @return possible object is
         * {@link Pages }
         */
        public Pages getPages() {
            // Returns null when no pages element was read. getCount can only be called on a
            // non-null result.
            return pages;
        }

        /**
         * Sets the value of the pages property.
         *
         * @param value allowed object is
         *              {@link Pages }
         */
        public void setPages(Pages value) {
            this.pages = value;
        }

        /**
         * Gets whether the value of the pages property is set.
         *
         */
        public boolean isSetPages() {
            return (this.pages != null);
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="name" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="(PDF)?"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Format {

            /**
             * Same rule as Input.Format: the schema allows only an empty value or "PDF", and the
             * setter checks neither.
             */
            @XmlAttribute(name = "name")
            protected String name;

            /**
             * Gets the value of the name property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getName() {
                // A missing name reads as an empty string. isSetName tells that apart from an
                // explicit empty value.
                if (name == null) {
                    return "";
                } else {
                    return name;
                }
            }

            /**
             * Sets the value of the name property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets whether the value of the name property is set.
             *
             */
            public boolean isSetName() {
                return (this.name != null);
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}long" default="0" />
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Pages {

            /**
             * Boxed so a missing count stays null and is left out on marshal. The getter reads it
             * as 0.
             */
            @XmlAttribute(name = "count")
            protected Long count;

            /**
             * Gets the value of the count property.
             *
             */
            public long getCount() {
                // A missing count reads as 0L, the same as a document with no pages. isSetCount
                // tells them apart.
                if (count == null) {
                    return  0L;
                } else {
                    return count;
                }
            }

            /**
             * Sets the value of the count property.
             *
             */
            public void setCount(long value) {
                // Boxed on assignment, so isSetCount is true after any call. Negative counts are
                // not rejected.
                this.count = value;
            }

            /**
             * Gets whether the value of the count property is set.
             *
             */
            public boolean isSetCount() {
                return (this.count != null);
            }

            /**
             * Unsets the value of the count property.
             *
             */
            public void unsetCount() {
                this.count = null;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="bytes" type="{http://www.w3.org/2001/XMLSchema}long" />
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Size {

            /**
             * Boxed so a missing bytes attribute stays null. The getter still returns 0L in that
             * case.
             */
            @XmlAttribute(name = "bytes")
            protected Long bytes;

            /**
             * Gets the value of the bytes property.
             *
             */
            public long getBytes() {
                // A missing size reads as 0L. isSetBytes is the only way to tell a missing size
                // from an output of zero bytes.
                if (bytes == null) {
                    return  0L;
                } else {
                    return bytes;
                }
            }

            /**
             * Sets the value of the bytes property.
             *
             */
            public void setBytes(long value) {
                this.bytes = value;
            }

            /**
             * Gets whether the value of the bytes property is set.
             *
             */
            public boolean isSetBytes() {
                return (this.bytes != null);
            }

            /**
             * Unsets the value of the bytes property.
             *
             */
            public void unsetBytes() {
                // After this call the attribute is dropped on marshal, and getBytes falls back to
                // 0L.
                this.bytes = null;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     *   &lt;complexType>
     *     &lt;complexContent>
     *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *         &lt;sequence>
     *           &lt;element name="application">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="name" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="[\.a-zA-Z_]*"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *           &lt;element name="user">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="name" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="[\.a-zA-Z_\-0-9]*"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *           &lt;element name="customer">
     *             &lt;complexType>
     *               &lt;complexContent>
     *                 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                   &lt;attribute name="code" default="">
     *                     &lt;simpleType>
     *                       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *                         &lt;pattern value="[a-zA-Z_\-0-9]*"/>
     *                       &lt;/restriction>
     *                     &lt;/simpleType>
     *                   &lt;/attribute>
     *                 &lt;/restriction>
     *               &lt;/complexContent>
     *             &lt;/complexType>
     *           &lt;/element>
     *         &lt;/sequence>
     *         &lt;attribute name="name" default="">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *               &lt;pattern value="[\.a-zA-Z_]*"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/attribute>
     *         &lt;attribute name="operation" default="">
     *           &lt;simpleType>
     *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
     *               &lt;pattern value="[\.a-zA-Z_]*"/>
     *             &lt;/restriction>
     *           &lt;/simpleType>
     *         &lt;/attribute>
     *       &lt;/restriction>
     *     &lt;/complexContent>
     *   &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"application", "user", "customer"})
    public static class Webservice {

        // The three child elements are written in propOrder: application, user, customer. The name
        // and operation attributes are not part of that order. All three children may be null
        // here.
        protected Application application;
        protected User user;
        protected Customer customer;
        // The schema limits name to letters, dots and underscores, with no digits. The setter does
        // not check this.
        @XmlAttribute(name = "name")
        protected String name;
        // The schema gives operation the same character rule as name: letters, dots and
        // underscores only. It is not checked here either.
        @XmlAttribute(name = "operation")
        protected String operation;

        /**
         * Gets the value of the application property.
         *
         * @return possible object is
         * {@link Application }
         */
        public Application getApplication() {
            // Returns null when no application element was read. Its name is reached only through
            // a non-null result.
            return application;
        }

        /**
         * Sets the value of the application property.
         *
         * @param value allowed object is
         *              {@link Application }
         */
        public void setApplication(Application value) {
            this.application = value;
        }

        /**
         * Gets whether the value of the application property is set.
         *
         */
        public boolean isSetApplication() {
            return (this.application != null);
        }

        /**
         * Gets the value of the user property.
         *
         * @return possible object is
         * {@link User }
         */
        public User getUser() {
            // Returns null when no user element was read, although the schema requires one.
            return user;
        }

        /**
         * Sets the value of the user property.
         *
         * @param value allowed object is
         *              {@link User }
         */
        public void setUser(User value) {
            this.user = value;
        }

        /**
         * Gets whether the value of the user property is set.
         *
         */
        public boolean isSetUser() {
            return (this.user != null);
        }

        /**
         * Gets the value of the customer property.
         *
         * @return possible object is
         * {@link Customer }
         */
        public Customer getCustomer() {
            // Returns null when no customer element was read. That differs from a customer whose
            // code reads as an empty string.
            return customer;
        }

        /**
         * Sets the value of the customer property.
         *
         * @param value allowed object is
         *              {@link Customer }
         */
        public void setCustomer(Customer value) {
            this.customer = value;
        }

        /**
         * Gets whether the value of the customer property is set.
         *
         */
        public boolean isSetCustomer() {
            return (this.customer != null);
        }

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getName() {
            // A missing name reads as an empty string. isSetName is the only way to tell that from
            // an explicit empty value.
            if (name == null) {
                return "";
            } else {
                return name;
            }
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets whether the value of the name property is set.
         *
         */
        public boolean isSetName() {
            return (this.name != null);
        }

        /**
         * Gets the value of the operation property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getOperation() {
            // A missing operation reads as an empty string, the schema default. isSetOperation
            // tells the two apart.
            if (operation == null) {
                return "";
            } else {
                return operation;
            }
        }

        /**
         * Sets the value of the operation property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setOperation(String value) {
            this.operation = value;
        }

        /**
         * Gets whether the value of the operation property is set.
         *
         */
        public boolean isSetOperation() {
            return (this.operation != null);
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="name" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="[\.a-zA-Z_]*"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Application {

            /**
             * The schema allows letters, dots and underscores, with digits excluded. The setter
             * stores any string unchecked.
             */
            @XmlAttribute(name = "name")
            protected String name;

            /**
             * Gets the value of the name property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getName() {
                // A missing name reads as an empty string. isSetName tells that from an explicit
                // empty value.
                if (name == null) {
                    return "";
                } else {
                    return name;
                }
            }

            /**
             * Sets the value of the name property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets whether the value of the name property is set.
             *
             */
            public boolean isSetName() {
                return (this.name != null);
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="code" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="[a-zA-Z_\-0-9]*"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Customer {

            /**
             * The schema allows letters, digits, underscores and hyphens but no dots, unlike the
             * user name. Nothing here enforces it.
             */
            @XmlAttribute(name = "code")
            protected String code;

            /**
             * Gets the value of the code property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getCode() {
                // A missing code reads as an empty string. isSetCode tells absence from an
                // explicit empty code.
                if (code == null) {
                    return "";
                } else {
                    return code;
                }
            }

            /**
             * Sets the value of the code property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setCode(String value) {
                this.code = value;
            }

            /**
             * Gets whether the value of the code property is set.
             *
             */
            public boolean isSetCode() {
                return (this.code != null);
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *   &lt;complexType>
         *     &lt;complexContent>
         *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *         &lt;attribute name="name" default="">
         *           &lt;simpleType>
         *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
         *               &lt;pattern value="[\.a-zA-Z_\-0-9]*"/>
         *             &lt;/restriction>
         *           &lt;/simpleType>
         *         &lt;/attribute>
         *       &lt;/restriction>
         *     &lt;/complexContent>
         *   &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class User {

            /**
             * The schema allows letters, digits, dots, underscores and hyphens, the widest set of
             * the three name rules. It is not checked here.
             */
            @XmlAttribute(name = "name")
            protected String name;

            /**
             * Gets the value of the name property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getName() {
                // A missing name reads as an empty string, the same as the schema default.
                // isSetName tells the two apart.
                if (name == null) {
                    return "";
                } else {
                    return name;
                }
            }

            /**
             * Sets the value of the name property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets whether the value of the name property is set.
             *
             */
            public boolean isSetName() {
                return (this.name != null);
            }

        }

    }

}
