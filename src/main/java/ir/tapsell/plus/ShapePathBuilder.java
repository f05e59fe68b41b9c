package ir.tapsell.plus;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;

/**
 * Builds a shape outline from four corners and four edges, reusing the scratch matrices, points
 * and paths held in its fields. Because those fields change during buildPath, one instance must
 * not build on two threads at once.
 */
public final class ShapePathBuilder {
    /**
     * Subtracted from every edge length before clamping at zero, so an edge between corners that
     * touch gets length 0 rather than a tiny negative value.
     */
    private static final float ANGLE_EPSILON = 0.001f;
    /**
     * All four-slot arrays share one index order: 0 top-right, 1 bottom-right, 2 bottom-left, 3
     * top-left. Edge i runs from corner i to corner (i + 1) % 4, so the edges are right, bottom,
     * left and top.
     */
    public final ShapePath[] cornerCurves = new ShapePath[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    public final ShapePath edgeCurve = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempEdgePoints = new float[2];
    public final Path cornerPath = new Path();
    public final Path scratchPath = new Path();

    /**
     * When false, every edge is appended to the main contour and no Path.op work is done.
     */
    public boolean shouldIntersect = true;

    /**
     * The main thread shares one instance. Any other thread gets a fresh one, because the scratch
     * fields would otherwise be overwritten mid-build.
     */
    public static ShapePathBuilder getInstance() {
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        return isMainThread ? ShapePathBuilderHolder.INSTANCE : new ShapePathBuilder();
    }


    /**
     * Fills every slot so that buildPath never meets a null curve or matrix.
     */
    public ShapePathBuilder() {
        for (int i = 0; i < 4; i++) {
            cornerCurves[i] = new ShapePath();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Builds the outline described by the given shape appearance and interpolation into the given
     * {@link Path}, scaled to the provided bounds. Edge intersection adjustments are merged into the
     * path, and when a listener is given the corner and edge shadow operations are stored on its
     * {@link MaterialShapeDrawable}.
     */
    public void buildPath(
        ShapeAppearance shapeAppearanceModel,
        float[] perCornerRadii,
        float interpolation,
        RectF bounds,
        PathListener shadowCompatOperationsOut,
        Path path
    ) {
        path.rewind();
        Path overlayPath = this.edgePath;
        overlayPath.rewind();
        Path boundsPath = this.boundsPath;
        boundsPath.rewind();
        // Edges routed to the overlay have this rectangle cut out of them, leaving only the part
        // outside the bounds.
        boundsPath.addRect(bounds, Path.Direction.CW);

        EdgeTreatment edgeShape;
        for (int i = 0; i < 4; i++) {
            CornerSize corner;

            // Corner transformations need the bounds, since their position is dependent on where
            // the shape is placed, rather than the size of the shape. A rotation will be applied as
            // well.
            if (perCornerRadii == null) {

                switch (i) {
                    case 1:
                        corner = shapeAppearanceModel.bottomRightCornerSize;
                        break;
                    case 2:
                        corner = shapeAppearanceModel.bottomLeftCornerSize;
                        break;
                    case 3:
                        corner = shapeAppearanceModel.topLeftCornerSize;
                        break;
                    case 0:
                    default:
                        corner = shapeAppearanceModel.topRightCornerSize;
                        break;
                }
            } else {

                // Explicit radii replace the appearance's corner sizes and must hold at least four
                // entries, in corner index order.
                corner = new FixedCornerSize(perCornerRadii[i]);
            }

            CornerTreatment shape = switch (i) {
                case 1 -> shapeAppearanceModel.bottomRightCorner;
                case 2 -> shapeAppearanceModel.bottomLeftCorner;
                case 3 -> shapeAppearanceModel.topLeftCorner;
                case 0 -> shapeAppearanceModel.topRightCorner;
                default -> shapeAppearanceModel.topRightCorner;
            };

            ShapePath corner1 = this.cornerCurves[i];
            // The corner curve is built in local coordinates. The transforms below place it at its
            // bounds corner.
            shape.getCornerPath(corner1, interpolation, corner.getCornerSize(bounds));

            // i=0 gives 90, i=1 gives 180, i=2 gives 270, and i=3 gives 0.
            int angle = ((i + 1) % 4) * 90;
            cornerTransforms[i].reset();
            PointF corner_loc = tempPoint;
            switch (i) {
                case 0 -> corner_loc.set(bounds.right, bounds.top);
                case 1 -> corner_loc.set(bounds.right, bounds.bottom);
                case 2 -> corner_loc.set(bounds.left, bounds.bottom);
                case 3 -> corner_loc.set(bounds.left, bounds.top);
                default -> corner_loc.set(bounds.right, bounds.top);
            }
            cornerTransforms[i].setTranslate(corner_loc.x, corner_loc.y);
            // preRotate rotates local points first and then translates them to the corner.
            // Swapping this order would swing the curve around the view origin.
            cornerTransforms[i].preRotate(angle);
            tempPoints[0] = cornerCurves[i].endX;
            tempPoints[1] = cornerCurves[i].endY;

            // The mapped end of corner i becomes the origin of edge i, with the same rotation.
            cornerTransforms[i].mapPoints(tempPoints);
            // Compute the matrix used to translate and rotate the edge for insertion.
            edgeTransforms[i].reset();
            edgeTransforms[i].setTranslate(tempPoints[0], tempPoints[1]);
            edgeTransforms[i].preRotate(angle);
        }

        // This runs as a second pass because edge i needs corner (i + 1) % 4, which for i=3 wraps
        // around to corner 0. All corners must already be computed.
        for (int i = 0; i < 4; i++) {
            tempPoints[0] = cornerCurves[i].startX;
            tempPoints[1] = cornerCurves[i].startY;
            cornerTransforms[i].mapPoints(tempPoints);

            // Start the path at the first corner and connect every following corner to it.
            if (i == 0) path.moveTo(tempPoints[0], tempPoints[1]);
            else path.lineTo(tempPoints[0], tempPoints[1]);

            cornerCurves[i].applyToPath(cornerTransforms[i], path);

            // The listener must be a DrawablePathListener whose drawable is a
            // MaterialShapeDrawable. Flags 0 to 3 belong to corners and 4 to 7 to edges.
            if (shadowCompatOperationsOut != null) {
                DrawablePathListener operation =
                    (DrawablePathListener) shadowCompatOperationsOut;
                ((MaterialShapeDrawable) operation.drawable).containsIncompatibleShadowOp.set(
                    i,
                    false
                );
                ShadowOperation[] shadowCompatOperations =
                    ((MaterialShapeDrawable) operation.drawable).cornerShadowOperation;
                ShapePath corner = cornerCurves[i];
                Matrix transform = cornerTransforms[i];
                corner.addConnectingShadow(corner.endShadowAngle);
                // The operation list and matrix are copied because cornerCurves and
                // cornerTransforms are reused on the next build.
                shadowCompatOperations[i] =
                    new PathShadowOperation(new ArrayList(corner.shadowOperations), new Matrix(transform));
            }

            int secondCorner = (i + 1) % 4;

            // End point of this corner.
            tempPoints[0] = cornerCurves[i].endX;
            tempPoints[1] = cornerCurves[i].endY;
            cornerTransforms[i].mapPoints(tempPoints);

            // Get the matrix that will transform the edge.
            Matrix transform = edgeTransforms[i];

            // Start point of the next corner.
            tempEdgePoints[0] = cornerCurves[secondCorner].startX;
            tempEdgePoints[1] = cornerCurves[secondCorner].startY;
            cornerTransforms[secondCorner].mapPoints(tempEdgePoints);

            float boundsLength;
            // Determine the distance between the two points, which is the length of the edge.
            float edgeLength =
                Math.max((float) Math.hypot(tempPoints[0] - tempEdgePoints[0], tempPoints[1] - tempEdgePoints[1]) - ANGLE_EPSILON, 0f);
            // Grab the current deltas of the endpoint of this edge in the rectangle's coordinates,
            // then find the delta relative to the bounds.
            tempPoints[0] = cornerCurves[i].endX;
            tempPoints[1] = cornerCurves[i].endY;
            cornerTransforms[i].mapPoints(tempPoints);
            // i=1 and i=3 are the bottom and top edges, so the distance is measured along x. For
            // example, bounds 0 to 200 wide and an edge start at x=180 give 80.
            if (i == 1 || i == 3) {
                boundsLength = Math.abs(bounds.centerX() - tempPoints[0]);
            } else {
                boundsLength = Math.abs(bounds.centerY() - tempPoints[1]);
            }
            // Build the current edge's shape and then transform it into place.
            edgeCurve.reset(0, 0, 270, 0);
            edgeShape = switch (i) {
                case 1 -> shapeAppearanceModel.bottomEdge;
                case 2 -> shapeAppearanceModel.leftEdge;
                case 3 -> shapeAppearanceModel.topEdge;
                case 0 -> shapeAppearanceModel.rightEdge;
                default -> shapeAppearanceModel.rightEdge;
            };

            edgeShape.getEdgePath(edgeLength, boundsLength, interpolation, edgeCurve);

            Path edgePath = this.cornerPath;
            edgePath.reset();

            edgeCurve.applyToPath(transform, edgePath);

            // When the edge must be intersected or overlaps one of its corners, draw it into the
            // overlay path, which is merged into the outline at the end.
            if (shouldIntersect && (edgeShape.forceIntersection() || hasShadowIntersection(edgePath, i) || hasShadowIntersection(edgePath, secondCorner))) {
                // Cut the bounds out of the edge path.
                edgePath.op(edgePath, boundsPath, Path.Op.DIFFERENCE);
                tempPoints[0] = edgeCurve.startX;
                tempPoints[1] = edgeCurve.startY;
                transform.mapPoints(tempPoints);
                // Draw the edge into the overlay path.
                overlayPath.moveTo(tempPoints[0], tempPoints[1]);
                edgeCurve.applyToPath(transform, overlayPath);
            } else edgeCurve.applyToPath(transform, path);

            if (shadowCompatOperationsOut != null) {
                DrawablePathListener operation =
                    (DrawablePathListener) shadowCompatOperationsOut;
                ((MaterialShapeDrawable) operation.drawable).containsIncompatibleShadowOp.set(
                    i + 4,
                    false
                );
                ShadowOperation[] shadowCompatOperations =
                    ((MaterialShapeDrawable) operation.drawable).edgeShadowOperation;
                ShapePath edge = edgeCurve;
                edge.addConnectingShadow(edge.endShadowAngle);
                // The operations are copied because edgeCurve is reset and reused for each edge.
                shadowCompatOperations[i] =
                    new PathShadowOperation(new ArrayList(edge.shadowOperations), new Matrix(transform));
            }
        }

        // Close the path.
        path.close();
        overlayPath.close();
        // The union only runs when at least one edge was diverted, which avoids a boolean op on
        // the common path.
        if (!overlayPath.isEmpty()) path.op(overlayPath, Path.Op.UNION);
    }

    /**
     * Replaces the given path with its intersection with the placed corner curve. Returns true
     * exactly when that intersection's bounds have positive width and height.
     */
    public boolean hasShadowIntersection(Path path, int cornerIdx) {
        scratchPath.reset();
        cornerCurves[cornerIdx].applyToPath(cornerTransforms[cornerIdx], scratchPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        scratchPath.computeBounds(bounds, true);
        path.op(scratchPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1 && bounds.height() > 1);
    }
}
