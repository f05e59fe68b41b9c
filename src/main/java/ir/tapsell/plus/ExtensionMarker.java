/*
 * Declares an interface adding no members beyond those of MarkerBase.
 */
package ir.tapsell.plus;

public interface ExtensionMarker extends MarkerBase {
}
