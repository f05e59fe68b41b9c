// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.SdkConfigurationModel.
package ir.tapsell.plus.model;

public class SdkConfigurationModel {
    private boolean stackTraceEnabled;

    public boolean isStackTraceEnabled() {
        return stackTraceEnabled;
    }
}
