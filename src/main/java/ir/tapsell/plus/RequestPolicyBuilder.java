/*
 * Protobuf-lite builder for a request policy, with one setter for the retry policy and one for the
 * timeout policy. Each setter calls copyOnWrite before writing.
 */
package ir.tapsell.plus;

import gateway.v1.NativeConfigurationOuterClass$RequestPolicy;
import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;
import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestPolicyBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public final void setRetryPolicy2(NativeConfigurationOuterClass$RequestRetryPolicy nativeConfigurationOuterClass$RequestRetryPolicy) {
        // copyOnWrite comes first so a message already returned by build is not changed by later
        // setter calls.
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestPolicy) this.instance).setRetryPolicy(nativeConfigurationOuterClass$RequestRetryPolicy);
    }

    public final void setTimeoutPolicy2(NativeConfigurationOuterClass$RequestTimeoutPolicy nativeConfigurationOuterClass$RequestTimeoutPolicy) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestPolicy) this.instance).setTimeoutPolicy(nativeConfigurationOuterClass$RequestTimeoutPolicy);
    }

    /**
     * The given message is the prototype; both setters cast the instance to RequestPolicy, so it
     * must be of that type.
     */
    public RequestPolicyBuilder(com.google.protobuf.GeneratedMessageLite jVar) {
        super(jVar);
    }
}
