package net.mimefen.server.worker.toolbox;

import net.mimefen.parameter.schema.operation.EncryptType;
import net.mimefen.parameter.schema.operation.SecurityType;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.pdf.types.PDFEncryptionMode;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.encryption.AccessPermission;

/**
 * Execute encryption to selected PDF document
 */
class EncryptionOperation extends AbstractOperation {

    /**
     * Instantiate EncryptionOperation object
     * @param operationData the OperationData
     */
    EncryptionOperation(OperationData operationData) {
        super(operationData);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if (isStart) {
            LOGGER.info("Job {} - changing encryption of the PDF document", jobId);
        }
    }

    /**
     * Decrypt given PDF document
     * @return if the document has successfully been decrypted
     */
    private Result decryptDocument() {
        // This step always reports success; only encryption can produce an error result.
        getPdfDocument().decrypt();

        return Result.SUCCESS;
    }

    /**
     * Encrypt given PDF document with given security parameters
     * @param encryptParameters the encryption parameters
     * @return if the document has successfully been encrypted
     */
    private Result encryptDocument(final EncryptType encryptParameters) {
        // the document can only be encrypted if password parameters are given
        if (encryptParameters.isSetPassword()) {
            // construct password from parameters
            PDFPassword pdfPassword = new PDFPassword(encryptParameters.getPassword().getPermission(), encryptParameters.getPassword().getOpen());
            PDFEncryptionMode pdfEncryptionMode;
            // determine used encryption key
            switch (encryptParameters.getPassword().getEncryptionKey()) {
                // Maps the parameter key to the encryption mode; any value without a case falls
                // back to RC4 40-bit.
                case RC_4_40:
                    pdfEncryptionMode = PDFEncryptionMode.RC4_40;
                    break;
                case RC_4_128:
                    pdfEncryptionMode = PDFEncryptionMode.RC4_128;
                    break;
                case AES_128:
                    pdfEncryptionMode = PDFEncryptionMode.AES_128;
                    break;
                case AES_256:
                    pdfEncryptionMode = PDFEncryptionMode.AES_256;
                    break;
                default:
                    pdfEncryptionMode = PDFEncryptionMode.RC4_40;
            }
            AccessPermission accessPermission;
            if (pdfPassword.isOwnerSet()) {
                // an owner password is set, so the access permissions are set from parameters
                accessPermission = new AccessPermission(0);
                accessPermission.setCanExtractContent(encryptParameters.isCanExtractContent());
                accessPermission.setCanExtractForAccessibility(encryptParameters.isCanExtractForAccessibility());
                accessPermission.setCanFillInForm(encryptParameters.isCanFillInForm());
                accessPermission.setCanModifyAnnotations(encryptParameters.isCanModifyAnnotations());
                accessPermission.setCanAssembleDocument(encryptParameters.isCanAssemble());
                accessPermission.setCanModify(encryptParameters.isCanModify());

                // high resolution printing implies printing
                accessPermission.setCanPrint(encryptParameters.isCanPrintHighRes() || encryptParameters.isCanPrint());
                // Only the high-resolution flag drives this bit, so a plain print permission
                // leaves it off.
                accessPermission.setCanPrintDegraded(encryptParameters.isCanPrintHighRes());
            } else {
                // no owner password: keep the permissions of an existing encryption, otherwise grant all permissions
                accessPermission = getPdfDocument().getDocument().getEncryption() != null ? new AccessPermission(getPdfDocument().getDocument().getEncryption().getPermissions()) : new AccessPermission();
            }
            try {
                getPdfDocument().encrypt(pdfPassword, accessPermission, pdfEncryptionMode);
            } catch (ResultException ex) {
                return ex.getResult();
            }
        } else {
            // Without password parameters no encryption is attempted and an error is returned.
            return Result.build(net.mimefen.result.Error.TOOLBOX_SECURITY_UNABLE_TO_ENCRYPT_DOCUMENT);
        }

        return Result.SUCCESS;
    }

    /**
     * Decryption always runs first, even when encrypting, so any new encryption is applied to a
     * decrypted document.
     */
    private Result processEncryptOrDecrypt() {
        // get parameters for encryption or decryption
        final SecurityType securityParameter = getParameterSet().getToolbox().getSecurity();
        // get elements from parameterset that allow decryption or encryption
        final boolean encryptPDF = securityParameter.isSetEncrypt();
        final boolean decryptPDF = securityParameter.isSetDecrypt();
        Result result;
        // check the encryption or decryption parameters
        // if either the encryption or the decryption parameters are given decrypt (or encrypt) the document
        if (encryptPDF || decryptPDF) {
            result = decryptDocument();
            if (result.isError()) {
                return result;
            } else {
                // check if PDF document should be encrypted
                if (encryptPDF) {
                    result = encryptDocument(securityParameter.getEncrypt());
                    if (result.isError()) {
                        return result;
                    }
                }
            }
        } else {
            // Neither encrypt nor decrypt is set, so the document is left unchanged and not marked
            // for update.
            return Result.build(net.mimefen.result.Error.TOOLBOX_NO_OPERATION_SELECTED);
        }

        // everything went ok, document should be updated
        setUpdatePdfDocument(true);
        return result;
    }

    @Override
    public Result processOperation() {
        return processEncryptOrDecrypt();
    }
}
