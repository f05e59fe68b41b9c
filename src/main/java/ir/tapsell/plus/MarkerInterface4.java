/*
 * Declares an empty interface with no methods; implementing it adds no behavior.
 */
package ir.tapsell.plus;

public interface MarkerInterface4 {
}
