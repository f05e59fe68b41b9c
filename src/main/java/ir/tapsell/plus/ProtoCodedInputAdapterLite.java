/*
 * A protobuf lite Builder bound to the given message that also implements ProtoMessageBuilder2 and
 * adds nothing further.
 */
package ir.tapsell.plus;

public final class ProtoCodedInputAdapterLite extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public ProtoCodedInputAdapterLite(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
