package ir.tapsell.plus;

/**
 * Has no members; the message builders implement it and the message interfaces extend it.
 */
public interface ProtobufMessage {
}
