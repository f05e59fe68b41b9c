// Stand-in for the Google Mobile Ads SDK (play-services-ads): com.google.android.gms.ads.query.QueryInfo. Generating one fails as with no network.
package com.google.android.gms.ads.query;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
