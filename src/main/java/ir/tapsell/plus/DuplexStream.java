/*
 * Pairs a readable ByteSource with a writable ByteSink and adds a way to cancel.
 */
package ir.tapsell.plus;

public interface DuplexStream {
    public abstract ByteSource getSource();

    public abstract ByteSink getSink();

    public abstract void cancel();
}
