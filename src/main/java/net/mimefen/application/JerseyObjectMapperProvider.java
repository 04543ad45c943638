/*
 * Shares one Jackson ObjectMapper, configured once in a static block, both with Jersey through its
 * context resolver and with direct static callers.
 */
package net.mimefen.application;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationModule;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

/**
 * Provider for jersey object to support all beans
 */
@Provider
public class JerseyObjectMapperProvider implements ContextResolver<ObjectMapper> {

    public final static ObjectMapper OBJECTMAPPER = new ObjectMapper();

    static {
        JaxbAnnotationModule module = new JaxbAnnotationModule();
        OBJECTMAPPER.registerModule(module);
        OBJECTMAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // With field auto-detection off, unannotated fields are not serialized on their own;
        // properties come from getters, setters or annotations.
        OBJECTMAPPER.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.NONE);
    }

    public static ObjectMapper getObjectMapper() {
        return OBJECTMAPPER;
    }

    @Override
    public ObjectMapper getContext(Class<?> type) {
        // Returns the same mapper for every type, ignoring the requested class.
        return OBJECTMAPPER;
    }
}
