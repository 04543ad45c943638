package net.mimefen.system.configuration.templates;

/**
 * Enumeration which implements all available template file names
 *
 */
public enum TemplateFile {

	/**
	 * Each constant carries the file name of its template, e.g. VCF maps to "vcf.ftl".
	 */
	VCF("vcf.ftl"),
	ICS("ics.ftl"),
	MAIL("mail.ftl"),
	TEXT("text.ftl"),
	SVG("svg.ftl");

	private String fileName;

	TemplateFile(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

}
