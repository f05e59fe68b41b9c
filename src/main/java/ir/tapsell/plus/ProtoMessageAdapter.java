package ir.tapsell.plus;

/**
 * Only passes the message to the superclass and adds no state.
 */
public final class ProtoMessageAdapter extends com.google.protobuf.h implements ProtobufMessage {
    public ProtoMessageAdapter(com.google.protobuf.j message) {
        super(message);
    }
}
