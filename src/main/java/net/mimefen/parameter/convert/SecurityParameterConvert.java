/*
 * Builds the security entry of an operation's toolbox from a parameter set. convert appends one
 * SecurityType to the toolbox. Two independent flags then decide whether it attaches an encryption
 * block, a decryption block, both or neither. addEncrypt copies the permission flags, maps the key
 * length parameter to the schema key type and sets the open and permission passwords. addDecrypt
 * attaches an empty DecryptType whose presence is all it carries.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.DecryptType;
import net.mimefen.parameter.schema.operation.EncryptType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PdfEncryptionKeyType;
import net.mimefen.parameter.schema.operation.SecurityType;
import net.mimefen.parameter.value.PdfEncryptionKey;

/**
 * Adds a {@link SecurityType} to the {@link OperationData} and fills it with values from the {@link ParameterSetList}
 *
 */
public class SecurityParameterConvert extends AbstractParameterConvert {

    /**
     * Adds a {@link SecurityType} to the {@link OperationData} and fills it with values from the {@link ParameterSetList}
     *
     * @param parameterSet  {@link ParameterSetList} with toolbox security parameter values
     * @param operationData {@link OperationData} to modify
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {
        SecurityType securityType = new SecurityType();
        operationData.getToolbox().add(securityType);

        // The two checks are independent. With both flags true the SecurityType carries both an
        // encrypt and a decrypt block; with neither it is still added to the toolbox, but empty.
        if (parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_ENCRYPT_DOCUMENT)) {
            addEncrypt(parameterSet, securityType);
        }
        if (parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_DECRYPT_DOCUMENT)) {
            addDecrypt(parameterSet, securityType);
        }
    }

    /**
     * Fills a new EncryptType completely and only then attaches it, together with its password
     * block, to the SecurityType.
     */
    private void addEncrypt(ParameterSetList parameterSet, SecurityType securityType) {
        EncryptType encryptType = new EncryptType();

        // Each permission flag is read as a boolean and copied one to one onto the matching
        // can-setter.
        encryptType.setCanAssemble(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_ASSEMBLE));
        encryptType.setCanExtractContent(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_EXTRACT_CONTENT));
        encryptType.setCanExtractForAccessibility(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_EXTRACT_ACCESSIBILITY));
        encryptType.setCanFillInForm(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_FILL_IN_FORM));
        encryptType.setCanModify(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_MODIFY));
        encryptType.setCanModifyAnnotations(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_MODIFY_ANNOTATIONS));
        encryptType.setCanModifyAnnotations(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_MODIFY_ANNOTATIONS));
        encryptType.setCanPrint(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_PRINT));
        encryptType.setCanPrintHighRes(parameterSet.getValueAsBool(Parameter.TOOLBOX_SECURITY_PRINT_HIGH_RES));

        EncryptType.Password password = new EncryptType.Password();
        // The parameter enum names the key length before the algorithm, while the schema enum
        // names the algorithm first: KEY_40_RC4 becomes RC_4_40 and KEY_128_AES becomes AES_128. A
        // constant without a case leaves the encryption key type unset.
        switch (parameterSet.getValueAsEnum(Parameter.TOOLBOX_SECURITY_KEY_LENGTH, PdfEncryptionKey.class)) {
            case KEY_40_RC4:
                password.setEncryptionKey(PdfEncryptionKeyType.RC_4_40);
                break;
            case KEY_128_AES:
                password.setEncryptionKey(PdfEncryptionKeyType.AES_128);
                break;
            case KEY_128_RC4:
                password.setEncryptionKey(PdfEncryptionKeyType.RC_4_128);
                break;
            case KEY_256_AES:
                password.setEncryptionKey(PdfEncryptionKeyType.AES_256);
                break;
        }

        // Both passwords are passed through as they are stored in the parameter set, with no check
        // for empty values.
        password.setOpen(parameterSet.getValue(Parameter.TOOLBOX_SECURITY_OPEN_PASSWORD));
        password.setPermission(parameterSet.getValue(Parameter.TOOLBOX_SECURITY_PERMISSION_PASSWORD));

        encryptType.setPassword(password);
        securityType.setEncrypt(encryptType);
    }

    private void addDecrypt(ParameterSetList parameterSet, SecurityType securityType) {
        DecryptType decryptType = new DecryptType();
        // no parameters need to be set in this case

        securityType.setDecrypt(decryptType);
    }
}
