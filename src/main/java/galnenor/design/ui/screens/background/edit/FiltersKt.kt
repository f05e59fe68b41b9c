/*
 * Builds one shared, ordered list of bitmap transformations, each created with its parameters
 * already fixed. The JvmName annotation sets the generated Java class name to FiltersKt, so Java
 * callers reach the list as FiltersKt.getFilterList(). Nothing here applies a transformation to a
 * bitmap; the list only holds ready instances.
 */
@file:JvmName("FiltersKt")

package galnenor.design.ui.screens.background.edit

import android.graphics.Color
import galnenor.filters.contract.BitmapTransformation
import galnenor.filters.filters.BlurTransformation
import galnenor.filters.filters.BrightnessTransformation
import galnenor.filters.filters.CircleCropTransformation
import galnenor.filters.filters.ColorFilterTransformation
import galnenor.filters.filters.ContrastFilterTransformation
import galnenor.filters.filters.GammaTransformation
import galnenor.filters.filters.GrayscaleTransformation
import galnenor.filters.filters.HazeTransformation
import galnenor.filters.filters.InvertFilterTransformation
import galnenor.filters.filters.KuwaharaFilterTransformation
import galnenor.filters.filters.PixelationFilterTransformation
import galnenor.filters.filters.PosterizeTransformation
import galnenor.filters.filters.SaturationTransformation
import galnenor.filters.filters.SepiaFilterTransformation
import galnenor.filters.filters.SketchTransformation
import galnenor.filters.filters.SmoothToonFilterTransformation
import galnenor.filters.filters.SphereRefractionTransformation
import galnenor.filters.filters.SwirlFilterTransformation
import galnenor.filters.filters.ToonFilterTransformation
import galnenor.filters.filters.VibranceTransformation
import galnenor.filters.filters.VignetteFilterTransformation

/**
 * Created once, when the file class is initialized, so every caller shares the same 23 instances.
 * listOf gives a read-only list, and the order written here is the order callers see.
 */
val filterList: List<BitmapTransformation> = listOf<BitmapTransformation>(
    ToonFilterTransformation(0.2f, 10.0f),
    SepiaFilterTransformation(),
    GrayscaleTransformation(100),
    BlurTransformation(25),
    CircleCropTransformation(),
    SaturationTransformation(2.0f),
    ContrastFilterTransformation(1.0f),
    SketchTransformation(),
    PosterizeTransformation(),
    GammaTransformation(),
    HazeTransformation(),
    InvertFilterTransformation(),
    PixelationFilterTransformation(10.0f),
    SmoothToonFilterTransformation(),
    BrightnessTransformation(0.5f),
    VignetteFilterTransformation(),
    KuwaharaFilterTransformation(),
    SphereRefractionTransformation(),
    SwirlFilterTransformation(0.5f, 1.0f),
    VibranceTransformation(),
    ColorFilterTransformation(Color.rgb(80, 30, 0), 100),
    ColorFilterTransformation(Color.rgb(120, 50, 0), 50),
    ColorFilterTransformation(Color.rgb(255, 0, 0), 80)
)
