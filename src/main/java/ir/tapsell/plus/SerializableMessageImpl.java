/*
 * Exposes a GeneratedMessageLite.Builder as a ProtobufMessage; it is built from the given message
 * and adds no members.
 */
package ir.tapsell.plus;

public final class SerializableMessageImpl extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtobufMessage {


    public SerializableMessageImpl(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }

}
