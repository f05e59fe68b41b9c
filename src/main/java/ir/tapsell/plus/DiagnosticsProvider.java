/*
 * Abstract source of diagnostics features and settings, plus a static factory that builds a
 * debug-meta object from fixed arguments.
 */
package ir.tapsell.plus;

public abstract class DiagnosticsProvider {
    public abstract DiagnosticsFeatures getFeatures();

    public abstract DiagnosticsSettings getSettings();

    public static io.sentry.internal.debugmeta.c defaultDebugMeta() {
        return new io.sentry.internal.debugmeta.c(13, false);
    }
}
