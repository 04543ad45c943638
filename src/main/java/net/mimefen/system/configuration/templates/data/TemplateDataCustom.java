package net.mimefen.system.configuration.templates.data;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reprents custom user defined data which is provided as JSON object and can
 * therefore can be any map.
 *
 */
public class TemplateDataCustom implements TemplateData {

	/**
	 * Stays an empty map when no JSON is given, so templates can always read it.
	 */
	@NotNull
	private Map<Object, Object> data = new HashMap<Object, Object>();

	/**
	 * Create custom data item.
	 *
	 * @param jsonDataModel JSON representation of the data model
	 * @throws IOException if any error occurs while deserializing
	 */
	@SuppressWarnings("unchecked")
	public TemplateDataCustom(@Nullable String jsonDataModel) throws IOException {
		// Null and empty strings skip parsing, but whitespace-only text is still handed to
		// Jackson.
		if (!StringUtils.isEmpty(jsonDataModel)) {
			this.data = jsonToData(jsonDataModel);
		}
	}

	/**
	 * The JSON must be an object at top level. Any other shape fails with an IOException.
	 */
	private Map<Object, Object> jsonToData(@NotNull String json) throws IOException {
		return new ObjectMapper().readValue(json, new TypeReference<HashMap<Object, Object>>() {
		});
	}

	@NotNull
	public Map<Object, Object> getData() {
		return data;
	}

	public void setData(@NotNull Map<Object, Object> data) {
		this.data = data;
	}

}
