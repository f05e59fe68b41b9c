/*
 * Declares a BaseCallback subtype that adds no methods.
 */
package ir.tapsell.plus;

public interface ExtendedCallback extends BaseCallback {
}
