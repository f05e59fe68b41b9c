/*
 * Declares an empty marker interface with no methods to implement.
 */
package ir.tapsell.plus;

public interface RegistryMarker {}
