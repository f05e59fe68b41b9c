/*
 * Sink contract: write byteCount bytes from an okio Buffer, flush, close, and expose a timeout.
 */
package ir.tapsell.plus;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    okio.Timeout timeout();

    void write(okio.Buffer source, long byteCount);
}
