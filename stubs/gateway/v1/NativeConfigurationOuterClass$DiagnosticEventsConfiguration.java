// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served): the message NativeConfigurationOuterClass.DiagnosticEventsConfiguration,
// with public setters, as the in-tree builders call them. Fields of the SDK's own types (byte
// strings, timestamps) are held as given.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public final class NativeConfigurationOuterClass$DiagnosticEventsConfiguration extends GeneratedMessageLite {
    private static final NativeConfigurationOuterClass$DiagnosticEventsConfiguration DEFAULT_INSTANCE = new NativeConfigurationOuterClass$DiagnosticEventsConfiguration();

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NativeConfigurationOuterClass$DiagnosticEventsConfiguration();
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
