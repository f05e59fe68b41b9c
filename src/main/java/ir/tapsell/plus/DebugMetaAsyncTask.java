/*
 * AsyncTask base class that keeps a shared debug-meta object and an optional callback, and hands
 * the result to deliverResult.
 */
package ir.tapsell.plus;

import android.os.AsyncTask;

public abstract class DebugMetaAsyncTask extends AsyncTask {
    public io.sentry.n callback;
    public final io.sentry.internal.debugmeta.c debugMeta;

    public DebugMetaAsyncTask(io.sentry.internal.debugmeta.c debugMeta) {
        this.debugMeta = debugMeta;
    }

    public void deliverResult(String str) {
        io.sentry.n callback = this.callback;
        if (callback != null) {
            // Runs only when a callback was set. The field is cleared before R is called.
            callback.d = null;
            callback.R();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        // Runs after doInBackground; the result must be a String or null, or the cast throws.
        deliverResult((String) obj);
    }
}
