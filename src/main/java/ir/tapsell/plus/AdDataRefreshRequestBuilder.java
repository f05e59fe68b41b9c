/*
 * Builds an AdDataRefreshRequest protobuf message. Each setter calls copyOnWrite() and then
 * forwards one field to the message instance. The constructor hands the default instance to
 * GeneratedMessageLite.Builder.
 */
package ir.tapsell.plus;

import gateway.v1.AdDataRefreshRequestOuterClass$AdDataRefreshRequest;
import gateway.v1.CampaignStateOuterClass$CampaignState;
import gateway.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import gateway.v1.SessionCountersOuterClass$SessionCounters;
import gateway.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class AdDataRefreshRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder {
	public final void setCampaignState(CampaignStateOuterClass$CampaignState state) {
		// Must come before the set call: writing straight to this.instance could change a message
		// that build() already returned.
		this.copyOnWrite();
		((AdDataRefreshRequestOuterClass$AdDataRefreshRequest)this.instance).setCampaignState(state);
	}

	public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo info) {
		this.copyOnWrite();
		((AdDataRefreshRequestOuterClass$AdDataRefreshRequest)this.instance).setDynamicDeviceInfo(info);
	}

	/**
	 * The two ByteMessage setters forward to differently named fields: setImpressionOpportunityId
	 * and setAdDataRefreshToken.
	 */
	public final void setImpressionId(ByteMessage id) {
		this.copyOnWrite();
		((AdDataRefreshRequestOuterClass$AdDataRefreshRequest)this.instance).setImpressionOpportunityId(id);
	}

	public final void setRefreshToken(ByteMessage token) {
		this.copyOnWrite();
		((AdDataRefreshRequestOuterClass$AdDataRefreshRequest)this.instance).setAdDataRefreshToken(token);
	}

	public final void setSessionCounters(SessionCountersOuterClass$SessionCounters counters) {
		this.copyOnWrite();
		((AdDataRefreshRequestOuterClass$AdDataRefreshRequest)this.instance).setSessionCounters(counters);
	}

	public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo info) {
		this.copyOnWrite();
		((AdDataRefreshRequestOuterClass$AdDataRefreshRequest)this.instance).setStaticDeviceInfo(info);
	}

	public AdDataRefreshRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
