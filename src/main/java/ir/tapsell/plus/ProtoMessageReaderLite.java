package ir.tapsell.plus;

/**
 * Only hands the message to the superclass constructor and adds no state.
 */
public final class ProtoMessageReaderLite extends com.google.protobuf.h implements ProtoMessageBuilder2 {
    public ProtoMessageReaderLite(com.google.protobuf.j message) {
        super(message);
    }
}
