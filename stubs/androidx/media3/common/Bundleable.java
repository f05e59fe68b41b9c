/*
 * Stand-in for androidx.media3.common.Bundleable, removed in media3 1.4.0 (the served version; the
 * releases that have it are not served): an object that saves itself to a Bundle, and its Creator
 * that restores one from such a Bundle.
 */
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();

    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
