/*
 * Declares an abstract base class with no fields or methods.
 */
package ir.tapsell.plus;

public abstract class AbstractEmptyBase {
}
