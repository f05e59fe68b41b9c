// Stand-in for the Tapsell Plus SDK's internal ir.tapsell.plus.SdkConfigHolder: the SDK configuration the server
// sends; with no network none has arrived.
package ir.tapsell.plus;

import ir.tapsell.plus.model.SdkConfigurationModel;

public final class SdkConfigHolder {
    private static volatile SdkConfigurationModel configuration;

    private SdkConfigHolder() {
    }

    public static SdkConfigurationModel getConfiguration() {
        return configuration;
    }
}
