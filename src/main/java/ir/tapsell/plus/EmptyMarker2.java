/*
 * Interface declaring no methods; implementing it adds no behaviour.
 */
package ir.tapsell.plus;

public interface EmptyMarker2 {
}
