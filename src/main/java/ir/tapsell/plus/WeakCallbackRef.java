/*
 * Weak reference to any object that does not keep it from garbage collection.
 */
package ir.tapsell.plus;

import java.lang.ref.WeakReference;

public final class WeakCallbackRef extends WeakReference {
    public WeakCallbackRef(Object obj) {
        super(obj);
    }
}
