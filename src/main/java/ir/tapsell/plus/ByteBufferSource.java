/*
 * Exposes an in-memory ByteBuffer as a ByteSource, so a DataBuffer sink can pull the bytes in
 * chunks no larger than each requested count; there is nothing to release on close.
 */
package ir.tapsell.plus;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.ranges.RangesKt;

public final class ByteBufferSource implements ByteSource {
    public final ByteBuffer buffer;
    public final int size;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // The slice starts at the caller's current position and has its own position and limit, so
        // its capacity equals the bytes that were remaining.
        this.buffer = byteBuffer.slice();
        this.size = this.buffer.capacity();
    }

    @Override // ir.tapsell.plus.ByteSource
    public void close() {
    }

    @Override // ir.tapsell.plus.ByteSource
    public long read(DataBuffer sink, long byteCount) {
        int pos = this.buffer.position();
        int i = this.size;
        // Once the position reaches the slice's capacity the source is exhausted, and -1 reports
        // end of data.
        if (pos == i) {
            return -1L;
        }
        ((Buffer) this.buffer).limit(RangesKt.coerceAtMost((int) (this.buffer.position() + byteCount), i));
        return sink.write(this.buffer);
    }

    @Override // ir.tapsell.plus.ByteSource
    public SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }
}
