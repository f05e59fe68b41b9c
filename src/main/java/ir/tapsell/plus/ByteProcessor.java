/*
 * Processes the bytes of data between offset and end, returning an int.
 */
package ir.tapsell.plus;

public interface ByteProcessor {
    int process(int offset, int end, byte[] data);
}
