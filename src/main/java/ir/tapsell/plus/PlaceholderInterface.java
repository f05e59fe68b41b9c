/*
 * Empty interface with no methods; a type can implement it without gaining any behaviour.
 */
package ir.tapsell.plus;

public interface PlaceholderInterface {
}
