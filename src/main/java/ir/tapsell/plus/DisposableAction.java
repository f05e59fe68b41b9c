/*
 * A DisposableHandle whose dispose action depends on kind, with the target and payload objects
 * stored untyped until dispose casts them.
 */
package ir.tapsell.plus;

import androidx.datastore.core.MulticastFileObserver;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableAction implements DisposableHandle {

    public final int kind;
    public final Object target;
    public final Object payload;

    public DisposableAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Kind 0 treats target as a HandlerContext and payload as a Runnable. Any other kind
        // treats target as a String and payload as a Function1. Arguments that don't match the
        // kind fail with ClassCastException.
        switch (kind) {
            case 0:
                HandlerContext.e((HandlerContext) target, (Runnable) payload);
                return;
            default:
                MulticastFileObserver.Companion.a((String) target, (Function1) payload);
                return;
        }
    }
}
