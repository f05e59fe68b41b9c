/*
 * Function1 that cancels the stored OkHttp call each time it is invoked and returns Unit. It casts
 * the argument to Throwable and uses it for nothing else.
 */
package ir.tapsell.plus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public final class CallCancelAction implements Function1 {
    public final Call call;

    public CallCancelAction(Call call) {
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.call.cancel();
        return Unit.INSTANCE;
    }
}
