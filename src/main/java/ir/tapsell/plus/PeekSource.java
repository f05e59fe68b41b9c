/*
 * Lets callers read ahead through an upstream buffered source without consuming it. Bytes are
 * copied out of the upstream buffer starting at position, and the buffer itself is left intact.
 * The head segment and its pos are recorded so that each read can detect whether upstream was read
 * in the meantime, which invalidates the peek.
 */
package ir.tapsell.plus;

public final class PeekSource implements ByteSource {
    public final BufferedByteSource upstream;
    public final Buffer2 buffer;
    public Segment2 segment;
    public int expectedSegmentPos;
    public long position;
    /**
     * Set only by close; the upstream source stays open.
     */
    public boolean closed;

    public PeekSource(BufferedByteSource bufferedByteSource) {
        this.upstream = bufferedByteSource;
        this.buffer = bufferedByteSource.buffer2();
        Segment2 segment = this.buffer.head;
        this.segment = segment;
        // With an empty buffer there is no head yet, so tracking starts at -1 and the head is
        // picked up after the first successful request.
        this.expectedSegmentPos = segment != null ? segment.pos : -1;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        sink.getClass();
        if (byteCount < 0) {
            CoroutineErrors.throwIllegalArgumentObject(LayoutMeasureHelper.concat("byteCount < 0: ", byteCount));
            return 0L;
        }
        if (!this.closed) {
            Segment2 segment = this.segment;
            if (segment != null) {
                Segment2 segment2 = this.buffer.head;
                if (segment != segment2) {
                    CoroutineErrors.throwIllegalStateMessage("Peek source is invalid because upstream source was used");
                    return 0L;
                }
                int i = this.expectedSegmentPos;
                segment2.getClass();
                if (i != segment2.pos) {
                    CoroutineErrors.throwIllegalStateMessage("Peek source is invalid because upstream source was used");
                    return 0L;
                }
            }
            if (byteCount == 0) {
                return 0L;
            }
            // Asks upstream to hold at least one byte beyond those already peeked; a false result
            // means the stream is exhausted, and -1 is returned.
            if (!this.upstream.request(this.position + 1)) {
                return -1L;
            }
            if (this.segment == null) {
                Segment2 segment3 = this.buffer.head;
                if (segment3 != null) {
                    this.segment = segment3;
                    this.expectedSegmentPos = segment3.pos;
                }
            }
            // Example: with position 10, buffer size 30 and byteCount 100, min(100, 20) = 20 bytes
            // are copied and position advances to 30.
            long min = Math.min(byteCount, this.buffer.size - this.position);
            this.buffer.copyTo(sink, this.position, min);
            this.position += min;
            return min;
        }
        CoroutineErrors.throwIllegalStateMessage("closed");
        return 0L;
    }

    @Override
    public final SinkTimeout timeout() {
        return this.upstream.timeout();
    }
}
