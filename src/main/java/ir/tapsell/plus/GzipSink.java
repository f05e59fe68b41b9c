/*
 * Gzip-compresses the data written to it before passing it on to a raw sink. The constructor
 * writes the fixed header into a buffered sink. Write feeds each incoming byte range into a CRC32
 * and then hands the buffer to a raw-deflate sink. Close finishes the deflater and appends the CRC
 * and the input length. The buffered sink, deflater and deflater sink are created together so that
 * header, compressed body and trailer leave through one buffer in that order. A second call to
 * close returns at once.
 */
package ir.tapsell.plus;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;
    public final RealBufferedSink bufferedSink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final CRC32 crc;

    public GzipSink(RawSink rawSink) {
        // getClass acts as a null check, so a null sink throws NullPointerException before
        // anything is built.
        rawSink.getClass();
        RealBufferedSink realBufferedSink = new RealBufferedSink(rawSink);
        this.bufferedSink = realBufferedSink;
        // Default compression with nowrap set to true gives raw deflate without a zlib wrapper,
        // because the gzip header and trailer are written here by hand.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(realBufferedSink, this.deflater);
        this.crc = new CRC32();
        // Gzip header: magic, deflate method, no flags, no mtime, no extra flags, OS 0.
        Buffer2 buffer = realBufferedSink.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    @Override
    public final void close() {
        Deflater deflater = this.deflater;
        RealBufferedSink realBufferedSink = this.bufferedSink;
        if (this.closed) {
            return;
        }
        // The first failure is kept while cleanup continues, so deflater.end and the sink close
        // both run even if the trailer write threw; later failures are dropped.
        Throwable th = null;
        try {
            DeflaterSink deflaterSink = this.deflaterSink;
            // Finishing and then deflating drains the compressed body before the trailer, so the
            // trailer follows the last body byte.
            deflaterSink.deflater.finish();
            deflaterSink.deflate(false);
            // getValue returns the unsigned 32-bit CRC in a long. The int cast keeps the same 32
            // bits; for example, 0xFFFFFFFF becomes -1 and is written as the same four bytes.
            int value = (int) this.crc.getValue();
            if (realBufferedSink.closed) {
                throw new IllegalStateException("closed");
            }
            // Gzip trailer: CRC32 and uncompressed size, both little-endian.
            Buffer2 buffer = realBufferedSink.buffer;
            buffer.writeInt(CommonUtils.reverseBytes(value));
            realBufferedSink.emitCompleteSegments();
            // getBytesRead counts uncompressed input. Truncating it to int keeps the size modulo
            // 2^32, which is the form the gzip trailer stores.
            int bytesRead = (int) deflater.getBytesRead();
            if (realBufferedSink.closed) {
                throw new IllegalStateException("closed");
            }
            buffer.writeInt(CommonUtils.reverseBytes(bytesRead));
            realBufferedSink.emitCompleteSegments();
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            realBufferedSink.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        // Set even when cleanup failed, so a later close returns at once instead of writing a
        // second trailer.
        this.closed = true;
        if (th != null) {
            // sneakyThrow rethrows the saved Throwable unchanged, checked exceptions included,
            // without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public final SinkTimeout timeout() {
        return this.bufferedSink.sink.timeout();
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        buffer2.getClass();
        // A negative count is rejected through the helper. A zero count returns before any segment
        // or CRC work.
        if (j < 0) {
            MultiDispatcher.throwIllegalArgumentObject(LayoutMeasureHelper.concat("byteCount < 0: ", j));
            return;
        }
        if (j == 0) {
            return;
        }
        Segment2 segment2 = buffer2.head;
        segment2.getClass();
        long remaining = j;
        // Walks the segment chain without consuming it, reading at most each segment's readable
        // span, so deflaterSink.write still sees all j bytes afterwards. For example, j = 10 over
        // segments holding 6 and 8 bytes updates the CRC with 6 bytes and then 4.
        while (remaining > 0) {
            int min = (int) Math.min(remaining, segment2.limit - segment2.pos);
            this.crc.update(segment2.data, segment2.pos, min);
            remaining -= min;
            Segment2 segment22 = segment2.next;
            segment22.getClass();
            segment2 = segment22;
        }
        this.deflaterSink.write(buffer2, j);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
