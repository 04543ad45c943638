/*
 * Converts launch-application actions in both directions between the schema's
 * LaunchApplicationActionType and PDFBox's PDActionLaunch. toPDFElement copies only the fields the
 * transfer item has set. It maps the window mode, hands the application path to a
 * FileSpecificationTranslator built over the same document, and builds Windows launch parameters
 * only when a Windows block is present. toTransferType reverses the mapping and turns an
 * IOException from reading the file specification or the Windows parameters into a ResultException
 * carrying a PDF read error.
 */
package net.mimefen.pdf.outline.action;

import java.io.IOException;

import net.mimefen.parameter.schema.operation.ApplicationOperationType;
import net.mimefen.parameter.schema.operation.FileSpecificationType;
import net.mimefen.parameter.schema.operation.LaunchApplicationActionType;
import net.mimefen.parameter.schema.operation.LaunchParameterType;
import net.mimefen.parameter.schema.operation.OpenModeType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.pdf.outline.references.FileSpecificationTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.common.filespecification.PDFileSpecification;
import org.apache.pdfbox.pdmodel.interactive.action.OpenMode;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionLaunch;
import org.apache.pdfbox.pdmodel.interactive.action.PDWindowsLaunchParams;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for launch application actions.
 */
public class LaunchApplicationActionTranslator extends AbstractPDFElementTranslator<PDActionLaunch, LaunchApplicationActionType> {

    /**
     * Built once in the constructor over the same document, and shared by both translation
     * directions for the application path.
     */
    @NotNull
    private final FileSpecificationTranslator fileSpecificationTranslator;

    LaunchApplicationActionTranslator(@NotNull PDFDocument document) {
        super(document);
        this.fileSpecificationTranslator = new FileSpecificationTranslator(document);
    }

    @Override
    @Nullable
    public PDActionLaunch toPDFElement(@NotNull LaunchApplicationActionType transferItem) {
        PDActionLaunch action = new PDActionLaunch();
        // An unset window mode leaves the PDF open mode absent; USER_PREFERENCES and any other
        // constant fall through to USER_PREFERENCE.
        if (transferItem.isSetNewWindow()) {
            switch (transferItem.getNewWindow()) {
                case SAME_WINDOW:
                    action.setOpenInNewWindow(OpenMode.SAME_WINDOW);
                    break;
                case NEW_WINDOW:
                    action.setOpenInNewWindow(OpenMode.NEW_WINDOW);
                    break;
                case USER_PREFERENCES:
                default:
                    action.setOpenInNewWindow(OpenMode.USER_PREFERENCE);
                    break;
            }
        }
        if (transferItem.isSetApplicationPath()) {
            action.setFile(fileSpecificationTranslator.toPDFElement(transferItem.getApplicationPath()));
        }
        // Launch parameters without a Windows block produce no parameters dictionary at all, and
        // the isSetWindows check guards every getWindows call below.
        if (transferItem.isSetLaunchParameters() && transferItem.getLaunchParameters().isSetWindows()) {
            LaunchParameterType winParameters = transferItem.getLaunchParameters();
            PDWindowsLaunchParams params = new PDWindowsLaunchParams();
            if (winParameters.getWindows().isSetFileName()) {
                params.setFilename(winParameters.getWindows().getFileName());
            }
            if (winParameters.getWindows().isSetDirectory()) {
                params.setDirectory(winParameters.getWindows().getDirectory());
            }
            if (winParameters.getWindows().isSetOperation()) {
                // The operation is stored as the enum's schema string value, which toTransferType
                // parses back with ApplicationOperationType.fromValue.
                params.setOperation(winParameters.getWindows().getOperation().value());
            }
            if (winParameters.getWindows().isSetArguments()) {
                params.setExecuteParam(winParameters.getWindows().getArguments());
            }
            // The parameters object is attached even when none of the four Windows fields was set.
            action.setWinLaunchParams(params);
        }
        return action;
    }

    @Override
    @Nullable
    public LaunchApplicationActionType toTransferType(@NotNull PDActionLaunch pdActionLaunch) throws ResultException {
        LaunchApplicationActionType action = new LaunchApplicationActionType();
        // A null open mode leaves newWindow unset on the transfer item, so an absent mode stays
        // absent after a round trip.
        if (pdActionLaunch.getOpenInNewWindow() != null) {
            switch (pdActionLaunch.getOpenInNewWindow()) {
                case SAME_WINDOW:
                    action.setNewWindow(OpenModeType.SAME_WINDOW);
                    break;
                case NEW_WINDOW:
                    action.setNewWindow(OpenModeType.NEW_WINDOW);
                    break;
                case USER_PREFERENCE:
                default:
                    action.setNewWindow(OpenModeType.USER_PREFERENCES);
                    break;
            }
        }
        try {
            PDFileSpecification fileSpecification = pdActionLaunch.getFile();
            PDWindowsLaunchParams winParams = pdActionLaunch.getWinLaunchParams();
            // Each Windows value falls back to null when the action has no Windows parameters
            // dictionary.
            String winAppName = winParams != null ? winParams.getFilename() : null;
            String winDirectory = winParams != null ? winParams.getDirectory() : null;
            String winOperation = winParams != null ? winParams.getOperation() : null;
            String winArgs = winParams != null ? winParams.getExecuteParam() : null;
            FileSpecificationType file = fileSpecificationTranslator.toTransferType(fileSpecification);
            // A null result from the file specification translator leaves the application path
            // unset.
            if (file != null) {
                action.setApplicationPath(file);
            }
            // Windows parameters are emitted only when a file name is present, so a dictionary
            // holding just a directory, operation or arguments is dropped; a missing operation
            // becomes OPEN.
            if (winAppName != null) {
                LaunchParameterType launchParameters = new LaunchParameterType();
                LaunchParameterType.Windows windowsApplication = new LaunchParameterType.Windows();
                windowsApplication.setFileName(winAppName);
                windowsApplication.setDirectory(winDirectory);
                windowsApplication.setOperation(winOperation != null ? ApplicationOperationType.fromValue(winOperation) : ApplicationOperationType.OPEN);
                windowsApplication.setArguments(winArgs);
                launchParameters.setWindows(windowsApplication);
                action.setLaunchParameters(launchParameters);
            }
            return action;
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
        }
    }

}
