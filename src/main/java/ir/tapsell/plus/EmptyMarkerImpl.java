/*
 * Implements EmptyMarker with no members of its own, so an instance carries only its type.
 */
package ir.tapsell.plus;

public final class EmptyMarkerImpl implements EmptyMarker {
}
