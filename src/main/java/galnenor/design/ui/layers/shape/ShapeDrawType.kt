package galnenor.design.ui.layers.shape

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import java.io.Serializable

/**
 * How a shape is painted. Enums serialize by name, so renaming a constant breaks previously
 * serialized values.
 */
enum class ShapeDrawType(val drawStyle: Paint.Style) : Serializable {
    Fill(Paint.Style.FILL),
    Stroke(Paint.Style.STROKE),
    Dashed(Paint.Style.STROKE);

    val dashPathEffect: PathEffect?
        get() = if (this == Dashed) DashPathEffect(floatArrayOf(20f, 20f), 0f) else null
}
