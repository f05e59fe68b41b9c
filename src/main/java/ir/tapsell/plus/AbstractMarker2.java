/*
 * Abstract class with no members, so subclasses inherit no state or behaviour.
 */
package ir.tapsell.plus;

public abstract class AbstractMarker2 {
}
