/*
 * Declares AdCallback, an empty interface with no methods to implement.
 */
package ir.tapsell.plus;

public interface AdCallback {}
