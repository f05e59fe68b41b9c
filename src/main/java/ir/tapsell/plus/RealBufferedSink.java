/*
 * Buffers bytes written through a BufferedByteSink in memory and forwards them to an underlying
 * ByteSink. Each write method adds to the Buffer2 and then calls emitCompleteSegments, which
 * forwards only the bytes in complete segments, so partial data stays buffered until flush or
 * close. flush pushes all buffered bytes and then flushes the sink; close does the same once and
 * then closes the sink. The closed flag is shared by every method: once set, flush,
 * emitCompleteSegments and the write methods other than writeAllFrom fail with "closed", and close
 * returns at once.
 */
package ir.tapsell.plus;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class RealBufferedSink
    implements BufferedByteSink
{
    public final Buffer2 buffer;
    public boolean closed;
    public final ByteSink sink;
    
    /**
     * The getClass call throws NullPointerException at once for a null sink rather than on first
     * use.
     */
    public RealBufferedSink(final ByteSink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer2();
    }
    
    @Override
    public final Buffer2 getBuffer() {
        return this.buffer;
    }
    
    @Override
    public final void close() {
        final ByteSink sink = this.sink;
        // A second close does nothing, so callers may close more than once.
        if (this.closed) {
            return;
        }
        // Flush what is buffered, then close the sink; the first failure is rethrown
        Throwable t;
        try {
            final Buffer2 buffer = this.buffer;
            final long size = buffer.size;
            if (size > 0L) {
                sink.write(buffer, size);
            }
            t = null;
        }
        catch (final Throwable writeError) {
            t = writeError;
        }
        try {
            sink.close();
        }
        catch (final Throwable closeError) {
            // A write failure takes precedence; a close failure is kept only when the write
            // succeeded.
            if (t == null) {
                t = closeError;
            }
        }
        // closed is set even when writing or closing failed, so a failed close is not retried.
        this.closed = true;
        if (t != null) {
            // rethrow lets a checked throwable from the sink escape close without a throws clause;
            // its return value is never reached.
            throw rethrow(t);
        }
    }
    
    @Override
    public final BufferedByteSink emitCompleteSegments() {
        if (this.closed ^ true) {
            final Buffer2 buffer = this.buffer;
            // completeSegmentByteCount leaves out the trailing partial segment, so small writes
            // build up in the buffer instead of each reaching the sink.
            final long n = buffer.completeSegmentByteCount();
            if (n > 0L) {
                this.sink.write(buffer, n);
            }
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final void flush() {
        if (this.closed ^ true) {
            final Buffer2 buffer = this.buffer;
            final long size = buffer.size;
            // Unlike emitCompleteSegments, flush also writes the partial segment and then asks the
            // sink to flush its own buffers.
            if (size > 0L) {
                this.sink.write(buffer, size);
            }
            this.sink.flush();
            return;
        }
        CoroutineErrors.fail("closed");
    }
    
    @Override
    public final boolean isOpen() {
        // Reports true until close has run.
        return this.closed ^ true;
    }
    
    @Override
    public final OutputStream outputStream() {
        return new SinkOutputStream(this, 1);
    }
    
    @Override
    public final IoTimeout timeout() {
        // The timeout is the underlying sink's; this class keeps none of its own.
        return this.sink.timeout();
    }
    
    @Override
    public final String toString() {
        // For example, a sink whose toString is "file" prints as buffer(file).
        return "buffer(" + this.sink + ')';
    }
    
    @Override
    public final BufferedByteSink write(final byte[] array) {
        array.getClass();
        if (this.closed ^ true) {
            this.buffer.write(array, 0, array.length);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final int write(final ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (this.closed ^ true) {
            // Returns the count Buffer2.write reports for the bytes taken from the ByteBuffer.
            final int write = this.buffer.write(byteBuffer);
            this.emitCompleteSegments();
            return write;
        }
        CoroutineErrors.fail("closed");
        return 0;
    }
    
    @Override
    public final void write(final Buffer2 source, final long byteCount) {
        source.getClass();
        if (this.closed ^ true) {
            this.buffer.write(source, byteCount);
            this.emitCompleteSegments();
            return;
        }
        CoroutineErrors.fail("closed");
    }
    
    @Override
    public final long writeAllFrom(final ByteSource byteSource) {
        byteSource.getClass();
        long n = 0L;
        long read;
        // Reads chunks of up to 8192 bytes until the source returns -1, emitting complete segments
        // after each chunk so the buffer does not hold the whole source; the total is returned, 0
        // for an empty source.
        while ((read = byteSource.read(this.buffer, 8192L)) != -1L) {
            n += read;
            this.emitCompleteSegments();
        }
        return n;
    }
    
    /**
     * Arguments are offset, byteCount, then the array, unlike write(byte[]), which writes the
     * whole array from index 0.
     */
    @Override
    public final BufferedByteSink write(final int offset, final int byteCount, final byte[] array) {
        array.getClass();
        if (this.closed ^ true) {
            this.buffer.write(array, offset, byteCount);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeByte(final int n) {
        if (this.closed ^ true) {
            // The int carries one byte; how it is narrowed is left to Buffer2.appendByte.
            this.buffer.appendByte(n);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeByteString(final ByteString byteString) {
        byteString.getClass();
        if (this.closed ^ true) {
            this.buffer.appendByteString(byteString);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeDecimalLong(final long n) {
        if (this.closed ^ true) {
            this.buffer.appendDecimalLong(n);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeHexInt(final int n) {
        if (this.closed ^ true) {
            this.buffer.appendHexInt(n);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeInt(final int n) {
        if (this.closed ^ true) {
            this.buffer.appendInt(n);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeLong(final long n) {
        if (this.closed ^ true) {
            this.buffer.appendLong(n);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeShort(final int n) {
        if (this.closed ^ true) {
            this.buffer.appendShort(n);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeUtf8(final String s) {
        s.getClass();
        if (this.closed ^ true) {
            this.buffer.appendUtf8(s);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }
    
    @Override
    public final BufferedByteSink writeUtf8Range(final int beginIndex, final int endIndex, final String s) {
        // Arguments are the begin index, the end index, then the string; only that range of s is
        // appended as UTF-8.
        s.getClass();
        if (this.closed ^ true) {
            this.buffer.appendUtf8Range(beginIndex, endIndex, s);
            this.emitCompleteSegments();
            return this;
        }
        CoroutineErrors.fail("closed");
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked, so at runtime the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
