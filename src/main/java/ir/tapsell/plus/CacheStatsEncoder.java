/*
 * Firebase object encoder that writes a CacheStats value as two fields, the current cache size and
 * then the maximum cache size in bytes, into the encoder context it is given.
 */
package ir.tapsell.plus;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class CacheStatsEncoder implements ObjectEncoder {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    /**
     * Both descriptors are built once, when the class loads; the numbers 1 and 2 go to each
     * builder through PathShapes.withTag, and the two fields must keep distinct numbers.
     */
    public static final FieldDescriptor currentCacheSizeField = PathShapes.withTag(1, FieldDescriptor.builder("currentCacheSizeBytes"));
    public static final FieldDescriptor maxCacheSizeField = PathShapes.withTag(2, FieldDescriptor.builder("maxCacheSizeBytes"));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the encoder is registered for another type or is
        // called with a different context.
        CacheStats cacheStats = (CacheStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(currentCacheSizeField, cacheStats.currentCacheSizeBytes);
        objectEncoderContext.add(maxCacheSizeField, cacheStats.maxCacheSizeBytes);
    }
}
