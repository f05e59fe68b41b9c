// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served): the message OperativeEventRequestOuterClass.OperativeEventRequest,
// with public setters, as the in-tree builders call them. Fields of the SDK's own types (byte
// strings, timestamps) are held as given.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

import ir.tapsell.plus.EventType;

@SuppressWarnings("rawtypes")
public final class OperativeEventRequestOuterClass$OperativeEventRequest extends GeneratedMessageLite {
    private static final OperativeEventRequestOuterClass$OperativeEventRequest DEFAULT_INSTANCE = new OperativeEventRequestOuterClass$OperativeEventRequest();

    private Object additionalData;
    private CampaignStateOuterClass$CampaignState campaignState;
    private DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo;
    private Object eventId;
    private EventType eventType;
    private Object impressionOpportunityId;
    private SessionCountersOuterClass$SessionCounters sessionCounters;
    private String sid;
    private StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo;
    private Object trackingToken;

    public void setAdditionalData(Object value) {
        this.additionalData = value;
    }

    public void setCampaignState(CampaignStateOuterClass$CampaignState value) {
        this.campaignState = value;
    }

    public void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) {
        this.dynamicDeviceInfo = value;
    }

    public void setEventId(Object value) {
        this.eventId = value;
    }

    public void setEventType(EventType value) {
        this.eventType = value;
    }

    public void setImpressionOpportunityId(Object value) {
        this.impressionOpportunityId = value;
    }

    public void setSessionCounters(SessionCountersOuterClass$SessionCounters value) {
        this.sessionCounters = value;
    }

    public void setSid(String value) {
        this.sid = value;
    }

    public void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) {
        this.staticDeviceInfo = value;
    }

    public void setTrackingToken(Object value) {
        this.trackingToken = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OperativeEventRequestOuterClass$OperativeEventRequest();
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
