/*
 * A Function2 that forwards its stored arguments, plus the Composer and Integer it receives, to
 * LifecycleEffectKt.h when the selector is 0 and to LifecycleEffectKt.b otherwise. The constructor
 * parameters land in differently named fields: lifeCycleEffect goes to keys, state to owner, flags
 * to content, keys to flags, owner to flags2 and content to selector.
 */
package ir.tapsell.plus;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int selector;
    public final LifecycleOwner owner;
    public final Object[] keys;
    public final int flags;
    public final int flags2;
    public final Function1 content;

    public LifecycleEffectLambda(Object[] lifeCycleEffect, LifecycleOwner state, Function1 flags, int keys, int owner, int content) {
        this.selector = content;
        this.keys = lifeCycleEffect;
        this.owner = state;
        this.content = flags;
        this.flags = keys;
        this.flags2 = owner;
    }

    @Override
    public final Object invoke(Object age, Object event) {
        switch (this.selector) {
            case 0: {
                // Both branches pass the same stored values in the same order; only the target
                // method differs.
                return LifecycleEffectKt.h(this.keys, this.owner, this.content, this.flags, this.flags2, (Composer)age, (Integer)event);
            }
            default: 
        }
        // Every selector other than 0 lands here; the casts throw ClassCastException if the
        // arguments are not a Composer and an Integer.
        return LifecycleEffectKt.b(this.keys, this.owner, this.content, this.flags, this.flags2, (Composer)age, (Integer)event);
    }
}
