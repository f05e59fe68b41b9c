/*
 * Pairs a mutable page index with a weakly held ContentHolder and a loaded flag that starts false.
 */
package ir.tapsell.plus;

import java.lang.ref.WeakReference;

public final class WeakPageRef {

    public final WeakReference ref;
    public boolean loaded;
    public int pageIndex;

    public WeakPageRef(int pageIndex, ContentHolder holder) {
        this.ref = new WeakReference(holder);
        this.pageIndex = pageIndex;
    }

}
