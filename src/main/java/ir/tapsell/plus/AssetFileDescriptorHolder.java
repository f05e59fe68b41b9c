/*
 * Keeps one AssetFileDescriptor in an AppHelpers subtype; getFileDescriptor returns the very
 * reference given to the constructor.
 */
package ir.tapsell.plus;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorHolder extends AppHelpers {
    public final AssetFileDescriptor fileDescriptor;

    public AssetFileDescriptorHolder(AssetFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    public final AssetFileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
