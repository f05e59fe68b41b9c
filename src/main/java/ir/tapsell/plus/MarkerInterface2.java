/*
 * Declares no methods; implementing it only tags a type.
 */
package ir.tapsell.plus;

public interface MarkerInterface2 {
}
