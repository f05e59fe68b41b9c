/*
 * Contract that turns an object and its declared Type into a JsonNode, given a serialization
 * context.
 */
package ir.tapsell.plus;

import java.lang.reflect.Type;

public interface JsonSerializer {
    JsonNode serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext);
}
