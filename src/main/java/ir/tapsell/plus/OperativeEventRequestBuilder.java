/*
 * Protobuf-lite builder for an operative event request. Each setter updates one field of the
 * message being built, such as session id, event type and id, device info, campaign state, session
 * counters, tracking token, impression opportunity id or additional data. Every setter follows the
 * same two steps: it first calls copyOnWrite and then writes through the cast instance. Setters
 * can be called in any order, and a later call to the same setter replaces the earlier value.
 */
package ir.tapsell.plus;

import gateway.v1.CampaignStateOuterClass$CampaignState;
import gateway.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import gateway.v1.OperativeEventRequestOuterClass$OperativeEventRequest;
import gateway.v1.SessionCountersOuterClass$SessionCounters;
import gateway.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class OperativeEventRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public final void setAdditionalData2(ByteMessage byteMessage) {
        // copyOnWrite must run before the write. It gives the builder its own mutable copy when
        // the current instance has already been returned by build, so earlier built messages keep
        // their values.
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setAdditionalData(byteMessage);
    }

    public final void setCampaignState2(CampaignStateOuterClass$CampaignState campaignStateOuterClass$CampaignState) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setCampaignState(campaignStateOuterClass$CampaignState);
    }

    public final void setDynamicDeviceInfo2(DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfoOuterClass$DynamicDeviceInfo) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setDynamicDeviceInfo(dynamicDeviceInfoOuterClass$DynamicDeviceInfo);
    }

    public final void setEventId2(ByteMessage byteMessage) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setEventId(byteMessage);
    }

    public final void setEventType2(EventType eventType) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setEventType(eventType);
    }

    public final void setImpressionOpportunityId2(ByteMessage byteMessage) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setImpressionOpportunityId(byteMessage);
    }

    public final void setSessionCounters2(SessionCountersOuterClass$SessionCounters sessionCountersOuterClass$SessionCounters) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setSessionCounters(sessionCountersOuterClass$SessionCounters);
    }

    /**
     * The sid is written as a plain String, unlike the id and token fields, which take a
     * ByteMessage.
     */
    public final void setSid2(String str) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setSid(str);
    }

    public final void setStaticDeviceInfo2(StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfoOuterClass$StaticDeviceInfo) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setStaticDeviceInfo(staticDeviceInfoOuterClass$StaticDeviceInfo);
    }

    public final void setTrackingToken2(ByteMessage byteMessage) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventRequest) this.instance).setTrackingToken(byteMessage);
    }

    /**
     * The message passed to super is the prototype the builder starts from. Every setter then
     * casts the builder's instance to OperativeEventRequest, so this prototype must be of that
     * type.
     */
    public OperativeEventRequestBuilder(com.google.protobuf.GeneratedMessageLite jVar) {
        super(jVar);
    }
}
