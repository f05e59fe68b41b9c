// Stand-in for the Chartboost SDK (not served): its internal event tracker com.chartboost.sdk.Tracking
// (e.a: record an event; nothing is sent).
package com.chartboost.sdk;

public final class Tracking {
    public static class i {
    }

    public static class e {
        public static void a(e tracker, i event) {
        }
    }
}
