/*
 * Declares an empty interface with no methods, so any class can implement it.
 */
package ir.tapsell.plus;

public interface Marker4 {
}
