package ir.tapsell.plus;

import java.io.Closeable;

/**
 * Closeable byte source that reads into a okio.Buffer sink with a long limit and exposes its own
 * timeout.
 */
public interface ByteSource extends Closeable {
    long read(okio.Buffer sink, long j);

    okio.Timeout timeout();
}
