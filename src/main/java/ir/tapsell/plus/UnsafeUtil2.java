package ir.tapsell.plus;

import sun.misc.Unsafe;

public abstract class UnsafeUtil2 {
    // Clears the field only while it still holds the expected value.
    public static boolean compareAndClear(Unsafe unsafe, Object obj, long fieldOffset, com.adivery.sdk.f0 expected) {
        Object object;
        do {
            // Retries while the field still reads as expected and returns false once another value
            // is seen.
            if (unsafe.compareAndSwapObject(obj, fieldOffset, expected, null)) {
                return true;
            }
            object = unsafe.getObject(obj, fieldOffset);
        } while (object == expected);
        return false;
    }
}
