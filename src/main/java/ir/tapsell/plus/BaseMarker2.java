/*
 * Declares an empty abstract base class with no members.
 */
package ir.tapsell.plus;

public abstract class BaseMarker2 {
}
