/*
 * Holds a millisecond timeout and, when call runs, passes it to AdColony.a and returns whatever
 * that returns, unchanged.
 */
package ir.tapsell.plus;

import com.adcolony.sdk.AdColony;

import java.util.concurrent.Callable;

public final class AdColonyLongCallable implements Callable {
    public final long timeoutMillis;

    public AdColonyLongCallable(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        return AdColony.a(this.timeoutMillis);
    }
}
