package net.mimefen.server.worker.toolbox.converter.base.pdf.material;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.Reporting;

import org.jetbrains.annotations.NotNull;

/**
 * Objects which implement {@code PDFMaterial} provide access to this
 * object's {@code Report} and {@code PageConverterState}.
 */
public interface PDFMaterial extends Reporting {

    /**
     * Getter to obtain the PageConverterState this PDF-object was using.
     *
     * @return The current PageConverterState
     */
    @NotNull PageConverterState<?> getPageConverterState();

}
