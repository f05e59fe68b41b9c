/*
 * Draws a held GraphicsLayer into the content draw scope it is invoked with, wrapped as a Kotlin
 * Function1 that returns Unit. The layer is fixed at construction, and every branch of invoke
 * makes the same drawLayer call, so the kind value does not change the outcome.
 */
package ir.tapsell.plus;

import androidx.compose.material3.FabVisibleNode;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ToggleFloatingActionButtonDefaults;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import kotlin.Unit;

public final class GraphicsLayerDrawer implements Function1 {
    public final int kind;
    public final GraphicsLayer layer;

    public GraphicsLayerDrawer(GraphicsLayer graphicsLayer, int i) {
        this.kind = i;
        this.layer = graphicsLayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a ContentDrawScope; the second cast only widens it to the
                // DrawScope type that drawLayer accepts.
                GraphicsLayerKt.drawLayer((DrawScope) (ContentDrawScope) obj, this.layer); return Unit.INSTANCE;
            case 1:
                GraphicsLayerKt.drawLayer((DrawScope) (ContentDrawScope) obj, this.layer); return Unit.INSTANCE;
            default:
                GraphicsLayerKt.drawLayer((DrawScope) (ContentDrawScope) obj, this.layer); return Unit.INSTANCE;
        }
    }
}
