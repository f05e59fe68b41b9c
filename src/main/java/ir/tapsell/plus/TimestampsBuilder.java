/*
 * Protobuf lite builder for the Timestamps message that can set either a session timestamp or a
 * Timestamp value on the message it wraps.
 */
package ir.tapsell.plus;

import com.google.protobuf.Timestamp;

import gateway.v1.TimestampsOuterClass$Timestamps;

public final class TimestampsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtobufMessage {
    public TimestampsBuilder(com.google.protobuf.GeneratedMessageLite jVar) {
        super(jVar);
    }

    public final void setSessionTimestamp2(long sessionTimestamp) {
        // copyOnWrite must run first so the builder copies its message before changing it, which
        // leaves any message already built from this builder untouched.
        copyOnWrite();
        ((TimestampsOuterClass$Timestamps) this.instance).setSessionTimestamp(sessionTimestamp);
    }

    public final void setTimestamp2(Timestamp timestamp) {
        // The same copy-before-write step applies here.
        copyOnWrite();
        ((TimestampsOuterClass$Timestamps) this.instance).setTimestamp(timestamp);
    }
}
