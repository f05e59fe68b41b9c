/*
 * An abstract class with no members; any behavior comes from its subclasses.
 */
package ir.tapsell.plus;

public abstract class EmptyBase {
}
