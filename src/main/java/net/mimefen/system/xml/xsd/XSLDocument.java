package net.mimefen.system.xml.xsd;

import net.mimefen.parameter.schema.operation.XslTransformationFileFormatType;

import org.jetbrains.annotations.NotNull;

/**
 * Names each XRechnung stylesheet set, with its XSLT files and extra resource files. XSDManager
 * reads the bytes of every file, main files first, into one list per constant, and any missing
 * file makes load return false. injectXSLResources adds the list chosen by XRechnungFormatType,
 * then the HTML list unless the caller supplies its own visualization files.
 */
public enum XSLDocument implements XSDocument {
    XRECHNUNG_UBL_INVOICE(new XSFile[]{new XSFile("ubl-invoice-xr.xsl", "xrechnung", XslTransformationFileFormatType.XSLT)}, new XSFile[0]),
    XRECHNUNG_UBL_CREDIT_NOTE(new XSFile[]{new XSFile("ubl-creditnote-xr.xsl", "xrechnung", XslTransformationFileFormatType.XSLT)}, new XSFile[0]),
    XRECHNUNG_CII(new XSFile[]{new XSFile("cii-xr.xsl", "xrechnung", XslTransformationFileFormatType.XSLT)}, new XSFile[0]),
    /**
     * Its CSS and JS files are tagged OTHER, not XSLT.
     */
    XRECHNUNG_HTML(new XSFile[]{new XSFile("xrechnung-html.xsl", "xrechnung", XslTransformationFileFormatType.XSLT)},
            new XSFile[]{new XSFile("xrechnung-viewer.css", "xrechnung", XslTransformationFileFormatType.OTHER),
                new XSFile("xrechnung-viewer.js", "xrechnung", XslTransformationFileFormatType.OTHER)});

    private XSFile[] styleFiles;
    private XSFile[] resourceFiles;

    XSLDocument(@NotNull XSFile[] styleFiles, @NotNull XSFile[] resourceFiles) {
        this.styleFiles = styleFiles;
        this.resourceFiles = resourceFiles;
    }

    @NotNull
    @Override
    public XSFile[] getFiles() {
        return styleFiles;
    }

    @NotNull
    @Override
    public XSFile[] getResourceFiles() {
        return resourceFiles;
    }
}
