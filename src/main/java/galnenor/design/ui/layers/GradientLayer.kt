/*
 * Models a layer's optional gradient fill as a sealed set of immutable kinds: a legacy packed
 * form, linear, radial and sweep. Each kind can become an Android Shader scaled to a view's pixel
 * size, a Bundle tagged with a "type" string, or a Memento snapshot that also records the view's
 * color and texture. The companion object rebuilds a kind from either saved form, so toBundle
 * pairs with fromBundle and buildMemento pairs with fromMemento. Edits go through setColors and
 * setCoordinates, which return changed copies that the caller must store back in the gradient
 * property.
 */
package galnenor.design.ui.layers

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import galnenor.design.domain.memento.Memento
import galnenor.design.domain.memento.MementoBuilder
import galnenor.tools.widgets.gradient.GradientType
import java.io.Serializable
import kotlin.math.abs

interface GradientLayer {
    /**
     * Null means the layer has no gradient. The Gradient kinds below hold only val properties and
     * edit by copy, so a change takes effect only when the new instance is assigned here.
     */
    var gradient: Gradient?
    fun removeGradient()

    sealed class Gradient : MementoBuilder {
        abstract val colors: List<GradientColor>
        // Every kind returns null when fewer than two colors are set. Otherwise Linear, Radial and
        // Sweep multiply their fractional coordinates by the given pixel size, and Legacy reads
        // percentages out of its packed size.
        abstract fun toShader(width: Int, height: Int): Shader?
        abstract fun startPoints(): Pair<Float, Float>
        // Linear and Radial return their stored points; Sweep returns a fixed (1, 1) end and
        // Legacy returns fixed (0, 0) and (1, 1) points.
        abstract fun endPoints(): Pair<Float, Float>
        // True at two or more colors, which is the same threshold below which toShader returns
        // null.
        abstract fun isGradient(): Boolean
        // Each kind maps the four values differently: Linear keeps all of them, Radial uses the
        // start as its center, Sweep keeps only the start as its center, and Legacy takes endX
        // alone, truncated to Int, as its whole packed size.
        abstract fun setColors(colors: List<GradientColor>): Gradient
        abstract fun setCoordinates(
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
        ): Gradient

        // The "type" tag written here is what Gradient.fromBundle dispatches on, so the strings
        // used by the two must match.
        abstract fun toBundle(): Bundle

        // Holds three percentages packed into one Int instead of separate coordinates.
        @Deprecated("Use other gradient types")
        data class Legacy(
            val size: Int,
            override val colors: List<GradientColor>,
        ) : Gradient() {
            /**
             * Only the packed size and the colors are saved; there are no separate coordinates to
             * write.
             */
            override fun toBundle(): Bundle =
                bundleOf(
                    "size" to size,
                    "colors" to colors,
                    "type" to "legacy",
                )
            override fun isGradient(): Boolean = colors.size >= 2
            override fun startPoints(): Pair<Float, Float> = Pair(0f, 0f)
            override fun endPoints(): Pair<Float, Float> = Pair(1f, 1f)
            override fun setColors(colors: List<GradientColor>): Gradient = copy(colors = colors)
            /**
             * For example, endX = 20050010f gives size 20050010, and startX, startY and endY are
             * dropped.
             */
            override fun setCoordinates(
                startX: Float,
                startY: Float,
                endX: Float,
                endY: Float,
            ): Gradient = copy(size = endX.toInt())

            /**
             * Draws a line from (a% of width, b% of height) to (c% of width, top edge). For
             * example, size 20_050_010 splits into a = 10, b = 50 and c = 20, so on a 200 by 100
             * view the line runs from (20, 50) to (40, 0).
             */
            override fun toShader(
                width: Int,
                height: Int,
            ): Shader? {
                if (colors.size < 2) return null
                val (a, b, c) = getGradient(size)
                val x0 = (a / 100.0f) * width
                val y0 = (b / 100.0f) * height
                val x1 = (c / 100.0f) * width
                val y1 = 0.0f

                // Positions are passed as null, so the colors are spread evenly along the line and
                // each color's own position is not used, unlike the other kinds.
                return LinearGradient(
                    x0,
                    y0,
                    x1,
                    y1,
                    colors.map { it.color }.toIntArray(),
                    null,
                    Shader.TileMode.CLAMP,
                )
            }

            // Splits the packed size into its three decimal groups of thousands (percentages).
            private fun getGradient(gradient: Int): Triple<Int, Int, Int> {
                // Low group: the last three decimal digits, 10 for 20_050_010.
                val gradientA = gradient % 1000
                // Middle group: removes the low group, keeps what lies below one million and
                // divides by 1000, so 20_050_010 gives 50000 / 1000 = 50.
                val gradientB = ((gradient - gradientA) % 1000000) / 1e3f
                // High group: subtracts the middle and low groups and divides by one million, so
                // 20_050_010 − 50_010 gives 20_000_000 / 1e6 = 20.
                val gradientC = (gradient - (gradientB * 1000f + gradientA)) / 1e6f
                return Triple(gradientA, gradientB.toInt(), gradientC.toInt())
            }

            /**
             * Each kind's snapshot takes the view's color when the view is a ColorLayer and
             * Color.BLACK otherwise, and takes a texture only when the view is a TextureLayer that
             * has one set. Here the start is always zero.
             */
            override fun buildMemento(view: View): Memento =
                Memento.ViewColored(
                    id = view.id,
                    color = (view as? ColorLayer)?.color ?: Color.BLACK,
                    gradient =
                        Memento.ViewColored.Gradient(
                            type = GradientType.LEGACY,
                            colors = colors.map { it.color },
                            positions = colors.map { it.position },
                            startX = 0f,
                            startY = 0f,
                            // A Float holds the packed size exactly only up to 2^24, so it is split
                            // into its thousands and its low group.
                            endX = (size / 1000).toFloat(),
                            endY = (size % 1000).toFloat(),
                        ),
                    texture =
                        (view as? TextureLayer)?.texture?.let { texture ->
                            Memento.ViewColored.Texture(texture.uri, texture.size)
                        },
                )

            companion object {
                // A missing "size" entry reads as 0 from getInt.
                fun fromBundle(bundle: Bundle): Legacy =
                    Legacy(
                        size = bundle.getInt("size"),
                        colors =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // From API 33 the typed getSerializable overload is used. The cast
                                // checks only that the value is a List, not its elements. A
                                // missing or non-list entry falls back to an empty list, which
                                // makes isGradient false and toShader return null.
                                bundle.getSerializable("colors", Serializable::class.java) as? List<GradientColor>
                            } else {
                                bundle.getSerializable("colors") as? List<GradientColor>
                            } ?: emptyList(),
                    )
            }
        }

        // The coordinates are fractions of the view's size: 0 is the left or top edge and 1 is the
        // right or bottom edge.
        data class Linear(
            val startX: Float,
            val startY: Float,
            val endX: Float,
            val endY: Float,
            override val colors: List<GradientColor>,
        ) : Gradient() {
            /**
             * The bundle keys written here are the keys that Linear.fromBundle reads back.
             */
            override fun toBundle(): Bundle =
                bundleOf(
                    "startX" to startX,
                    "startY" to startY,
                    "endX" to endX,
                    "endY" to endY,
                    "colors" to colors,
                    "type" to "linear",
                )

            override fun isGradient(): Boolean = colors.size >= 2
            override fun startPoints(): Pair<Float, Float> = Pair(startX, startY)
            override fun endPoints(): Pair<Float, Float> = Pair(endX, endY)
            override fun setColors(colors: List<GradientColor>): Gradient = copy(colors = colors)
            override fun setCoordinates(
                startX: Float,
                startY: Float,
                endX: Float,
                endY: Float,
            ): Gradient = copy(startX = startX, startY = startY, endX = endX, endY = endY)

            /**
             * For example, start (0, 0.5) and end (1, 0.5) on a 200 by 100 view give a horizontal
             * line from (0, 50) to (200, 50). CLAMP repeats the end colors beyond the line's ends.
             */
            override fun toShader(
                width: Int,
                height: Int,
            ): Shader? {
                if (colors.size < 2) return null
                // The colors and positions arrays are built from the same list, so their lengths
                // always match, which LinearGradient requires.
                return LinearGradient(
                    startX * width,
                    startY * height,
                    endX * width,
                    endY * height,
                    colors.map { it.color }.toIntArray(),
                    colors.map { it.position }.toFloatArray(),
                    Shader.TileMode.CLAMP,
                )
            }

            /**
             * The start and end points are copied unchanged, so fromMemento can rebuild an equal
             * Linear.
             */
            override fun buildMemento(view: View): Memento =
                Memento.ViewColored(
                    id = view.id,
                    color = (view as? ColorLayer)?.color ?: Color.BLACK,
                    gradient =
                        Memento.ViewColored.Gradient(
                            type = GradientType.LINEAR,
                            colors = colors.map { it.color },
                            positions = colors.map { it.position },
                            startX = startX,
                            startY = startY,
                            endX = endX,
                            endY = endY,
                        ),
                    texture =
                        (view as? TextureLayer)?.texture?.let { texture ->
                            Memento.ViewColored.Texture(texture.uri, texture.size)
                        },
                )

            companion object {
                fun fromBundle(bundle: Bundle): Linear =
                    Linear(
                        startX = bundle.getFloat("startX"),
                        startY = bundle.getFloat("startY"),
                        endX = bundle.getFloat("endX"),
                        endY = bundle.getFloat("endY"),
                        colors =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getSerializable("colors", Serializable::class.java) as? List<GradientColor>
                            } else {
                                bundle.getSerializable("colors") as? List<GradientColor>
                            } ?: emptyList(),
                    )
            }
        }

        // The center and the end point are fractions of the view's size, and the end point sets
        // the radius.
        data class Radial(
            val centerX: Float,
            val centerY: Float,
            val endX: Float,
            val endY: Float,
            override val colors: List<GradientColor>,
        ) : Gradient() {
            override fun toBundle(): Bundle =
                bundleOf(
                    "centerX" to centerX,
                    "centerY" to centerY,
                    "endX" to endX,
                    "endY" to endY,
                    "colors" to colors,
                    "type" to "radial",
                )

            override fun isGradient(): Boolean = colors.size >= 2
            override fun startPoints(): Pair<Float, Float> = Pair(centerX, centerY)
            override fun endPoints(): Pair<Float, Float> = Pair(endX, endY)
            override fun setColors(colors: List<GradientColor>): Gradient = copy(colors = colors)
            /**
             * The start pair becomes the center.
             */
            override fun setCoordinates(
                startX: Float,
                startY: Float,
                endX: Float,
                endY: Float,
            ): Gradient = copy(centerX = startX, centerY = startY, endX = endX, endY = endY)

            override fun toShader(
                width: Int,
                height: Int,
            ): Shader? {
                if (colors.size < 2) return null
                // The radius is the larger of the horizontal and vertical pixel offsets, not the
                // straight-line distance. For example, center (0.5, 0.5) and end (0.75, 1) on a
                // 200 by 100 view give offsets of 50 and 50, so the radius is 50, not about 70.7.
                val radius = maxOf(abs((endX - centerX) * width), abs((endY - centerY) * height))
                // RadialGradient rejects a radius of zero or less. An end point at the center
                // would produce one, so the radius is held at 1 or more.
                return RadialGradient(
                    centerX * width,
                    centerY * height,
                    radius.coerceAtLeast(1f),
                    colors.map { it.color }.toIntArray(),
                    colors.map { it.position }.toFloatArray(),
                    Shader.TileMode.CLAMP,
                )
            }

            /**
             * The center is stored in the snapshot's start fields, which fromMemento maps back to
             * the center.
             */
            override fun buildMemento(view: View): Memento =
                Memento.ViewColored(
                    id = view.id,
                    color = (view as? ColorLayer)?.color ?: Color.BLACK,
                    gradient =
                        Memento.ViewColored.Gradient(
                            type = GradientType.RADIAL,
                            colors = colors.map { it.color },
                            positions = colors.map { it.position },
                            startX = centerX,
                            startY = centerY,
                            endX = endX,
                            endY = endY,
                        ),
                    texture =
                        (view as? TextureLayer)?.texture?.let { texture ->
                            Memento.ViewColored.Texture(texture.uri, texture.size)
                        },
                )

            companion object {
                fun fromBundle(bundle: Bundle): Radial =
                    Radial(
                        centerX = bundle.getFloat("centerX"),
                        centerY = bundle.getFloat("centerY"),
                        endX = bundle.getFloat("endX"),
                        endY = bundle.getFloat("endY"),
                        colors =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getSerializable("colors", Serializable::class.java) as? List<GradientColor>
                            } else {
                                bundle.getSerializable("colors") as? List<GradientColor>
                            } ?: emptyList(),
                    )
            }
        }

        // Holds only a center; the colors turn around that point.
        data class Sweep(
            val centerX: Float,
            val centerY: Float,
            override val colors: List<GradientColor>,
        ) : Gradient() {
            override fun toBundle(): Bundle =
                bundleOf(
                    "centerX" to centerX,
                    "centerY" to centerY,
                    "colors" to colors,
                    "type" to "sweep",
                )

            override fun isGradient(): Boolean = colors.size >= 2
            override fun startPoints(): Pair<Float, Float> = Pair(centerX, centerY)
            /**
             * A sweep has no end point, so a fixed (1, 1) is returned, matching what buildMemento
             * writes.
             */
            override fun endPoints(): Pair<Float, Float> = Pair(1f, 1f)
            override fun setColors(colors: List<GradientColor>): Gradient = copy(colors = colors)
            /**
             * The end arguments are ignored.
             */
            override fun setCoordinates(
                startX: Float,
                startY: Float,
                endX: Float,
                endY: Float,
            ): Gradient = copy(centerX = startX, centerY = startY)

            override fun toShader(
                width: Int,
                height: Int,
            ): Shader? {
                if (colors.size < 2) return null
                // SweepGradient takes no tile mode; each color's position sets its stop around the
                // circle.
                return SweepGradient(
                    centerX * width,
                    centerY * height,
                    colors.map { it.color }.toIntArray(),
                    colors.map { it.position }.toFloatArray(),
                )
            }

            /**
             * The end fields are always 1, and fromMemento ignores them for this kind.
             */
            override fun buildMemento(view: View): Memento =
                Memento.ViewColored(
                    id = view.id,
                    color = (view as? ColorLayer)?.color ?: Color.BLACK,
                    gradient =
                        Memento.ViewColored.Gradient(
                            type = GradientType.SWEEP,
                            colors = colors.map { it.color },
                            positions = colors.map { it.position },
                            startX = centerX,
                            startY = centerY,
                            endX = 1f,
                            endY = 1f,
                        ),
                    texture =
                        (view as? TextureLayer)?.texture?.let { texture ->
                            Memento.ViewColored.Texture(texture.uri, texture.size)
                        },
                )

            companion object {
                // Missing center keys read as 0f from getFloat, which places the center at the
                // top-left corner.
                fun fromBundle(bundle: Bundle): Sweep =
                    Sweep(
                        centerX = bundle.getFloat("centerX"),
                        centerY = bundle.getFloat("centerY"),
                        colors =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getSerializable("colors", Serializable::class.java) as? List<GradientColor>
                            } else {
                                bundle.getSerializable("colors") as? List<GradientColor>
                            } ?: emptyList(),
                    )
            }
        }

        // Pairs a color int with its stop position in the shader. Being Serializable lets a list
        // of these be stored with bundleOf and read back with getSerializable.
        @Parcelize
        data class GradientColor(val color: Int, val position: Float) : Parcelable, Serializable

        companion object {
            /**
             * Each known tag returns its kind. Any other tag throws, and so does a missing "type"
             * key, because getString then returns null.
             */
            fun fromBundle(bundle: Bundle): Gradient? =
                when (bundle.getString("type")) {
                    "legacy" -> Legacy.fromBundle(bundle)
                    "linear" -> Linear.fromBundle(bundle)
                    "radial" -> Radial.fromBundle(bundle)
                    "sweep" -> Sweep.fromBundle(bundle)
                    else -> throw IllegalArgumentException("Unknown gradient type")
                }

            /**
             * Rebuilds a Gradient from a snapshot; the start fields double as the center for
             * Radial and Sweep.
             */
            fun fromMemento(memento: Memento.ViewColored.Gradient): Gradient? {
                // Pairs each color with the position at the same index. If positions is shorter
                // than colors, this throws IndexOutOfBoundsException, and extra positions are
                // ignored.
                val colors =
                    memento.colors.mapIndexed { index, color ->
                        GradientColor(color, memento.positions[index])
                    }
                return when (memento.type) {
                    GradientType.LINEAR ->
                        Linear(
                            startX = memento.startX,
                            startY = memento.startY,
                            endX = memento.endX,
                            endY = memento.endY,
                            colors = colors,
                        )
                    GradientType.RADIAL ->
                        Radial(
                            centerX = memento.startX,
                            centerY = memento.startY,
                            endX = memento.endX,
                            endY = memento.endY,
                            colors = colors,
                        )
                    GradientType.SWEEP ->
                        Sweep(
                            centerX = memento.startX,
                            centerY = memento.startY,
                            colors = colors,
                        )
                    // Reassembles the packed size, which reverses the split in buildMemento: endX
                    // 20050 and endY 10 give 20050 * 1000 + 10 = 20_050_010.
                    GradientType.LEGACY ->
                        Legacy(
                            size = memento.endX.toInt() * 1000 + memento.endY.toInt(),
                            colors = colors,
                        )
                }
            }
        }
    }
}
