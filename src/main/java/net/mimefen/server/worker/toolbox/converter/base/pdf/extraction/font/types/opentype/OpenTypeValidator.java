/*
 * Checks a parsed OpenType font by registering rules with the Validator base. Three rules require
 * the OS/2, name and post tables. One rule flags a cvt table whose record length is odd. Two rules
 * warn about a non-negative hhea descender and a version string of the wrong form.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype;

import java.util.regex.Pattern;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.name.NameRecordType;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.ValidationMessage;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.ValidationState;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.Validator;

import org.jetbrains.annotations.NotNull;

public class OpenTypeValidator extends Validator<OpenTypeFont> {

    public OpenTypeValidator(@NotNull OpenTypeFont font) {
        super(font);

        // Each rule inspects the font and returns ValidationMessage.VALID when it passes. The
        // table checks use the one-argument message form, while the descender and version checks
        // mark theirs as WARNING.
        addRules(
                e ->
                   e.getOs2() == null
                          ? new ValidationMessage("OS/2 table should exist, TTFs/OTFs without one are considered invalid by FireFox and Chrome")
                          : ValidationMessage.VALID,
                e ->
                   e.getNameTable() == null
                           ? new ValidationMessage("Name table should exist, TTFs/OTFs without one are considered invalid by FireFox and Chrome.")
                           : ValidationMessage.VALID,
                e ->
                    e.getPost() == null
                           ? new ValidationMessage("PostScript table should exist, TTFs/OTFs without one are considered invalid by FireFox and Chrome.")
                           : ValidationMessage.VALID,
                e ->
                   e.getCvt() != null && e.getCvt().getRecord().getLength() % 2 != 0
                           ? new ValidationMessage(String.format("Read cvt table length is not even. Length: %s", font.getCvt() == null ? 0 : font.getCvt().getValues().size()))
                           : ValidationMessage.VALID,
                e ->
                   e.getHhea() != null && e.getHhea().getDescender() >= 0
                           ? new ValidationMessage(ValidationState.WARNING, "Descender should be less than zero")
                           : ValidationMessage.VALID,
                e -> {
                    // A missing name table is already reported by the second rule, so this check
                    // runs only when the table exists and otherwise returns VALID.
                    if (e.getNameTable() != null) {
                        String version = e.getNameTable().getName(NameRecordType.VERSION_STRING);
                        // matches() requires the whole string to fit the pattern. "Version 1.000"
                        // passes, while "Version 0.5" (digit zero after the space) and "Version
                        // 1.0; build" (trailing text) each produce a warning.
                        if (version != null && !Pattern.compile("^Version [1-9][0-9]*[.][0-9]*").matcher(version).matches()) {
                            return new ValidationMessage(ValidationState.WARNING, String.format("Version string '%s' does not match Open Type spec", version));
                        }
                    }
                    return ValidationMessage.VALID;
                }
        );
    }
}
