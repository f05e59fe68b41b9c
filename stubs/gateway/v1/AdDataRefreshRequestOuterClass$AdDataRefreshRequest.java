// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served): the message AdDataRefreshRequestOuterClass.AdDataRefreshRequest,
// with public setters, as the in-tree builders call them. Fields of the SDK's own types (byte
// strings, timestamps) are held as given.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public final class AdDataRefreshRequestOuterClass$AdDataRefreshRequest extends GeneratedMessageLite {
    private static final AdDataRefreshRequestOuterClass$AdDataRefreshRequest DEFAULT_INSTANCE = new AdDataRefreshRequestOuterClass$AdDataRefreshRequest();

    private Object adDataRefreshToken;
    private CampaignStateOuterClass$CampaignState campaignState;
    private DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo;
    private Object impressionOpportunityId;
    private SessionCountersOuterClass$SessionCounters sessionCounters;
    private StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo;

    public void setAdDataRefreshToken(Object value) {
        this.adDataRefreshToken = value;
    }

    public void setCampaignState(CampaignStateOuterClass$CampaignState value) {
        this.campaignState = value;
    }

    public void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) {
        this.dynamicDeviceInfo = value;
    }

    public void setImpressionOpportunityId(Object value) {
        this.impressionOpportunityId = value;
    }

    public void setSessionCounters(SessionCountersOuterClass$SessionCounters value) {
        this.sessionCounters = value;
    }

    public void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) {
        this.staticDeviceInfo = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdDataRefreshRequestOuterClass$AdDataRefreshRequest();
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
