/*
 * Plain mutable holder grouping compression, encryption, key, counter, file name, modification
 * time, size and overwrite settings; nothing here reads or checks them.
 */
package ir.tapsell.plus;

public final class SessionState {
     public CompressionMethod compressionMethod;
     public CompressionLevel compressionLevel;
     public boolean encryptFiles;
     public EncryptionMethod encryptionMethod;
     public KeyParams keyParams;
     public ZipCounter zipCounter;
     public String fileName;
     public long lastModified;
     public long size;
     public boolean overwrite;
}
