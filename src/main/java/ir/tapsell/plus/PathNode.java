/*
 * Base path node: isGroup tests for GroupPathNode, and applyPath draws a line to (f, 0).
 */
package ir.tapsell.plus;

public class PathNode {

    public boolean isGroup() {
        return this instanceof GroupPathNode;
    }

    public void applyPath(float f, float f2, float f3, ShapeCurve shapeCurve) {
        shapeCurve.lineTo(f, 0.0f);
    }

}
