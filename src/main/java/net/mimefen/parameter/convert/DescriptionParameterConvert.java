/*
 * Turns the description parameters of a parameter list into a DescriptionType and appends it to
 * the operation's toolbox. Each document field is copied as the string getValue returns, and only
 * the empty-values flag is read as a boolean.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.DescriptionType;
import net.mimefen.parameter.schema.operation.OperationData;

/**
 * ParameterSetList to OperationData Converter for DESCRIPTION.
 *
 * @see AbstractParameterConvert
 */
public class DescriptionParameterConvert extends AbstractParameterConvert {

    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {
        // The entry is appended before its fields are set, and each call to convert appends one
        // more new DescriptionType to the toolbox.
        DescriptionType descriptionType = new DescriptionType();
        operationData.getToolbox().add(descriptionType);

        // This is the only value parsed as a boolean; author, creator, title, subject, keywords
        // and producer pass through as returned by getValue.
        descriptionType.setAllowEmptyValues(parameterSet.getValueAsBool(Parameter.TOOLBOX_DESCRIPTION_ALLOW_EMPTY_VALUES));
        descriptionType.setAuthor(parameterSet.getValue(Parameter.TOOLBOX_DESCRIPTION_DOCUMENT_AUTHOR));
        descriptionType.setCreator(parameterSet.getValue(Parameter.TOOLBOX_DESCRIPTION_DOCUMENT_CREATOR));
        descriptionType.setTitle(parameterSet.getValue(Parameter.TOOLBOX_DESCRIPTION_DOCUMENT_TITLE));
        descriptionType.setSubject(parameterSet.getValue(Parameter.TOOLBOX_DESCRIPTION_DOCUMENT_SUBJECT));
        descriptionType.setKeywords(parameterSet.getValue(Parameter.TOOLBOX_DESCRIPTION_DOCUMENT_KEYWORDS));
        descriptionType.setProducer(parameterSet.getValue(Parameter.TOOLBOX_DESCRIPTION_DOCUMENT_PRODUCER));

    }
}
