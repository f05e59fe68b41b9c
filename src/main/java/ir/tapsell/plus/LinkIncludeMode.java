/*
 * Three constants with no fields or behaviour of their own.
 */
package ir.tapsell.plus;

public enum LinkIncludeMode {

    INCLUDE_LINK_ONLY,
    INCLUDE_LINKED_FILE_ONLY,
    INCLUDE_LINK_AND_LINKED_FILE
}
