/*
 * Wraps a File so that files can be sorted by last-modified time, oldest first, through
 * Comparable.
 */
package com.ma.textgraphy.data.models;

import java.io.File;

public class PairFile implements Comparable<PairFile> {
    public File f;

    public PairFile(File file) {
        f = file;
    }

    @Override
    public int compareTo(PairFile o) {
        // File.lastModified returns 0 for a file that does not exist or cannot be read, so such
        // files sort first.
        long u1 = f.lastModified();
        long u2 = o.f.lastModified();
        // Explicit comparisons avoid casting the long difference to int, which could overflow and
        // flip the sign.
        if (u1 < u2) {
            return -1;
        } else if (u1 == u2) {
            return 0;
        } else {
            return 1;
        }
    }

}
