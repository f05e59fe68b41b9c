/*
 * Records whether ZoomView's latest touch was single, pinch or none.
 */
package galnenor.design.ui.widget

enum class ZoomViewTouchType {
    Single, Pinch, None
}
