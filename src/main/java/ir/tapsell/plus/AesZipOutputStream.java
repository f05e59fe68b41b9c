/*
 * Encrypts zip entry data with AES before passing it to the underlying entry stream. Each entry
 * starts with the salt and password verifier, written unencrypted, and ends with a 10-byte
 * authentication code. Writes are staged in a 16-byte buffer, so the parent class receives whole
 * blocks; only the final partial block goes out unaligned, when closeEntry runs. closeEntry casts
 * the inherited encrypter to AesEncrypter to read its MAC, so it only works when the encrypter is
 * of that type.
 */
package ir.tapsell.plus;

import java.io.IOException;

public final class AesZipOutputStream extends Owner2 {
    /**
     * Holds bytes not yet passed on; between calls bufferedCount stays between 0 and 15.
     */
    public byte[] buffer = new byte[16];
    public int bufferedCount;

    public AesZipOutputStream(EntryOutputStream entryOutputStream, SessionState sessionState, char[] password) throws IOException {
        super(entryOutputStream, sessionState, password);
    }

    // Flushes the pending partial block, then appends the first 10 bytes of the MAC.
    @Override
    public final void closeEntry() throws IOException {
        int pending = this.bufferedCount;
        if (pending != 0) {
            super.write(this.buffer, 0, pending);
            this.bufferedCount = 0;
        }
        MacCalculator macCalculator = ((AesEncrypter) this.encrypter).macCalculator;
        // Bytes still held by the MAC calculator must be fed in before doFinal, or the code would
        // not cover them.
        if (macCalculator.pendingBytes.size() > 0) {
            macCalculator.flushPending(0);
        }
        byte[] digest = macCalculator.mac.doFinal();
        // The digest must be at least 10 bytes long or arraycopy throws IndexOutOfBoundsException.
        byte[] authCode = new byte[10];
        System.arraycopy(digest, 0, authCode, 0, 10);
        EntryOutputStream out = this.outputStream;
        out.getClass();
        out.write(authCode, 0, 10);
        // The parent's end-of-entry handling runs only after the authentication code has been
        // written.
        super.closeEntry();
    }

    @Override
    public final ByteProcessor initEncrypter(SessionState sessionState, char[] password) throws IOException {
        AesEncrypter aesEncrypter = new AesEncrypter(password, sessionState.callback);
        EntryOutputStream out = this.outputStream;
        // The salt and the verifier go straight to the entry stream, ahead of any encrypted data.
        out.write(aesEncrypter.saltBytes);
        out.write(aesEncrypter.passwordVerifier);
        return aesEncrypter;
    }

    @Override
    public final void write(byte[] data) throws IOException {
        this.write(data, 0, data.length);
    }

    // Buffers input so that only whole 16-byte blocks reach the cipher.
    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        int pending = this.bufferedCount;
        byte[] pendingBuffer = this.buffer;
        // Example: with 5 bytes pending and length 30, 11 bytes fill the buffer and 16 are
        // written; consumed is 11, remaining is 19 and tail is 3. The last 3 bytes (offset+27 to
        // offset+29) are buffered, and 16 bytes from offset+11 are written.
        if (length >= 16 - pending) {
            System.arraycopy(data, offset, pendingBuffer, pending, 16 - pending);
            super.write(pendingBuffer, 0, pendingBuffer.length);
            // bufferedCount still holds the old pending count here, because it is reset only on
            // the next line.
            int consumed = 16 - this.bufferedCount;
            int remaining = length - consumed;
            this.bufferedCount = 0;
            int tail = remaining % 16;
            if (tail != 0) {
                System.arraycopy(data, offset + consumed + remaining - tail, pendingBuffer, 0, tail);
                this.bufferedCount = tail;
                remaining -= tail;
            }
            super.write(data, offset + consumed, remaining);
            return;
        }
        // Only reached when pending + length is under 16, so the copy fits and nothing is written
        // yet.
        System.arraycopy(data, offset, pendingBuffer, pending, length);
        this.bufferedCount += length;
    }

    @Override
    public final void write(int value) throws IOException {
        // A single byte goes through the same buffering as an array write.
        this.write(new byte[]{(byte)value}, 0, 1);
    }
}
