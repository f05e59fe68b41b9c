/*
 * Compresses data into a zip entry and writes the archive's trailing records. write feeds bytes to
 * both the CRC and the compressor. finishEntry stamps sizes and the CRC on the entry's local and
 * central headers and registers them with the archive. close finishes any open entry, then builds
 * the end records in memory and writes them to the target in one call. After close, writes are
 * dropped with a log line.
 */
package ir.tapsell.plus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

public final class ZipEntryOutputStream extends OutputStream {
    public ZipArchive archive;
    public BaseSession compressor;
    public ZipEntry centralHeader;
    public char[] charBuffer;
    public CRC32 crc;
    /**
     * The current entry's uncompressed byte count, copied into both headers by finishEntry and
     * then reset to 0.
     */
    public long bytesWritten;
    public boolean closed;
    /**
     * Set by finishEntry so that close does not finish the same entry twice.
     */
    public boolean entryFinished;
    public BillingLogger lock;
    public LocalFileHeaderEntry localHeader;
    public BillingLogger scratch;
    public TargetStream out;
    public io.sentry.n recordWriter;
    public io.sentry.n zip64Writer;

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        TargetStream targetStream = this.out;
        if (!this.entryFinished) {
            finishEntry();
        }
        ZipArchive zipArchive = this.archive;
        // Stores the target's byte count at this point, after the last entry's data and any
        // extended header, as directoryEnd.offset.
        zipArchive.directoryEnd.offset = targetStream.byteCount;
        io.sentry.n headerWriter = this.recordWriter;
        io.sentry.n valueWriter = (io.sentry.n) headerWriter.b_3;
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            io.sentry.n.g0(zipArchive, targetStream);
            Zip64ExtraInfo zip64ExtraInfo;
            long directoryOffset;
            // The offset comes from zip64ExtraInfo.startOffset only in zip64 format, with that
            // info present and a startOffset other than -1; otherwise the directoryEnd offset just
            // stored is used.
            if (!zipArchive.zip64Format || (zip64ExtraInfo = zipArchive.zip64ExtraInfo) == null
                    || (directoryOffset = zip64ExtraInfo.startOffset) == -1L) {
                directoryOffset = zipArchive.directoryEnd.offset;
            }
            headerWriter.l0(zipArchive, byteArrayOutputStream, valueWriter);
            int size = byteArrayOutputStream.size();
            // Takes the zip64 path when the archive is already zip64, when the offset reaches
            // 4294967295 (2^32 - 1), or when there are 65535 (2^16 - 1) or more entries; for
            // example, an offset of 5000000000 with size 200 gives totalBytes 5000000200.
            if (zipArchive.zip64Format || directoryOffset >= 4294967295L || zipArchive.centralDirectory.entries.size() >= 65535) {
                if (zipArchive.zip64ExtraInfo == null) {
                    zipArchive.zip64ExtraInfo = new Zip64ExtraInfo();
                }
                if (zipArchive.byteCountState == null) {
                    zipArchive.byteCountState = new ByteCountState();
                }
                ByteCountState byteCountState = zipArchive.byteCountState;
                byteCountState.totalBytes = size + directoryOffset;
                byteCountState.count = 1;
                zipArchive.zip64ExtraInfo = io.sentry.n.T(zipArchive, size, directoryOffset);
                io.sentry.n.t0(zipArchive.zip64ExtraInfo, byteArrayOutputStream, valueWriter);
                ByteCountState byteCountState2 = zipArchive.byteCountState;
                valueWriter.n0(byteArrayOutputStream, (int) ZipRecordSignature.ZIP64_END_CENTRAL_DIRECTORY_LOCATOR.getValue());
                valueWriter.n0(byteArrayOutputStream, 0);
                valueWriter.p0(byteArrayOutputStream, byteCountState2.totalBytes);
                valueWriter.n0(byteArrayOutputStream, byteCountState2.count);
            }
            io.sentry.n.m0(zipArchive, size, directoryOffset, byteArrayOutputStream, valueWriter);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if (byteArray == null) {
                throw new io.sentry.vendor.gson.stream.d("invalid buff to write as zip headers");
            }
            targetStream.write(byteArray);
        }
        // The target is closed only after the header bytes are written, and closed is set last, so
        // an exception above leaves it false.
        targetStream.close();
        this.closed = true;
    }

    /**
     * Must run once per entry, after its last write: compressor.finish runs before the compressed
     * count is read, and the reset at the end leaves the CRC and byte count ready for another
     * entry.
     */
    public final ZipEntry finishEntry() throws IOException {
        ZipArchive zipArchive = this.archive;
        CRC32 crc32 = this.crc;
        this.compressor.finish();
        long value = this.compressor.output.counter.count;
        ZipEntry zipEntry = this.centralHeader;
        zipEntry.compressedSize = value;
        LocalFileHeaderEntry localFileHeaderEntry = this.localHeader;
        localFileHeaderEntry.compressedSize = value;
        zipEntry.size = this.bytesWritten;
        localFileHeaderEntry.size = this.bytesWritten;
        // The CRC is stored for every entry except an AES-encrypted one whose aesInfo version is
        // not ZipCounter.ONE; such an entry keeps whatever crc its headers already held.
        if (zipEntry.encrypted && zipEntry.encryptionMethod.equals(EncryptionMethod.AES) ? zipEntry.aesInfo.version.equals(ZipCounter.ONE) : true) {
            this.centralHeader.crc = crc32.getValue();
            this.localHeader.crc = crc32.getValue();
        }
        zipArchive.localHeaders.add(this.localHeader);
        zipArchive.centralDirectory.entries.add(this.centralHeader);
        LocalFileHeaderEntry header = this.localHeader;
        // The extended header is built from header.crc, so the CRC step above must come first.
        if (header.hasExtendedHeader) {
            io.sentry.n headerWriter = this.recordWriter;
            TargetStream targetStream = this.out;
            io.sentry.n valueWriter = (io.sentry.n) headerWriter.b_3;
            byte[] buffer = (byte[]) headerWriter.c_2;
            // With no target stream, the message goes to ProxyDispatcher.throwMalformedJson and
            // the method returns null, skipping the per-entry reset below.
            if (targetStream == null) {
                ProxyDispatcher.throwMalformedJson("input parameters is null, cannot write extended local header");
                return null;
            }
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                valueWriter.n0(byteArrayOutputStream, (int) ZipRecordSignature.EXTRA_DATA_RECORD.getValue());
                io.sentry.n.q0(buffer, header.crc);
                byteArrayOutputStream.write(buffer, 0, 4);
                boolean hasDataDescriptor = header.hasDataDescriptor;
                long compressedSize = header.compressedSize;
                // With hasDataDescriptor, the sizes go through p0; otherwise each goes through q0,
                // and four bytes of the shared buffer are copied, as for the CRC.
                if (hasDataDescriptor) {
                    valueWriter.p0(byteArrayOutputStream, compressedSize);
                    valueWriter.p0(byteArrayOutputStream, header.size);
                } else {
                    io.sentry.n.q0(buffer, compressedSize);
                    byteArrayOutputStream.write(buffer, 0, 4);
                    io.sentry.n.q0(buffer, header.size);
                    byteArrayOutputStream.write(buffer, 0, 4);
                }
                targetStream.write(byteArrayOutputStream.toByteArray());
            }
        }
        this.bytesWritten = 0L;
        this.crc.reset();
        this.compressor.close();
        this.entryFinished = true;
        return this.centralHeader;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // A closed stream drops the data with only a log line, so callers get no IOException.
        if (this.closed) {
            DebugLog.v("Stream is closed");
            return;
        }
        this.crc.update(buffer, offset, length);
        this.compressor.write(buffer, offset, length);
        this.bytesWritten += length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override // java.io.OutputStream
    public final void write(int value) throws IOException {
        // Only the low eight bits of value are kept; for example, 511 writes the byte 255.
        write(new byte[]{(byte) value}, 0, 1);
    }
}
