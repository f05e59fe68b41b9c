/*
 * Renders a composed design into one high-resolution ARGB_8888 bitmap whose size comes from the
 * display width, the density and the two size ratios passed in. getHQBitmap paints layers in a
 * fixed order: background colour, background image, colour overlay, tiled mask, and then each
 * visible child of the given FrameLayout. Each text, sticker or shape child is turned into its own
 * bitmap with a gradient shader from addViewGradient or a repeat-tiled texture. That bitmap is
 * placed in an ImageView inside a scratch FrameLayout at the child's position scaled by density,
 * drawn to a full-size layer, and composited with the child's alpha. The density field is set at
 * the start of getHQBitmap and read by the gradient helpers, so those helpers depend on that call
 * having run first.
 */
package com.ma.textgraphy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.view.customViews.GalnenorShapeBitmap;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerBitmap;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextBitmap;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.Models.BackgroundDesign;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class ExportHQF {
    /**
     * Factor from on-screen view coordinates to output pixels; assigned by getHQBitmap and read by
     * every addViewGradient overload.
     */
    private float density;
    /**
     * Returns the finished bitmap, or null if any step throws. Later layers are drawn over earlier
     * ones on canvas c, and children are painted in their index order in matnChanged, so a higher
     * index ends up on top.
     */
    public Bitmap getHQBitmap(Context context, DrawView _drawing, int bpp, ImageView iv_selectedImage, FrameLayout matnChanged, int l_type, int Bpp, float density, BackgroundDesign backgroundDesign,Display display) {
        FrameLayout repeat, matn;
        // Stored before any child is processed so that the addViewGradient overloads, which take
        // no density argument, scale by the same factor.
        this.density=density;
        Bitmap b = null;
        Canvas c;
        try {
            // The display width anchors the output size in the first two branches below.
            float width =display.getWidth();
            // Equal ratios give a square. E.g. width 1080 and density 2 give 2160x2160.
            if(bpp==Bpp){
                b = Bitmap.createBitmap((int)(width*density), (int)(width*density), Bitmap.Config.ARGB_8888);}
            else if (bpp > Bpp) {
                // Wider than tall: the width stays width*density and the height is divided by
                // bpp/Bpp. E.g. 1080 wide, density 2, bpp 4, Bpp 3: 2160 / 1.333 gives 2160x1620.
                b = Bitmap.createBitmap((int)(width*density),
                        (int)((width*density)/(bpp/ (float) Bpp)),
                        Bitmap.Config.ARGB_8888);
            } else { // h>w
                // Taller than wide: the height is Bpp*density and the width is that height divided
                // by Bpp/bpp, so the display width is not used here. E.g. bpp 3, Bpp 4, density 2:
                // height 8, width 8 / 1.333 = 6.
                b = Bitmap.createBitmap((int)((Bpp*density)/ (Bpp/ (float) bpp)),(int)(Bpp*density),
                        Bitmap.Config.ARGB_8888);
            }

            // Every later layer is drawn onto this canvas, so b is the single output surface.
            c = new Canvas(b);
            // A zero colour is skipped; the new bitmap is already fully transparent, so drawing it
            // would change nothing.
            if(backgroundDesign.getBgColor()!=0)
                c.drawColor(backgroundDesign.getBgColor());
            // The image layer and its colour overlay are drawn only when a background file is set.
            if (backgroundDesign.getBitmap() != null) {
                // Type 0 decodes the stored file at full resolution. Any other type snapshots the
                // ImageView as it is currently displayed.
                if (l_type == 0) {
                    Bitmap baxgroundbit = BitmapFactory.decodeFile(backgroundDesign.getBitmap().getAbsolutePath());
                    // A file that cannot be decoded skips the image, but the colour overlay below
                    // still applies.
                    if (baxgroundbit != null) {
                        // aspect ratios
                        float rat_ImageView = iv_selectedImage.getWidth() / (float) iv_selectedImage.getHeight();
                        // The two ratios are compared below to decide whether cropping is needed.
                        float rat_background = baxgroundbit.getWidth() / (float) baxgroundbit.getHeight();

                        // This is an exact float comparison, so only an identical aspect skips the
                        // crop. Either way, the image is then stretched to the full output
                        // rectangle.
                        if (rat_ImageView != rat_background) {
                            // The crop matches the ImageView aspect. It does not match the output
                            // bitmap's aspect.
                            baxgroundbit = getCroppedBitmap(iv_selectedImage, baxgroundbit);
                        }
                        // A null source rect takes the whole bitmap and scales it into the
                        // destination; FILTER_BITMAP_FLAG smooths that scaling.
                        c.drawBitmap(baxgroundbit, null,
                                new Rect(0, 0, b.getWidth(), b.getHeight()), new Paint(
                                        Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    }

                } else {
                    // create a bitmap for the background
                    Bitmap bitmap = Bitmap.createBitmap(iv_selectedImage.getWidth(),
                            iv_selectedImage.getHeight(), Bitmap.Config.ARGB_8888);

                    // render the background view into the bitmap
                    Canvas canvas = new Canvas(bitmap);
                    // Laying the view out at the origin at its current size makes draw() render it
                    // into the snapshot from (0,0).
                    iv_selectedImage.layout(0, 0, iv_selectedImage.getWidth(),
                            iv_selectedImage.getHeight());
                    // The snapshot is at view pixel size. Its resolution is therefore the
                    // on-screen one, not the output one.
                    iv_selectedImage.draw(canvas);
                    // Stretched to the output without a paint, so no bitmap filtering is applied
                    // to the enlargement.
                    c.drawBitmap(bitmap, null,
                            new Rect(0, 0, b.getWidth(), b.getHeight()), null);
                }

                // Drawn as a full-canvas colour right after the image and before the mask and
                // children, so it tints only the background layers.
                if (backgroundDesign.getColorFilter() != 0) {
                    c.drawColor(backgroundDesign.getColorFilter());
                }
            }

            // The tag holds the mask file name inside the downloads directory for masks. No tag
            // means no mask layer.
            if (_drawing.getTag(R.id.maskfile) != null) {
                // The file name from the tag is resolved against this directory.
                File maskimage = FileUtils.fileDirectory(Downloads.MASK, context);
                File maskfile = new File(maskimage, (String) _drawing.getTag(R.id.maskfile));
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_8888 keeps the mask's alpha channel so transparent areas stay transparent
                // when tiled.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // A file that is missing or cannot be decoded gives null, and the tiling is
                // skipped.
                Bitmap mask_1 = BitmapFactory.decodeFile(maskfile.getAbsolutePath(), options);
                if (mask_1 != null) {
                    // The tile step is computed from the decoded size times density, which is the
                    // same size the resize below produces.
                    float maskW = mask_1.getWidth() * density;
                    float maskH = mask_1.getHeight() * density;
                    // getResizedBitmap takes the height before the width; both are scaled by
                    // density.
                    mask_1 = getResizedBitmap(mask_1, mask_1.getHeight() * density, mask_1.getWidth() * density);
                    float xper = 0;
                    float yper = 0;
                    float sumX = 0;
                    float sumY = 0;
                    // tile the mask over the whole bitmap
                    for (; xper < b.getWidth(); ) {
                        sumX = xper;
                        // The row position is reset for each new column.
                        yper = 0;
                        for (; yper < b.getHeight(); ) {
                            sumY = yper;
                            // A null paint draws the tile with its own alpha.
                            c.drawBitmap(mask_1, sumX, sumY, null);
                            yper += maskH;
                        }
                        xper += maskW;
                    }
                }
            }

            // matn is a scratch root, and repeat inside it holds the one ImageView being rendered.
            matn = new FrameLayout(context);
            matn.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            repeat = new FrameLayout(context);
            repeat.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // repeat must have a parent here; it is laid out and drawn by hand below.
            matn.addView(repeat);

            // Children are visited in index order, so later ones are composited over earlier ones.
            for (int a = 0; a < matnChanged.getChildCount(); a++) {
                View view = matnChanged.getChildAt(a);
                // INVISIBLE and GONE children are left out of the export.
                if (view.getVisibility() != View.VISIBLE) {
                    continue;
                }
                // Each iteration adds at most one ImageView, so repeat holds at most the previous
                // child's view. Removing it here means each layer draws only the current child.
                for (int b1 = 0; b1 < repeat.getChildCount(); b1++) {
                    repeat.removeViewAt(b1);
                }
                // If the child is a TextView
                if (view instanceof GalnenorTextView) {
                    Bitmap mbitmap = null;
                    // The shader currently set on the text paint is the starting point for the
                    // gradient or texture choice.
                    Shader shader = ((GalnenorTextView) view).getPaint().getShader();
                    // Gradient path: a shader exists and no texture tag is set. With at least two
                    // colours it is rebuilt at output scale from the shader1 tag times density;
                    // otherwise the screen shader is kept as it is.
                    if (shader != null && view.getTag(R.id.texture) == null) {
                        if (((GalnenorTextView) view).getGradient() != null && ((GalnenorTextView) view).getGradient().size() > 1) {
                            shader = addViewGradient(((GalnenorTextView) view), (int) (1.0f * density * ((int) view.getTag(R.id.shader1))),
                                    ((GalnenorTextView) view).getGradient());
                        }
                    } else {
                        // Texture path: the texture tag holds a File. A null shader means neither
                        // a gradient nor a texture, and the text is drawn without one.
                        if (shader != null) {
                            try {
                                // Read through the content resolver from a file Uri built from the
                                // File held in the texture tag.
                                Bitmap bm = BitmapFactory.decodeStream(
                                        context.getContentResolver()
                                                .openInputStream(Uri.fromFile((File) view.getTag(R.id.texture))));
                                // Without a width tag, a texture wider than 180 has its longer
                                // side set to 180*density; otherwise its longer side becomes its
                                // width times density. E.g. 300x200 at density 2: max 360, ratio
                                // min(1.2, 1.8) = 1.2, giving 360x240.
                                if (view.getTag(R.id.texturew) == null) {
                                    bm = bm.getWidth() > 180 ? scaleDown(bm, 180.0f * density, false) : scaleDown(bm, bm.getWidth() * density, false);
                                } else
                                    bm = scaleDown(bm, 1.0f * density * ((int) (view.getTag(R.id.texturew))), false);
                                // REPEAT on both axes tiles the texture across the whole text
                                // area.
                                shader = new BitmapShader(bm, TileMode.REPEAT,
                                        TileMode.REPEAT);
                            } catch (FileNotFoundException e) {
                                // A missing texture file is only logged, and the screen shader
                                // stays in use.
                                e.printStackTrace();
                            }
                        }
                    }
                    // The converter is built for this view and then asked for the bitmap at output
                    // density with the chosen shader.
                    GalnenorTextBitmap galnenorTextBitmap = new GalnenorTextBitmap(context, (GalnenorTextView) view);
                    mbitmap = galnenorTextBitmap.textviewTotextbitmap(shader,
                            (GalnenorTextView) view, ((GalnenorTextView) view).getGalnenorWidth(), ((GalnenorTextView) view).getGalnenorHeight(), density, ((GalnenorTextView) view).isAdjustView());
                    float xmatn = view.getX();
                    float ymatn = view.getY();

                    // An empty or null result adds no layer for this child.
                    if (mbitmap != null && mbitmap.getHeight() != 0 && mbitmap.getWidth() != 0) {
                        Paint paint = new Paint();
                        // The blur filter goes on the compositing paint, so it acts on the whole
                        // rendered layer at integer density.
                        if (((GalnenorTextView) view).getBlurMaskFilter((int) density)!=null){
                            paint.setMaskFilter(((GalnenorTextView) view).getBlurMaskFilter((int) (density)));
                        }
                        // Alpha is applied once, when the layer is drawn onto c, not inside the
                        // child bitmap.
                        paint.setAlpha(((GalnenorTextView) view).getGalnenorAlpha());

                        ImageView mImageView = new ImageView(context);
                        mImageView.setImageBitmap(mbitmap);
                        // The layout params are sized to the bitmap so the ImageView shows it at
                        // 1:1.
                        mImageView.setLayoutParams(new FrameLayout.LayoutParams(mbitmap.getWidth(),
                                mbitmap.getHeight()));
                        // The rotations are copied so the export matches the on-screen pose. Only
                        // this text branch also copies scaleX.
                        mImageView.setRotation(view.getRotation());
                        mImageView.setRotationX(view.getRotationX());
                        mImageView.setRotationY(view.getRotationY());
                        mImageView.setScaleX(view.getScaleX());
                        // With clipping off, a rotated ImageView can draw outside its own bounds
                        // within repeat.
                        repeat.setClipChildren(false);
                        repeat.addView(mImageView);
                        // View coordinates are multiplied by density to land at the matching
                        // output pixels.
                        mImageView.setX(xmatn * density);
                        mImageView.setY(ymatn * density);
                        repeat.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // A fresh full-size layer per child lets the paint's alpha and blur apply
                        // to this child alone.
                        Bitmap pp = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas cc = new Canvas(pp);
                        // repeat is laid out over the whole output so positions set with setX and
                        // setY map directly onto the layer.
                        repeat.layout(0, 0, b.getWidth(), b.getHeight());
                        repeat.draw(cc);
                        // The layer is drawn at (0,0) because it already has the output size.
                        c.drawBitmap(pp, 0, 0, paint);
                        ((GalnenorTextView) view).resetDensity();
                    }
                }

                // If the child is a StickerView
                else if (view instanceof GalnenorStickerView) {
                    Bitmap resizeBitmap = null;
                    // A sticker with zero width is skipped and adds no layer.
                    if (((GalnenorStickerView) view).getGalnenorWidth() == 0) {
                        continue;
                    }
                    // The sticker's own shader goes through the same gradient and texture choice
                    // as the text branch.
                    Shader shader = ((GalnenorStickerView) view).getShader();
                    if (shader != null && view.getTag(R.id.texture) == null) {
                        if (((GalnenorStickerView) view).getGradient() != null && ((GalnenorStickerView) view).getGradient().size() > 1) {
                            // The deg value is the shader1 tag scaled by density, as in the text
                            // branch.
                            shader = addViewGradient(((GalnenorStickerView) view), (int) (1.0f * density * ((int) view.getTag(R.id.shader1))),
                                    ((GalnenorStickerView) view).getGradient());
                        }
                    } else {
                        if (shader != null) {
                            try {
                                Bitmap bm = BitmapFactory.decodeStream(
                                        context.getContentResolver()
                                                .openInputStream(Uri.fromFile((File) view.getTag(R.id.texture))));
                                if (view.getTag(R.id.texturew) == null) {
                                    // The same 180*density cap on texture size as the text branch;
                                    // a width tag overrides it.
                                    bm = bm.getWidth() > 180 ? scaleDown(bm, 180.0f * density, false) : scaleDown(bm, bm.getWidth() * density, false);
                                } else
                                    bm = scaleDown(bm, 1.0f * density * ((int) (view.getTag(R.id.texturew))), false);
                                shader = new BitmapShader(bm, TileMode.REPEAT,
                                        TileMode.REPEAT);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    Drawable my_drawable = ((GalnenorStickerView) view).getDrawable();
                    // The cast requires the sticker's drawable to be a BitmapDrawable.
                    BitmapDrawable bitmapDrawable = ((BitmapDrawable) my_drawable);
                    Bitmap mbitmap = bitmapDrawable.getBitmap();
                    // A null or empty source bitmap is skipped before any sizing is attempted.
                    if (mbitmap == null || mbitmap.getHeight() == 0 || mbitmap.getWidth() == 0) {
                        continue;
                    }

                    // This is the width-to-height ratio of the source image.
                    float matnScal = (1 * mbitmap.getWidth()) / (float) (mbitmap.getHeight());


                    // getResizedTextBitmap takes the height argument first. E.g. a 200x100 source
                    // with width 150 at density 2: ratio 2, so the height argument is 300 and the
                    // width argument 600, both scales are 3, and the result is 600x300 with its
                    // aspect kept.
                    resizeBitmap = getResizedTextBitmap(mbitmap, (int) (((GalnenorStickerView) view).getGalnenorWidth() * density),
                            (int) ((((GalnenorStickerView) view).getGalnenorWidth() * matnScal) * density));

                    GalnenorStickerBitmap galnenorStickerBitmap = new GalnenorStickerBitmap(context, (GalnenorStickerView) view);
                    // The target box is square, width*density on both sides. The logcol tag is
                    // passed as an Integer.
                    mbitmap = galnenorStickerBitmap.stickerviewTostickerbitmap(shader, (GalnenorStickerView) view, resizeBitmap, (int) (((GalnenorStickerView) view).getGalnenorWidth() * density),
                            (int) (((GalnenorStickerView) view).getGalnenorWidth() * density), density, (Integer) view.getTag(R.id.logcol));

                    Paint paint = new Paint();
                    // Alpha is applied when the layer is drawn onto c.
                    paint.setAlpha(((GalnenorStickerView) view).getGalnenorAlpha());

                    ImageView mImageView = new ImageView(context);
                    mImageView.setImageBitmap(mbitmap);
                    mImageView.setLayoutParams(new FrameLayout.LayoutParams(mbitmap.getWidth(),
                            mbitmap.getHeight()));
                    // The sticker copies the three rotations but not the scale.
                    mImageView.setRotation(view.getRotation());
                    mImageView.setRotationX(view.getRotationX());
                    mImageView.setRotationY(view.getRotationY());
                    repeat.setClipChildren(false);
                    repeat.addView(mImageView);
                    // The position is scaled by density, as in the text branch.
                    mImageView.setX(view.getX() * density);
                    mImageView.setY(view.getY() * density);
                    repeat.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // A separate full-size layer is made so the alpha applies to this sticker
                    // alone.
                    Bitmap pp = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas cc = new Canvas(pp);
                    repeat.layout(0, 0, b.getWidth(), b.getHeight());
                    repeat.draw(cc);
                    c.drawBitmap(pp, 0, 0, paint);
                    ((GalnenorStickerView) view).resetDensity();
                } else if (view instanceof GalnenorShapeView) {

                    // A shape with zero width or height adds nothing.
                    if (((GalnenorShapeView) view).getW() == 0 || ((GalnenorShapeView) view).getH() == 0) {
                        continue;
                    }
                    // The same shader choice as the other branches: rebuild a gradient or tile a
                    // texture.
                    Shader shader = ((GalnenorShapeView) view).getShader();
                    if (shader != null && view.getTag(R.id.texture) == null) {
                        if (((GalnenorShapeView) view).getGradient() != null && ((GalnenorShapeView) view).getGradient().size() > 1) {
                            // The shape overload sizes the gradient from getW and getH.
                            shader = addViewGradient(((GalnenorShapeView) view), (int) (1.0f * density * ((int) view.getTag(R.id.shader1))),
                                    ((GalnenorShapeView) view).getGradient());
                        }
                    } else {
                        if (shader != null) {
                            try {
                                Bitmap bm = BitmapFactory.decodeStream(
                                        context.getContentResolver()
                                                .openInputStream(Uri.fromFile((File) view.getTag(R.id.texture))));
                                if (view.getTag(R.id.texturew) == null) {
                                    bm = bm.getWidth() > 180 ? scaleDown(bm, 180.0f * density, false) : scaleDown(bm, bm.getWidth() * density, false);
                                } else
                                    bm = scaleDown(bm, 1.0f * density * ((int) (view.getTag(R.id.texturew))), false);
                                shader = new BitmapShader(bm, TileMode.REPEAT,
                                        TileMode.REPEAT);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    Bitmap mbitmap = null;


                    // The position is read once and reused by both shape sub-branches.
                    float xmatn = view.getX();
                    float ymatn = view.getY();

                    // Type 3 takes the other branch. There the box is a getCDenW square and the
                    // stroke width is doubled; here the box is getDenW by getDenH and the stroke
                    // is density-scaled once.
                    if (((GalnenorShapeView) view).getShType() != 3) {
                        GalnenorShapeBitmap galnenorShapeBitmap = new GalnenorShapeBitmap(context, (GalnenorShapeView) view);
                        // The stroke width times density is passed for two parameters, both with
                        // the same value.
                        mbitmap = galnenorShapeBitmap.shapeviewToshapebitmap(shader, (GalnenorShapeView) view, (int) (((GalnenorShapeView) view).getDenW() * density), (int) (((GalnenorShapeView) view).getDenH() * density),
                                ((GalnenorShapeView) view).getShType(), ((GalnenorShapeView) view).getClor(), ((GalnenorShapeView) view).getFilled(), density,((GalnenorShapeView) view).getStroke_width()*density,((GalnenorShapeView) view).getStroke_width()*density);

                        Paint paint = new Paint();
                        paint.setAlpha(((GalnenorShapeView) view).getGalnenorAlpha());

                        // Checked after creating the paint; a null or empty bitmap adds no layer.
                        if (mbitmap == null || mbitmap.getHeight() == 0 || mbitmap.getWidth() == 0) {
                            continue;
                        }
                        ImageView mImageView = new ImageView(context);
                        mImageView.setImageBitmap(mbitmap);
                        mImageView.setLayoutParams(new FrameLayout.LayoutParams(mbitmap.getWidth(),
                                mbitmap.getHeight()));
                        // Only the rotations are copied, not the scale.
                        mImageView.setRotation(view.getRotation());
                        mImageView.setRotationX(view.getRotationX());
                        mImageView.setRotationY(view.getRotationY());
                        repeat.setClipChildren(false);
                        repeat.addView(mImageView);
                        mImageView.setX(xmatn * density);
                        mImageView.setY(ymatn * density);
                        repeat.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // A per-shape full-size layer so the alpha applies to this shape alone.
                        Bitmap pp = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas cc = new Canvas(pp);
                        repeat.layout(0, 0, b.getWidth(), b.getHeight());
                        repeat.draw(cc);
                        c.drawBitmap(pp, 0, 0, paint);

                    } else {

                        GalnenorShapeBitmap galnenorShapeBitmap = new GalnenorShapeBitmap(context, (GalnenorShapeView) view);
                        // Width and height both come from getCDenW, so this bitmap is square.
                        mbitmap = galnenorShapeBitmap.shapeviewToshapebitmap(shader, (GalnenorShapeView) view, (int) (((GalnenorShapeView) view).getCDenW() * density), (int) (((GalnenorShapeView) view).getCDenW() * density),
                                ((GalnenorShapeView) view).getShType(), ((GalnenorShapeView) view).getClor(), ((GalnenorShapeView) view).getFilled(), density,((GalnenorShapeView) view).getStroke_width()*2*density,((GalnenorShapeView) view).getStroke_width()*2*density);

                        Paint paint = new Paint();
                        paint.setAlpha(((GalnenorShapeView) view).getGalnenorAlpha());

                        // A null or empty square bitmap adds no layer.
                        if (mbitmap == null || mbitmap.getHeight() == 0 || mbitmap.getWidth() == 0) {
                            continue;
                        }
                        ImageView mImageView = new ImageView(context);
                        mImageView.setImageBitmap(mbitmap);
                        mImageView.setLayoutParams(new FrameLayout.LayoutParams(mbitmap.getWidth(),
                                mbitmap.getHeight()));
                        mImageView.setRotation(view.getRotation());
                        mImageView.setRotationX(view.getRotationX());
                        mImageView.setRotationY(view.getRotationY());
                        repeat.setClipChildren(false);
                        repeat.addView(mImageView);
                        mImageView.setX(xmatn * density);
                        mImageView.setY(ymatn * density);
                        repeat.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        // The same full-size layer compositing as the other shape types.
                        Bitmap pp = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas cc = new Canvas(pp);
                        repeat.layout(0, 0, b.getWidth(), b.getHeight());
                        repeat.draw(cc);
                        c.drawBitmap(pp, 0, 0, paint);

                    }


                }
            }
        } catch (Exception e) {
            // Any Exception discards the partly drawn bitmap, so callers get either a complete
            // image or null.
            b=null;
        }
        return b;
    }
    /**
     * The argument order is height then width. A null input returns null. Scaling uses a matrix
     * with filtering off. E.g. 100x50 to height 100, width 200 gives scales of 2 and 2, so
     * 200x100.
     */
    public Bitmap getResizedBitmap(Bitmap bm, float newHeight, float newWidth) {
        if (bm != null) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaleWidth = (newWidth) / width;
            float scaleHeight = (newHeight) / height;
            // A zero target would give a zero scale, so that axis keeps its original size instead.
            if (scaleHeight == 0) scaleHeight = 1;
            if (scaleWidth == 0) scaleWidth = 1;
            // CREATE A MATRIX FOR THE MANIPULATION
            Matrix matrix = new Matrix();
            // RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);

            // "RECREATE" THE NEW BITMAP
            Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
                    matrix, false);
            return resizedBitmap;
        } else {
            return null;
        }
    }
    /**
     * The smaller of the two ratios makes the longer side equal maxImageSize and keeps the aspect;
     * it can enlarge as well as shrink. E.g. 400x100 with max 200 gives ratio 0.5, so 200x50.
     */
    public Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        // Rounding can leave a side at 0 for very thin images.
        realImage = Bitmap.createScaledBitmap(realImage, Math.round(realImage.getWidth() * ratio),
                Math.round(realImage.getHeight() * ratio), filter);
        return realImage;
    }
    /**
     * Same matrix scaling as getResizedBitmap, also height before width, but with int targets,
     * filtering on and no null check on bm.
     */
    public Bitmap getResizedTextBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // A zero scale is replaced by 1 so that axis keeps its size.
        if (scaleHeight == 0) scaleHeight = 1;
        if (scaleWidth == 0) scaleWidth = 1;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP

        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
                matrix, true);

        return resizedBitmap;
    }

    /**
     * deg is treated as a distance along a track of three segments, each (width + height)*density
     * long, and sets the endpoints of a CLAMP linear gradient with evenly spread colours. It also
     * clears the texture tags, so the view ends up in the gradient state. E.g. 100x50 at density 2
     * gives a segment length of 300.
     */
    private Shader addViewGradient(GalnenorTextView textView, int deg, List<Integer> colors) {
        Shader shader = null;
        if (colors != null && colors.size() > 1) {
            // The texture tags are cleared, so later code takes the gradient path for this view.
            textView.setTag(R.id.texturew, null);
            textView.setTag(R.id.texture, null);
            // The colour list is unboxed into the int array that LinearGradient needs.
            int[] clrlist = new int[colors.size()];
            int x1 = 0;
            int x2 = 0;
            int y1 = 0;
            int y2 = 0;
            for (int au = 0; au < colors.size(); au++) {
                clrlist[au] = (colors.get(au));

            }

            // First segment: a horizontal gradient from x 0 to deg. E.g. deg 120 gives (0,0) to
            // (120,0).
            if (deg <= (textView.getWidth() + textView.getHeight()) * density) {
                x1 = 0;
                x2 = deg;
                y1 = 0;
                y2 = 0;
            } else if (deg <= (textView.getWidth() + textView.getHeight()) * density * 2) {
                x1 = (int) (textView.getWidth() * density) / 2;
                y1 = (int) (textView.getHeight() * density);
                y2 = 0;
                x2 = (int) (deg - ((textView.getWidth() + textView.getHeight()) * density));

            } else {
                // Third segment: starts at the right edge and runs horizontally back to deg minus
                // two segments. E.g. deg 700 gives (200,0) to (100,0).
                x1 = (int) (textView.getWidth() * density);
                x2 = (int) (deg - ((textView.getWidth() + textView.getHeight()) * density * 2));
                y1 = 0;
                y2 = 0;
            }
            // A null positions array spreads the colours evenly; CLAMP extends the end colours
            // past the endpoints.
            shader = new LinearGradient(x1, y1, x2, y2, clrlist, null, TileMode.CLAMP);
        }
        return shader;
    }
    /**
     * The same three-segment scheme as the text overload, with the shape's getW and getH as the
     * side lengths.
     */
    private Shader addViewGradient(GalnenorShapeView view, int deg, List<Integer> colors) {
        Shader shader = null;
        if (colors != null && colors.size() > 1) {
            view.setTag(R.id.texturew, null);
            view.setTag(R.id.texture, null);
            int[] clrlist = new int[colors.size()];
            int x1 = 0;
            int x2 = 0;
            int y1 = 0;
            int y2 = 0;
            for (int au = 0; au < colors.size(); au++) {
                clrlist[au] = (colors.get(au));
            }

            // First segment: a horizontal gradient from 0 to deg.
            if (deg <= (view.getW() + view.getH()) * density) {
                x1 = 0;
                x2 = deg;
                y1 = 0;
                y2 = 0;
            } else if (deg <= (view.getW() + view.getH()) * density * 2) {
                // Second segment: from the bottom middle to the top, offset by one segment length.
                x1 = (int) (view.getW() * density) / 2;
                y1 = (int) (view.getH() * density);
                y2 = 0;
                x2 = (int) (deg - ((view.getW() + view.getH()) * density));

            } else {
                // Third segment: from the right edge back to deg minus two segment lengths.
                x1 = (int) (view.getW() * density);
                x2 = (int) (deg - ((view.getW() + view.getH()) * density * 2));
                y1 = 0;
                y2 = 0;
            }
            shader = new LinearGradient(x1, y1, x2, y2, clrlist, null, TileMode.CLAMP);
        }
        return shader;
    }

    /**
     * The same three-segment scheme, with getGalnenorWidth used for both sides. E.g. width 100 at
     * density 2 gives thresholds of 400 and 800.
     */
    private Shader addViewGradient(GalnenorStickerView view, int deg, List<Integer> colors) {
        Shader shader = null;
        if (colors != null && colors.size() > 1) {
            view.setTag(R.id.texturew, null);
            view.setTag(R.id.texture, null);
            int[] clrlist = new int[colors.size()];
            int x1 = 0;
            int x2 = 0;
            int y1 = 0;
            int y2 = 0;
            for (int au = 0; au < colors.size(); au++) {
                clrlist[au] = (colors.get(au));
            }

            // First segment: a horizontal gradient from 0 to deg.
            if (deg <= (view.getGalnenorWidth() + view.getGalnenorWidth()) * density) {
                x1 = 0;
                x2 = deg;
                y1 = 0;
                y2 = 0;
            } else if (deg <= (view.getGalnenorWidth() + view.getGalnenorWidth()) * density * 2) {
                // Second segment. E.g. width 100, density 2, deg 500 gives x1 100, y1 200, x2 100,
                // y2 0.
                x1 = (int) (view.getGalnenorWidth() * density / 2.0f);
                y1 = (int) (view.getGalnenorWidth() * density);
                y2 = 0;
                x2 = (int) (deg - ((view.getGalnenorWidth() + view.getGalnenorWidth()) * density));

            } else {
                // Third segment: from the right edge back to deg minus two segment lengths.
                x1 = (int) (view.getGalnenorWidth() * density);
                x2 = (int) (deg - ((view.getGalnenorWidth() + view.getGalnenorWidth()) * density * 2));
                y1 = 0;
                y2 = 0;
            }
            shader = new LinearGradient(x1, y1, x2, y2, clrlist, null, TileMode.CLAMP);
        }
        return shader;
    }
    /**
     * Centre crop of the background to the ImageView aspect; with positive sizes both ratios are
     * positive, so the side too long for the view aspect is cut. E.g. a 1000x1000 bitmap for a 1080x1920 view: ratio
     * 0.5625, w1 562, Xpos 219.
     */
    private Bitmap getCroppedBitmap(ImageView iv_selectedImage, Bitmap bitmap) {
        float rat_ImageView = iv_selectedImage.getWidth() * 1.0f / (iv_selectedImage.getHeight() * 1.0f);
        float rat_background = bitmap.getWidth() * 1.0f / (bitmap.getHeight() * 1.0f);
        int Ypos = 0, Xpos = 0;
        int h1 = bitmap.getHeight(), w1 = bitmap.getWidth();
        if (rat_ImageView > 0) {
            if (rat_background > rat_ImageView) {
                w1 = (int) ((bitmap.getHeight() * 1.0f) * rat_ImageView);
                Xpos = (bitmap.getWidth() - w1) / 2;
            } else {
                // Taller-view case. E.g. a 1000x1000 bitmap for a 1920x1080 view: ratio 1.777, h1
                // 562, Ypos 219.
                h1 = (int) ((bitmap.getWidth() * 1.0f) / (rat_ImageView));
                Ypos = (bitmap.getHeight() - h1) / 2;
            }
        } else if (rat_ImageView < 0) {
            // With a zero ratio, as for a zero-width view, neither outer branch runs and the whole
            // bitmap is kept.
            if (rat_background > 0) {
                w1 = (int) ((bitmap.getWidth() * 1.0f) / (rat_ImageView));
                Xpos = (bitmap.getWidth() - w1) / 2;
            } else {
                h1 = (int) ((bitmap.getHeight() * 1.0f) * rat_ImageView);
                Ypos = (bitmap.getHeight() - h1) / 2;
            }
        }
        // The subset is centred by Xpos or Ypos; only one of them is non-zero after the branches.
        bitmap = Bitmap.createBitmap(bitmap, Xpos, Ypos, w1, h1);
        return bitmap;
    }

}
