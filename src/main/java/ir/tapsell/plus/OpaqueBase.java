/*
 * Declares an abstract class with no members; subclasses gain only the type from it.
 */
package ir.tapsell.plus;

public abstract class OpaqueBase {
}
