package ir.tapsell.plus;

import java.io.Closeable;

/**
 * Closeable byte source that reads into a Buffer2 sink with a long limit and exposes its own
 * timeout.
 */
public interface ByteSource extends Closeable {
    long read(Buffer2 sink, long j);

    SinkTimeout timeout();
}
