/*
 * Builds a protobuf-lite NativeConfiguration message. Each setter calls copyOnWrite and then
 * stores one sub-message on the wrapped instance: four request-policy slots (ad, init, operative
 * event, other) or the diagnostic events configuration.
 */
package ir.tapsell.plus;

import gateway.v1.NativeConfigurationOuterClass$DiagnosticEventsConfiguration;
import gateway.v1.NativeConfigurationOuterClass$NativeConfiguration;
import gateway.v1.NativeConfigurationOuterClass$RequestPolicy;

public final class AdConfigurationBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public void setAdPolicy2(NativeConfigurationOuterClass$RequestPolicy value) {
        // copyOnWrite has to come before the write. It gives the builder its own mutable copy, so
        // a message already built from this builder, or the message it started from, is left
        // unchanged.
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setAdPolicy(value);
    }

    public void setDiagnosticEvents2(NativeConfigurationOuterClass$DiagnosticEventsConfiguration value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setDiagnosticEvents(value);
    }

    public void setInitPolicy2(NativeConfigurationOuterClass$RequestPolicy value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setInitPolicy(value);
    }

    public void setOperativeEventPolicy2(NativeConfigurationOuterClass$RequestPolicy value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setOperativeEventPolicy(value);
    }

    public void setOtherPolicy2(NativeConfigurationOuterClass$RequestPolicy value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setOtherPolicy(value);
    }

    /**
     * The builder starts from the message passed in. The casts in every setter assume that message
     * is a NativeConfiguration.
     */
    public AdConfigurationBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
