/*
 * Applies multi-color linear gradients to the app's design views. The four-argument
 * setViewGradient builds a LinearGradient from the view's mnWidth and mnHeight scaled by density,
 * placing its ends with percentages from Utils.getGradient(width). It attaches the shader to text,
 * sticker or shape views only when density is 1, and otherwise just returns it for the caller. The
 * two-argument overload takes the colors from the view's own gradient at density 1.
 */
package com.ma.textgraphy.helper.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import com.ma.textgraphy.R
import com.ma.textgraphy.view.customViews.GalnenorShapeView
import com.ma.textgraphy.view.customViews.GalnenorStickerView
import com.ma.textgraphy.view.customViews.GalnenorTextView
import com.ma.textgraphy.view.customViews.base.DesignViewSize

class GalnenorViewUtils {
    companion object {

        @JvmStatic
        fun getLayerType(): Int {
            return View.LAYER_TYPE_SOFTWARE
        }

        @JvmStatic
        fun setViewGradient(view: View, width: Int) {
            if (view is DesignViewSize) {
                setViewGradient(view, width, view.gradient, 1f)
            }
        }

        @JvmStatic
        fun setViewGradient(
            view: View,
            width: Int,
            colors: List<Int>?,
            density: Float
        ): Shader? {

            var linearGradient: Shader? = null

            if (view is DesignViewSize && colors != null) {
                // A single color or an empty list builds no gradient, leaves the texture tags
                // untouched and returns null.
                if (colors.size > 1) {

                    // Delete Texture and Texture Width
                    view.setTag(R.id.texturew, null)
                    view.setTag(R.id.texture, null)

                    // LinearGradient takes an IntArray, so the colors are copied over one by one.
                    val listInt = IntArray(colors.size)

                    for (i in 0..colors.size - 1) {
                        listInt[i] = colors[i]
                    }

                    val r = Utils.getGradient(width)
                    // The three getGradient values act as percentages: start x is c1% of width,
                    // start y is c2% of height, end x is c3% of width, and end y is 0. For
                    // example, width 200, height 100 and values 0, 100, 100 run from (0,100) to
                    // (200,0). Null positions spread the colors evenly.
                    linearGradient = LinearGradient(
                        (r.component1() / 100f) * (view.mnWidth * density), (view.mnHeight * density) * (r.component2() / 100f),
                        (view.mnWidth * density) * (r.component3() / 100f), 0f, listInt, null,
                        Shader.TileMode.CLAMP
                    )
                    // Only apply the shader directly to the view at its natural scale
                    if (density == 1f) {
                        // Text views take the shader on their paint, while sticker and shape views
                        // take it through setShader; any other DesignViewSize gets nothing
                        // attached but still gets the shader returned.
                        if (view is GalnenorTextView) {
                            view.paint.shader = linearGradient
                            view.invalidate()
                        } else if (view is GalnenorStickerView) {
                            view.setShader(linearGradient)
                            view.invalidate()
                        } else if (view is GalnenorShapeView) {
                            view.setShader(linearGradient)
                            view.invalidate()
                        }
                    }
                }
            }
            return linearGradient
        }
    }
}
