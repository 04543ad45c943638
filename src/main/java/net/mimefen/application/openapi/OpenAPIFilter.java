/*
 * Adjusts the OpenAPI model that swagger-core generates, one schema property and one path item at
 * a time. Boolean properties named like setters are removed. A "value" property that is an array
 * of byte-format strings becomes a single byte string. On every operation, the first security
 * requirement keyed "None" is swapped for an empty requirement. Anything these cases do not match
 * goes to the base filter unchanged.
 */
package net.mimefen.application.openapi;

import io.swagger.v3.core.filter.AbstractSpecFilter;
import io.swagger.v3.core.model.ApiDescription;
import io.swagger.v3.oas.models.Operation;
import io.swagger.v3.oas.models.PathItem;
import io.swagger.v3.oas.models.media.ArraySchema;
import io.swagger.v3.oas.models.media.BooleanSchema;
import io.swagger.v3.oas.models.media.Schema;
import io.swagger.v3.oas.models.media.StringSchema;
import io.swagger.v3.oas.models.security.SecurityRequirement;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public class OpenAPIFilter extends AbstractSpecFilter {

	private static final String SET_PREFIX = "set";

	private static final String BASIC_VALUE_PROPERTY_NAME = "value";

	private static final String ARRAY_TYPE = "array";

	private static final String STRING_TYPE = "string";

	private static final String BYTE_FORMAT = "byte";

	private static final String SECURITY_REQUIREMENT_NONE = "None";

	/**
	 * Returning an empty Optional removes the property from its schema, and returning a new schema
	 * replaces it; the base filter handles every other property.
	 */
	@Override
	public Optional<Schema> filterSchemaProperty(Schema property, Schema schema, String propName, Map<String, List<String>> params,
	                                             Map<String, String> cookies, Map<String, List<String>> headers) {
		// drop boolean properties named like setters ("set" followed by an upper case letter)
		if (property instanceof BooleanSchema && property.getName().startsWith(SET_PREFIX) && property.getName().length() > SET_PREFIX.length() && Character.isUpperCase(property.getName().charAt(SET_PREFIX.length()))) {
			// Examples: a boolean "setEnabled" is dropped; "settled" is kept because the fourth
			// letter is lower case; a bare "set" is kept because of the length check.
			return Optional.empty();
		}

		// a byte array for the value property is described as a single byte string instead
		if (property.getName().equals(BASIC_VALUE_PROPERTY_NAME) && property instanceof ArraySchema) {
			ArraySchema arrayProperty = (ArraySchema) property;
			// The items must be a StringSchema whose type is "string" and whose format is "byte",
			// which is how a byte[] field is described, for example.
			if ((arrayProperty.getItems() instanceof StringSchema) && STRING_TYPE.equals(arrayProperty.getItems().getType()) && BYTE_FORMAT.equals(arrayProperty.getItems().getFormat())) {
				// A fresh schema replaces the array, so any other attributes of the original
				// property, such as its description, are not carried over.
				StringSchema stringSchema = new StringSchema();
				stringSchema.setName(property.getName());
				stringSchema.setType(STRING_TYPE);
				stringSchema.setFormat(BYTE_FORMAT);
				return Optional.of(stringSchema);
			}
		}
		return super.filterSchemaProperty(property, schema, propName, params, cookies, headers);
	}

	@Override
	public Optional<PathItem> filterPathItem(PathItem pathItem, ApiDescription api, Map<String, List<String>> params,
	                                         Map<String, String> cookies, Map<String, List<String>> headers) {
		// The base result is what gets returned, while the security edits below act on the
		// operations of pathItem itself.
		Optional<PathItem> optionalPathItem = super.filterPathItem(pathItem, api, params, cookies, headers);

		if (pathItem != null) {
			for (Operation operation : pathItem.readOperations()) {
				if (operation != null && operation.getSecurity() != null) {
					List<SecurityRequirement> securityRequirements = operation.getSecurity();
					SecurityRequirement noneRequirement = null;
					for (SecurityRequirement securityRequirement : securityRequirements) {
						// Only the first requirement containing the "None" key is handled; any
						// later ones stay as they are.
						if (securityRequirement.containsKey(SECURITY_REQUIREMENT_NONE)) {
							noneRequirement = securityRequirement;
							break;
						}
					}
					if (noneRequirement != null) {
						// The "None" entry is removed and an empty requirement is appended at the
						// end of the list, where in OpenAPI an empty requirement object means the
						// operation may be called without security.
						securityRequirements.remove(noneRequirement);
						securityRequirements.add(new SecurityRequirement());
						// The edited list is set back on the operation.
						operation.security(securityRequirements);
					}
				}
			}
		}

		return optionalPathItem;
	}
}
