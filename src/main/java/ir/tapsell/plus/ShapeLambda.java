/*
 * Kotlin Function1 applied to a GraphicsLayerScope. It sets the layer's alpha to value and its
 * shape to shape, and turns clipping on, so content draws faded and cut to the shape.
 */
package ir.tapsell.plus;

import androidx.compose.material3.ChipKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShapeLambda implements Function1 {
    public final int type;
    public final float value;
    public final Shape shape;

    /**
     * value is handed to setAlpha, so it is meant to lie between 0 and 1.
     */
    public ShapeLambda(float f, Shape shape, int i) {
        this.type = i;
        this.value = f;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All three branches run the same steps, so the type code never changes the result, and
        // any code is accepted.
        switch (this.type) {
            case 0: {
                float f = this.value;
                Shape shape = this.shape;
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                // Clipping is set to true so the shape bounds the drawing, since setting the shape
                // alone does not clip. Unit is returned because a Kotlin lambda with no result
                // must return it.
                graphicsLayer.setAlpha(f); graphicsLayer.setShape(shape); graphicsLayer.setClip(true); return Unit.INSTANCE;
            }
            case 1: {
                float f = this.value;
                Shape shape = this.shape;
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setAlpha(f); graphicsLayer.setShape(shape); graphicsLayer.setClip(true); return Unit.INSTANCE;
            }
            default: {
                float f = this.value;
                Shape shape = this.shape;
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setAlpha(f); graphicsLayer.setShape(shape); graphicsLayer.setClip(true); return Unit.INSTANCE;
            }
        }
    }
}
