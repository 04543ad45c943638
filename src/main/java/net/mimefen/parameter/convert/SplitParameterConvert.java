/*
 * Appends a split instruction to the operation's toolbox list. It translates the public split mode
 * into its schema mode and copies the page list, start page and file name template.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.SplitModeType;
import net.mimefen.parameter.schema.operation.SplitType;
import net.mimefen.parameter.value.SplitMode;

/**
 * Converter for public split parameter.
 *
 * @see SplitType
 */
public class SplitParameterConvert extends AbstractParameterConvert {

    @Override
    public void convert(ParameterSetList parameter, OperationData data) {
        SplitType splitType = new SplitType();
        // The element goes into a list, so each call adds a further split entry rather than
        // replacing an earlier one.
        data.getToolbox().add(splitType);

        SplitMode splitMode = parameter.getValueAsEnum(Parameter.TOOLBOX_SPLIT_MODE, SplitMode.class);

        // LAST is the fallback for any mode not listed; each listed public mode maps to exactly
        // one schema mode, for example PAGE_EACH to EACH.
        SplitModeType splitModeType = SplitModeType.LAST;
        switch (splitMode) {
            case LAST_PAGE:
                splitModeType = SplitModeType.LAST;
                break;
            case PAGE_EACH:
                splitModeType = SplitModeType.EACH;
                break;
            case PAGE_LIST:
                splitModeType = SplitModeType.LIST;
                break;
            case FIRST_PAGE:
                splitModeType = SplitModeType.FIRST;
                break;
            case PAGE_BURST:
                splitModeType = SplitModeType.BURST;
                break;
            case PAGE_GROUP:
                splitModeType = SplitModeType.GROUP;
                break;
            case SINGLE_PAGES:
                splitModeType = SplitModeType.SINGLE;
                break;
        }
        splitType.setMode(splitModeType);

        // The page selection is copied as text without parsing, while the start page is read as an
        // integer.
        splitType.setPages(parameter.getValue(Parameter.TOOLBOX_SPLIT_PAGE_NUMBER));
        splitType.setStartPage(parameter.getValueAsInteger(Parameter.TOOLBOX_SPLIT_PAGE_NUMBER_START));
        splitType.setFileNameTemplate(parameter.getValue(Parameter.TOOLBOX_SPLIT_FILENAME_TEMPLATE));
    }
}
