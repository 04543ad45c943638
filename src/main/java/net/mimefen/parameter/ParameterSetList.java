package net.mimefen.parameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import net.mimefen.parameter.convert.BarcodeParameterConvert;
import net.mimefen.parameter.convert.BillingParameterConvert;
import net.mimefen.parameter.convert.ConverterParameterConvert;
import net.mimefen.parameter.convert.OcrParameterConvert;
import net.mimefen.parameter.convert.ParameterConvert;
import net.mimefen.parameter.convert.PdfPasswordParameterConvert;
import net.mimefen.parameter.convert.PdfaParameterConvert;
import net.mimefen.parameter.convert.SignatureParameterConvert;
import net.mimefen.parameter.convert.ToolboxParameterConvert;
import net.mimefen.parameter.convert.UrlConverterParameterConvert;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.value.BaseValue;

import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processes the parameter list according to the specification of parameters of the MimeFen service
 *
 */
public class ParameterSetList {

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ParameterSetList.class);

    /**
     * Source file extension
     */
    private String sourceExtension = "";

    /**
     * Tree map of parameters (and its values)
     */
    private Map<Parameter, ParameterValue> parameters = new TreeMap<Parameter, ParameterValue>();

    /**
     * List of objects that implement the operations of parameters and their conversion into an object model (POJO)
     */
    private List<ParameterConvert> parameterConvertList = new ArrayList<ParameterConvert>() {
        {
            // PDF Password
            add(new PdfPasswordParameterConvert());

            // Billing
            add(new BillingParameterConvert());

            // PDF/A
            add(new PdfaParameterConvert());

            // Signature
            add(new SignatureParameterConvert());

            // Barcode
            add(new BarcodeParameterConvert());

            // Converter
            add(new ConverterParameterConvert());

            // OCR / Text recognition
            add(new OcrParameterConvert());

            // URL conversion
            add(new UrlConverterParameterConvert());

            // Toolbox
            add(new ToolboxParameterConvert());
        }
    };

    /**
     * Constructor
     */
    public ParameterSetList() {
    }

    /**
     * Constructor with parameter
     *
     * @param parameters parameters as a string
     */
    public ParameterSetList(String parameters) {
        setParameters(parameters);
    }

    /**
     * Constructor with parameter and extension of the source file
     *
     * @param parameters parameters as a string
     * @param sourceExtension source file extension
     */
    public ParameterSetList(String parameters, String sourceExtension) {
        setParameters(parameters);
        setSourceExtension(sourceExtension);
    }

    /**
     * Get the value of the specified parameter
     *
     * @param parameter parameter
     * @return Returns the value of the parameter in the string representation
     */
    public String getValue(Parameter parameter) {
        return getParameterValue(parameter);
    }

    /**
     * Get the value of the specified parameter as a parameter instance
     *
     * @param parameter parameter
     * @param type parameter value class type
     * @param <T> any specific parameter class type
     * @return Returns the value as a parameter instance
     * @throws IllegalArgumentException If no parameter is specified or the type is not matching the instance
     */
    <T extends ParameterValue> T getValueAsParameterValue(Parameter parameter, Class<T> type) {
        if (parameter == null) {
            throw new IllegalArgumentException("No parameter specified");
        }

        ParameterValue parameterValue = parameters.get(parameter);
        if (parameterValue == null) {
            // A parameter that was never set reports its default, so callers cannot tell from the
            // result whether it was given; use isInitialized for that.
            parameterValue = parameter.getDefault();
        }

        if (!(type.isInstance(parameterValue))) {
            throw new IllegalArgumentException("Invalid parameter type");
        }

        return type.cast(parameterValue);
    }

    /**
     * Get the value of a parameter that can take several predefined values
     *
     * @param parameter parameter
     * @param <T> any specific BaseValue class type
     * @return Returns the parameter value as list
     * @throws IllegalArgumentException If a parameter is not specified
     * @throws ClassCastException If the type is not matching the instance
     */
    public <T extends BaseValue> List<T> getValueAsEnumList(Parameter parameter) throws IllegalArgumentException, ClassCastException {
        if (parameter == null) {
            throw new IllegalArgumentException("No parameter specified");
        }
        ParameterValue parameterValue = parameters.get(parameter);
        if (parameterValue == null) {
            parameterValue = parameter.getDefault();
        }

        // The cast is unchecked; a wrong element type is only noticed when a caller reads an
        // element of the list.
        return (List<T>) parameterValue.getValue();
    }

    /**
     * Get the value of a parameter that can take several predefined values
     *
     * @param parameter parameter
     * @param type parameter base value class type
     * @param <T> any specific BaseValue class type
     * @return Returns the parameter value as enum class type
     * @throws IllegalArgumentException If a parameter is not specified
     * @throws ClassCastException If the type is not matching the instance
     */
    public <T extends BaseValue> T getValueAsEnum(Parameter parameter, Class<T> type) throws IllegalArgumentException, ClassCastException {
        if (parameter == null || type == null) {
            throw new IllegalArgumentException("No parameter specified");
        }

        ParameterValue parameterValue = parameters.get(parameter);
        // A stored value that is not an EnumParameterValue falls back to the default instead of
        // failing, so only the default's type has to match the requested enum type.
        final boolean isEnum = parameterValue instanceof EnumParameterValue;
        if (parameterValue == null || !isEnum) {
            // Obtain default
            return type.cast(parameter.getDefault().getValue());
        }

        return type.cast(parameterValue.getValue());
    }

    /**
     * Get the value of a parameter that can take values of a type of integer
     *
     * @param parameter parameter
     * @return Returns the parameter value as int
     */
    public int getValueAsInteger(Parameter parameter) {
        // A missing, empty or non-numeric value gives 0 rather than an exception.
        return NumberUtils.toInt(getParameterValue(parameter), 0);
    }

    /**
     * Get the value of a parameter that can take values of a type of Boolean
     *
     * @param parameter parameter
     * @return Returns the parameter value as boolean
     */
    public boolean getValueAsBool(Parameter parameter) {
        // Only "true" in any letter case gives true; everything else, including an empty string,
        // gives false.
        return Boolean.parseBoolean(getParameterValue(parameter));
    }

    /**
     * Returns the value of a parameter as a string.
     *
     * @param parameter the parameter
     * @return the value as string
     */
    private String getParameterValue(Parameter parameter) {
        if (parameter == null) {
            // A null parameter gives an empty string, which reads as 0 for integers and false for
            // booleans.
            return ("");
        }
        ParameterValue parameterValue = parameters.get(parameter);

        return parameterValue == null ? parameter.getDefaultAsString() : parameterValue.getValueAsString();
    }

    /**
     * Splits a set of parameters in the form "key=value&key=value" into string array
     *
     * @param parameters parameters as a string
     * @return Returns parameter list as string array
     */
    private String[] splitParameters(String parameters) {
        String delimiter = "&";
        String escapeChar = "\\";

        // The lookbehind keeps a delimiter preceded by a backslash inside its value, so
        // "a=x\&y&b=z" splits into "a=x\&y" and "b=z". The backslash itself stays in the piece and
        // is removed later by the Java unescape step.
        String regex = "(?<!" + Pattern.quote(escapeChar) + ")" + Pattern.quote(delimiter);
        return parameters.split(regex);
    }

    /**
     * Add a parameter and its value to the map
     *
     * @param parameter parameter
     * @param parameterValue value of the parameter
     */
    public void setParameter(Parameter parameter, ParameterValue parameterValue) {
        this.parameters.put(parameter, parameterValue);
    }

    /**
     * Returns a parameter list, key value pairs, separated by ampersand
     *
     * @return Returns parameter list as string
     */
    public String getParameters() {
        StringBuilder buf = new StringBuilder();

        // Iterate over the map of parameter and value
        for (Map.Entry<Parameter, ParameterValue> entry : parameters.entrySet()) {
            // Entries come out in the TreeMap order of Parameter, not in the order they were set.
            buf.append(entry.getKey().getName()).append("=")
                    .append(entry.getValue() == null ? entry.getKey().getDefaultAsString() : entry.getValue().getValueAsString())
                    .append("&");
        }

        // Return the list while cutting off the trailing ampersand
        return buf.length() > 0 ? buf.toString().substring(0, buf.length() - 1) : "";
    }

    /**
     * Processes a set of parameters in the form "key=value&key=value" and writes them in the parameter array
     *
     * @param parameters all parameters with values
     */
    private void setParameters(String parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return;
        }

        // Split parameters into string array
        String[] splitParameters = splitParameters(parameters);

        // Temporary data structure to add parameters and value as string
        Map<String, String> parameterMap = new HashMap<String, String>();

        // Iterate over the parameter array and write parameter name and value to the temporary map
        for (String parameter : splitParameters) {
            // Ignore parameters without an equal sign
            if (parameter.contains("=")) {
                String parameterName = parameter.substring(0, parameter.indexOf("="));
                // Only the first equal sign separates name from value, so "a=b=c" yields name "a"
                // and value "b=c". The value is unescaped but not trimmed, while the name is
                // trimmed on the next step.
                String parameterValue = StringEscapeUtils.unescapeJava(parameter.substring(parameter.indexOf("=") + 1));

                // Put trimmed parameter name and unescaped value to temporary parameter / value map
                parameterMap.put(parameterName.trim(), parameterValue);
            }
        }

        // Names go through a HashMap first, so a repeated name keeps only its last value and the
        // order in which values are applied is not the order of the input string.
        setParameters(parameterMap);
    }

    /**
     * Processes a map of parameter name and its values and writes them in the parameter array
     *
     * @param parameterMap all parameters with values
     */
    private void setParameters(Map<String, String> parameterMap) {
        if (parameterMap == null) {
            return;
        }

        // Clear the parameter map
        this.parameters.clear();

        // Iterate over the temporary parameter / value map
        for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
            // Names are resolved by Parameter.valueOfParameterName; names it does not know yield
            // null and are skipped without an error.
            Parameter parameter = Parameter.valueOfParameterName(entry.getKey());

            // Ignore unknown parameters
            if (parameter == null) {
                continue;
            }

            ParameterValue parameterValue = parameters.get(parameter);
            if (parameterValue == null) {
                // Create new default object with a copy of the default object of the given parameter
                parameterValue = parameter.getDefault().copy();
                // Write parameter and generated value to the Parameter / Value map
                parameters.put(parameter, parameterValue);
            }

            // Set the value by string
            parameterValue.setValue(entry.getValue());
        }
    }

    /**
     * Dump the parameters for trouble shooting
     *
     * @return Returns parameters as string
     */
    String dumpParameters() {
        StringBuilder buf = new StringBuilder();

        buf.append("=== dump of parameters ===").append("\n\r");

        // Iterate over the map of parameter and value
        for (Map.Entry<Parameter, ParameterValue> entry : parameters.entrySet()) {
            buf.append("         ").append(entry.getKey().getName()).append("(").append(entry.getKey().toString())
                    .append(")").append("=")
                    .append(entry.getValue() == null ? entry.getKey().getDefaultAsString() : entry.getValue().getValueAsString())
                    .append("\n\r");
        }

        return buf.toString();
    }

    /**
     * Check if a value of the specified parameter was set
     *
     * @param parameter the parameter
     * @return true if value for parameter was set
     */
    public boolean isInitialized(Parameter parameter) {
        return (parameters.get(parameter) != null);
    }

    /**
     * Get the extension of the source file
     *
     * @return source extension
     */
    public String getSourceExtension() {
        return sourceExtension;
    }

    /**
     * Set the extension of the source file (lower case, trimmed, without leading dot)
     *
     * @param sourceExtension the file extension
     */
    public void setSourceExtension(String sourceExtension) {
        if (sourceExtension != null) {
            // Lower-cases and trims before removing one leading dot, so " .PDF" becomes "pdf"; a
            // null argument leaves the previous extension unchanged.
            this.sourceExtension = sourceExtension.toLowerCase().trim().replaceAll("^\\.", "");
        }
    }

    /**
     * Processes the list of set parameters according to the specifications of the parameters and returns an object model
     *
     * @return returns the object model of the parameter string
     */
    public ParameterSet convert() {
        // For debug purposes
        if (LOGGER.isDebugEnabled()) {
            // The dump is built only when debug logging is on, because it walks the whole map.
            LOGGER.debug(dumpParameters());
        }

        // Object model of all parameters
        OperationData operationData = new OperationData();

        // Let every converter apply its relevant parameters to the object model
        for (ParameterConvert parameterConvert : parameterConvertList) {
            // Convert the parameter object
            parameterConvert.convert(this, operationData);
        }

        // Build return value, the actual object model with all parameters
        ParameterSet parameterSet = new ParameterSet(operationData);
        // The archive flag is read after all converters ran and is stored on the result separately
        // from the operation data.
        parameterSet.setPdfArchiveSet(this.getValueAsBool(Parameter.CONVERTER_PDF_ARCHIVE));

        return parameterSet;
    }
}
