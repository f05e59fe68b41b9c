/*
 * Declares a suspending-style size lookup that takes a Continuation, with a shared default
 * instance built once from SizeSourceDefaults.DEFAULT.
 */
package ir.tapsell.plus;

import kotlin.coroutines.Continuation;

public interface SizeSource {
    SizeSourceInstance DEFAULT_INSTANCE = createInstance();

    static SizeSourceInstance createInstance() {
        return new SizeSourceInstance(SizeSourceDefaults.DEFAULT);
    }

    Object size(Continuation continuation);
}
