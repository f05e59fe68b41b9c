package ir.tapsell.plus;

/**
 * Adds the ProtobufMessage type; all behaviour comes from com.google.protobuf.h.
 */
public final class ProtoMessageWrapper extends com.google.protobuf.h implements ProtobufMessage {
    public ProtoMessageWrapper(com.google.protobuf.j message) {
        super(message);
    }
}
