package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.XmpDataFormatType;
import net.mimefen.parameter.schema.operation.XmpFileDataType;
import net.mimefen.parameter.schema.operation.XmpNamespaceType;
import net.mimefen.parameter.schema.operation.XmpType;

import org.apache.commons.codec.binary.Base64;

/**
 * Each call appends one new XmpType to the toolbox, so converting the same parameter set twice
 * yields two XMP entries. The entry is added before it is filled, and the toolbox holds the same
 * object, so the later setter calls still show up there.
 */
public class XmpParameterConvert extends AbstractParameterConvert {

    /**
     * Convert the XMP parameters of the ParameterSetList to an XMP toolbox entry and add it to the operation data object
     *
     * @param parameterSet      ParameterSetList representation
     * @param operationXmlType  base jaxb mapping object
     */
    @Override
    public void convert(final ParameterSetList parameterSet,
                        final OperationData operationXmlType) {

        //Create a new XMP instance
        final XmpType xmpType = new XmpType();

        //Add XMP to toolbox
        operationXmlType.getToolbox().add(xmpType);

        //The data is sent as JSON
        xmpType.setDataFormat(XmpDataFormatType.JSON);

        //Namespace
        final XmpNamespaceType xmpNamespaceType = new XmpNamespaceType();
        // The three namespace values are passed to the setters exactly as getValue returns them.
        // Nothing here checks them for absence or emptiness.
        xmpNamespaceType.setNamespaceName(parameterSet.getValue(Parameter.TOOLBOX_XMP_NAMESPACE_NAME));
        xmpNamespaceType.setNamespacePrefix(parameterSet.getValue(Parameter.TOOLBOX_XMP_NAMESPACE_PREFIX));
        xmpNamespaceType.setNamespaceURI(parameterSet.getValue(Parameter.TOOLBOX_XMP_NAMESPACE_URI));

        //Add namespace to XMP
        xmpType.setNamespace(xmpNamespaceType);

        //Filedata
        final XmpFileDataType xmpFileDataType = new XmpFileDataType();

        //The property list is passed Base64 encoded
        xmpFileDataType.setValue(Base64.decodeBase64(parameterSet.getValue(Parameter.TOOLBOX_XMP_NAMESPACE_PROPERTY_LIST)));

        //Add filedata to XMP
        xmpType.setData(xmpFileDataType);
    }

}
