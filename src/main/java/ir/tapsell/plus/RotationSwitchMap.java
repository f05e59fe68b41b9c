/*
 * Declares an empty abstract type with no fields or methods.
 */
package ir.tapsell.plus;

public abstract class RotationSwitchMap {}
