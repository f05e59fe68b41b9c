package ir.tapsell.plus;

/**
 * Declares nothing beyond its constructor; all behaviour is inherited.
 */
public final class ProtoMessageBuilder extends com.google.protobuf.h implements ProtoMessageBuilder2 {
    public ProtoMessageBuilder(com.google.protobuf.j defaultInstance) {
        super(defaultInstance);
    }
}
