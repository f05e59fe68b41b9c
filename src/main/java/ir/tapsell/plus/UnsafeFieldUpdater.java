/*
 * casFieldIfNull writes value into the object field at offset only while that field is null. It
 * retries when a CAS fails but the field still reads null, and returns false as soon as another
 * value is present.
 */
package ir.tapsell.plus;

import com.adivery.sdk.S;

import sun.misc.Unsafe;

public abstract class UnsafeFieldUpdater {

    public static boolean casFieldIfNull(Unsafe unsafe, S target, long offset, Object value) {
        while (!unsafe.compareAndSwapObject(target, offset, null, value)) {
            if (unsafe.getObject(target, offset) != null) {
                return false;
            }
        }
        return true;
    }
}
