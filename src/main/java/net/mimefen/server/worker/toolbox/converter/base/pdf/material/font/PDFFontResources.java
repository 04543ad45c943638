/*
 * Binds the generic FontResources type to PDFBox fonts and their PDFFont wrappers, adding no
 * members of its own.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.font;

import net.mimefen.server.worker.toolbox.converter.base.material.text.FontResources;

import org.apache.pdfbox.pdmodel.font.PDFont;

public class PDFFontResources extends FontResources<PDFont, PDFFont<?>> {}
