// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served): the message CampaignStateOuterClass.CampaignState,
// with public setters, as the in-tree builders call them. Fields of the SDK's own types (byte
// strings, timestamps) are held as given.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public final class CampaignStateOuterClass$CampaignState extends GeneratedMessageLite {
    private static final CampaignStateOuterClass$CampaignState DEFAULT_INSTANCE = new CampaignStateOuterClass$CampaignState();

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignStateOuterClass$CampaignState();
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
