// Stand-in for the Chartboost SDK (not served): com.chartboost.sdk.Model.CBError.
package com.chartboost.sdk.Model;

public final class CBError {
    public enum CBImpressionError {
        INTERNET_UNAVAILABLE, NO_AD_FOUND, INTERNAL
    }
}
