package ir.tapsell.plus;

import com.google.protobuf.h;
import com.google.protobuf.j;

public final class ProtoMessageImpl extends h implements ProtoMessageOrBuilderExt {
    /**
     * Passes the message straight to the superclass constructor and adds no state of its own.
     */
    public ProtoMessageImpl(j message) {
        super(message);
    }
}
