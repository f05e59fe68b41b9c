/*
 * Inflates a compound colour picker and wires its three children: a saturation and value palette,
 * a hue bar and an alpha bar. A hue bar change replaces the palette's pure colour and recomputes
 * the palette colour at the current indicator position. Each palette colour is pushed into the
 * alpha bar, and only the alpha bar's colour and alpha events reach the listeners registered here.
 * setColor brings a colour in from outside, deriving its hue and indicator position.
 */
package galnenor.tools.palette.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import galnenor.base.util.getHue
import galnenor.tools.palette.R
import galnenor.tools.palette.ui.palette.ColorPalette
import galnenor.tools.palette.ui.seekbar.AlphaSeekBar
import galnenor.tools.palette.ui.seekbar.HueSeekBar

class ColorPaletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val colorPalette: ColorPalette
    private val hueSeekBar: HueSeekBar
    private val alphaSlider: AlphaSeekBar

    private var onColorChanged: ((color: Int) -> Unit) = { }
    private var onAlphaChanged: ((alpha: Float) -> Unit) = { }
    /**
     * The last colour set from outside or picked on the palette; setColor ignores a colour equal
     * to it.
     */
    private var latestSetColor: Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_color_palette, this, true)

        colorPalette = findViewById<ColorPalette>(R.id.widgetPalette)
        hueSeekBar = findViewById<HueSeekBar>(R.id.widgetHueBar)
        alphaSlider = findViewById<AlphaSeekBar>(R.id.widgetAlphaBar)

        observeHueColorChange()
        observeColorChange()

    }

    private fun calculatePureColor(@ColorInt color: Int): Int {
        return color.getHue().hueToColor()
    }

    @ColorInt
    fun getColor(): Int {
        return alphaSlider.getColor()
    }

    fun setColor(@ColorInt color: Int, alpha: Float? = null) {
        // A colour the user just picked comes back here unchanged and is dropped, so the palette
        // is not re-positioned by its own output.
        if (latestSetColor != null && latestSetColor == color) return
        latestSetColor = color
        alphaSlider.setColor(color, false)
        alpha?.let {
            alphaSlider.setOpacity(it)
        }
        // The pure colour must reach the palette before setColor below, because the palette
        // computes its colour from the stored pure colour.
        calculatePureColor(color).let {
            hueSeekBar.setColor(it)
            colorPalette.setPureColor(it)
        }
        // Passing true re-derives the indicator position from the colour's saturation and value;
        // the palette then reports its recomputed colour through onColorChange.
        colorPalette.setColor(color, true)
    }

    fun setColorOpacity(alpha: Float) {
        alphaSlider.setOpacity(alpha)
    }

    fun setOnColorChangeListener(action: (color: Int) -> Unit) {
        onColorChanged = action
    }

    fun setOnColorOpacityChangeListener(action: (alpha: Float) -> Unit) {
        onAlphaChanged = action
    }

    private fun observeColorChange() {
        // Palette changes update latestSetColor, so a caller echoing the picked colour back into
        // setColor does nothing.
        colorPalette.onColorChange = {
            latestSetColor = it
            alphaSlider.setColor(it, false)
        }

        alphaSlider.setOnColorChange { onColorChanged(it) }
        alphaSlider.setOnAlphaChange { onAlphaChanged(it) }
    }

    private fun observeHueColorChange() {
        // Passing false keeps the saturation and value position, so only the hue of the picked
        // colour changes.
        hueSeekBar.onColorChange = {
            colorPalette.setPureColor(it)
            colorPalette.setColor(it, false)
        }
    }
}
