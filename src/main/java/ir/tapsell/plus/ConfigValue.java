/*
 * Holds two long settings and a set of flags in final fields, and gives the object value-based
 * equality, a matching hash and a readable string form.
 */
package ir.tapsell.plus;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long j, long j2, Set set) {
        this.delta = j;
        this.maxAllowedDelay = j2;
        this.flags = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue configValue = (ConfigValue) obj;
        // Two instances are equal only when both longs match and the flag sets are equal under
        // Set.equals, so element order does not matter; a null flags set throws
        // NullPointerException here.
        if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded to 32 bits by XORing its halves, and the parts are then mixed with
        // the multiplier 1000003. For example, delta 1 gives (1 ^ 1000003) = 1000002, which is
        // multiplied by 1000003 before the next part is XORed in; int overflow wraps silently.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
