// Stand-in for the Chartboost SDK (not served): its internal request task com.chartboost.sdk.impl.v1.d
// (c: run it; there is no network to send it to).
package com.chartboost.sdk.impl.v1;

public class d {
    public static void c(d task) {
    }
}
