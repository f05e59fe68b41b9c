/*
 * Memory accessor built on sun.misc.Unsafe that reads and writes primitive values at an offset
 * within an object, and refuses reads and copies by raw address. Byte and boolean access go
 * through UnsafeUtil, which picks a direct or non-direct byte routine from its hasDirectAccess
 * flag; float and double access convert bits and reuse the int and long accessors from
 * MemoryAccessor.
 */
package ir.tapsell.plus;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    /**
     * The Unsafe instance goes to MemoryAccessor; mode is kept here and selects a switch case in
     * every method.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }

    public final int mode;

    @Override
    public final void copyMemory(long destAddress, byte[] bArr, long length) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        switch (mode) {
            case 0:
                // Reads one byte and treats any nonzero value as true, so 1 and 255 both read as
                // true.
                return UnsafeUtil.hasDirectAccess ? UnsafeUtil.getByteDirect(obj, j) != 0 : UnsafeUtil.getByteSafe(obj, j) != 0;
            default:
                return UnsafeUtil.hasDirectAccess ? UnsafeUtil.getByteDirect(obj, j) != 0 : UnsafeUtil.getByteSafe(obj, j) != 0;
        }
    }

    /**
     * Reading by bare address throws for every mode, as copyMemory does.
     */
    @Override
    public final byte getByte(long address) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final byte getByte(Object obj, long j) {
        switch (mode) {
            case 0:
                return UnsafeUtil.hasDirectAccess ? UnsafeUtil.getByteDirect(obj, j) : UnsafeUtil.getByteSafe(obj, j);
            default:
                return UnsafeUtil.hasDirectAccess ? UnsafeUtil.getByteDirect(obj, j) : UnsafeUtil.getByteSafe(obj, j);
        }
    }

    @Override
    public final double getDouble(Object obj, long j) {
        switch (mode) {
            case 0:
                // Reinterprets the 64 bits from getLong with no numeric conversion; for example
                // bits 0x3FF0000000000000L give 1.0.
                return Double.longBitsToDouble(getLong(obj, j));
            default:
                return Double.longBitsToDouble(getLong(obj, j));
        }
    }

    @Override
    public final float getFloat(Object obj, long j) {
        switch (mode) {
            case 0:
                return Float.intBitsToFloat(getInt(obj, j));
            default:
                return Float.intBitsToFloat(getInt(obj, j));
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (mode) {
            case 0:
                if (UnsafeUtil.hasDirectAccess) {
                    // Writes true as byte 1 and false as 0, matching the nonzero test in
                    // getBoolean.
                    UnsafeUtil.putByteDirect(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeUtil.putByteSafe(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (UnsafeUtil.hasDirectAccess) {
                    UnsafeUtil.putByteDirect(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeUtil.putByteSafe(obj, j, z ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (mode) {
            case 0:
                if (UnsafeUtil.hasDirectAccess) {
                    UnsafeUtil.putByteDirect(obj, j, b);
                    return;
                } else {
                    UnsafeUtil.putByteSafe(obj, j, b);
                    return;
                }
            default:
                if (UnsafeUtil.hasDirectAccess) {
                    UnsafeUtil.putByteDirect(obj, j, b);
                    return;
                } else {
                    UnsafeUtil.putByteSafe(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (mode) {
            case 0:
                // doubleToLongBits collapses every NaN to one canonical bit pattern before the
                // long is written, so NaN payloads are not kept.
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (mode) {
            case 0:
                // floatToIntBits likewise canonicalizes NaN before putInt writes the bits.
                putInt(obj, j, Float.floatToIntBits(f));
                return;
            default:
                putInt(obj, j, Float.floatToIntBits(f));
                return;
        }
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        // Reports false for every mode, so callers must not rely on unaligned access through this
        // accessor.
        switch (mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
