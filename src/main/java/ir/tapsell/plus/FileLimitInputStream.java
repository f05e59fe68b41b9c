/*
 * An InputStream whose behaviour is picked by kind. Kind 0 wraps any stream and forwards reads,
 * skips and close to it. It keeps a remaining count that starts large and drops to zero once a
 * read reports end of stream, and available() returns that count. Kind 1 treats its stream as a
 * FileInputStream and enforces a byte budget: each read or skip is capped by remaining and
 * subtracts what it consumed. Once the budget is spent, reads return -1.
 */
package ir.tapsell.plus;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileLimitInputStream extends InputStream {
    public final int kind;
    public InputStream stream;
    /**
     * Bytes still allowed. For kind 0 it holds its start value until end of stream, then becomes
     * 0. For kind 1 it is lowered by every byte read or skipped.
     */
    public int remaining;

    public FileLimitInputStream(InputStream inputStream) {
        this.kind = 0;
        this.stream = inputStream;
        this.remaining = 1073741824;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        int i = this.kind;
        if (i != 0) {
            int available = ((FileInputStream) this.stream).available();
            int limit = this.remaining;
            // Reports the smaller of the file's available bytes and the remaining budget; for
            // example, 500 available with 200 remaining gives 200.
            return available > limit ? limit : available;
        }
        return this.remaining;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        int i = this.kind;
        InputStream inputStream = this.stream;
        switch (i) {
            case 0:
                inputStream.close();
                return;
            default:
                ((FileInputStream) inputStream).close();
                return;
        }
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        int i = this.kind;
        InputStream inputStream = this.stream;
        switch (i) {
            case 0:
                return inputStream.skip(j);
            default:
                int count = (int) j;
                if (count <= 0) {
                    return 0L;
                }
                // Caps the skip at the budget: skipping 100 with 40 remaining charges 40 and
                // leaves 0.
                int limited = count <= this.remaining ? count : this.remaining;
                this.remaining -= limited;
                while (limited > 0) {
                    limited = (int) (limited - ((FileInputStream) inputStream).skip(j));
                }
                return j;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        int read;
        int i = this.kind;
        InputStream inputStream = this.stream;
        switch (i) {
            case 0:
                read = inputStream.read(buffer);
                // End of the wrapped stream zeroes remaining, so available() reports 0 from then
                // on.
                if (read == -1) {
                    this.remaining = 0;
                    break;
                }
                break;
            default:
                // Delegates to the three-argument read, so the budget check lives in one place.
                return read(buffer, 0, buffer.length);
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        int i = this.kind;
        InputStream inputStream = this.stream;
        switch (i) {
            case 0:
                read = inputStream.read(buffer, offset, length);
                if (read == -1) {
                    this.remaining = 0;
                    break;
                }
                break;
            default:
                int limit = this.remaining;
                // An exhausted budget reports end of stream without touching the file.
                if (limit == 0) {
                    return -1;
                }
                // Trims the request to the budget. For example, length 1024 with 300 remaining
                // reads at most 300 bytes, and remaining then drops by the count actually read.
                if (length <= limit) {
                    limit = length;
                }
                read = ((FileInputStream) inputStream).read(buffer, offset, limit);
                // A -1 result is not a byte count, so it is not subtracted from the budget.
                if (read != -1) {
                    this.remaining -= read;
                    break;
                }
                break;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int read;
        int i = this.kind;
        InputStream inputStream = this.stream;
        switch (i) {
            case 0:
                read = inputStream.read();
                if (read == -1) {
                    this.remaining = 0;
                    break;
                }
                break;
            default:
                if (this.remaining == 0) {
                    return -1;
                }
                // The budget is charged before the read, so it drops by one even when the file is
                // already at its end.
                this.remaining--;
                read = ((FileInputStream) inputStream).read();
                break;
        }
        return read;
    }

    public FileLimitInputStream() {
        this.kind = 1;
    }
}
