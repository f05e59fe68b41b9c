/*
 * A protobuf lite message builder, built around the given message, that also implements
 * ProtobufMessage.
 */
package ir.tapsell.plus;

public final class ProtoMessageAdapter extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtobufMessage {
    public ProtoMessageAdapter(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
