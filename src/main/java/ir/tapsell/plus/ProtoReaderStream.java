/*
 * A protobuf-lite message builder, created around a given message instance and marked with
 * ProtobufMessage.
 */
package ir.tapsell.plus;

public final class ProtoReaderStream extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtobufMessage {
    public ProtoReaderStream(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
