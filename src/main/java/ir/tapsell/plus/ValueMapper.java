/*
 * Declares a single-method mapping from one Object to another.
 */
package ir.tapsell.plus;

public interface ValueMapper {
    Object apply(Object value);
}
