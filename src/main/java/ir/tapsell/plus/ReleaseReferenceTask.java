/*
 * Async task whose background step sets field b of the held debug-meta object to null and returns
 * null.
 */
package ir.tapsell.plus;

public final class ReleaseReferenceTask extends DebugMetaAsyncTask {

    public ReleaseReferenceTask(io.sentry.internal.debugmeta.c debugMetaAndroid) {
        super(debugMetaAndroid);
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        debugMetaAndroid.b = null;
        return null;
    }
}
