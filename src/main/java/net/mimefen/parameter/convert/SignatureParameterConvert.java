/*
 * Builds the signature request in the operation schema from a flat parameter set. convert creates
 * a SignatureType, attaches it to the operation data and passes it to convertSignatureType, which
 * fills an Add element with key, contact and certification settings. A visible appearance, with
 * its identifier flags, position and optional image, is added only when the visible flag is set.
 * Within that appearance, the image is added only when image data is present. Enum parameters from
 * the public value package are translated case by case into their schema counterparts.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.CertificationLevelType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.SignatureFileDataType;
import net.mimefen.parameter.schema.operation.SignatureIdentifierType;
import net.mimefen.parameter.schema.operation.SignatureImagePositionType;
import net.mimefen.parameter.schema.operation.SignatureImageType;
import net.mimefen.parameter.schema.operation.SignaturePositionType;
import net.mimefen.parameter.schema.operation.SignatureType;
import net.mimefen.parameter.value.MeasuringUnit;
import net.mimefen.parameter.value.PositionType;
import net.mimefen.parameter.value.SignatureCertificationLevel;

import org.apache.commons.codec.binary.Base64;

/**
 * Converter for public signature transform parameter.
 *
 * @see SignatureType
 */
public class SignatureParameterConvert extends AbstractParameterConvert {

    /**
     * Add specified parameter to schema.
     *
     * @param parameter     Set of parameter
     * @param signatureType Reference to transform schema
     */
    public void convertSignatureType(ParameterSetList parameter, SignatureType signatureType) {
        // The Add element is attached before it is filled; because the setters below change this
        // same object, every later assignment still shows up in signatureType.
        SignatureType.Add signatureAdd = new SignatureType.Add();
        signatureType.setAdd(signatureAdd);

        // Key name and password are copied as plain strings, with no checks made here.
        signatureAdd.setKeyName(parameter.getValue(Parameter.SIGNATURE_KEYSTORE_NAME));
        signatureAdd.setKeyPassword(parameter.getValue(Parameter.SIGNATURE_KEYSTORE_PASSWORD));
        signatureAdd.setContact(parameter.getValue(Parameter.SIGNATURE_CONTACT));
        signatureAdd.setLocation(parameter.getValue(Parameter.SIGNATURE_LOCATION));
        signatureAdd.setReason(parameter.getValue(Parameter.SIGNATURE_REASON));
        signatureAdd.setFieldName(parameter.getValue(Parameter.SIGNATURE_FIELD));
        signatureAdd.setAppendSignature(parameter.getValueAsBool(Parameter.SIGNATURE_APPEND));

        SignatureCertificationLevel pdfCertificationLevel =
                parameter.getValueAsEnum(
                        Parameter.SIGNATURE_CERTIFICATION_LEVEL,
                        SignatureCertificationLevel.class);

        // NO_CHANGES is the fallback, so any certification level constant not listed in the switch
        // keeps it; NONE has to be matched explicitly to produce no certification.
        CertificationLevelType certificationLevelType = CertificationLevelType.NO_CHANGES;
        switch (pdfCertificationLevel) {
            case NONE:
                certificationLevelType = CertificationLevelType.NONE;
                break;
            case NO_CHANGES_ALLOWED:
                certificationLevelType = CertificationLevelType.NO_CHANGES;
                break;
            case FORM_FILLING_AND_SIGNATURES:
                certificationLevelType = CertificationLevelType.FORM_FILLING_AND_SIGNATURES;
                break;
            case FORM_FILLING_AND_SIGNATURES_AND_ANNOTATIONS:
                certificationLevelType =
                        CertificationLevelType.FORM_FILLING_AND_SIGNATURES_AND_ANNOTATIONS;
                break;
        }
        signatureAdd.setCertificationLevel(certificationLevelType);

        // Without the visible flag no Appearance element is created at all, so the name,
        // identifier, page, position and image parameters are ignored.
        if (parameter.getValueAsBool(Parameter.SIGNATURE_VISIBLE)) {
            SignatureType.Add.Appearance signatureAppearance = new SignatureType.Add.Appearance();
            signatureAdd.setAppearance(signatureAppearance);

            signatureAppearance.setName(parameter.getValue(Parameter.SIGNATURE_NAME));
            signatureAppearance.setIdentifier(parameter.getValue(Parameter.SIGNATURE_IDENTIFIER));
            signatureAppearance.setPage(parameter.getValueAsInteger(Parameter.SIGNATURE_PAGE));

            // Each flag selects one part of the signer's identity to show in the visible field;
            // the flags are read independently, so any combination, including none, is passed
            // through.
            SignatureIdentifierType signatureIdentifier = new SignatureIdentifierType();
            signatureAppearance.setIdentifierElements(signatureIdentifier);

            signatureIdentifier.setShowSignedBy(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_SIGNED_BY));
            signatureIdentifier.setShowName(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_NAME));
            signatureIdentifier.setShowCommonName(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_COMMON_NAME));
            signatureIdentifier.setShowOrganisationUnit(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_ORG_UNIT));
            signatureIdentifier.setShowOrganisationName(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_ORG_NAME));
            signatureIdentifier.setShowLocal(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_LOCAL));
            signatureIdentifier.setShowState(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_STATE));
            signatureIdentifier.setShowCountry(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_COUNTRY));
            signatureIdentifier.setShowMail(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_MAIL));
            signatureIdentifier.setShowDate(
                    parameter.getValueAsBool(Parameter.SIGNATURE_IDENTIFIER_VISIBLE_DATE));

            // Width, height, X and Y are passed through as raw integers; their unit comes from the
            // metrics set below, so a width of 50 means 50 mm or 50 px depending on
            // SIGNATURE_POSITION_UNIT.
            SignaturePositionType signaturePosition = new SignaturePositionType();
            signatureAppearance.setPosition(signaturePosition);

            signaturePosition.setWidth(parameter.getValueAsInteger(Parameter.SIGNATURE_POSITION_WIDTH));
            signaturePosition.setHeight(parameter.getValueAsInteger(Parameter.SIGNATURE_POSITION_HEIGHT));
            signaturePosition.setX(parameter.getValueAsInteger(Parameter.SIGNATURE_POSITION_X));
            signaturePosition.setY(parameter.getValueAsInteger(Parameter.SIGNATURE_POSITION_Y));

            MeasuringUnit measuringUnit =
                    parameter.getValueAsEnum(Parameter.SIGNATURE_POSITION_UNIT, MeasuringUnit.class);

            // PIXEL maps to PX; MM, and any unit not listed, keep the MM default.
            MetricsType metricsType = MetricsType.MM;
            switch (measuringUnit) {
                case MM:
                    metricsType = MetricsType.MM;
                    break;
                case PIXEL:
                    metricsType = MetricsType.PX;
                    break;
            }
            signaturePosition.setMetrics(metricsType);

            // An empty image value ends the method here and leaves the appearance without an Image
            // element; because the image block is the last step, nothing else is skipped.
            if (parameter.getValue(Parameter.SIGNATURE_IMAGE).isEmpty()) {
                return;
            }

            SignatureImageType signatureImage = new SignatureImageType();
            signatureAppearance.setImage(signatureImage);

            PositionType imagePosition =
                    parameter.getValueAsEnum(Parameter.SIGNATURE_IMAGE_POSITION, PositionType.class);
            // CENTER is the default, so a position value not listed still yields a centred image.
            SignatureImagePositionType signatureImagePosition = SignatureImagePositionType.CENTER;
            switch (imagePosition) {
                case LEFT:
                    signatureImagePosition = SignatureImagePositionType.LEFT;
                    break;
                case RIGHT:
                    signatureImagePosition = SignatureImagePositionType.RIGHT;
                    break;
                case CENTER:
                    signatureImagePosition = SignatureImagePositionType.CENTER;
                    break;
            }
            signatureImage.setPosition(signatureImagePosition);
            signatureImage.setOpacity(parameter.getValueAsInteger(Parameter.SIGNATURE_IMAGE_OPACITY));

            // The parameter carries the image as Base64 text; decodeBase64 turns it into the raw
            // bytes stored in the schema.
            SignatureFileDataType signatureImageData = new SignatureFileDataType();
            signatureImageData.setValue(
                    Base64.decodeBase64(parameter.getValue(Parameter.SIGNATURE_IMAGE)));
            signatureImage.setData(signatureImageData);
        }
    }

    /**
     * Links a new SignatureType into data first, then fills it through convertSignatureType; that
     * method is public, so a SignatureType held elsewhere can be filled the same way.
     */
    @Override
    public void convert(ParameterSetList parameter, OperationData data) {
        SignatureType signatureType = new SignatureType();
        data.setSignature(signatureType);
        convertSignatureType(parameter, signatureType);
    }
}
