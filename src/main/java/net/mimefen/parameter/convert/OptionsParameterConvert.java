/*
 * Builds the viewer options entry of an operation's toolbox from a parameter set. It creates one
 * OptionsType, appends it to the toolbox list and copies the initial page and zoom as integers. It
 * then maps three parameter enums (magnification, initial view and page layout) onto their schema
 * counterparts. Every call appends a new entry, so calling convert twice on the same OperationData
 * leaves two options entries in the toolbox.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.InitialViewType;
import net.mimefen.parameter.schema.operation.MagnificationType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.OptionsType;
import net.mimefen.parameter.schema.operation.PageLayoutType;
import net.mimefen.parameter.value.PdfInitialView;
import net.mimefen.parameter.value.PdfMagnification;
import net.mimefen.parameter.value.PdfPageLayout;

/**
 * Adds a {@link OptionsType} to the {@link OperationData} and fills it with values from the {@link ParameterSetList}
 *
 */
public class OptionsParameterConvert extends AbstractParameterConvert {

    /**
     * Adds a {@link OptionsType} to the {@link OperationData} and fills it with values from the {@link ParameterSetList}
     *
     * @param parameterSet  {@link ParameterSetList} with toolbox options parameter values
     * @param operationData {@link OperationData} to modify
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {
        OptionsType optionsType = new OptionsType();
        // The entry is added before it is filled; the setters below act on this same instance.
        operationData.getToolbox().add(optionsType);

        optionsType.setInitialPage(parameterSet.getValueAsInteger(Parameter.TOOLBOX_OPTIONS_INITIAL_PAGE));
        optionsType.setMagnificationZoom(parameterSet.getValueAsInteger(Parameter.TOOLBOX_OPTIONS_MAGNIFICATION_ZOOM));

        // Each parameter constant maps to the schema constant of the same name, one case per
        // value. A constant with no case here leaves the magnification unset by this method. A
        // null lookup result would throw NullPointerException at the switch.
        switch (parameterSet.getValueAsEnum(Parameter.TOOLBOX_OPTIONS_MAGNIFICATION, PdfMagnification.class)) {
            case NONE:
                optionsType.setMagnification(MagnificationType.NONE);
                break;
            case ZOOM:
                optionsType.setMagnification(MagnificationType.ZOOM);
                break;
            case FIT_PAGE:
                optionsType.setMagnification(MagnificationType.FIT_PAGE);
                break;
            case FIT_ACTUAL:
                optionsType.setMagnification(MagnificationType.FIT_ACTUAL);
                break;
            case FIT_VISIBLE:
                optionsType.setMagnification(MagnificationType.FIT_VISIBLE);
                break;
            case FIT_WIDTH:
                optionsType.setMagnification(MagnificationType.FIT_WIDTH);
                break;
            case FIT_HEIGHT:
                optionsType.setMagnification(MagnificationType.FIT_HEIGHT);
                break;
        }

        // The names differ between the two enums: USE_NONE becomes NONE, USE_THUMBS becomes
        // THUMBNAILS, FULL_SCREEN becomes FULLSCREEN and USE_OUTLINES becomes OUTLINES.
        switch (parameterSet.getValueAsEnum(Parameter.TOOLBOX_OPTIONS_INITIAL_VIEW, PdfInitialView.class)) {
            case USE_NONE:
                optionsType.setInitialView(InitialViewType.NONE);
                break;
            case USE_THUMBS:
                optionsType.setInitialView(InitialViewType.THUMBNAILS);
                break;
            case FULL_SCREEN:
                optionsType.setInitialView(InitialViewType.FULLSCREEN);
                break;
            case USE_OUTLINES:
                optionsType.setInitialView(InitialViewType.OUTLINES);
                break;
        }

        // The continuous layouts map onto the schema constants SINGLE_PAGE_CONTINOUS and
        // TWO_PAGES_CONTINOUS, which must be referenced exactly as the schema declares them.
        switch (parameterSet.getValueAsEnum(Parameter.TOOLBOX_OPTIONS_PAGE_LAYOUT, PdfPageLayout.class)) {
            case SINGLE_PAGE:
                optionsType.setPageLayout(PageLayoutType.SINGLE_PAGE);
                break;
            case TWO_PAGES:
                optionsType.setPageLayout(PageLayoutType.TWO_PAGES);
                break;
            case SINGLE_PAGE_CONTINUOUS:
                optionsType.setPageLayout(PageLayoutType.SINGLE_PAGE_CONTINOUS);
                break;
            case TWO_PAGES_CONTINUOUS:
                optionsType.setPageLayout(PageLayoutType.TWO_PAGES_CONTINOUS);
                break;
        }

    }
}
