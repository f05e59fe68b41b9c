/*
 * Holds a message schema, its encoded info string and its objects. The constructor decodes a flags
 * value from the first chars of that string, and getSyntax reads it.
 */
package ir.tapsell.plus;

public final class ProtoMessageInfo {
    public final SerializableMessage schema;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(SerializableMessage schema, String info, Object[] objects) {
        this.schema = schema;
        this.encodedInfo = info;
        this.objects = objects;
        // Flags are stored as a variable-length value spread over 13-bit chunks.
        int value = info.charAt(0);
        // When the first char is below 55296 it is the value itself. Otherwise its low 13 bits
        // (mask 8191) start the result, and each following char at or above 55296 adds 13 more
        // bits.
        if (value >= 55296) {
            int result = value & 8191;
            int shift = 13;
            int index = 1;
            int next;
            while (true) {
                int nextIndex = index + 1;
                next = info.charAt(index);
                if (next < 55296) {
                    break;
                }
                result |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            }
            // The first char below 55296 ends the run and supplies the top bits unmasked. For
            // example, chars 55301 then 2 give 6149 | (2 << 13) = 22533.
            value = result | (next << shift);
        }
        this.flags = value;
    }

    public final ProtoSyntax getSyntax() {
        int i = this.flags;
        // Bit 1 is checked before bit 4, so flags 5 yields PROTO2; with neither bit set the answer
        // is PROTO3.
        if ((i & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        if ((i & 4) == 4) {
            return ProtoSyntax.EDITIONS;
        }
        return ProtoSyntax.PROTO3;
    }
}
