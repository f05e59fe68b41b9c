/*
 * Atomically nulls an object field through Unsafe, but only while the field still holds the
 * expected reference f0Var. j is the field offset within holder.
 */
package ir.tapsell.plus;

import sun.misc.Unsafe;

public abstract class UnsafeReferenceClearer {
    public static boolean compareAndClearReference(Unsafe unsafe, Object holder, long j, com.adivery.sdk.f0 f0Var) {
        // Retries the compare-and-swap while the field still equals f0Var. It returns false as
        // soon as the field holds anything else, and true once the swap to null succeeds.
        while (!unsafe.compareAndSwapObject(holder, j, f0Var, null)) {
            if (unsafe.getObject(holder, j) != f0Var) {
                return false;
            }
        }
        return true;
    }
}
