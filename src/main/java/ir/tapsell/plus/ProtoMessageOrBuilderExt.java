/*
 * Marker interface that adds no members to ProtobufMessage.
 */
package ir.tapsell.plus;

public interface ProtoMessageOrBuilderExt extends ProtobufMessage {
}
