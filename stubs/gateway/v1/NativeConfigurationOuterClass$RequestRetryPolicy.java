// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served): the message NativeConfigurationOuterClass.RequestRetryPolicy,
// with public setters, as the in-tree builders call them. Fields of the SDK's own types (byte
// strings, timestamps) are held as given.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public final class NativeConfigurationOuterClass$RequestRetryPolicy extends GeneratedMessageLite {
    private static final NativeConfigurationOuterClass$RequestRetryPolicy DEFAULT_INSTANCE = new NativeConfigurationOuterClass$RequestRetryPolicy();

    private int maxDuration;
    private float retryJitterPct;
    private int retryWaitBase;
    private boolean shouldStoreLocally;

    public void setMaxDuration(int value) {
        this.maxDuration = value;
    }

    public void setRetryJitterPct(float value) {
        this.retryJitterPct = value;
    }

    public void setRetryWaitBase(int value) {
        this.retryWaitBase = value;
    }

    public void setShouldStoreLocally(boolean value) {
        this.shouldStoreLocally = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NativeConfigurationOuterClass$RequestRetryPolicy();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
