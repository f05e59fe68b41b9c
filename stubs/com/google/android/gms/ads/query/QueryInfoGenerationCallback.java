// Stand-in for the Google Mobile Ads SDK (play-services-ads): com.google.android.gms.ads.query.QueryInfoGenerationCallback.
package com.google.android.gms.ads.query;

public class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
