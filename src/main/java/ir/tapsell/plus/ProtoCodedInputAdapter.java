/*
 * A protobuf lite Builder over the given message that is also typed as ProtoMessageBuilder2 and
 * adds no behavior of its own.
 */
package ir.tapsell.plus;

public final class ProtoCodedInputAdapter extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public ProtoCodedInputAdapter(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
