/*
 * Forwards writes to a delegate sink while feeding the same bytes into a SHA-256 digest, so the
 * hash of everything written can be read afterwards. finishHash completes the digest, and
 * MessageDigest.digest resets it, so writes made after that call start a fresh hash.
 */
package ir.tapsell.plus;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class DigestingSink extends ForwardingSink {
    public final MessageDigest digest;

    public DigestingSink(Sink delegate) throws NoSuchAlgorithmException {
        super(delegate);
        this.digest = MessageDigest.getInstance("SHA-256");
    }

    public final ByteString finishHash() {
        MessageDigest messageDigest = this.digest;
        messageDigest.getClass();
        byte[] digestBytes = messageDigest.digest();
        Objects.requireNonNull(digestBytes);
        return new ByteString(digestBytes);
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        source.getClass();
        // Rejects a byteCount larger than the buffer holds before any byte is hashed.
        Logger.checkOffsetAndCount(source.size, 0L, byteCount);
        Segment2 segment = source.head;
        segment.getClass();
        long written = 0;
        // Walks the segment chain from the head and hashes at most each segment's readable span;
        // 10000 bytes over segments with 8192 and 4000 readable bytes hash 8192, then 1808.
        while (written < byteCount) {
            long remaining = byteCount - written;
            int count = (int) Math.min(remaining, segment.limit - segment.pos);
            MessageDigest messageDigest = this.digest;
            messageDigest.getClass();
            messageDigest.update(segment.data, segment.pos, count);
            written += count;
            segment = segment.next;
            segment.getClass();
        }
        // The delegate write comes only after the loop has hashed the same bytes from source.
        super.write(source, byteCount);
    }
}
