package ir.tapsell.plus;

/**
 * Adds no behavior of its own and passes the message straight to the superclass constructor.
 */
public final class ProtoMessageBuilderImpl extends com.google.protobuf.h implements ProtoMessageBuilder2 {
    public ProtoMessageBuilderImpl(com.google.protobuf.j message) {
        super(message);
    }
}
