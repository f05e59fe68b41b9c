/*
 * Protobuf lite builder over a given message that adds no setters of its own.
 */
package ir.tapsell.plus;

public final class ProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtobufMessage {
    public ProtoBuilder(com.google.protobuf.GeneratedMessageLite jVar) {
        super(jVar);
    }
}
