package ir.tapsell.plus;

/**
 * Only adds ProtoMessageBuilder2; the superclass does all construction.
 */
public final class ProtoCodedInputAdapter extends com.google.protobuf.h implements ProtoMessageBuilder2 {
    public ProtoCodedInputAdapter(com.google.protobuf.j message) {
        super(message);
    }
}
