package ir.tapsell.plus;

/**
 * Adds no behaviour; it only passes the message to the superclass constructor.
 */
public final class ProtobufMessageWrapper extends com.google.protobuf.h implements ProtoMessageBuilder2 {
    public ProtobufMessageWrapper(com.google.protobuf.j message) {
        super(message);
    }
}
