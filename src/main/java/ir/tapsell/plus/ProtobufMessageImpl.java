/*
 * Protobuf lite builder started from the given message instance and also typed as ProtobufMessage.
 */
package ir.tapsell.plus;

public final class ProtobufMessageImpl extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtobufMessage {
    public ProtobufMessageImpl(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
