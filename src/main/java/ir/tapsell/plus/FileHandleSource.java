/*
 * Reads bytes from a shared FileHandle at this source's own file offset, copying them straight
 * into the sink buffer's segments. The handle's lock guards openStreamCount. The handle is
 * released only when the last open source closes after the handle itself was closed.
 */
package ir.tapsell.plus;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class FileHandleSource implements ByteSource {
    /**
     * File offset of the next read. It starts at the constructor value and grows only by the bytes
     * actually read, so each read continues where the last one stopped.
     */
    public long position;
    public final FileHandle source;
    public boolean closed;

    public FileHandleSource(
            FileHandle fileHandle,
            long position
    ) {
        this.source = fileHandle;
        this.position = position;
    }

    @Override
    public final void close() {
        // The closed flag makes close idempotent, so a second call cannot decrement
        // openStreamCount twice.
        if (closed) return;
        closed = true;
        final FileHandle fileHandle = source;
        ReentrantLock lock = ((FileHandle) fileHandle).lock;
        lock.lock();
        try {
            ((FileHandle) fileHandle).openStreamCount--;
            // Returning inside try still runs finally, so the lock is always freed; release is
            // called afterwards, outside the lock.
            if (((FileHandle) fileHandle).openStreamCount != 0) return;
            if (!((FileHandle) fileHandle).closed) return;
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
        // The last stream of an already closed handle releases it.
        ((FileHandle) fileHandle).release();
    }

    @Override
    public final long read(
            Buffer sink,
            long byteCount
    ) {
        if (!(true ^ closed)) {
            Errors.illegalState("closed");
            return 0L;
        }
        final long startPosition = this.position;
        long endPosition = startPosition + byteCount;
        if (byteCount < 0) {
            Errors.illegalArgument(Strings.concat("byteCount < 0: ", byteCount));
            return 0L;
        }
        long currentPosition = startPosition;
        // Each pass fills the tail segment from its limit, capped by the bytes still wanted and by
        // the room left below 8192. For example, with an empty tail and byteCount 10000, the first
        // pass reads 8192 bytes and a later pass reads the remaining 1808.
        while (true) {
            if (currentPosition >= endPosition) {
                break;
            }
            Segment tail = sink.writableSegment(1);
            byte[] data = tail.data;
            int limit = tail.limit;
            int remaining = (int) Math.min(endPosition - currentPosition, 8192 - limit);
            final FileHandle fileHandle = source;
            int readSize = ((FileHandle) fileHandle).readAt(limit, remaining, currentPosition, data);
            if (readSize != -1) {
                tail.limit += readSize;
                final long readCount = readSize;
                currentPosition += readCount;
                sink.size += readCount;
            } else {
                // A tail segment left empty at end of file is popped and recycled, so the sink
                // keeps no empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                if (startPosition != currentPosition) {
                    break;
                }
                // Nothing was read before the end of the file.
                currentPosition = -1;
                break;
            }
        }
        byteCount = currentPosition;
        // result is the number of bytes read, or -1 only when end of file came before any byte. A
        // byteCount of 0 skips the loop and returns 0.
        long result = (byteCount > -1 ? byteCount - startPosition : byteCount);
        if (result != -1) {
            position += result;
        }
        return result;
    }

    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }
}
