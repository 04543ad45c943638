/*
 * Chooses the schema names that swagger-core uses for Java types. A non-blank name from a @Schema
 * annotation wins; otherwise the fully qualified class name is used.
 */
package net.mimefen.application.openapi;

import com.fasterxml.jackson.databind.JavaType;

import io.swagger.v3.core.jackson.TypeNameResolver;
import io.swagger.v3.core.util.AnnotationsUtils;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class OpenAPITypeNameResolver extends TypeNameResolver {

	@Override
	protected String nameForClass(Class<?> cls, Set<Options> options) {
		Schema schema = AnnotationsUtils.getSchemaDeclaredAnnotation(cls);
		String modelName = schema == null ? null : StringUtils.trimToNull(schema.name());
		// A blank annotation name is trimmed to null, so it also falls back to the class name.
		return modelName == null ? cls.getName() : modelName;
	}

	@Override
	protected String findStdName(JavaType type) {
		// For types with a superclass, the '$' of nested classes becomes '_', e.g. a.B$C gives
		// a.B_C; other types use the base resolver.
		if (type.getSuperClass() != null && type.getRawClass() != null) {
			return type.getRawClass().getName().replaceAll("\\$", "_");
		}
		return super.findStdName(type);
	}
}
