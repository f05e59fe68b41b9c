/*
 * Single-method listener interface whose onDoubleTap takes no arguments and returns nothing.
 */
package ir.tapsell.plus;

public interface OnDoubleTapListener {
    void onDoubleTap();
}
