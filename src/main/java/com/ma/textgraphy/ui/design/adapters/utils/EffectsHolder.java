/*
 * Maps an effect index from 0 to 18 onto a Glide bitmap Transformation, using Glide's CircleCrop
 * and the glide-transformations color, shape, blur and GPU filters. Index 0 yields null, meaning
 * no effect. Each result is also stored in the transformation field, and an index outside 0 to 18
 * matches no case, so the method returns whatever the previous call stored, or null on a fresh
 * instance. Each matching call builds a new transformation object.
 */
package com.ma.textgraphy.ui.design.adapters.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.SwirlFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.ToonFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation;

public class EffectsHolder {
    /**
     * Holds the last result between calls; getEffect returns this field rather than a local.
     */
    Transformation<Bitmap> transformation = null;

    public Transformation<Bitmap> getEffect(int ef) {
        // Example: getEffect(8) gives a blur of radius 25; a later getEffect(19) matches nothing
        // and returns that same blur.
        switch (ef) {
            case 0:
                transformation = null;
                break;
            case 1:
                // Color.argb takes alpha first; alpha 100 of 255 gives about a 39% brown overlay.
                transformation = (new ColorFilterTransformation(Color.argb(100, 80, 30, 0)));
                break;
            case 2:
                // Alpha 50 gives a lighter, roughly 20% orange-brown overlay.
                transformation = (new ColorFilterTransformation(Color.argb(50, 120, 50, 0)));
                break;
            case 3:
                // A neutral gray overlay at the same 39% alpha as case 1.
                transformation = (new ColorFilterTransformation(Color.argb(100, 80, 80, 80)));
                break;
            case 4:
                transformation = (new CircleCrop());
                break;
            case 5:
                // A red overlay at alpha 80, about 31%.
                transformation = (new ColorFilterTransformation(Color.argb(80, 255, 0, 0)));
                break;
            case 6:
                transformation = (new GrayscaleTransformation());
                break;
            case 7:
                // Corner radius 30 with margin 0, applied to all four corners.
                transformation = (new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL));
                break;
            case 8:
                // Blur radius 25.
                transformation = (new BlurTransformation(25));
                break;
            case 9:
                transformation = (new ToonFilterTransformation());
                break;
            case 10:
                transformation = (new SepiaFilterTransformation());
                break;
            case 11:
                // In the GPU contrast filter 1.0 leaves the image unchanged, so 2.0 raises
                // contrast.
                transformation = (new ContrastFilterTransformation(2.0f));
                break;
            case 12:
                transformation = (new InvertFilterTransformation());
                break;
            case 13:
                // Pixel blocks of size 20.
                transformation = (new PixelationFilterTransformation(20));
                break;
            case 14:
                transformation = (new SketchFilterTransformation());
                break;
            case 15:
                // Radius 0.5 and angle 1.0, centered at the middle in normalized 0 to 1
                // coordinates.
                transformation = (new SwirlFilterTransformation(0.5f, 1.0f, new PointF(0.5f, 0.5f)));
                break;
            case 16:
                // The GPU brightness filter treats 0 as unchanged, so 0.5 brightens.
                transformation = (new BrightnessFilterTransformation(0.5f));
                break;
            case 17:
                // Kuwahara radius 25.
                transformation = (new KuwaharaFilterTransformation(25));
                break;
            case 18:
                // Centered vignette in black, starting at 0 and fully dark by 0.75 of the distance
                // from the center.
                transformation = (new VignetteFilterTransformation(new PointF(0.5f, 0.5f),
                        new float[]{0.0f, 0.0f, 0.0f}, 0f, 0.75f));
                break;
        }
        return transformation;
    }
}
