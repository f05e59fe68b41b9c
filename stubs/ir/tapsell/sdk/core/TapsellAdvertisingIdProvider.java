// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.core.TapsellAdvertisingIdProvider (d: look the advertising id up). There
// is no advertising id service to ask.
package ir.tapsell.sdk.core;

import android.content.Context;

public final class TapsellAdvertisingIdProvider {
    private TapsellAdvertisingIdProvider() {
    }

    public static void d(Context context) {
    }
}
