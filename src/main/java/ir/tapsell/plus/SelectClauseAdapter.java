/*
 * Adapts static functions inside kotlinx.coroutines to a Kotlin Function3 over one bound target
 * object. kind 0 forwards to BufferedChannel.b with a SelectInstance, kind 1 to MutexImpl.b, and
 * any other kind to SemaphoreAndMutexImpl.a with a Throwable, Unit and CoroutineContext.
 */
package ir.tapsell.plus;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class SelectClauseAdapter implements Function3 {
    public final Object target;
    public final int kind;

    public SelectClauseAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final int kind = this.kind;
        // target must be of the class that kind selects, or the cast in the chosen branch throws
        // ClassCastException.
        final Object target = this.target;

        switch (kind) {
            default: {
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) target, (Throwable) p1, (Unit) p2, (CoroutineContext) p3);
            }
            case 0: {
                return BufferedChannel.b((BufferedChannel<?>)target, (SelectInstance<?>)p1, p2, p3);
            }
            case 1: {
                return MutexImpl.b((MutexImpl) target, (SelectInstance) p1, p2, p3);
            }
        }
    }
}
