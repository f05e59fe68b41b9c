package galnenor.filters

import android.graphics.Color
import galnenor.filters.contract.BitmapTransformation
import galnenor.filters.filters.BlurTransformation
import galnenor.filters.filters.BrightnessTransformation
import galnenor.filters.filters.CircleCropTransformation
import galnenor.filters.filters.ColorFilterTransformation
import galnenor.filters.filters.ContrastFilterTransformation
import galnenor.filters.filters.GrayscaleTransformation
import galnenor.filters.filters.InvertFilterTransformation
import galnenor.filters.filters.KuwaharaFilterTransformation
import galnenor.filters.filters.PixelationFilterTransformation
import galnenor.filters.filters.SepiaFilterTransformation
import galnenor.filters.filters.SketchTransformation
import galnenor.filters.filters.SwirlFilterTransformation
import galnenor.filters.filters.ToonFilterTransformation
import galnenor.filters.filters.VignetteFilterTransformation

/**
 * The background effect index of legacy projects ("bg_effect"). 0, the rounded corners (7) and
 * unknown indexes have no filter.
 */
fun Int.toBitmapFilter(): BitmapTransformation? {
    return when (this) {
        1 -> ColorFilterTransformation(Color.rgb(80, 30, 0), 100)
        2 -> ColorFilterTransformation(Color.rgb(120, 50, 0), 50)
        3 -> ColorFilterTransformation(Color.rgb(80, 80, 80), 100)
        4 -> CircleCropTransformation()
        5 -> ColorFilterTransformation(Color.rgb(255, 0, 0), 80)
        6 -> GrayscaleTransformation(100)
        8 -> BlurTransformation(25)
        9 -> ToonFilterTransformation()
        10 -> SepiaFilterTransformation()
        11 -> ContrastFilterTransformation(2.0f)
        12 -> InvertFilterTransformation()
        13 -> PixelationFilterTransformation(20f)
        14 -> SketchTransformation()
        15 -> SwirlFilterTransformation(0.5f, 1.0f)
        16 -> BrightnessTransformation(0.5f)
        17 -> KuwaharaFilterTransformation(25)
        18 -> VignetteFilterTransformation()
        else -> null
    }
}
