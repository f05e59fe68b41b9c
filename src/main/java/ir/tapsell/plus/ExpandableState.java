/*
 * Exposes a single boolean query for whether something is currently expanded.
 */
package ir.tapsell.plus;

public abstract interface ExpandableState {
  public abstract boolean isExpanded();
}
