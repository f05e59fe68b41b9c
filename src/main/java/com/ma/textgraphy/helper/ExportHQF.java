/*
 * Builds a high-resolution export bitmap of an editor layout. It sizes the output from the screen
 * width, the display density and the requested aspect ratio. It then paints the background colour,
 * the background image with its colour overlay, and a tiled mask image. Last, it draws each
 * visible text, sticker or shape child of the button layout on top. Each element is re-rendered at
 * density scale, wrapped in a temporary ImageView inside an off-screen FrameLayout to apply
 * position and rotation, and drawn onto the output through a Paint that carries its alpha. The
 * three resize helpers scale bitmaps with a Matrix or by fitting them into a square box.
 */
package com.ma.textgraphy.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.data.models.BackgroundDesign;
import com.ma.textgraphy.helper.utils.BitmapUtils;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.helper.utils.GalnenorViewUtils;
import com.ma.textgraphy.view.customViews.DrawView;
import com.ma.textgraphy.view.customViews.GalnenorShapeBitmap;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerBitmap;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextBitmap;
import com.ma.textgraphy.view.customViews.GalnenorTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Has no fields, so one instance can serve any number of exports, and calls do not affect each
 * other.
 */
public class ExportHQF {

    /**
     * Returns the composed bitmap, or null if any step throws. The width and height arguments only
     * set the aspect ratio; the pixel size comes from the display width times density. Child
     * positions are multiplied by the same density, so they land in the same place relative to the
     * larger canvas.
     */
    public Bitmap getHQBitmap(Context context, DrawView dv, int width, ImageView photoImg, FrameLayout buttonLayout,
                          int from_where, int height, float density, BackgroundDesign bgDesign, Display dis) {

        // Everything below is wrapped, so a failure anywhere (missing tag, bad cast, out of
        // memory) ends in the catch and a null result rather than a crash.
        try {

            Point size = new Point();
            // Only the x of the display size is used as the base for the output width.
            dis.getSize(size);
            Bitmap bitmap;
            int screenWidth = size.x;


            // A square request gives a square output whose side is screen width times density, for
            // example 1080 × 2 = 2160 by 2160.
            if (width == height) {

                bitmap = Bitmap.createBitmap((int) (screenWidth * density), (int) (screenWidth * density), Bitmap.Config.ARGB_8888);


            } else if (width > height) {
                // Landscape keeps the full scaled screen width and divides by the ratio: screen
                // 1080, density 2, width 800, height 400 gives 2160 by 2160 / 2 = 1080.
                bitmap = Bitmap.createBitmap((int) (screenWidth * density), (int) ((screenWidth * density) / ((float) width / height)), Bitmap.Config.ARGB_8888);
            } else {

                // Portrait ignores the screen and scales the given size: dividing height × density
                // by height/width equals width × density. For example, 300 by 600 at density 2
                // gives 600 by 1200.
                bitmap = Bitmap.createBitmap((int) ((height * density) / ((float) height / width)), (int) (height * density), Bitmap.Config.ARGB_8888);

            }


            Canvas canvas = new Canvas(bitmap);
            // A colour of 0 means no background colour, so the canvas stays transparent unless an
            // image covers it.
            if (bgDesign.getBgColor() != 0) {
                canvas.drawColor(bgDesign.getBgColor());
            }
            // The background image and its colour filter are both drawn only when a background
            // bitmap is set.
            if (bgDesign.getBitmap() != null) {

                // When from_where is 0, the image is reloaded from the design's stored bitmap
                // reference. Otherwise the ImageView's current rendering is captured.
                if (from_where == 0) {
                    Bitmap temp = BitmapUtils.getBitmap(bgDesign.getBitmap(), context);
                    // The two ratios are compared as exact floats, so any tiny difference sends
                    // the image through cropBitmap to match the ImageView's proportions.
                    float mph = (float) photoImg.getWidth() / photoImg.getHeight();
                    float th = (float) temp.getWidth() / temp.getHeight();
                    Bitmap bg;

                    if (mph == th) {
                        bg = temp;

                    } else {
                        bg = BitmapUtils.cropBitmap(temp, photoImg.getWidth(), photoImg.getHeight());
                    }


                    // The source is stretched to fill the whole output with filtering on, so the
                    // on-screen framing is kept at the larger size.
                    Rect destination = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                    canvas.drawBitmap(bg, null, destination, p);

                } else {
                    // The ImageView is drawn at its own on-screen pixel size first, then scaled up
                    // to the output without a filtering paint.
                    Bitmap temp = Bitmap.createBitmap(photoImg.getWidth(), photoImg.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas bg = new Canvas(temp);
                    // Laying the view out at its current size before draw makes it render into the
                    // off-screen canvas at origin 0,0.
                    photoImg.layout(0, 0, photoImg.getWidth(), photoImg.getHeight());
                    photoImg.draw(bg);
                    Rect destination = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    canvas.drawBitmap(temp, null, destination, null);
                }

                // The colour filter is painted as a full-canvas colour over the background. It is
                // drawn before the mask and the elements, so it tints only what is already there.
                if (bgDesign.getColorFilter() != 0) {
                    canvas.drawColor(bgDesign.getColorFilter());

                }

            }
            // The mask file name is held as a tag on the draw view and is resolved inside the
            // app's mask download directory.
            if (dv.getTag(R.id.maskfile) != null) {
                File filemask = new File(FileUtils.fileDirectory(Downloads.MASK, context),
                        (String) dv.getTag(R.id.maskfile));


                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // A decode failure returns null, and the mask is then skipped without error.
                Bitmap bmask = BitmapFactory.decodeFile(filemask.getAbsolutePath(), options);
                if (bmask != null) {
                    float new_pand = (bmask.getWidth() * density);
                    float new_panh = (bmask.getHeight() * density);

                    // tile the scaled mask over the whole output
                    Bitmap mask = getResizedBitmap(bmask, bmask.getHeight() * density, bmask.getWidth() * density);
                    // The mask is scaled by density and repeated edge to edge. For example, a 100
                    // by 50 mask at density 2 becomes 200 by 100 and is drawn at x = 0, 200, 400,
                    // … and y = 0, 100, 200, … until it passes the output size.
                    for (float m = 0; m < bitmap.getWidth(); m = m + new_pand) {

                        for (float b = 0; b < bitmap.getHeight(); b = b + new_panh) {
                            canvas.drawBitmap(mask, m, b, null);
                        }
                    }
                }


            }


            Bitmap bitmap_tmp;
            // An off-screen view tree, never attached to a window, is used only to apply each
            // element's position and rotation through normal View drawing.
            FrameLayout frm_parent = new FrameLayout(context);
            FrameLayout.LayoutParams params_frm_parent = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frm_parent.setLayoutParams(params_frm_parent);
            FrameLayout frm = new FrameLayout(context);
            FrameLayout.LayoutParams params_frm = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            frm.setLayoutParams(params_frm);
            frm_parent.addView(frm);


            // Children are visited in layout order, so later children are composited over earlier
            // ones, as on screen. Hidden and gone children are skipped.
            for (int g = 0; g < buttonLayout.getChildCount(); g++) {
                final View child = buttonLayout.getChildAt(g);
                if (child.getVisibility() == View.VISIBLE) {
                    // frm holds at most the single ImageView added for the previous child, so this
                    // empties it and each pass draws only the current element.
                    for (int k = 0; k < frm.getChildCount(); k++) {
                        frm.removeViewAt(k);
                    }
                    if (child instanceof GalnenorTextView) {
                        // The text paint's shader marks a gradient or texture fill. When it is
                        // null, the text is rendered without one.
                        Shader shader = ((GalnenorTextView) child).getPaint().getShader();

                        // With no texture tag, a gradient of two or more colours is rebuilt at
                        // density scale so its span matches the larger text. A single-entry
                        // gradient keeps the existing shader.
                        if (shader != null && child.getTag(R.id.texture) == null) {
                            if (((GalnenorTextView) child).getGradient() != null && ((GalnenorTextView) child).getGradient().size() > 1) {
                                shader = GalnenorViewUtils.setViewGradient(child, (int) child.getTag(R.id.shader1), ((GalnenorTextView) child).getGradient(), density);
                            }
                        } else if (shader != null) {

                            // A texture tag means the shader is rebuilt from the texture file, so
                            // the pattern tile is sized for the export.
                            try {
                                InputStream inputStream = context.getContentResolver().openInputStream(Uri.fromFile((File) child.getTag(R.id.texture)));
                                bitmap_tmp = BitmapFactory.decodeStream(inputStream);

                                // The tile is fitted into a square box: the tag width times
                                // density if set, else at most 180 times density. A 400 by 200
                                // texture at density 2 fits into 360, giving a ratio of 0.9 and a
                                // tile of 360 by 180.
                                if (child.getTag(R.id.texturew) == null) {
                                    if (bitmap_tmp.getWidth() > 180) {
                                        bitmap_tmp =
                                                scaleDown(bitmap_tmp, 180 * density, false);
                                    } else {
                                        bitmap_tmp =
                                                scaleDown(bitmap_tmp, bitmap_tmp.getWidth() * density, false);

                                    }
                                } else {
                                    bitmap_tmp =
                                            scaleDown(bitmap_tmp, (int) child.getTag(R.id.texturew) * density, false);
                                }

                                // REPEAT in both directions tiles the texture across the whole
                                // glyph area.
                                shader = new BitmapShader(bitmap_tmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

                            } catch (FileNotFoundException e) {
                                // If the file cannot be opened, the shader keeps its value from
                                // the view's paint.
                                e.printStackTrace();
                            }

                        }


                        // The text is re-rendered into its own bitmap at the element's stored size
                        // and the given density.
                        GalnenorTextBitmap logobmp = new GalnenorTextBitmap(context, (GalnenorTextView) child);
                        Bitmap b = logobmp.textviewTotextbitmap(shader, ((GalnenorTextView) child),
                                ((GalnenorTextView) child).getGalnenorWidth(), ((GalnenorTextView) child).getGalnenorHeight(), density, ((GalnenorTextView) child).isAdjustView());

                        // An empty or zero-size render is skipped, so createBitmap and the
                        // ImageView never get a zero dimension.
                        if (b == null || b.getHeight() == 0 || b.getWidth() == 0) {
                            continue;
                        }
                        Paint p = new Paint();

                        // The blur filter is fetched with density truncated to an int. It is
                        // applied when the layer is drawn onto the output, so it blurs the whole
                        // text layer.
                        if (((GalnenorTextView) child).getBlurMaskFilter((int) density) != null) {

                            p.setMaskFilter(((GalnenorTextView) child).getBlurMaskFilter((int) density));
                        }


                        // Alpha is set on the compositing paint, not on the ImageView, so it fades
                        // the whole layer drawn onto the output.
                        p.setAlpha(((GalnenorTextView) child).getGalnenorAlpha());
                        ImageView imageView = new ImageView(context);
                        imageView.setImageBitmap(b);
                        FrameLayout.LayoutParams params_imageView = new FrameLayout.LayoutParams(b.getWidth(), b.getHeight());
                        imageView.setLayoutParams(params_imageView);


                        // Copying the child's rotations makes the View system rotate the rendered
                        // bitmap around its centre, as on screen. Only text also copies scaleX.
                        imageView.setRotation(child.getRotation());
                        imageView.setRotationX(child.getRotationX());
                        imageView.setRotationY(child.getRotationY());
                        imageView.setScaleX(child.getScaleX());


                        frm.setClipChildren(false);
                        frm.addView(imageView);



                        // On-screen coordinates are multiplied by density to map them into the
                        // enlarged output.
                        imageView.setX((child.getX()) * density);
                        imageView.setY((child.getY()) * density);


                        // The WRAP_CONTENT constants are passed as raw measure specs. The layout
                        // call below then fixes frm to the full output size.
                        frm.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                        // Each element gets a transparent layer the size of the output, so the
                        // rotated ImageView can be drawn anywhere within it before compositing.
                        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = new Canvas(output);
                        frm.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        frm.draw(canvas1);


                        // The layer is drawn at 0,0 through p, which applies the element's alpha
                        // and any blur.
                        canvas.drawBitmap(output, 0, 0, p);


                        ((GalnenorTextView) child).resetDensity();


                    } else if (child instanceof GalnenorStickerView) {
                        // A sticker with zero width would produce zero-size bitmaps below, so it
                        // is skipped.
                        if (((GalnenorStickerView) child).getGalnenorWidth() == 0) {
                            continue;

                        }
                        Shader shader = ((GalnenorStickerView) child).getShader();

                        if (shader != null && child.getTag(R.id.texture) == null) {
                            if (((GalnenorStickerView) child).getGradient() != null && ((GalnenorStickerView) child).getGradient().size() > 1) {
                                shader = GalnenorViewUtils.setViewGradient(child, (int) child.getTag(R.id.shader1), ((GalnenorStickerView) child).getGradient(), density);
                            }
                        } else if (shader != null) {

                            try {
                                InputStream inputStream = context.getContentResolver().openInputStream(Uri.fromFile((File) child.getTag(R.id.texture)));
                                bitmap_tmp = BitmapFactory.decodeStream(inputStream);

                                if (child.getTag(R.id.texturew) == null) {
                                    if (bitmap_tmp.getWidth() > 180) {
                                        bitmap_tmp =
                                                scaleDown(bitmap_tmp, 180 * density, false);
                                    } else {
                                        bitmap_tmp =
                                                scaleDown(bitmap_tmp, bitmap_tmp.getWidth() * density, false);

                                    }
                                } else {
                                    bitmap_tmp =
                                            scaleDown(bitmap_tmp, (int) child.getTag(R.id.texturew) * density, false);
                                }

                                shader = new BitmapShader(bitmap_tmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                        }

                        Bitmap logo;

                        // The sticker image is loaded from the URI stored in its logbg tag. A
                        // missing or empty image skips the sticker.
                        logo = BitmapUtils.getBitmapFromURI((child.getTag(R.id.logbg)).toString(), context, null);
                        if (logo == null || logo.getHeight() == 0 || logo.getWidth() == 0) {
                            continue;
                        }
                        // Width over height of the source. The resize call takes height first, so
                        // height becomes width × density and width becomes width × ratio ×
                        // density. For example, a 200 by 100 logo with width 50 at density 2
                        // becomes 200 by 100.
                        float aspectRatio = logo.getWidth() / (float) logo.getHeight();
                        logo = getResizedTextBitmap(logo,
                                (int) (((GalnenorStickerView) child).getGalnenorWidth() * density),
                                (int) (((GalnenorStickerView) child).getGalnenorWidth() * aspectRatio * density));


                        GalnenorStickerBitmap logobmp = new GalnenorStickerBitmap(context, (GalnenorStickerView) child);
                        // The sticker bitmap is produced as a square of the view's width times
                        // density, tinted with the colour from its logcol tag.
                        Bitmap b = logobmp.stickerviewTostickerbitmap(shader, ((GalnenorStickerView) child), logo,
                                (int) (((GalnenorStickerView) child).getGalnenorWidth() * density),
                                (int) (((GalnenorStickerView) child).getGalnenorWidth() * density), density, (Integer) child.getTag(R.id.logcol));


                        Paint p = new Paint();


                        // Only alpha is set for stickers; no blur filter is applied.
                        p.setAlpha(((GalnenorStickerView) child).getGalnenorAlpha());

                        ImageView imageView = new ImageView(context);
                        imageView.setImageBitmap(b);
                        FrameLayout.LayoutParams params_imageView = new FrameLayout.LayoutParams(b.getWidth(), b.getHeight());
                        imageView.setLayoutParams(params_imageView);
                        imageView.setRotation(child.getRotation());
                        imageView.setRotationX(child.getRotationX());
                        imageView.setRotationY(child.getRotationY());
                        frm.setClipChildren(false);
                        frm.addView(imageView);
                        // Positioned like text: on-screen x and y times density.
                        imageView.setX((child.getX()) * density);
                        imageView.setY((child.getY()) * density);

                        frm.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = new Canvas(output);
                        frm.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        frm.draw(canvas1);


                        // Composited at the origin through the alpha paint, like the text layers.
                        canvas.drawBitmap(output, 0, 0, p);

                        ((GalnenorStickerView) child).resetDensity();


                    } else if (child instanceof GalnenorShapeView) {
                        // A shape with zero width or height is skipped before any shader or bitmap
                        // work.
                        if (((GalnenorShapeView) child).getW() == 0 || ((GalnenorShapeView) child).getH() == 0) {
                            continue;

                        }
                        Shader shader = ((GalnenorShapeView) child).getShader();

                        if (shader != null && child.getTag(R.id.texture) == null) {
                            if (((GalnenorShapeView) child).getGradient() != null && ((GalnenorShapeView) child).getGradient().size() > 1) {
                                shader = GalnenorViewUtils.setViewGradient(child, (int) child.getTag(R.id.shader1), ((GalnenorShapeView) child).getGradient(), density);
                            }
                        } else if (shader != null) {

                            try {
                                InputStream inputStream = context.getContentResolver().openInputStream(Uri.fromFile((File) child.getTag(R.id.texture)));
                                bitmap_tmp = BitmapFactory.decodeStream(inputStream);

                                if (child.getTag(R.id.texturew) == null) {
                                    if (bitmap_tmp.getWidth() > 180) {
                                        bitmap_tmp =
                                                scaleDown(bitmap_tmp, 180 * density, false);
                                    } else {
                                        bitmap_tmp =
                                                scaleDown(bitmap_tmp, bitmap_tmp.getWidth() * density, false);

                                    }
                                } else {
                                    bitmap_tmp =
                                            scaleDown(bitmap_tmp, (int) child.getTag(R.id.texturew) * density, false);
                                }

                                shader = new BitmapShader(bitmap_tmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                        }


                        // Shape type 3 takes the square branch sized from getCDenW with a doubled
                        // stroke. All other types use separate width and height.
                        if (((GalnenorShapeView) child).getShType() != 3) {

                            GalnenorShapeBitmap logobmp = new GalnenorShapeBitmap(context, (GalnenorShapeView) child);
                            // Width and height come from the shape's own stored dimensions times
                            // density. The stroke width times density is passed for both stroke
                            // arguments.
                            Bitmap b = logobmp.shapeviewToshapebitmap(shader, ((GalnenorShapeView) child),
                                    (int) (((GalnenorShapeView) child).getDenW() * density),
                                    (int) (((GalnenorShapeView) child).getDenH() * density),
                                    ((GalnenorShapeView) child).getShType(), ((GalnenorShapeView) child).getClor(),
                                    ((GalnenorShapeView) child).getFilled(), density, ((GalnenorShapeView) child).getStroke_width() * density
                                    , ((GalnenorShapeView) child).getStroke_width() * density);

                            Paint p = new Paint();

                            p.setAlpha(((GalnenorShapeView) child).getGalnenorAlpha());


                            // This check runs after the paint is built, but before anything is
                            // added to frm, so a skipped shape leaves the layout empty.
                            if (b == null || b.getHeight() == 0 || b.getWidth() == 0) {
                                continue;
                            }
                            ImageView imageView = new ImageView(context);
                            imageView.setImageBitmap(b);
                            FrameLayout.LayoutParams params_imageView = new FrameLayout.LayoutParams(b.getWidth(), b.getHeight());
                            imageView.setLayoutParams(params_imageView);


                            imageView.setRotation(child.getRotation());
                            imageView.setRotationX(child.getRotationX());
                            imageView.setRotationY(child.getRotationY());


                            frm.setClipChildren(false);
                            frm.addView(imageView);



                            imageView.setX((child.getX()) * density);
                            imageView.setY((child.getY()) * density);




                            frm.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas1 = new Canvas(output);
                            frm.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            frm.draw(canvas1);


                            canvas.drawBitmap(output, 0, 0, p);


                        } else {
                            GalnenorShapeBitmap logobmp = new GalnenorShapeBitmap(context, (GalnenorShapeView) child);
                            // Both dimensions use getCDenW, so the bitmap is square. The stroke is
                            // doubled before density scaling, so stroke 3 at density 2 becomes 12.
                            Bitmap b = logobmp.shapeviewToshapebitmap(shader, ((GalnenorShapeView) child),
                                    (int) (((GalnenorShapeView) child).getCDenW() * density),
                                    (int) (((GalnenorShapeView) child).getCDenW() * density),
                                    ((GalnenorShapeView) child).getShType(), ((GalnenorShapeView) child).getClor(),
                                    ((GalnenorShapeView) child).getFilled(), density, ((GalnenorShapeView) child).getStroke_width() * 2 * density
                                    , ((GalnenorShapeView) child).getStroke_width() * 2 * density);

                            Paint p = new Paint();

                            p.setAlpha(((GalnenorShapeView) child).getGalnenorAlpha());


                            if (b == null || b.getHeight() == 0 || b.getWidth() == 0) {
                                continue;
                            }

                            ImageView imageView = new ImageView(context);
                            imageView.setImageBitmap(b);
                            FrameLayout.LayoutParams params_imageView = new FrameLayout.LayoutParams(b.getWidth(), b.getHeight());
                            imageView.setLayoutParams(params_imageView);


                            imageView.setRotation(child.getRotation());
                            imageView.setRotationX(child.getRotationX());
                            imageView.setRotationY(child.getRotationY());


                            frm.setClipChildren(false);
                            frm.addView(imageView);


                            imageView.setX((child.getX()) * density);
                            imageView.setY((child.getY()) * density);


                            frm.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas1 = new Canvas(output);
                            frm.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            frm.draw(canvas1);


                            // Composited at the origin through the alpha paint, like the other
                            // element layers.
                            canvas.drawBitmap(output, 0, 0, p);

                        }


                    }

                }
            }


            // The returned bitmap holds background, mask and every drawn element at the export
            // size.
            return bitmap;
        } catch (Exception e) {
            // The trace is printed and execution falls through to return null, so callers must
            // handle a null bitmap.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scales bm to the requested size with a matrix, without filtering. Note the height-then-width
     * argument order. A null input returns null.
     */
    public Bitmap getResizedBitmap(Bitmap bm, float newHeight, float newWidth) {
        if (bm != null) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;

            // A zero target size would give a zero scale and a zero-size bitmap, so that axis is
            // left at 1. For example, newWidth 0 keeps the original width.
            if (scaleHeight == 0) {
                scaleHeight = 1;
            }
            if (scaleWidth == 0) {
                scaleWidth = 1;
            }

            // CREATE A MATRIX FOR THE MANIPULATION
            Matrix matrix = new Matrix();
            // RESIZE THE BITMAP
            matrix.postScale(scaleWidth, scaleHeight);

            // "RECREATE" THE NEW BITMAP
            Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
            return resizedBitmap;
        }

        return null;
    }

    /**
     * Fits the image inside a square of maxImageSize while keeping its shape, using the smaller of
     * the two ratios. This can enlarge as well as shrink: a 100 by 50 image with max 200 has ratio
     * min(2, 4) = 2 and becomes 200 by 100.
     */
    public Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                            boolean filter) {
        float ratio = Math.min(
                (float) maxImageSize / realImage.getWidth(),
                (float) maxImageSize / realImage.getHeight());
        // Rounding rather than truncating keeps the fitted side at the box size when the ratio is
        // not exact.
        int width = Math.round((float) ratio * realImage.getWidth());
        int height = Math.round((float) ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        return newBitmap;
    }

    /**
     * Same matrix resize as getResizedBitmap, but with filtering on for smoother results, and with
     * no null check, so bm must be non-null. Height comes before width here as well.
     */
    public Bitmap getResizedTextBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // A zero target dimension keeps that axis unscaled instead of collapsing it to zero.
        if (scaleHeight == 0) {
            scaleHeight = 1;
        }
        if (scaleWidth == 0) {
            scaleWidth = 1;
        }


        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BITMAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }
}
