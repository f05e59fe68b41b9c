/*
 * A Cronet upload source that streams one ByteBuffer. getLength reports the buffer's limit, read
 * copies the next slice into Cronet's buffer, and rewind restarts from position 0 for a retry.
 * Because the length equals the limit, the buffer is expected to hold its data from index 0.
 */
package ir.tapsell.plus;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferDataProvider extends UploadDataProvider {
    public final ByteBuffer mUploadBuffer;

    public ByteBufferDataProvider(ByteBuffer byteBuffer) {
        this.mUploadBuffer = byteBuffer;
    }

    @Override
    public final long getLength() {
        return this.mUploadBuffer.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            StateErrors.illegalState("Cronet passed a buffer with no bytes remaining");
            return;
        }
        if (byteBuffer.remaining() >= this.mUploadBuffer.remaining()) {
            byteBuffer.put(this.mUploadBuffer);
        } else {
            // Copy only as much as fits, then restore the original limit
            ByteBuffer byteBuffer2 = this.mUploadBuffer;
            int limit = byteBuffer2.limit();
            // Example: upload position 5, limit 40 and 10 free bytes in Cronet's buffer give a
            // temporary limit of 15, so bytes 5 to 14 are copied and the next read resumes at 15.
            int position = byteBuffer2.position() + byteBuffer.remaining();
            ((Buffer) byteBuffer2).limit(position);
            byteBuffer.put(byteBuffer2);
            ((Buffer) byteBuffer2).limit(limit);
        }
        // false marks this as not the final chunk of a chunked upload; the total size is already
        // known from getLength.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ByteBuffer byteBuffer = this.mUploadBuffer;
        ((Buffer) byteBuffer).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
