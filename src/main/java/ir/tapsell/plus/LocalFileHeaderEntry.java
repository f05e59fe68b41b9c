/*
 * A ZIP header record preset to the local file header signature, with a flag saying whether a data
 * descriptor follows.
 */
package ir.tapsell.plus;

public final class LocalFileHeaderEntry extends ZipHeaderRecord {
    public boolean hasDataDescriptor;

    public LocalFileHeaderEntry() {
        signature = ZipRecordSignature.LOCAL_FILE_HEADER;
    }
}
