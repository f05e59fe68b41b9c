/*
 * Supplies a value on demand through get(): mode 0 builds a new object on each call from a Context
 * held inside a nested ContextSupplier, and every other mode returns the stored source unchanged.
 */
package ir.tapsell.plus;

import android.content.Context;

import io.sentry.f4;

public final class ContextSupplier implements ViewModelMarker {
    public final int mode;
    public final Object source;

    public ContextSupplier(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                Object param = source;
                return new f4(((Context) ((ContextSupplier) param).source), new ConfigBuilder(6), new ConfigBuilder(5));
            default:
                return source;
        }
    }
}
