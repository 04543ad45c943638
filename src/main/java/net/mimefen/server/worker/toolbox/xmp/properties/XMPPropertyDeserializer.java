/*
 * Picks the concrete XMPProperty subclass for a JSON object from the string in a configurable type
 * field, then lets a private Gson fill that subclass by field name. Classes must be registered
 * through registerCommand before deserialize can resolve them. An absent type field or an
 * unregistered type produces null, which XMPPropertySchemaValue.parse turns into an error.
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class XMPPropertyDeserializer implements JsonDeserializer<XMPProperty> {

    private final String typeFieldName;
    private final Gson gson;
    private final Map<String, Class<? extends XMPProperty>> propertyMap;

    public XMPPropertyDeserializer(String typeFieldName) {
        this.typeFieldName = typeFieldName;

        GsonBuilder gsonBuilder = new GsonBuilder();
        // A plain Gson without this deserializer registered, so parsing the chosen subclass does
        // not loop back into deserialize.
        this.gson = gsonBuilder.create();
        this.propertyMap = new HashMap<>();
    }

    public void registerCommand(String propertyType, Class<? extends XMPProperty> propertyClass) {
        // Keys are lowercased, so "Boolean" and "BOOLEAN" share one entry, and a later
        // registration replaces the earlier class.
        propertyMap.put(propertyType.toLowerCase(), propertyClass);
    }

    @Override
    public XMPProperty deserialize(JsonElement json, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement jsonElement = jsonObject.get(typeFieldName);
        if (jsonElement == null) {
            return null;
        }
        // case-insensitive type lookup
        Class<? extends XMPProperty> objectClass = propertyMap.get(jsonElement.getAsString().toLowerCase());
        try {
            return (objectClass != null ? (XMPProperty) gson.fromJson(json, objectClass) : null);
        } catch (NumberFormatException ex) {
            // Rewraps a number conversion failure as Gson's own syntax exception type.
            throw new JsonSyntaxException(ex);
        }
    }
}
