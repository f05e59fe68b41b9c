/*
 * Empty marker interface; it declares no members and adds no behavior.
 */
package ir.tapsell.plus;

public interface Marker2 {
}
