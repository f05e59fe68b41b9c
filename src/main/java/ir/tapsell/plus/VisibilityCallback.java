/*
 * Callbacks for hide, re-show and back press; onBackPressed returns a boolean.
 */
package ir.tapsell.plus;

public interface VisibilityCallback {
    void onHide();
    void onReShow();
    boolean onBackPressed();
}
