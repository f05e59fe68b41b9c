/*
 * Holds mutable touch-tracking values: a pointer count and the last coordinates, all starting at
 * zero.
 */
package ir.tapsell.plus;

public final class TouchState {
    public int pointerCount;
    public float lastX = 0.0f;
    public float lastY = 0.0f;
}
