// Stand-in for the AdColony SDK (not served): its internal session registry com.adcolony.sdk.e.
package com.adcolony.sdk;

public class e {
    /** Reports that the session or view with the id is gone. */
    public static void c(Object request, String id) {
    }
}
