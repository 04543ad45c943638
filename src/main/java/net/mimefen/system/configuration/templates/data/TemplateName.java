package net.mimefen.system.configuration.templates.data;

/**
 * Enumeration of all template names for easy access and type security
 *
 */
public enum TemplateName {

	/**
	 * Each name is the key its data object gets in the template model.
	 */
	MAIL("mail"),
	SVG("svg"),
	VCF("vcf"),
	ICS("ics"),
	TEXT("text"),
	UTILS("utils"),
	CUSTOM("custom");

	private String name;

	TemplateName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
