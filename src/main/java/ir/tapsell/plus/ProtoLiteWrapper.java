/*
 * Builder over the given GeneratedMessageLite that adds only the ProtoMessageBuilder2 type.
 */
package ir.tapsell.plus;

public final class ProtoLiteWrapper extends com.google.protobuf.GeneratedMessageLite.Builder
        implements ProtoMessageBuilder2 {
    public ProtoLiteWrapper(com.google.protobuf.GeneratedMessageLite input) {
        super(input);
    }
}
