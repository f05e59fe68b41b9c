/*
 * Picks c6 or p6 once, at construction, from two io.sentry.util.l flags, and forwards every now()
 * call to it.
 */
package io.sentry;

public final class f5 implements m5 {
    public final m5 a;

    public f5() {
        if (!io.sentry.util.l.a && io.sentry.util.l.b) {
            this.a = new c6();
        } else {
            this.a = new p6();
        }
    }

    @Override
    public final l5 now() {
        return this.a.now();
    }
}
