/*
 * Exposes a RealBufferedSource as a java.io.InputStream. Reads drain the source's shared Buffer
 * first and pull up to 8192 more bytes from the underlying source only when that buffer is empty;
 * a -1 from that pull means end of stream. Closing this stream closes the source, and every read
 * path checks the closed flag first.
 */
package ir.tapsell.plus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {

    public final RealBufferedSource source;

    public SourceInputStream(RealBufferedSource source) {
        this.source = source;
    }

    @Override
    public final int available() {
        RealBufferedSource real = this.source;
        if (!real.closed) {
            // Reports only bytes already buffered, capped at Integer.MAX_VALUE because the buffer
            // size is a long.
            return (int) Math.min(real.buffer.size, 2147483647L);
        }
        DebugLog.illegalState("closed");
        return 0;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final int read(byte[] data, int offset, int byteCount) {
        RealBufferedSource real = this.source;
        Buffer buffer = real.buffer;
        if (!real.closed) {
            Logger.checkOffsetAndCount(((long) data.length), (long) offset, (long) byteCount);
            // At most one refill per call, so the read may return fewer bytes than requested,
            // which InputStream allows.
            if (buffer.size == 0 && real.source.read(buffer, 8192) == -1) {
                return -1;
            }
            return buffer.read(data, offset, byteCount);
        }
        DebugLog.illegalState("closed");
        return 0;
    }

    @Override
    public final int read() {
        RealBufferedSource real = this.source;
        Buffer buffer = real.buffer;
        if (!real.closed) {
            if (buffer.size == 0 && real.source.read(buffer, 8192) == -1) {
                return -1;
            }
            // Masking with 255 maps the signed byte to 0..255, so a byte of -1 comes back as 255
            // and is never mistaken for end of stream.
            return buffer.readByte() & 255;
        }
        DebugLog.illegalState("closed");
        return 0;
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }

    @Override
    public final long transferTo(OutputStream outputStream) throws IOException {
        RealBufferedSource real = this.source;
        Buffer buffer = real.buffer;
        if (real.closed) {
            DebugLog.illegalState("closed");
            return 0;
        }
        long total = 0;
        // Each round moves everything buffered, and the loop ends only when the buffer is empty
        // and a refill reports end of stream. For a 10000-byte buffer split into 8192- and
        // 1808-byte segments, the inner loop writes 8192 bytes, pops and recycles that segment,
        // then writes 1808.
        while (buffer.size != 0 || real.source.read(buffer, 8192) != -1) {
            long bytesRemaining = buffer.size;
            total += bytesRemaining;
            Logger.checkOffsetAndCount(bytesRemaining, 0, bytesRemaining);
            Segment2 currentSegment = buffer.head;
            // Write out each buffered segment, recycling it once fully consumed.
            while (bytesRemaining > 0) {
                int intSize = (int) Math.min(bytesRemaining, currentSegment.limit - currentSegment.pos);
                outputStream.write(currentSegment.data, currentSegment.pos, intSize);
                int pos = currentSegment.pos += intSize;
                buffer.size -= (long) intSize;
                bytesRemaining -= (long) intSize;
                if (pos == currentSegment.limit) {
                    Segment2 next = buffer.head = currentSegment.pop();
                    SegmentPool.recycle(currentSegment);
                    currentSegment = next;
                }
            }
        }
        return total;
    }
}
