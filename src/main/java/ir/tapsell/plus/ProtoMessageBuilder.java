/*
 * A protobuf-lite builder over the given default instance that adds no members of its own.
 */
package ir.tapsell.plus;

public final class ProtoMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public ProtoMessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
