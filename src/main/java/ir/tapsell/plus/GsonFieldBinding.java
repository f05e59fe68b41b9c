/*
 * Record of how one reflected Java field maps to a JSON member: its JSON name, whether it is
 * written and read, its null handling, its required flag and the handler objects bound to it.
 * Everything is set once in the constructor.
 */
package ir.tapsell.plus;

import java.lang.reflect.Field;

public final class GsonFieldBinding {
    public final Field field;
    public final boolean nullSafe;
    public final com.google.gson.b serializer;
    public final com.google.gson.a deserializer;
    public final JsonTypeAdapter typeAdapter;
    public final boolean required;
    public final String jsonName;
    public final boolean serialized;

    public GsonFieldBinding(String jsonName, boolean serialized, boolean deserialized, Field field, boolean nullSafe, com.google.gson.b serializer, com.google.gson.a deserializer, JsonTypeAdapter typeAdapter, boolean required) {
        this.field = field;
        this.nullSafe = nullSafe;
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.typeAdapter = typeAdapter;
        this.required = required;
        this.jsonName = jsonName;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    /**
     * Declared below the constructor yet assigned in it, like every other final field here.
     */
    public final boolean deserialized;
}
