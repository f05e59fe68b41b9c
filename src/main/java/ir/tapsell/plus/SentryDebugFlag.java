/*
 * Stores one immutable boolean given at construction.
 */
package ir.tapsell.plus;

public final class SentryDebugFlag {
    public final boolean enabled;

    public SentryDebugFlag(boolean enabled, io.sentry.internal.debugmeta.c debugMeta) {
        this.enabled = enabled;
    }
}
