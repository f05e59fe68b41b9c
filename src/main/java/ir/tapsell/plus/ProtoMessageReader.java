/*
 * Protobuf lite builder over the given message, also typed as ProtoMessageBuilder2.
 */
package ir.tapsell.plus;

public final class ProtoMessageReader extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public ProtoMessageReader(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
