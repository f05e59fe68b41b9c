/*
 * Protobuf lite Builder that hands its message to the base constructor and adds nothing more.
 */
package ir.tapsell.plus;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageImpl extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilderExt {
    public ProtoMessageImpl(GeneratedMessageLite message) {
        super(message);
    }
}
