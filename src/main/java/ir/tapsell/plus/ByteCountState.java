/*
 * Adds a running count and a byte total to BaseState.
 */
package ir.tapsell.plus;

public final class ByteCountState extends BaseState {
    public int count;
    public long totalBytes;
}
