// Stand-in for the AdColony SDK (not served): its internal session registry com.adcolony.sdk.e.
package com.adcolony.sdk;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public class e {
    /** The ids of the open sessions, the containers and the pending sessions, by session id. */
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();

    /** Closes a container: no ad is ever shown in it. */
    public void b(Object container) {
        b.values().remove(container);
    }

    /** Reports that the session or view with the id is gone. */
    public static void c(Object request, String id) {
    }
}
