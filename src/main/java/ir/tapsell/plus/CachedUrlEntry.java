/*
 * Immutable holder tying a URL to an int status value and a long timestamp.
 */
package ir.tapsell.plus;

import java.net.URL;

public final class CachedUrlEntry {
    public final int statusCode;
    public final URL url;
    public final long timestamp;

    public CachedUrlEntry(int i, URL url, long timestamp)
    {
        this.statusCode = i;
        this.url = url;
        this.timestamp = timestamp;
    }
}
