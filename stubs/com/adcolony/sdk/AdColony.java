// Stand-in for the AdColony SDK (not served): com.adcolony.sdk.AdColony and the internal calls
// the code makes on it. The SDK is never configured, so there is no ad to serve.
package com.adcolony.sdk;

public final class AdColony {
    private static volatile boolean disabled;

    private AdColony() {
    }

    public static boolean disable() {
        disabled = true;
        return true;
    }

    /** Waits for the SDK to be ready; it never is. */
    public static boolean a(long timeoutMillis) {
        return false;
    }

    /** The message of a controller's failed request. */
    public static String a(Object controller, Object request, Object reason) {
        return String.valueOf(reason);
    }

    /** Sends the pending heartbeat; there is no session to send it for. */
    public static void b() {
    }
}
