/*
 * Declares one method taking a position, a length and a byte array, returning an int.
 */
package ir.tapsell.plus;

public interface ByteWriter {
	int write(int position, int length, byte[] bytes);
}
