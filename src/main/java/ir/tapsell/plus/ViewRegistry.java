/*
 * Plain holder of maps, sets and a dirty flag, with no behavior of its own; callers share and
 * change these collections directly.
 */
package ir.tapsell.plus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ViewRegistry {
    public final HashMap handlers = new HashMap();
    public final HashMap listeners = new HashMap();
    public final HashMap tags = new HashMap();
    public final HashSet pendingSet = new HashSet();
    public final HashSet activeSet = new HashSet();
    public final HashSet removedSet = new HashSet();
    public final HashMap values = new HashMap();
    /**
     * Keys here are held weakly, so entries do not keep their keys alive.
     */
    public final WeakHashMap weakReferences = new WeakHashMap();
    public boolean dirty;
}
