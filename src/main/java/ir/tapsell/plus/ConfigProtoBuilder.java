/*
 * Protobuf-lite builder that starts from the given default message and adds nothing to the
 * inherited build methods.
 */
package ir.tapsell.plus;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigProtoBuilder extends GeneratedMessageLite.Builder implements ProtoMessageBuilder2 {
    public ConfigProtoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
