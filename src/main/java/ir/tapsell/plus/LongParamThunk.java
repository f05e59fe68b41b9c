/*
 * Defers a call that takes a stored target and a long, and runs it when invoked with no arguments.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.ws.RealWebSocket;
import kotlin.Unit;

public final class LongParamThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final long value;

    public LongParamThunk(final Object target, final long value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The target's type must match kind: kind 0 needs a Function1, kind 1 a RealWebSocket, and
        // any other kind a String. A mismatch throws ClassCastException only when invoked.
        return switch (this.kind) {
            default -> TextFieldStateKt.a((String)this.target, this.value);
            case 0 -> DatePickerKt.r((Function1)this.target, this.value);
            case 1 -> RealWebSocket.d((RealWebSocket)this.target, this.value);
        };
    }
}
