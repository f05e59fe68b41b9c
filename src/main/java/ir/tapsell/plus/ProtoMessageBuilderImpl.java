/*
 * Protobuf lite builder for the given message, also typed as ProtoMessageBuilder2, adding no
 * behaviour of its own.
 */
package ir.tapsell.plus;

public final class ProtoMessageBuilderImpl extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public ProtoMessageBuilderImpl(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
