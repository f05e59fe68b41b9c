package ir.tapsell.plus;

/**
 * Builder with no setters of its own, only inherited builder behavior.
 */
public final class ProtoBuilder extends com.google.protobuf.h implements ProtobufMessage {
    public ProtoBuilder(com.google.protobuf.j jVar) {
        super(jVar);
    }
}
