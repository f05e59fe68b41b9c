/*
 * Zero-argument Compose thunk that hands one stored FloatProducer to a library function picked by
 * mode. Mode 0 goes to PullToRefreshKt.a, mode 1 to TextFieldImplKt.k, and any other value to
 * TextFieldImplKt.f. The producer is passed as is on every call, and the result is returned
 * unchanged.
 */
package ir.tapsell.plus;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class FloatProducerThunk implements Function0 {
    public final int mode;
    public final FloatProducer producer;

    public FloatProducerThunk(FloatProducer floatProducer, int i) {
        this.mode = i;
        this.producer = floatProducer;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        FloatProducer floatProducer = this.producer;
        switch (i) {
            case 0:
                return PullToRefreshKt.a(floatProducer);
            case 1:
                return TextFieldImplKt.k(floatProducer);
            default:
                return TextFieldImplKt.f(floatProducer);
        }
    }
}
