/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package ir.tapsell.plus;

public interface EmptyMarker3 {
}
