/*
 * Builds an ExtractionType for the operation's toolbox from the extraction parameters. convert
 * reads the extraction mode and dispatches to one of four builders. Each builder creates its own
 * sub-type, sets any mode-specific flags, and then calls fillBaseExtractionType with the
 * file-format parameter for that mode. fillBaseExtractionType maps the parameter-level file format
 * to the schema enum and copies the page selection, so every mode reads the same page-number
 * parameter.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.BaseExtractionType;
import net.mimefen.parameter.schema.operation.ExtractionFileFormatType;
import net.mimefen.parameter.schema.operation.ExtractionInfoType;
import net.mimefen.parameter.schema.operation.ExtractionLinksType;
import net.mimefen.parameter.schema.operation.ExtractionTextType;
import net.mimefen.parameter.schema.operation.ExtractionType;
import net.mimefen.parameter.schema.operation.ExtractionWordsType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.value.ExtractionFileFormat;
import net.mimefen.parameter.value.ExtractionMode;

/**
 * ParameterSetList to OperationData Converter for EXTRACTION.
 *
 * @see AbstractParameterConvert
 */
public class ExtractionParameterConvert extends AbstractParameterConvert {
    @Override
    public void convert(final ParameterSetList parameterSet, final OperationData operationData) {
        // The ExtractionType is added before the mode is known, so a mode not handled below still
        // leaves an empty ExtractionType in the toolbox.
        ExtractionType extractionType = new ExtractionType();
        operationData.getToolbox().add(extractionType);

        // Only one sub-element is set per call. For example, mode WORDS fills the words element
        // and leaves text, info and links unset.
        ExtractionMode extractionMode = parameterSet.getValueAsEnum(Parameter.TOOLBOX_EXTRACTION_MODE, ExtractionMode.class);
        switch (extractionMode) {
            case TEXT:
                extractText(parameterSet, extractionType);
                break;
            case INFO:
                extractInfo(parameterSet, extractionType);
                break;
            case LINKS:
                extractLinks(parameterSet, extractionType);
                break;
            case WORDS:
                extractWords(parameterSet, extractionType);
                break;
            default:
                break;
        }
    }

    /**
     * Info extraction has no options of its own beyond file format and pages.
     */
    private void extractInfo(final ParameterSetList parameterSet, final ExtractionType extractionType) {
        final ExtractionInfoType infoType = new ExtractionInfoType();
        fillBaseExtractionType(parameterSet, infoType, parameterSet.getValueAsEnum(Parameter.TOOLBOX_EXTRACTION_INFO_FILE_FORMAT,
                ExtractionFileFormat.class));
        extractionType.setInfo(infoType);
    }

    private void extractLinks(final ParameterSetList parameterSet, final ExtractionType extractionType) {
        final ExtractionLinksType linksType = new ExtractionLinksType();
        // The from-text flag sits in a nested Text object, which is attached to the links element
        // so the flag travels with it.
        final ExtractionLinksType.Text text = new ExtractionLinksType.Text();
        text.setFromText(parameterSet.getValueAsBool(Parameter.TOOLBOX_EXTRACTION_LINKS_FROM_TEXT));
        linksType.setText(text);
        fillBaseExtractionType(parameterSet, linksType,
                parameterSet.getValueAsEnum(Parameter.TOOLBOX_EXTRACTION_LINKS_FILE_FORMAT, ExtractionFileFormat.class));
        extractionType.setLinks(linksType);
    }

    private void extractText(final ParameterSetList parameterSet, final ExtractionType extractionType) {
        final ExtractionTextType extractionText = new ExtractionTextType();
        fillBaseExtractionType(parameterSet, extractionText,
                parameterSet.getValueAsEnum(Parameter.TOOLBOX_EXTRACTION_TEXTS_FILE_FORMAT, ExtractionFileFormat.class));
        extractionType.setText(extractionText);
    }

    /**
     * Reads three punctuation and character-sequence flags, each as an independent boolean, before
     * the shared format and page settings.
     */
    private void extractWords(final ParameterSetList parameterSet, final ExtractionType extractionType) {
        final ExtractionWordsType wordsType = new ExtractionWordsType();
        wordsType.setRemovePunctuation(parameterSet.getValueAsBool(Parameter.TOOLBOX_EXTRACTION_WORDS_REMOVE_PUNCTUATION));
        wordsType.setDelimitAfterPunctuation(parameterSet.getValueAsBool(Parameter.TOOLBOX_EXTRACTION_WORDS_DELIMIT_AFTER_PUNCTUATION));
        wordsType.setExtendedSequenceCharacters(parameterSet.getValueAsBool(Parameter.TOOLBOX_EXTRACTION_WORDS_EXTENDED_SEQUENCE_CHARACTERS));

        fillBaseExtractionType(parameterSet, wordsType,
                parameterSet.getValueAsEnum(Parameter.TOOLBOX_EXTRACTION_WORDS_FILE_FORMAT, ExtractionFileFormat.class));
        extractionType.setWords(wordsType);
    }

    /**
     * Each caller passes the format read from its own mode-specific parameter. For example, WORDS
     * with format JSON sets ExtractionFileFormatType.JSON on the words element.
     */
    private void fillBaseExtractionType(final ParameterSetList parameterSet, final BaseExtractionType baseExtractionType,
                                        final ExtractionFileFormat fileFormat) {
        switch (fileFormat) {
            case XML:
                baseExtractionType.setFileFormat(ExtractionFileFormatType.XML);
                break;
            case JSON:
                baseExtractionType.setFileFormat(ExtractionFileFormatType.JSON);
                break;
            case TEXT:
                baseExtractionType.setFileFormat(ExtractionFileFormatType.TEXT);
                break;
            // A format other than XML, JSON or TEXT leaves the file format unset rather than
            // falling back to one of them.
            default:
                break;
        }
        // Pages are copied as the raw string, whichever mode invoked this method.
        baseExtractionType.setPages(parameterSet.getValue(Parameter.TOOLBOX_EXTRACTION_PAGE_NUMBER));
    }
}
