package ir.tapsell.plus;

/**
 * Adds nothing to its base; the default instance goes straight to super.
 */
public final class ProtoWrapper extends com.google.protobuf.h implements ProtobufMessage
{
    public ProtoWrapper(final com.google.protobuf.j defaultInstance) {
        super(defaultInstance);
    }
}
