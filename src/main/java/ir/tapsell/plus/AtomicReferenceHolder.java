/*
 * Holds one process-wide atomic reference, starting as null, that callers can set and read across
 * threads.
 */
package ir.tapsell.plus;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceHolder {
    public static final AtomicReference<Object> instance = new AtomicReference<>(null);
}
