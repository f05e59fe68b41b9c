/*
 * Three fixed view roles: parent, obstruction and underlying.
 */
package ir.tapsell.plus;

public enum ViewLocation {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
