/*
 * Marker interface with no members that adds only a type.
 */
package ir.tapsell.plus;

public interface EmptyMarker {
}
