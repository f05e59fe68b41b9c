package ir.tapsell.plus;

/**
 * Adds no state of its own. The constructor only forwards input to the superclass.
 */
public final class ProtoLiteWrapper extends com.google.protobuf.h
        implements ProtoMessageBuilder2 {
    public ProtoLiteWrapper(com.google.protobuf.j input) {
        super(input);
    }
}
