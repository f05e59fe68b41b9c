/*
 * Shape drawable that always reports itself stateful, so views pass it their drawable state
 * changes.
 */
package ir.tapsell.plus;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class StatefulShapeDrawable extends MaterialShapeDrawable {
    @Override // com.google.android.material.shape.MaterialShapeDrawable, android.graphics.drawable.Drawable
    public final boolean isStateful() {
        return true;
    }

    /**
     * Takes the corner shape model and hands it straight to MaterialShapeDrawable.
     */
    public StatefulShapeDrawable(ShapeAppearanceModel cornerShape) {
        super(cornerShape);
    }
}
