/*
 * Declares no methods or constants, so implementing it only tags a type.
 */
package ir.tapsell.plus;

public interface EmptyMarkerInterface {
}
