/*
 * Adds no members to ProtobufMessage; it only gives that type a narrower name.
 */
package ir.tapsell.plus;

public interface ObservableContract extends ProtobufMessage {
}
