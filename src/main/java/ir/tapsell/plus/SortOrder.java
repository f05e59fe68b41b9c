/*
 * Two-value sort direction: ascending or descending.
 */
package ir.tapsell.plus;

public enum SortOrder {
    ASCENDING, DESCENDING
}
