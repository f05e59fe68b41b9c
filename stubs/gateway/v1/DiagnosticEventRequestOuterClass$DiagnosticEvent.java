// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served): the message DiagnosticEventRequestOuterClass.DiagnosticEvent,
// with public setters, as the in-tree builders call them. Fields of the SDK's own types (byte
// strings, timestamps) are held as given.
package gateway.v1;

import java.util.HashMap;
import java.util.Map;

import com.google.protobuf.GeneratedMessageLite;

import ir.tapsell.plus.DiagnosticEventType;

@SuppressWarnings("rawtypes")
public final class DiagnosticEventRequestOuterClass$DiagnosticEvent extends GeneratedMessageLite {
    private static final DiagnosticEventRequestOuterClass$DiagnosticEvent DEFAULT_INSTANCE = new DiagnosticEventRequestOuterClass$DiagnosticEvent();

    private String customEventType;
    private DiagnosticEventType eventType;
    private double timeValue;
    private TimestampsOuterClass$Timestamps timestamps;
    private final Map<String, Integer> intTags = new HashMap<>();
    private final Map<String, String> stringTags = new HashMap<>();

    public void setCustomEventType(String value) {
        this.customEventType = value;
    }

    public void setEventType(DiagnosticEventType value) {
        this.eventType = value;
    }

    public void setTimeValue(double value) {
        this.timeValue = value;
    }

    public void setTimestamps(TimestampsOuterClass$Timestamps value) {
        this.timestamps = value;
    }

    public Map<String, Integer> getIntTagsMap() {
        return intTags;
    }

    public Map<String, Integer> getMutableIntTagsMap() {
        return intTags;
    }

    public Map<String, String> getStringTagsMap() {
        return stringTags;
    }

    public Map<String, String> getMutableStringTagsMap() {
        return stringTags;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DiagnosticEventRequestOuterClass$DiagnosticEvent();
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
