package ir.tapsell.plus;

/**
 * Adds the ProtobufMessage type; all behaviour comes from com.google.protobuf.GeneratedMessageLite.Builder.
 */
public final class ProtoMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtobufMessage {
    public ProtoMessageWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
