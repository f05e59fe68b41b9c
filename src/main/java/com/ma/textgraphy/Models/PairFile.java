/*
 * Pairs a file with its last-modified time, read once at construction, so sorting orders files
 * oldest first.
 */
package com.ma.textgraphy.Models;

import java.io.File;

public class PairFile implements Comparable {
    public File f;
    public long t;

    public PairFile(File f) {
        this.f = f;
        t = f.lastModified();
    }

    @Override
    public int compareTo(Object o) {
        long u = ((PairFile) o).t;
        return t < u ? -1 : t == u ? 0 : 1;
    }
}
