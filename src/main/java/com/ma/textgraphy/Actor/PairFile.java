/*
 * Pairs a File with its lastModified time and orders instances ascending by that snapshot.
 */
package com.ma.textgraphy.Actor;

import java.io.File;

public class PairFile implements Comparable{

    public File f;
    public long t;

    public PairFile(File f) {
        this.f = f;
        t = f.lastModified();
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for a non-PairFile argument; t=5 and u=9 return -1.
        long u = ((PairFile) o).t;
        return t < u ? -1 : t == u ? 0 : 1;
    }

}
