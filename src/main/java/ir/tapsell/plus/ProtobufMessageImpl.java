package ir.tapsell.plus;

/**
 * Only forwards the instance to the superclass constructor.
 */
public final class ProtobufMessageImpl extends com.google.protobuf.h implements ProtobufMessage {
    public ProtobufMessageImpl(com.google.protobuf.j instance) {
        super(instance);
    }
}
