// Stand-in for the Chartboost SDK (not served): com.chartboost.sdk.Libraries.CBLogging.
package com.chartboost.sdk.Libraries;

public final class CBLogging {
    public enum Level {
        NONE, INTEGRATION, ALL
    }
}
