/*
 * Declares a message contract for sizing, writing to a ProtoWriter and producing builders.
 */
package ir.tapsell.plus;

public interface SerializableMessage extends ProtobufMessage {
    int getSerializedSize();

    void writeTo(ProtoWriter protoWriter);

    MessageBuilder toBuilder();

    MessageBuilder newBuilderForType();
}
