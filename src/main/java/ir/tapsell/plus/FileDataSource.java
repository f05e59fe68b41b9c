/*
 * Offers random-access reads, writes, size, flush and close over either a RandomAccessFile or a
 * FileChannel, chosen by the constructor and recorded in mode. Each public operation switches on
 * mode to a synchronized private method, so on one instance the seek or position step and the
 * transfer after it run as one unit and never interleave with another call. IOExceptions from
 * reads, writes, flush and close are rethrown unchecked through sneakyThrow.
 */
package ir.tapsell.plus;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileDataSource extends FileAccessor {
    // 0 for a RandomAccessFile, 1 for a FileChannel.
    public final int mode;
    /**
     * Cast back to RandomAccessFile or FileChannel on each use, according to mode.
     */
    public final Closeable file;

    public FileDataSource(boolean readWrite, RandomAccessFile randomAccessFile) {
        super(readWrite);
        this.mode = 0;
        this.file = randomAccessFile;
    }

    private final synchronized void closeFile() {
        try {
            ((RandomAccessFile) this.file).close();
        } catch (IOException e) {
            // The returned type lets callers write throw here, though sneakyThrow itself always
            // throws.
            throw sneakyThrow(e);
        }
    }

    private final synchronized void closeChannel() {
        try {
            ((FileChannel) this.file).close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private final synchronized void syncFile() {
        // Syncing through the file descriptor pushes written data to the device, the
        // RandomAccessFile counterpart of force.
        try {
            ((RandomAccessFile) this.file).getFD().sync();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private final synchronized void forceChannel() {
        // force(true) writes file metadata as well as content.
        try {
            ((FileChannel) this.file).force(true);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads up to byteCount bytes at position into array from offset, looping because one read can
     * return fewer bytes than asked. Returns byteCount when filled, the partial count if the file
     * ends early, or -1 if it ends before any byte. For example, asking for 10 bytes 4 before the
     * end returns 4.
     */
    private final synchronized int readFile(int offset, int byteCount, long position, byte[] array) {
        try {
            // A null array fails here, before the file position moves.
            array.getClass();
            ((RandomAccessFile) this.file).seek(position);
            boolean completed = false;
            int total = 0;
            while (true) {
                if (total >= byteCount) {
                    completed = true;
                    break;
                }
                int read = ((RandomAccessFile) this.file).read(array, offset + total, byteCount - total);
                if (read == -1) {
                    break;
                }
                total += read;
            }
            if (completed) {
                return total;
            }
            if (total == 0) {
                return -1;
            }
            return total;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private final synchronized int readChannel(int offset, int byteCount, long position, byte[] array) {
        try {
            array.getClass();
            ((FileChannel) this.file).position(position);
            // The buffer covers only offset to offset+byteCount and advances itself, so each read
            // continues where the last stopped without index math.
            ByteBuffer wrap = ByteBuffer.wrap(array, offset, byteCount);
            boolean completed = false;
            int total = 0;
            while (true) {
                if (total >= byteCount) {
                    completed = true;
                    break;
                }
                int read = ((FileChannel) this.file).read(wrap);
                if (read == -1) {
                    break;
                }
                total += read;
            }
            if (completed) {
                return total;
            }
            if (total == 0) {
                return -1;
            }
            return total;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private final synchronized long lengthFile() throws IOException {
        return ((RandomAccessFile) this.file).length();
    }

    private final synchronized long sizeChannel() throws IOException {
        return ((FileChannel) this.file).size();
    }

    /**
     * RandomAccessFile.write writes all byteCount bytes or throws, so no loop is needed.
     */
    private final synchronized void writeFile(int offset, int byteCount, long position, byte[] array) {
        try {
            array.getClass();
            ((RandomAccessFile) this.file).seek(position);
            ((RandomAccessFile) this.file).write(array, offset, byteCount);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private final synchronized void writeChannel(int offset, int byteCount, long position, byte[] array) {
        try {
            array.getClass();
            ((FileChannel) this.file).position(position);
            ((FileChannel) this.file).write(ByteBuffer.wrap(array, offset, byteCount));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Channel mode; the getClass call rejects a null channel before it is stored.
     */
    public FileDataSource(boolean readWrite, FileChannel fileChannel) {
        super(readWrite);
        this.mode = 1;
        fileChannel.getClass();
        this.file = fileChannel;
    }

    @Override
    public final long size() throws IOException {
        switch (this.mode) {
            case 0:
                return lengthFile();
            default:
                return sizeChannel();
        }
    }

    @Override
    public final void writeAt(int offset, int byteCount, long position, byte[] array) {
        switch (this.mode) {
            case 0:
                writeFile(offset, byteCount, position, array);
                return;
            default:
                writeChannel(offset, byteCount, position, array);
                return;
        }
    }

    @Override
    public final void release() {
        switch (this.mode) {
            case 0:
                closeFile();
                return;
            default:
                closeChannel();
                return;
        }
    }

    @Override
    public final void flush() {
        switch (this.mode) {
            case 0:
                syncFile();
                return;
            default:
                forceChannel();
                return;
        }
    }

    @Override
    public final int readAt(int offset, int byteCount, long position, byte[] array) {
        // Both paths share the contract of the read helpers, a count or -1 at end of file.
        switch (this.mode) {
            case 0:
                return readFile(offset, byteCount, position, array);
            default:
                return readChannel(offset, byteCount, position, array);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the checked exception leaves unchanged.
        throw (T) throwable;
    }
}
