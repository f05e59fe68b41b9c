/*
 * Empty interface that extends BlogViewModelBase without adding any members.
 */
package ir.tapsell.plus;

public interface ViewModelMarker extends BlogViewModelBase {
}
