package ir.tapsell.plus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MyketPaymentClient's purchase callback until onPurchased replaces it: results that arrive
 * earlier are dropped.
 */
public final class DefaultCallback implements Function1 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
