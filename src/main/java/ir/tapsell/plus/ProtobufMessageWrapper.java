/*
 * Protobuf lite builder seeded with the given message, also typed as ProtoMessageBuilder2.
 */
package ir.tapsell.plus;

public final class ProtobufMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public ProtobufMessageWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
