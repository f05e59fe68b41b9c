/*
 * Holds one shared TypedDefault, built once from two STRING field types and an empty string.
 */
package ir.tapsell.plus;

public abstract class StringTypeHolder {
    public static final TypedDefault defaultInfo = new TypedDefault(FieldType.STRING, FieldType.STRING, "");
}
