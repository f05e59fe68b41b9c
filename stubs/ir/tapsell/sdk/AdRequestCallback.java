// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.AdRequestCallback.
package ir.tapsell.sdk;

public interface AdRequestCallback {
    void onResponse(String[] adIds);

    void onFailed(String message);
}
