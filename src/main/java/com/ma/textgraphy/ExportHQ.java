/*
 * Renders an editor canvas into one bitmap at export density on a background thread while a
 * blocking "saving" dialog is shown. The output size comes from the display width or the stored
 * width and height, scaled by density. The bitmap is then built in layers: a background colour
 * and/or image, an optional tiled mask from a file, and then every visible child of the target
 * layout in child order, so later children cover earlier ones. Text, sticker and shape children
 * are each redrawn by their matching bitmap helper, given a gradient or texture shader, placed
 * inside a detached container at scaled positions, and composited with the view's alpha.
 */
package com.ma.textgraphy;

import android.app.ProgressDialog;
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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ma.textgraphy.Actor.BackgroundDesign;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.view.customViews.GalnenorShapeBitmap;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerBitmap;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextBitmap;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.helper.functionary.LanguageManage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExportHQ extends AsyncTask<String, String, Bitmap> {
    private Context context;
    private FrameLayout target;
    /**
     * width and height set the output aspect ratio; in the portrait case they also set the
     * absolute output size.
     */
    private int width, height;
    private DrawView dv;
    private ImageView img;
    /**
     * density multiplies every view-space size and position to reach export pixels.
     */
    private float density , idensity;
    private int effect_id;
    /**
     * Supplies the background colour, the background image file and the colour overlay drawn above
     * that image.
     */
    private BackgroundDesign backgroundDesign;
    private Display display;
    /**
     * Formatted once, when the task object is constructed.
     */
    final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    private ProgressDialog mProgressDialog;

    /**
     * Note the argument order: width comes before img, and height comes after effect_id.
     */
    public ExportHQ(Context context, DrawView dv, int width, ImageView img, FrameLayout target, int effect_id, int height, float density, BackgroundDesign backgroundDesign, Display display) {
        this.context = context;
        this.width = width;
        this.target = target;
        this.dv = dv;
        this.img = img;
        this.effect_id = effect_id;
        this.height = height;
        this.density = density;
        this.backgroundDesign = backgroundDesign;
        this.display = display;

        // A LanguageManage is built with the context and is not kept.
        new LanguageManage(context);
    }

    /**
     * Runs on the UI thread before doInBackground and shows an indeterminate dialog that the user
     * cannot dismiss, so the screen stays blocked until onPostExecute.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(context.getResources().getString(R.string.saving));
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

    }

    /**
     * The params are not read. The returned bitmap is the full composite, or null if memory runs
     * out at any stage. Each child view is read and laid out from this worker thread.
     */
    @Override
    protected Bitmap doInBackground(String... params) {
        try {
            final Bitmap bmp;
            Bitmap bitmap, stickerBitmap, shapeBitmap;
            final Canvas canvas;
            Shader shader = null;
            Bitmap back = null;
            // The display's width, not the stored width, sets the output width for square and
            // landscape projects.
            float x = display.getWidth();
            float y = display.getWidth();
            // len is width over height, for example 1600x900 gives about 1.78.
            float len = (float) this.width / (float) this.height;
            if (this.width == this.height) {
                // A square project becomes density * displayWidth on both sides, for example 2 *
                // 1080 = 2160x2160.
                bmp = Bitmap.createBitmap((int) (density * x), (int) (density * x), Bitmap.Config.ARGB_8888);
            } else if (this.width > this.height) {
                // Landscape keeps the display width and divides it by the ratio: display width
                // 1080, a 1600x900 project and density 2 give 2160 x 1215.
                bmp = Bitmap.createBitmap((int) (density * x), (int) (density * x / len), Bitmap.Config.ARGB_8888);
            } else {
                // Portrait ignores the display: height / (height / width) reduces to width, so a
                // 1080x1920 project at density 2 becomes about 2160x3840, with float rounding
                // possibly one pixel off.
                bmp = Bitmap.createBitmap((int) (density * (float) this.height / ((float) this.height / (float) this.width)), (int) (density * this.height), Bitmap.Config.ARGB_8888);
            }
            canvas = new Canvas(bmp);

            // A colour value of 0 counts as "no colour", so a fully transparent background leaves
            // the canvas untouched.
            if (backgroundDesign.getBgColor() != 0) {
                canvas.drawColor(backgroundDesign.getBgColor());
            }
            if (backgroundDesign.getBitmap() != null) {

                // With effect_id 0 the original image file is decoded at full resolution. Any
                // other value uses a snapshot of img as it is currently drawn.
                if ( this.effect_id == 0) {
                    back = BitmapFactory.decodeFile(backgroundDesign.getBitmap().getAbsolutePath());

                    if (back != null) {
                        // Both ratios are compared as floats, so any difference in aspect ratio
                        // between the view and the image leads to a crop.
                        if (((float) img.getWidth() / img.getHeight()) != ((float) back.getWidth() / back.getHeight()))
                            back = getCroppedBitmap(img, back);
                        // A null source rect stretches the whole (possibly cropped) image to fill
                        // the output. The crop follows img's ratio, not the output's, so any
                        // difference between those two ratios shows as stretching.
                        canvas.drawBitmap(back, null, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    }

                } else {
                    // The snapshot is only as large as img is on screen, so this background is
                    // upscaled to the export size and has no more detail than the view.
                    Bitmap b1 = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(b1);
                    // The view is laid out at the origin so that draw paints it into b1 starting
                    // at (0,0).
                    img.layout(0, 0, img.getWidth(), img.getHeight());
                    img.draw(canvas2);
                    canvas.drawBitmap(b1, null, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), null);

                }
                // The overlay colour is drawn over the whole canvas only when a background image
                // is set. It covers the colour and the image, but it is drawn before the mask and
                // the layers.
                if (backgroundDesign.getColorFilter() != 0) {
                    canvas.drawColor(backgroundDesign.getColorFilter());
                }
            }
            // The mask is named by a tag on dv. Its file lives under the external storage root
            // plus the directory string resource.
            if (dv.getTag(R.id.maskfile) != null) {
                File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + context.getResources().getString(R.string.diretxmsk), (String) dv.getTag(R.id.maskfile));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap m = BitmapFactory.decodeFile(f.getAbsolutePath(), options);
                if (m != null) {
                    // wm and hm equal the scaled mask's size, so the tiles touch edge to edge. For
                    // a 64x32 mask at density 2 the tiles are 128x64, placed at x = 0, 128, 256
                    // and so on. The last row and column can overrun the edge and are clipped by
                    // the canvas.
                    float wm = m.getWidth() * density;
                    float hm = m.getHeight() * density;
                    // getResizedBitmap takes the height first and then the width.
                    Bitmap mask = getResizedBitmap(m, m.getHeight() * density, m.getWidth() * density);

                    // tile the scaled mask over the whole output
                    for (float i = 0; i < bmp.getWidth(); i += wm) {
                        for (float j = 0; j < bmp.getHeight(); j += hm) {
                            canvas.drawBitmap(mask, i, j, null);
                        }
                    }
                }
            }

            // rbmp is never attached to a window. It only serves as a parent for rbmpr, so measure
            // and layout are called by hand below.
            FrameLayout rbmp = new FrameLayout(context);
            rbmp.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            FrameLayout rbmpr = new FrameLayout(context);
            rbmpr.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            rbmp.addView(rbmpr);

            // render each visible layer at export density and composite it onto the output
            for (int counter = 0; counter < target.getChildCount(); counter++) {
                // Child index order is drawing order, so a later child is composited on top of
                // earlier ones.
                View child = target.getChildAt(counter);
                if (child.getVisibility() == View.VISIBLE) {
                    // Each branch below adds one ImageView per layer, so this clears the one left
                    // from the previous layer and each layer is drawn alone.
                    for (int rmcount = 0; rmcount < rbmpr.getChildCount(); rmcount++) {
                        rbmpr.removeViewAt(rmcount);
                    }


                    // Text layer. The shader starts as the text paint's own shader and is replaced
                    // only for a gradient or a texture.
                    if (child instanceof GalnenorTextView) {
                        ImageView imageView = null;
                        shader = ((GalnenorTextView) child).getPaint().getShader();
                        // A shader with no texture tag is treated as a gradient. If the view's
                        // gradient has fewer than two colours, the paint's shader is used
                        // unchanged.
                        if (shader != null && child.getTag(R.id.texture) == null) {
                            List<Integer> l = ((GalnenorTextView) child).getGradient();
                            // The shader1 tag must hold an Integer. It is scaled by density and
                            // becomes the gradient length passed to addViewGradient.
                            if ( l != null && l.size() > 1)
                                shader = addViewGradient((GalnenorTextView) child, (int) (((Integer) child.getTag(R.id.shader1)) * density), ((GalnenorTextView) child).getGradient());
                        } else if (shader != null) {
                            try {
                                Bitmap b1, b2;
                                // The texture tag must hold a File. It is opened through the
                                // content resolver as a file Uri.
                                InputStream in = context.getContentResolver().openInputStream(Uri.fromFile((File) child.getTag(R.id.texture)));
                                // Without a texturew tag, the texture tile is fitted into a square
                                // of 180 * density, or of its own width * density when narrower.
                                if (child.getTag(R.id.texturew) == null) {
                                    b1 = BitmapFactory.decodeStream(in);
                                    // For example, at density 2 a 400x300 texture fits into 360:
                                    // the ratio is min(0.9, 1.2) = 0.9, giving 360x270. A 100x100
                                    // texture fits into 200 and becomes 200x200.
                                    if (b1.getWidth() > 180)
                                        b2 = scaleDown(b1, 180 * density, false);
                                    else
                                        b2 = scaleDown(b1, b1.getWidth() * density, false);
                                    shader = new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                } else {
                                    b1 = BitmapFactory.decodeStream(in);
                                    // An explicit texturew tag, which must be an Integer, fixes
                                    // the fitting square at texturew * density.
                                    b2 = scaleDown(b1, ((Integer) child.getTag(R.id.texturew)) * density, false);
                                    shader = new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                }
                            } catch (FileNotFoundException e) {
                                // If the texture file is missing, the layer keeps the paint's
                                // original shader.
                                e.printStackTrace();
                            }
                        }
                        GalnenorTextBitmap galnenorTextBitmap = new GalnenorTextBitmap(context, (GalnenorTextView) child);
                        // The helper redraws the text at export density from the view's own size,
                        // the chosen shader and the view's adjust flag.
                        bitmap = galnenorTextBitmap.textviewTotextbitmap(shader, (GalnenorTextView) child, ((GalnenorTextView) child).getGalnenorWidth(), ((GalnenorTextView) child).getGalnenorHeight(), density, ((GalnenorTextView) child).isAdjustView());

                        // An empty or zero-sized result skips this layer entirely.
                        if (bitmap != null && bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {

                            // The view's alpha is applied once, through this paint, when the
                            // finished layer is composited.
                            int textAlpha = ((GalnenorTextView) child).getGalnenorAlpha();
                            Paint p = new Paint();
                            p.setAlpha(textAlpha);

                            imageView = new ImageView(context);
                            imageView.setImageBitmap(bitmap);
                            // Layout params equal the bitmap size, so the ImageView draws the
                            // bitmap unscaled.
                            imageView.setLayoutParams(new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));


                            // The rotations are copied so the layer keeps the on-screen
                            // orientation around the ImageView's pivot.
                            imageView.setRotation(child.getRotation());
                            imageView.setRotationX(child.getRotationX());
                            imageView.setRotationY(child.getRotationY());

                            // Disabling child clipping lets rotated content that extends past the
                            // ImageView's box still be drawn.
                            rbmpr.setClipChildren(false);
                            rbmpr.addView(imageView);


                            // The on-screen position relative to target is scaled by density, so
                            // target's origin maps to the output's origin.
                            imageView.setX(child.getX()* density);
                            imageView.setY(child.getY()* density);
                            // The detached container is measured, then laid out at the full output
                            // size, before it is drawn.
                            rbmpr.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            // Each layer is drawn into its own transparent bitmap the size of the
                            // output, so the alpha paint fades the whole layer at once. This costs
                            // one extra output-sized bitmap per layer, which the OutOfMemoryError
                            // handler covers.
                            Bitmap outputBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas4 =new Canvas(outputBitmap);
                            rbmpr.layout(0, 0, bmp.getWidth(), bmp.getHeight());
                            rbmpr.draw(canvas4);
                            canvas.drawBitmap(outputBitmap, 0, 0, p);
                            ((GalnenorTextView) child).resetDensity();
                        }
                    } else if (child instanceof GalnenorStickerView) {
                        // A sticker with zero width is skipped. The shader is chosen as for text,
                        // but it comes from the sticker view itself.
                        if (((GalnenorStickerView) child).getGalnenorWidth() != 0) {
                            ImageView imageView = null;
                            shader = ((GalnenorStickerView) child).getShader();

                            if (shader != null && child.getTag(R.id.texture) == null) {
                                List<Integer> l = ((GalnenorStickerView) child).getGradient();
                                if ( l != null && l.size() > 1)
                                    shader = addViewGradient((GalnenorStickerView) child, (int) (((Integer) child.getTag(R.id.shader1)) * density), ((GalnenorStickerView) child).getGradient());
                            } else if (shader != null) {
                                try {
                                    Bitmap b1, b2;
                                    InputStream in = context.getContentResolver().openInputStream(Uri.fromFile((File) child.getTag(R.id.texture)));
                                    if (child.getTag(R.id.texturew) == null) {
                                        b1 = BitmapFactory.decodeStream(in);
                                        if (b1.getWidth() > 180)
                                            b2 = scaleDown(b1, 180 * density, false);
                                        else
                                            b2 = scaleDown(b1, b1.getWidth() * density, false);
                                        shader = new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                    } else {
                                        b1 = BitmapFactory.decodeStream(in);
                                        b2 = scaleDown(b1, ((Integer) child.getTag(R.id.texturew)) * density, false);
                                        shader = new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The sticker's drawable must be a BitmapDrawable, or this cast
                            // throws.
                            bitmap = ((BitmapDrawable) ((GalnenorStickerView) child).getDrawable()).getBitmap();
                            if (bitmap != null && bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {
                                // ratio is the source drawable's width over height.
                                float ratio = (float) bitmap.getWidth() * 1f / ((float) bitmap.getHeight() * 1f);
                                // getResizedTextBitmap takes height before width, so this gives
                                // width = galnenorWidth * ratio * density and height =
                                // galnenorWidth * density. A 200x100 drawable (ratio 2) with
                                // galnenorWidth 50 at density 2 becomes 200x100.
                                bitmap = getResizedTextBitmap(bitmap, (int) (((GalnenorStickerView) child).getGalnenorWidth() * density), (int) ((((GalnenorStickerView) child).getGalnenorWidth() * ratio) * density));

                                GalnenorStickerBitmap galnenorStickerBitmap = new GalnenorStickerBitmap(context, (GalnenorStickerView) child);
                                // The sticker bitmap is requested as a square of galnenorWidth *
                                // density on each side. The logcol tag is unboxed here, so it has
                                // to hold an Integer.
                                stickerBitmap = galnenorStickerBitmap.stickerviewTostickerbitmap(shader, (GalnenorStickerView) child, bitmap, (int) (((GalnenorStickerView) child).getGalnenorWidth() * density), (int) (((GalnenorStickerView) child).getGalnenorWidth() * density), density, (Integer) child.getTag(R.id.logcol));

                                // The sticker's alpha is applied through the compositing paint, as
                                // for text.
                                int textAlpha = ((GalnenorStickerView) child).getGalnenorAlpha();
                                Paint p = new Paint();
                                p.setAlpha(textAlpha);
                                imageView = new ImageView(context);
                                imageView.setImageBitmap(stickerBitmap);
                                imageView.setLayoutParams(new FrameLayout.LayoutParams(stickerBitmap.getWidth(), stickerBitmap.getHeight()));


                                imageView.setRotation(child.getRotation());
                                imageView.setRotationX(child.getRotationX());
                                imageView.setRotationY(child.getRotationY());


                                rbmpr.setClipChildren(false);
                                rbmpr.addView(imageView);


                                imageView.setX(child.getX()* density);
                                imageView.setY(child.getY()* density);
                                rbmpr.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                Bitmap outputBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas4 =new Canvas(outputBitmap);
                                rbmpr.layout(0, 0, bmp.getWidth(), bmp.getHeight());
                                rbmpr.draw(canvas4);
                                canvas.drawBitmap(outputBitmap, 0, 0, p);
                                ((GalnenorStickerView) child).resetDensity();

                            }
                        }
                    } else if (child instanceof GalnenorShapeView) {
                        // A shape is drawn only when both its width and height are non-zero.
                        if (((GalnenorShapeView) child).getW() != 0 && ((GalnenorShapeView) child).getH() != 0) {
                            ImageView imageView = null;
                            shader = ((GalnenorShapeView) child).getShader();

                            if (shader != null && child.getTag(R.id.texture) == null) {
                                List<Integer> l = ((GalnenorShapeView) child).getGradient();
                                if ( l != null && l.size() > 1)
                                    shader = addViewGradient((GalnenorShapeView) child, (int) (((Integer) child.getTag(R.id.shader1)) * density), ((GalnenorShapeView) child).getGradient());
                            } else if (shader != null) {
                                try {
                                    Bitmap b1, b2;
                                    InputStream in = context.getContentResolver().openInputStream(Uri.fromFile((File) child.getTag(R.id.texture)));
                                    if (child.getTag(R.id.texturew) == null) {
                                        b1 = BitmapFactory.decodeStream(in);
                                        if (b1.getWidth() > 180)
                                            b2 = scaleDown(b1, 180 * density, false);
                                        else
                                            b2 = scaleDown(b1, b1.getWidth() * density, false);
                                        shader = new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                    } else {
                                        b1 = BitmapFactory.decodeStream(in);
                                        b2 = scaleDown(b1, ((Integer) child.getTag(R.id.texturew)) * density, false);
                                        shader = new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Shape type 3 is sized differently from every other type, in the else
                            // branch.
                            if (((GalnenorShapeView) child).getShType() != 3) {

                                GalnenorShapeBitmap galnenorShapeBitmap = new GalnenorShapeBitmap(context, (GalnenorShapeView) child);
                                // Other types are sized by getDenW and getDenH times density, and
                                // the stroke width times density is passed for both of the last
                                // two arguments.
                                shapeBitmap = galnenorShapeBitmap.shapeviewToshapebitmap(shader, ((GalnenorShapeView) child), (int) (((GalnenorShapeView) child).getDenW() * density), (int) (((GalnenorShapeView) child).getDenH() * density), ((GalnenorShapeView) child).getShType(), ((GalnenorShapeView) child).getClor(), ((GalnenorShapeView) child).getFilled(), density, ((GalnenorShapeView) child).getStroke_width() * density, ((GalnenorShapeView) child).getStroke_width() * density);
                                int textAlpha = ((GalnenorShapeView) child).getGalnenorAlpha();
                                Paint p = new Paint();
                                p.setAlpha(textAlpha);

                                // An empty shape bitmap skips the layer, though the paint has
                                // already been made.
                                if (shapeBitmap != null && shapeBitmap.getHeight() != 0 && shapeBitmap.getWidth() != 0) {

                                    imageView = new ImageView(context);
                                    imageView.setImageBitmap(shapeBitmap);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(shapeBitmap.getWidth(), shapeBitmap.getHeight()));


                                    imageView.setRotation(child.getRotation());
                                    imageView.setRotationX(child.getRotationX());
                                    imageView.setRotationY(child.getRotationY());

                                    rbmpr.setClipChildren(false);
                                    rbmpr.addView(imageView);


                                    imageView.setX(child.getX()* density);
                                    imageView.setY(child.getY()* density);
                                    rbmpr.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                    Bitmap outputBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas4 =new Canvas(outputBitmap);
                                    rbmpr.layout(0, 0, bmp.getWidth(), bmp.getHeight());
                                    rbmpr.draw(canvas4);
                                    canvas.drawBitmap(outputBitmap, 0, 0, p);

                                }
                            } else {

                                GalnenorShapeBitmap galnenorShapeBitmap = new GalnenorShapeBitmap(context, (GalnenorShapeView) child);
                                // Type 3 uses getCDenW for both sides, giving a square bitmap, and
                                // passes a fixed stroke of 10 * density in place of the view's
                                // stroke width.
                                shapeBitmap = galnenorShapeBitmap.shapeviewToshapebitmap(shader, ((GalnenorShapeView) child), (int) (((GalnenorShapeView) child).getCDenW() * density), (int) (((GalnenorShapeView) child).getCDenW() * density), ((GalnenorShapeView) child).getShType(), ((GalnenorShapeView) child).getClor(), ((GalnenorShapeView) child).getFilled(), density, 10 * density, 10 * density);
                                int textAlpha = ((GalnenorShapeView) child).getGalnenorAlpha();
                                Paint p = new Paint();
                                p.setAlpha(textAlpha);

                                if (shapeBitmap != null && shapeBitmap.getHeight() != 0 && shapeBitmap.getWidth() != 0) {

                                    imageView = new ImageView(context);
                                    imageView.setImageBitmap(shapeBitmap);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(shapeBitmap.getWidth(), shapeBitmap.getHeight()));


                                    imageView.setRotation(child.getRotation());
                                    imageView.setRotationX(child.getRotationX());
                                    imageView.setRotationY(child.getRotationY());

                                    rbmpr.setClipChildren(false);
                                    rbmpr.addView(imageView);


                                    imageView.setX(child.getX()* density);
                                    imageView.setY(child.getY()* density);
                                    rbmpr.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                    Bitmap outputBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas4 =new Canvas(outputBitmap);
                                    rbmpr.layout(0, 0, bmp.getWidth(), bmp.getHeight());
                                    rbmpr.draw(canvas4);
                                    canvas.drawBitmap(outputBitmap, 0, 0, p);
                                }
                            }

                        }
                    }

                }
            }

            // The finished composite is returned to onPostExecute.
            return bmp;
        } catch (OutOfMemoryError e) {
            // On any allocation failure the partly drawn work is dropped and null is returned.
            System.gc();
            return null;
        }
    }

    /**
     * Switches the dialog to determinate mode. text[0] must parse as an integer, or parseInt
     * throws.
     */
    @Override
    protected void onProgressUpdate(String... text) {
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgress(Integer.parseInt(text[0]));
    }

    /**
     * Dismisses the dialog on the UI thread and drops the reference. The bitmap result is not used
     * here.
     */
    @Override
    protected void onPostExecute(Bitmap bmp) {
        mProgressDialog.dismiss();
        mProgressDialog = null;
    }

    /**
     * Scales bm by a matrix to about newWidth x newHeight, taking the height first. A null bitmap
     * returns null. For example, a 64x32 bitmap with newHeight 64 and newWidth 128 gets scale
     * factors 2 and 2 and becomes 128x64.
     */
    public Bitmap getResizedBitmap(Bitmap bm, float newHeight, float newWidth) {
        if (bm != null) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaleWidth = newWidth / width;
            float scaleHeight = newHeight / height;
            // A factor of 0 arises only when the requested size is 0. That axis then falls back to
            // a factor of 1, the original size.
            if (scaleHeight == 0)
                scaleHeight = 1;
            if (scaleWidth == 0)
                scaleWidth = 1;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // Filtering is off, so the scaling uses nearest-neighbour sampling.
            Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
            return resizedBitmap;
        }
        return null;
    }

    /**
     * Fits the image into a square of maxImageSize while keeping its aspect ratio, and it enlarges
     * as readily as it shrinks. For example, 100x50 with maxImageSize 200 gives ratio min(2, 4) =
     * 2, so 200x100. A tall 100x300 image gives min(2, 0.67), so about 67x200.
     */
    public Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {
        float ratio = Math.min(maxImageSize / realImage.getWidth(), maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width, height,
                filter);
        return newBitmap;
    }

    /**
     * Matrix resize like getResizedBitmap, but it takes int sizes, does no null check and uses
     * filtered sampling. The height argument still comes before the width.
     */
    public Bitmap getResizedTextBitmap(Bitmap bm, int newHeight, int newWidth) {

        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth / (float) width);
        float scaleHeight = ((float) newHeight / (float) height);

        // As in getResizedBitmap, a zero requested size leaves that axis at its original size.
        if (scaleHeight == 0)
            scaleHeight = 1;
        if (scaleWidth == 0)
            scaleWidth = 1;

        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(scaleWidth, scaleHeight);

        // recreate the new Bitmap
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
                matrix, true);

        // The true filter flag above gives bilinear sampling, which is smoother than the mask
        // resize.
        return resizedBitmap;
    }

    /**
     * Builds a linear gradient for a text view whose layout depends on the length shn. Colours are
     * spaced evenly from start to end and clamped beyond them. Fewer than two colours returns
     * null.
     */
    private Shader addViewGradient(GalnenorTextView v, int shn, List<Integer> gradient) {
        Shader shader = null;
        if (gradient != null && gradient.size() > 1) {
            // Clearing both texture tags on the view itself means that later exports of this view
            // also take the gradient path.
            v.setTag(R.id.texturew, null);
            v.setTag(R.id.texture, null);
            // The boxed list is copied to the int array that LinearGradient needs.
            int[] b = new int[gradient.size()];

            for (int i = 0; i < gradient.size(); i++) {
                b[i] = gradient.get(i);
            }

            int startX = 0;
            int startY = 0;
            int endX = shn;


            // With P = (width + height) * density: shn <= P runs from (0,0) to (shn,0); P < shn <=
            // 2P runs from (w*d/2, h*d) to (shn-P, 0); a larger shn runs from (w*d, 0) to (shn-2P,
            // 0). For example, a 100x50 view at density 2 gives P = 300, so shn 400 runs from
            // (100,100) to (100,0), a vertical gradient.
            if (!(shn <= (v.getWidth() + v.getHeight()) * density)) {
                if (shn <= (v.getWidth() + v.getHeight()) * density * 2) {
                    endX = (int) (shn - (v.getWidth() + v.getHeight()) * density);
                    startX = ((int) (v.getWidth() * density)) / 2;
                    startY = (int) (v.getHeight() * density);
                } else {
                    endX = (int) (shn - (v.getWidth() + v.getHeight()) * density * 2);
                    startX = ((int) (v.getWidth() * density));
                    startY = 0;
                }
            }

            // The end point's y is always 0, so only the start point moves off the top edge.
            shader = new LinearGradient(startX, startY, endX, 0, b, null, Shader.TileMode.CLAMP);
            return shader;
        }

        return shader;
    }

    /**
     * The same three-range gradient layout as the text version, but the sizes come from getW and
     * getH instead of the view's laid-out size.
     */
    private Shader addViewGradient(GalnenorShapeView v, int shn, List<Integer> gradient) {
        Shader shader = null;
        if (gradient != null && gradient.size() > 1) {
            v.setTag(R.id.texturew, null);
            v.setTag(R.id.texture, null);
            int[] b = new int[gradient.size()];

            for (int i = 0; i < gradient.size(); i++) {
                b[i] = gradient.get(i);
            }

            int startX = 0;
            int startY = 0;
            int endX = shn;
            int endY = 0;

            // With W = 100, H = 50 and density 2, P is 300. shn 700 exceeds 2P = 600, so the
            // gradient runs from (200,0) to (100,0).
            if (!(shn <= (v.getW() + v.getH()) * density)) {
                if (shn <= (v.getW() + v.getH()) * density * 2) {
                    endX = (int) (shn - (v.getW() + v.getH()) * density);
                    startX = ((int) (v.getW() * density)) / 2;
                    startY = (int) (v.getH() * density);
                } else {
                    endX = (int) (shn - (v.getW() + v.getH()) * density * 2);
                    startX = ((int) (v.getW() * density));
                    startY = 0;
                }
            }

            shader = new LinearGradient(startX, startY, endX, endY, b, null, Shader.TileMode.CLAMP);
            return shader;
        }

        return shader;
    }

    /**
     * Same gradient layout as the text version, but every size is taken from getGalnenorWidth, so
     * width and height are both read as that one value.
     */
    private Shader addViewGradient(GalnenorStickerView v, int shn, List<Integer> gradient) {
        Shader shader = null;
        if (gradient != null && gradient.size() > 1) {
            v.setTag(R.id.texturew, null);
            v.setTag(R.id.texture, null);
            int[] b = new int[gradient.size()];

            for (int i = 0; i < gradient.size(); i++) {
                b[i] = gradient.get(i);
            }

            int startX = 0;
            int startY = 0;
            int endX = shn;
            int endY = 0;
            // Here P is 2 * galnenorWidth * density. For example, width 50 at density 2 gives P =
            // 200, so shn 300 runs from (50,100) to (100,0).
            if (!(shn <= (v.getGalnenorWidth() + v.getGalnenorWidth()) * density)) {
                if (shn <= (v.getGalnenorWidth() + v.getGalnenorWidth()) * density * 2) {
                    endX = (int) (shn - (v.getGalnenorWidth() + v.getGalnenorWidth()) * density);
                    startX = (int) (v.getGalnenorWidth() * density / 2);
                    startY = (int) (v.getGalnenorWidth() * density);
                } else {
                    endX = (int) (shn - (v.getGalnenorWidth() + v.getGalnenorWidth()) * density * 2);
                    startX = (int) (v.getGalnenorWidth() * density);
                    startY = 0;
                }
            }

            shader = new LinearGradient(startX, startY, endX, endY, b, null, Shader.TileMode.CLAMP);
            return shader;
        }

        return shader;
    }

    /**
     * Centre-crops b toward the ImageView's aspect ratio. Because widths and heights are not
     * negative, va is never below zero, so only the first branch runs. An image wider than the
     * view is cropped horizontally: for a 400x400 view (va 1) and a 1200x800 image, x is 800,
     * endx is 200, and the result is the region from (200,0) sized 800x800. A taller image is
     * cropped vertically in the same way.
     */
    private Bitmap getCroppedBitmap(ImageView i, Bitmap b) {
        int endy = 0;
        int endx = 0;
        // va is the view's width over its height, and vc is the same ratio for the image.
        float va = 1f * i.getWidth() * 1f / (i.getHeight() * 1f);
        float vc = 1f * b.getWidth() * 1f / (b.getHeight() * 1f);
        int y = b.getHeight();
        int x = b.getWidth();
        int starty = 0;
        int startx = 0;

        if (va > 0) {
            // When the image is no wider than the view, the full width is kept, the height becomes
            // width / va, and endy centres the cut. A 400x400 view and an 800x1200 image give y =
            // 800, endy = 200, and the region from (0,200) sized 800x800.
            if (!(vc > va)) {
                y = (int) ((1f * b.getWidth() * 1f) / va);
                endy = (b.getHeight() - y) / 2;
            }
            else {
                x = (int) (1f * b.getHeight() * 1f * va);
                endx = (b.getWidth() - x) / 2;
            }
        } else if (va < 0) {

            if (!(vc > 0)) {
                y = (int) ((1f * b.getHeight() * 1f) * va);
                endy = (b.getHeight() - y) / 2;
            }
            else {
                x = (int) ((1f * b.getWidth() * 1f) / va);
                endx = (b.getWidth() - x) / 2;
            }
        }
        // The subset is taken at the centred offset with the computed size. Equal ratios give an
        // offset of 0 and keep the whole image.
        return b = Bitmap.createBitmap(b, startx + endx, starty + endy, x, y);

    }
}
