/*
 * Wraps one of two static helpers as a Kotlin Function1. Each helper is passed the captured id,
 * source object and time, plus the call's argument.
 */
package ir.tapsell.plus;

import com.adivery.sdk.k$b;
import com.adivery.sdk.l$a;

import kotlin.jvm.functions.Function1;

public final class AdiveryLambda implements Function1 {
    public final int index;
    public final Long boxedId;
    public final Object source;
    public final long time;

    public AdiveryLambda(Long l, Object obj, long j, int i) {
        this.index = i;
        this.boxedId = l;
        this.source = obj;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 picks the first helper. Any other index takes the default branch, so source must
        // fit that branch's cast or invoke throws ClassCastException.
        switch (this.index) {
            case 0:
                return k$b.a(this.boxedId, (com.adivery.sdk.k) this.source, this.time, (com.adivery.sdk.h.b) obj);
            default:
                return l$a.a(this.boxedId, (com.adivery.sdk.l) this.source, this.time, (com.adivery.sdk.h.b) obj);
        }
    }
}
