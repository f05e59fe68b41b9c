/*
 * Decompresses bytes pulled from a buffered source with a java.util.zip Inflater, writing the
 * output straight into the sink's tail segment. read keeps calling inflate until it produces
 * output, the stream ends, or the source runs dry. inflate hands the inflater a whole input
 * segment at a time and afterwards skips from the source only the bytes the inflater actually
 * consumed, tracked in bufferBytesHeldByInflater across calls.
 */
package ir.tapsell.plus;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
    /**
     * Input bytes given to the inflater but not yet skipped from the source; zero means no segment
     * is currently on loan.
     */
    public int bufferBytesHeldByInflater;
    public boolean closed;
    public final RealBufferedSource source;
    public final Inflater inflater;

    public InflaterSource(ByteSource source, Inflater inflater) {
        this(new RealBufferedSource((ByteSource) source), inflater);
    }

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        sink.getClass();
        do {
            long inflated = inflate(sink, byteCount);
            if (inflated > 0) {
                return inflated;
            }
            Inflater inflater = this.inflater;
            // No output together with a finished or dictionary-blocked inflater means end of
            // stream, reported as -1.
            if (inflater.finished() || inflater.needsDictionary()) {
                return -1;
            }
        } while (!this.source.exhausted());
        // The source ran out while the inflater still wanted input, so the compressed data is
        // truncated.
        throw sneakyThrow(new EOFException("source exhausted prematurely"));
    }

    public final long inflate(Buffer2 sink, long byteCount) {
        Inflater inflater = this.inflater;
        sink.getClass();
        if (byteCount < 0) {
            MultiDispatcher.throwIllegalArgumentMessage(LayoutMeasureHelper.concat("byteCount < 0: ", byteCount));
            return 0;
        } else if (this.closed) {
            MultiDispatcher.throwIllegalStateMessage("closed");
            return 0;
        } else if (byteCount == 0) {
            return 0;
        } else {
            try {
                Segment2 tail = sink.writableSegment(1);
                // Caps output to the free room in the 8192-byte tail segment, e.g. limit 8000 and
                // byteCount 1000 gives 192.
                int toRead = (int) Math.min(byteCount, (long) (8192 - tail.limit));
                boolean needsInput = inflater.needsInput();
                RealBufferedSource realBufferedSource = this.source;
                // New input is set only once the inflater has used up its previous input, so the
                // same bytes are not fed twice.
                if (needsInput && !realBufferedSource.exhausted()) {
                    Segment2 head = realBufferedSource.buffer.head;
                    head.getClass();
                    int limit = head.limit;
                    int pos = head.pos;
                    int count = limit - pos;
                    this.bufferBytesHeldByInflater = count;
                    inflater.setInput(head.data, pos, count);
                }
                int inflated = inflater.inflate(tail.data, tail.limit, toRead);
                int held = this.bufferBytesHeldByInflater;
                if (held != 0) {
                    // Skip the input bytes the inflater has consumed.
                    int consumed = held - inflater.getRemaining();
                    // For example, held 100 and remaining 30 skips 70 bytes and leaves 30 still on
                    // loan.
                    this.bufferBytesHeldByInflater -= consumed;
                    realBufferedSource.skip((long) consumed);
                }
                if (inflated > 0) {
                    tail.limit += inflated;
                    sink.size += (long) inflated;
                    return (long) inflated;
                } else if (tail.pos != tail.limit) {
                    return 0;
                } else {
                    // A tail segment that received no bytes is removed from the sink and returned
                    // to the pool, so the sink keeps no empty segment.
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                    return 0;
                }
            } catch (DataFormatException e) {
                throw sneakyThrow(new IOException(e));
            }
        }
    }

    @Override
    public final void close() {
        // Guarded so repeated close calls end the inflater and close the source only once.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public final SinkTimeout timeout() {
        return this.source.source.timeout();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
