/*
 * Protobuf-lite builder started from the given default message instance and also typed as
 * ProtobufMessage.
 */
package ir.tapsell.plus;

public final class ProtoWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtobufMessage
{
    public ProtoWrapper(final com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
