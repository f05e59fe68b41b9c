/*
 * Wraps one of two static CacheWindowLogic functions as a two-argument Kotlin function, with the
 * logic instance and scope bound at construction. Kind 0 calls b, and any other kind calls a.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowInvoker implements Function2 {
    public final int kind;
    public final CacheWindowLogic this$0;
    public final CacheWindowScope $intervalContentStateHolder;

    public CacheWindowInvoker(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int i) {
        this.kind = i;
        this.this$0 = cacheWindowLogic;
        this.$intervalContentStateHolder = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments must be boxed Integers. They are unboxed and passed after the
                // bound logic and scope, and the target's return value becomes the result.
                return CacheWindowLogic.b(this.this$0, this.$intervalContentStateHolder, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
            default:
                return CacheWindowLogic.a(this.this$0, this.$intervalContentStateHolder, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
        }
    }
}
