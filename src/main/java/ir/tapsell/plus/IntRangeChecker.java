/*
 * Single-method test deciding whether a given int is accepted.
 */
package ir.tapsell.plus;

public interface IntRangeChecker {
    boolean isInRange(int number);
}
