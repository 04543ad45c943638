/*
 * Pairs one FreeMarker template with the data model it is rendered against. The constructor
 * registers one data object under each TemplateName, and the custom entry is built from the JSON
 * string. Callers fetch a typed object through getDataObject and fill it before rendering. The
 * manager's build methods then call getData, which flattens the map into the String-keyed model
 * passed to process.
 */
package net.mimefen.system.configuration.templates;

import freemarker.template.Template;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.mimefen.system.configuration.templates.data.TemplateData;
import net.mimefen.system.configuration.templates.data.TemplateDataCustom;
import net.mimefen.system.configuration.templates.data.TemplateDataICalendar;
import net.mimefen.system.configuration.templates.data.TemplateDataMail;
import net.mimefen.system.configuration.templates.data.TemplateDataSvg;
import net.mimefen.system.configuration.templates.data.TemplateDataText;
import net.mimefen.system.configuration.templates.data.TemplateDataUtils;
import net.mimefen.system.configuration.templates.data.TemplateDataVCard;
import net.mimefen.system.configuration.templates.data.TemplateName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instance for a single template job
 *
 */
public class TemplateJob {

	@NotNull
	private final Template template;

	@NotNull
	private final Map<TemplateName, TemplateData> data = new HashMap<TemplateName, TemplateData>();

	TemplateJob(@NotNull Template template, @Nullable String jsonDataModel) throws IOException {
		this.template = template;
		data.put(TemplateName.MAIL, new TemplateDataMail());
		data.put(TemplateName.SVG, new TemplateDataSvg());
		data.put(TemplateName.ICS, new TemplateDataICalendar());
		data.put(TemplateName.VCF, new TemplateDataVCard());
		data.put(TemplateName.TEXT, new TemplateDataText());
		data.put(TemplateName.UTILS, new TemplateDataUtils());
		// Null or empty JSON leaves the custom map empty, while malformed JSON throws IOException
		// out of this constructor.
		data.put(TemplateName.CUSTOM, new TemplateDataCustom(jsonDataModel));
	}

	@NotNull
	public <T> T getDataObject(@NotNull TemplateName templateName, @NotNull Class<T> type) {
		Object object = data.get(templateName);
		// Throws ClassCastException when the type does not match the stored entry, e.g. asking for
		// TemplateDataText under TemplateName.SVG.
		return type.cast(object);
	}

	@NotNull
	public Template getTemplate() {
		return template;
	}

	@NotNull
	public Map<String, Object> getData() {
		Map<String, Object> result = new HashMap<String, Object>();
		for (Map.Entry<TemplateName, TemplateData> entry : data.entrySet()) {
			// The custom entry is unwrapped so templates reach the JSON fields directly under
			// "custom". Every other entry is exposed as the object itself, keyed by its lowercase
			// name such as "mail".
			if (entry.getKey().equals(TemplateName.CUSTOM)) {
				result.put(TemplateName.CUSTOM.getName(), ((TemplateDataCustom) entry.getValue()).getData());
			} else {
				result.put(entry.getKey().getName(), entry.getValue());
			}
		}
		return result;
	}

}
