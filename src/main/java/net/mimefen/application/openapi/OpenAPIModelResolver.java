package net.mimefen.application.openapi;

import io.swagger.v3.core.jackson.ModelResolver;

import net.mimefen.application.JerseyObjectMapperProvider;

/**
 * Builds the OpenAPI models with (a copy of) the object mapper that writes the REST answers, so
 * the models follow their JAXB annotations, and names them with {@link OpenAPITypeNameResolver}.
 */
public class OpenAPIModelResolver extends ModelResolver {

    public OpenAPIModelResolver() {
        // The copy keeps the REST mapper's settings, while changes made during model building stay
        // off the mapper that writes REST answers.
        super(JerseyObjectMapperProvider.getObjectMapper().copy(), new OpenAPITypeNameResolver());
    }
}
