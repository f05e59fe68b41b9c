/*
 * Protobuf-lite builder for a request retry policy, with added setters that write fixed values
 * into the message being built.
 */
package ir.tapsell.plus;

import com.google.protobuf.GeneratedMessageLite;

import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;

public final class RequestRetryPolicyBuilder extends GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public RequestRetryPolicyBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Writes 30000 as the maximum duration, the same number that the retry wait base setter uses.
     */
    public final void setDefaultMaxDuration() {
        // copyOnWrite runs first so that the write lands on the builder's own copy of the message
        // and not on a shared instance.
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) instance).setMaxDuration(30000);
    }

    /**
     * Writes 0.1F as the jitter, in the same copy-then-set order as the other setters.
     */
    public final void setDefaultRetryJitterPct() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) instance).setRetryJitterPct(0.1F);
    }

    public final void setDefaultRetryWaitBase() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) instance).setRetryWaitBase(30000);
    }

    /**
     * Writes false into the shouldStoreLocally field.
     */
    public final void setDefaultShouldStoreLocally() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) instance).setShouldStoreLocally(false);
    }
}
