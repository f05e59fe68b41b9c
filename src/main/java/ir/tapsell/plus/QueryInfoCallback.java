/*
 * Receives the outcome of generating ad query info and records it in objects reached through
 * callback. A failure stores the error message. A success stores the query string under key and,
 * if c_2 is present, also stores the QueryInfo under key in a concurrent map. Both outcomes end by
 * calling c() on b_3.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    /**
     * key and callback are assigned after construction and must both be set before either result
     * method runs, or that method throws a NullPointerException.
     */
    public String key;
    public io.sentry.n callback;
    public final int classId;

    public QueryInfoCallback(int classId) {
        this.classId = classId;
    }

    @Override
    public final void onFailure(String errorMessage) {
        ((io.sentry.internal.debugmeta.c) this.callback.d).c = errorMessage;
        ((io.sentry.r2) this.callback.b_3).c();
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        ((HashMap) ((io.sentry.internal.debugmeta.c) this.callback.d).b).put(this.key, queryInfo.getQuery());
        JsDispatchTask jsDispatchTask = (JsDispatchTask) this.callback.c_2;
        if (jsDispatchTask != null) {
            ((ConcurrentHashMap) jsDispatchTask.queryInfoMap).put(this.key, queryInfo);
        }
        ((io.sentry.r2) this.callback.b_3).c();
    }
}
