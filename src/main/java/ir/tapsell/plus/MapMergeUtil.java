package ir.tapsell.plus;

import java.util.AbstractMap;

public final class MapMergeUtil {
    // Merges the second map into the first, copying the first when it is not mutable.
    public static LiteMapField mergeMaps(Object map, Object map2) {
        LiteMapField target = (LiteMapField) map;
        AbstractMap source = (LiteMapField) map2;
        // An empty source returns the target unchanged, even when it is not mutable.
        if (!source.isEmpty()) {
            if (!target.isMutable) {
                // When the target is not mutable, the copy is returned rather than the original.
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
