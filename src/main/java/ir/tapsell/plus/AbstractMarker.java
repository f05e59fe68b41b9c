/*
 * Empty abstract class; a subclass inherits only its type, no members.
 */
package ir.tapsell.plus;

public abstract class AbstractMarker {}
