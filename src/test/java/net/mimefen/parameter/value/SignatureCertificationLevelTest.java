/*
 * Checks that a certification level's numeric id round-trips through getForId for every level. It
 * also checks that the parameter accepts that id as text.
 */
package net.mimefen.parameter.value;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterValue;

import org.junit.jupiter.api.Test;

class SignatureCertificationLevelTest {

    @Test
    void idIsTheDocMdpPermissionAndTheParameterValue() {
        // PDSigRef writes getId as DocMDP P, PDFDocument reads P back through getForId.
        assertEquals(SignatureCertificationLevel.FORM_FILLING_AND_SIGNATURES, SignatureCertificationLevel.getForId(2));
        // Every level must come back from its own id, which also means no two levels share an id.
        for (SignatureCertificationLevel level : SignatureCertificationLevel.values()) {
            assertEquals(level, SignatureCertificationLevel.getForId(level.getId()));
        }
        ParameterValue value = Parameter.SIGNATURE_CERTIFICATION_LEVEL.getDefault().copy();
        // The text "3" is parsed as an id, so it yields the level with id 3, not the enum's
        // ordinal.
        value.setValue("3");
        assertEquals(SignatureCertificationLevel.FORM_FILLING_AND_SIGNATURES_AND_ANNOTATIONS, value.getValue());
    }
}
