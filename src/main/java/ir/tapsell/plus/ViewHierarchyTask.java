/*
 * Background task that turns a JSON view hierarchy into a string and sends it through
 * callOmidBridge to the web views of matching ad sessions. Mode 0 always converts the JSON; on
 * delivery it sets each matching session that is not yet not-visible to not-visible and sends. Any
 * other mode converts only when the JSON differs from the one last stored on the shared debug-meta
 * object, stores it, and on delivery marks matching sessions visible. A session matches when its
 * id is in the copied id set and its publisher's update time is not after minTime. Both modes end
 * with the base class callback.
 */
package ir.tapsell.plus;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewHierarchyTask extends DebugMetaAsyncTask {
    public final int mode;
    public final HashSet friendlyViews;
    public final long minTime;
    public final JSONObject json;

    public ViewHierarchyTask(io.sentry.internal.debugmeta.c debugMeta, HashSet hashSet, JSONObject jSONObject, long j, int i) {
        super(debugMeta);
        this.mode = i;
        // The caller's set is copied, so later changes to it do not affect which sessions match.
        this.friendlyViews = new HashSet(hashSet);
        this.json = jSONObject;
        this.minTime = j;
    }

    @Override // ir.tapsell.plus.DebugMetaAsyncTask
    public final void deliverResult(String str) {
        int i = this.mode;
        HashSet hashSet = this.friendlyViews;
        long j = this.minTime;
        switch (i) {
            case 0:
                ZipRecordRegistry zipRecordRegistry = ZipRecordRegistry.INSTANCE;
                if (zipRecordRegistry != null) {
                    // Iterates a read-only view of the registry entries. A null registry skips
                    // every update, but the base callback still runs.
                    Iterator it = Collections.unmodifiableCollection(zipRecordRegistry.localEntries).iterator();
                    while (it.hasNext()) {
                        AdSessionRecord record = (AdSessionRecord) it.next();
                        if (hashSet.contains(record.adSessionId)) {
                            AdSessionStatePublisher publisher = record.publisher;
                            // Sessions updated after minTime are skipped: with minTime 400,
                            // updateTime 500 is skipped and updateTime 400 matches.
                            if (j >= publisher.updateTime) {
                                AdState state = publisher.state;
                                AdState notVisible = AdState.AD_STATE_NOTVISIBLE;
                                // The state check means mode 0 sends at most once per session
                                // until its state changes again.
                                if (state != notVisible) {
                                    publisher.state = notVisible;
                                    AppHelpers.callOmidBridge(publisher.getWebView(), "setNativeViewHierarchy", str);
                                }
                            }
                        }
                    }
                }
                super.deliverResult(str);
                return;
            default:
                // A null or empty result means doInBackground found the JSON unchanged, so nothing
                // is sent.
                if (!TextUtils.isEmpty(str)) {
                    ZipRecordRegistry zipRecordRegistry2 = ZipRecordRegistry.INSTANCE;
                    if (zipRecordRegistry2 != null) {
                        Iterator it2 = Collections.unmodifiableCollection(zipRecordRegistry2.localEntries).iterator();
                        while (it2.hasNext()) {
                            AdSessionRecord record2 = (AdSessionRecord) it2.next();
                            if (hashSet.contains(record2.adSessionId)) {
                                AdSessionStatePublisher publisher2 = record2.publisher;
                                if (j >= publisher2.updateTime) {
                                    // Unlike mode 0, this sets visible and sends even when the
                                    // session is already visible.
                                    publisher2.state = AdState.AD_STATE_VISIBLE;
                                    AppHelpers.callOmidBridge(publisher2.getWebView(), "setNativeViewHierarchy", str);
                                }
                            }
                        }
                    }
                }
                super.deliverResult(str);
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        int i = this.mode;
        JSONObject jSONObject = this.json;
        String str = null;
        switch (i) {
            case 0:
                return jSONObject.toString();
            default:
                io.sentry.internal.debugmeta.c debugMeta = this.debugMeta;
                // Compares with the JSON stored on debugMeta and replaces it only on change, so an
                // unchanged hierarchy returns null and is not sent again.
                if (!JsonUtils.equalsJson(jSONObject, (JSONObject) debugMeta.b)) {
                    debugMeta.b = jSONObject;
                    str = jSONObject.toString();
                }
                return str;
        }
    }

    @Override // ir.tapsell.plus.DebugMetaAsyncTask, android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        // Both branches pass the String result to this class's deliverResult, where the mode is
        // checked again.
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }
}
