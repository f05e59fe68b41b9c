/*
 * A protobuf lite message builder that only passes the given default instance to the library
 * builder's constructor and adds no behavior of its own.
 */
package ir.tapsell.plus;

public final class ProtoMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    public ProtoMessage(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
