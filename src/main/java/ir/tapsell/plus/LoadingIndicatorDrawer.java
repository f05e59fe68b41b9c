/*
 * Holds a LoadingIndicatorSpec plus one reusable Path and Matrix per instance. At class load it
 * builds a shared cycle of seven shapes, each normalized to the square from -1 to 1, and one Morph
 * for every consecutive pair. The static arrays are shared by all instances and are built once,
 * before any constructor runs.
 */
package ir.tapsell.plus;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.graphics.shapes.Morph;
import androidx.graphics.shapes.RoundedPolygon;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

public final class LoadingIndicatorDrawer {
    public static final RoundedPolygon[] POLYGONS;
    public static final Morph[] MORPHS;
    public final LoadingIndicatorSpec spec;
    /**
     * Allocated once per drawer rather than on each use.
     */
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();

    public LoadingIndicatorDrawer(LoadingIndicatorSpec spec) {
        this.spec = spec;
    }

    static {
        // Normalizing all seven shapes into the same 2-by-2 box centred on the origin puts them in
        // one coordinate space, so each morph blends between shapes of equal extent.
        RoundedPolygon polygon = IndicatorShapes.normalize(IndicatorShapes.firstShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f));
        RoundedPolygon polygon1 = IndicatorShapes.normalize(IndicatorShapes.secondShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f));
        RoundedPolygon polygon2 = IndicatorShapes.normalize(IndicatorShapes.thirdShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f));
        RoundedPolygon polygon3 = IndicatorShapes.normalize(IndicatorShapes.fourthShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f));
        RoundedPolygon polygon4 = IndicatorShapes.normalize(IndicatorShapes.fifthShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f));
        RoundedPolygon polygon5 = IndicatorShapes.normalize(IndicatorShapes.sixthShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f));
        RoundedPolygon polygon6 = IndicatorShapes.normalize(IndicatorShapes.seventhShape, new RectF(-1.0f, -1.0f, 1.0f, 1.0f));
        POLYGONS = new RoundedPolygon[]{polygon, polygon1, polygon2, polygon3, polygon4, polygon5, polygon6};
        // Same length as POLYGONS, seven, so each shape starts exactly one morph.
        MORPHS = new Morph[LoadingIndicatorDrawer.POLYGONS.length];
        // Each morph goes from one shape to the next, wrapping around to the first.
        int i;
        for(i = 0; i < LoadingIndicatorDrawer.POLYGONS.length; ++i) {
            // For i = 6, (6 + 1) % 7 = 0, so the last morph targets POLYGONS[0], while every
            // earlier i pairs with i + 1.
            LoadingIndicatorDrawer.MORPHS[i] = new Morph(LoadingIndicatorDrawer.POLYGONS[i], LoadingIndicatorDrawer.POLYGONS[(i + 1) % LoadingIndicatorDrawer.POLYGONS.length]);
        }
    }
}
