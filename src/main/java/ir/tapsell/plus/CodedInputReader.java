/*
 * Base of a protocol-buffer style reader: newStreamInstance and newArrayInstance choose a concrete
 * reader, subclasses supply the typed reads and the limit and skip operations, and the static
 * helpers decode varints and zigzag values. checkRecursionLimit only compares recursionDepth with
 * a fixed ceiling of 100, and nothing in this class raises or lowers that depth.
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInputReader {
    /**
     * Current nesting depth of the messages being read; this class only reads it.
     */
    public int recursionDepth;
    public InputLimit currentLimit;

    public static CodedInputReader newStreamInstance(InputStream input) {
        // A null stream yields an array reader over the shared InternalBuffers.DEFAULT_BYTES, from
        // offset 0 across its full length, instead of a stream reader.
        if (input == null) {
            byte[] buf = InternalBuffers.DEFAULT_BYTES;
            return newArrayInstance(buf, 0, buf.length, false);
        }
        return new StreamInputReader(input);
    }

    public static DeferredCall newArrayInstance(byte[] buf, int off, int len, boolean bufferIsImmutable) {
        DeferredCall result = new DeferredCall(buf, off, len, bufferIsImmutable);
        // Pushing a limit of len bounds reads to the requested slice; if that throws, the
        // exception goes to io.sentry.f0.h and the caller gets null, so a caller has to handle a
        // null reader.
        try {
            result.pushLimit(len);
            return result;
        } catch (ProtocolMessageException ex) {
            io.sentry.f0.h(ex);
            return null;
        }
    }

    public final void checkRecursionLimit() throws ProtocolMessageException {
        // Depths 0 to 99 pass, and the check throws once the depth reaches 100.
        if (recursionDepth >= 100) {
            throw new ProtocolMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        }
    }

    public abstract int pushLimit(int byteLimit) throws ProtocolMessageException;

    public abstract void popLimit(int oldLimit);

    public abstract void readGroup(int fieldNumber, MessageBuilder builder, ExtensionRegistry extensionRegistry) throws ProtocolMessageException;

    public abstract void readMessage(MessageBuilder builder, ExtensionRegistry extensionRegistry) throws IOException;

    public abstract int readTag() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract ByteSequence readByteString() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract void checkLastTagWas(int value);

    public abstract int getBytesUntilLimit();

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd() throws IOException;

    /**
     * Decodes a base-128 varint, low bits first, whose first byte is already read, taking 7 bits
     * per byte until a byte lacks bit 7. For bytes 0xAC 0x02: 0xAC has bit 7 set, so the result
     * starts at 0x2C = 44, then 0x02 adds 2 << 7 = 256 and ends the value at 300. Reaching the end
     * of the stream mid-value throws a truncated-message exception.
     */
    public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
        int result;
        if ((firstByte & 128) == 0) {
            return firstByte;
        }
        int result2 = firstByte & 127;
        int offset = 7;
        while (true) {
            result = result2;
            // After offsets 7, 14, 21 and 28, five bytes have been consumed and the offset reaches
            // 35, which leaves the loop; bits shifted past position 31 are dropped.
            if (offset >= 32) {
                break;
            }
            int b = input.read();
            if (b == -1) {
                throw ProtocolMessageException.truncatedMessage();
            }
            result = result | ((b & 127) << offset);
            if ((b & 128) == 0) {
                return result;
            }
            offset += 7;
            result2 = result;
        }
        // Skip the remaining bytes of an over-long varint, keeping the low 32 bits.
        for (int offset2 = offset; offset2 < 64; offset2 += 7) {
            int b2 = input.read();
            if (b2 == -1) {
                throw ProtocolMessageException.truncatedMessage();
            }
            if ((b2 & 128) == 0) {
                return result;
            }
        }
        // Offsets 35 through 63 allow five more bytes, ten in total; if the tenth byte still has
        // its continuation bit set, the varint is malformed.
        throw ProtocolMessageException.malformedVarint();
    }

    /**
     * Maps zigzag-encoded ints back to signed values: an even n gives n/2 and an odd n gives
     * -(n+1)/2, e.g. 4 becomes 2 and 3 becomes -2.
     */
    public static int decodeZigZag32(int n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    /**
     * Same mapping on 64-bit values; the unsigned shift keeps the top bit from sign-extending,
     * e.g. an encoded 1 decodes to -1.
     */
    public static long decodeZigZag64(long n) {
        return (-(1 & n)) ^ (n >>> 1);
    }
}
