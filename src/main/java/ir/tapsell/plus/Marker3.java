/*
 * Empty interface that adds no members to the types implementing it.
 */
package ir.tapsell.plus;

public interface Marker3 {
}
