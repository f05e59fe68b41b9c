package ir.tapsell.plus;

/**
 * Only hands the instance to the superclass constructor and adds no state of its own.
 */
public final class ProtoReaderStream extends com.google.protobuf.h implements ProtobufMessage {
    public ProtoReaderStream(com.google.protobuf.j instance) {
        super(instance);
    }
}
