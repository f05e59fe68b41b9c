package ir.tapsell.plus;

/**
 * Like ProtoCodedInputAdapter, it passes message to the superclass and only adds
 * ProtoMessageBuilder2.
 */
public final class ProtoCodedInputAdapterLite extends com.google.protobuf.h implements ProtoMessageBuilder2 {
    public ProtoCodedInputAdapterLite(com.google.protobuf.j message) {
        super(message);
    }
}
