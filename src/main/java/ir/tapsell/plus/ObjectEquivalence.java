/*
 * Pluggable equality and hashing over arbitrary objects, with an AsyncImageModelEquality instance
 * shared as DEFAULT.
 */
package ir.tapsell.plus;

public interface ObjectEquivalence {
    public static final AsyncImageModelEquality DEFAULT = new AsyncImageModelEquality();

    boolean equals(Object obj, Object obj2);

    int hashCode(Object obj);
}
