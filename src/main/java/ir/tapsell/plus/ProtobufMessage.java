package ir.tapsell.plus;

/**
 * Adds no state; the constructor only hands the message to the superclass.
 */
public final class ProtobufMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public ProtobufMessage(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
