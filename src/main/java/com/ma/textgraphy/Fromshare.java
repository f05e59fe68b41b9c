/*
 * Runs an image editor that opens on a shared picture. onCreate reads the image from the intent's
 * EXTRA_STREAM extra, asks for storage permission when needed and sends the image through UCrop;
 * handleCropResult then loads the crop as the photo background in mainImage inside canvasLayout.
 * Text layers (StyledTextView, ids from textIdCounter up to 1000) and image layers (ImageView, ids
 * from imageIdCounter above 1000) are added as canvasLayout children, and onTouch uses that id
 * split to select and drag them through the shared selectedText and selectedLogo fields. Each
 * layer keeps its style in view tags keyed by resource ids: the style dialogs edit them,
 * duplicateText and duplicateLogo copy them, and buildProjectJson writes them to a project file.
 * An action that needs storage permission first stores a code in pendingAction, and
 * onRequestPermissionsResult runs the matching method once the permission is granted.
 */
package com.ma.textgraphy;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.slider.AlphaSlider;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.slider.LightnessSlider;
import com.ma.textgraphy.adapters.ColorListAdapter;
import com.ma.textgraphy.adapters.FontListAdapter;
import com.ma.textgraphy.adapters.LayerListAdapter;
import com.ma.textgraphy.adapters.PresetListAdapter;
import com.ma.textgraphy.adapters.TemplateListAdapter;
import com.ma.textgraphy.db.EraserDatabase;
import com.ma.textgraphy.db.EraserPoint;
import com.ma.textgraphy.db.FontDatabase;
import com.ma.textgraphy.db.Fonts;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uz.shift.colorpicker.LineColorPicker;

/**
 * Implements OnTouchListener because every layer view created in this class gets the activity as
 * its touch listener, so onTouch is the one place where layers are selected and dragged.
 */
public class Fromshare extends AppCompatActivity implements View.OnTouchListener {

    ImageView previewImage;
    /**
     * Horizontal distance from the finger's raw x to the dragged layer's x, taken on ACTION_DOWN
     * in onTouch and added back on each ACTION_MOVE so the layer keeps its offset from the finger;
     * touchOffsetY does the same vertically.
     */
    float touchOffsetX;
    float touchOffsetY;
    TextView textOptionOne;
    TextView textOptionTwo;
    TextView textOptionThree;
    /**
     * Besides its click listener, textOptionFour is the anchor for the popup that showLogoMenu
     * opens.
     */
    TextView textOptionFour;
    TextView textOptionFive;
    TextView textOptionSix;
    /**
     * Anchor view for the popup opened by showTextMenu.
     */
    TextView shareAnchorText;
    /**
     * Anchor view for the popup opened by showFontMenu.
     */
    TextView exportAnchorText;
    /**
     * Holds the last dialog built by showCropDialog; each call replaces it with a new instance.
     */
    Dialog colorDialog;
    /**
     * Holds the last dialog built by editTextEraser; each call replaces it with a new instance.
     */
    Dialog circleDialog;
    ProgressBar loadingBar;
    /**
     * Zoomable container around the canvas. Many methods call zoomTo(1.0f, …) on it before they
     * add or sample layers, so the new layers are placed against an unzoomed canvas.
     */
    ZoomView zoomCanvas;
    /**
     * File that createOutputFile creates and returns. Case 11 of onActivityResult decodes the
     * camera result from it and does nothing while it is null.
     */
    File cropOutputFile;
    LinearLayout bottomBar;
    ImageView layerIcon;
    ImageView leftIcon;
    ImageView rightIcon;
    /**
     * Drawable ids picked by theme in onCreate. highlightIconRes marks a locked layer,
     * defaultIconRes an unlocked or cleared one, and leftIconOffRes with leftIconOnRes are the
     * plain-style pair that updateLayerIcons sets.
     */
    int highlightIconRes;
    int leftIconOnRes;
    int leftIconOffRes;
    int defaultIconRes;
    /**
     * Circle view created once in onCreate and added to canvasLayout each time editTextEraser
     * opens its panel.
     */
    EraserCircleView circleView;
    /**
     * URI that the initial crop starts from: a MediaStore URI when the shared image resolves to a
     * path, otherwise the shared URI itself.
     */
    Uri sourceUri;
    /**
     * Display width in pixels, read once in onCreate. It sizes the Glide override and the zoom
     * target for the first crop and for new image layers.
     */
    int screenWidth;
    ImageView mainImage;
    /**
     * Most recently created text layer. The add and duplicate methods build each new layer through
     * this field before they make it selectedText.
     */
    StyledTextView currentText;
    ImageView currentImageLayer;
    /**
     * Canvas size recorded by addDefaultText each time its sheet opens.
     */
    int canvasWidth;
    int canvasHeight;
    /**
     * Scaled copy of the newest background image. Only its width and height are read afterwards:
     * to choose the landscape or portrait zoom runnable and, for the camera and gallery cases, as
     * the Glide override size.
     */
    Bitmap croppedBitmap;
    /**
     * Eraser circle geometry, reset by editTextEraser to the canvas middle with radius 60.
     */
    int centerX;
    int centerY;
    int radius;
    /**
     * Scaled length of the shorter side computed by the background loaders, in pixels.
     */
    float scale;
    /**
     * Adapter that showFontSelectDialog rebuilds from every font in FontDatabase each time it
     * opens.
     */
    public TemplateListAdapter styleAdapter;
    public ColorListAdapter itemAdapter;
    public FontListAdapter fontAdapter;
    public LayerListAdapter sizeAdapter;
    /**
     * Parent of mainImage and of every layer. Child index order is drawing order, and
     * buildProjectJson writes the layers in that order.
     */
    FrameLayout canvasLayout;
    /**
     * Last full snapshot of the canvas. It is kept in a field so that, when exportImage has to
     * wait for permission, onRequestPermissionsResult can still save the same snapshot.
     */
    Bitmap canvasBitmap;
    /**
     * Full-size decode of a new background. It is set back to null as soon as croppedBitmap is
     * computed, so the large bitmap is not kept.
     */
    Bitmap sourceBitmap;
    /**
     * Currently selected image layer, or null. Image-layer tools report an error while it is null.
     */
    ImageView selectedLogo;
    ImageView overlayImage;
    String fontPath = "farsifonts/Iransansbold.ttf";
    /**
     * Hex 0x1e is 30, a FontDatabase id. It is stored on each new text as a Short tag, and
     * buildProjectJson casts it back to Short to look up the font path.
     */
    short defaultFontId = 0x1e;
    /**
     * Deferred-action code that onRequestPermissionsResult dispatches on. Callers set it right
     * after requesting permission, and 10 marks the first crop started from onCreate so that a
     * crop returning without data clears sourceFile.
     */
    short pendingAction = 0;
    /**
     * Hex 0x3e8 is 1000. The counter is incremented before each new image layer takes it as its
     * id, so image ids start at 1001 and stay above onTouch's text range.
     */
    short imageIdCounter = 0x3e8;
    final Context context = this;
    /**
     * Non-null whenever the background is a photo. buildProjectJson writes bgtype 1 in that case,
     * and the photo-only tools refuse to run without it.
     */
    File sourceFile = null;
    /**
     * Text size in dp for new text layers. showTextSizeDialog overwrites it with the selected
     * layer's size, so later new texts take that size.
     */
    short defaultFontSize = 0x1e;
    /**
     * Pre-incremented before use, so the first text layer gets id 2. onTouch treats ids up to 1000
     * as text.
     */
    short textIdCounter = 1;
    /**
     * Currently selected text layer, or null. Most text tools show the no-text error dialog while
     * it is null.
     */
    StyledTextView selectedText = null;
    /**
     * Value passed to a() on the font list in showFontSelectDialog.
     */
    short fontScrollPosition = 0;
    short lastColorIndex = 0;
    /**
     * Boxed Byte from the themes preferences. Comparisons with (byte) 0 unbox it: 0 picks the
     * first set of styles and layouts, and any other value picks the second.
     */
    Byte themeId = 0;
    /**
     * Solid background colour. 0 means none was chosen, and pickBackgroundColor then opens on
     * white.
     */
    int backgroundColor = 0;
    /**
     * Language choice from preferences: 1, 2 and 3 pick fa, ar and en in onCreate, and other
     * values leave the locale alone.
     */
    byte langId = 3;
    /**
     * Colour of the filter over the photo background. 0 means none, and buildProjectJson writes
     * bgcf only when it is non-zero.
     */
    int backgroundFilter = 0;
    /**
     * Raw list of earlier colours, sorted in place in descending order each time showShadowDialog
     * opens.
     */
    ArrayList recentColors = new ArrayList();

    static {
        // Lets AppCompat inflate vector drawables referenced from resources on older platforms; it
        // runs once when the class loads, before any activity instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Opens the colour picker for backgroundFilter, the tint kept over a photo background. Without
     * a photo, that is with sourceFile null, it shows an error dialog instead.
     */
    final void pickTextColor() {
        if (sourceFile == null) {
            new ErrorDialog(getResources().getString(2131230864), this);
        } else {
            // Starts from the current filter. 0 means no filter is set, so the picker opens on
            // white at alpha 123 of 255, about 48 percent opacity.
            int initialColor = backgroundFilter;
            if (backgroundFilter == 0) {
                initialColor = Color.argb(123, 255, 255, 255);
            }

            // The builder takes the initial colour, the wheel type and further settings through
            // one-letter methods, then wires the three buttons to the BackgroundFilterOk, Apply
            // and Cancel listeners, each of which is given this activity.
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
            builder.a(initialColor)
                    .a(com.ma.textgraphy.ColorPicker.com.flask.colorpicker.e.FLOWER)
                    .b(12)
                    .c(initialColor)
                    .a(getResources().getString(2131230868), new BackgroundFilterOkListener(this))
                    .a(getResources().getString(2131230882), new BackgroundFilterApplyListener(this))
                    .a((CharSequence) getResources().getString(2131230782),
                            (DialogInterface.OnClickListener) new BackgroundFilterCancelListener(this));

            // The built dialog is the support-library AlertDialog, not the android.app.AlertDialog
            // imported at the top that confirmExit uses.
            android.support.v7.app.AlertDialog alertDialog = builder.a();
            alertDialog.show();

            Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");

            // The font is applied after show() because an AlertDialog creates its buttons only
            // while it is being shown; before that, findViewById returns null for button1 to
            // button3.
            Button positiveButton = (Button) alertDialog.findViewById(android.R.id.button1);
            positiveButton.setTypeface(myTypeface, Typeface.BOLD);

            Button negativeButton = (Button) alertDialog.findViewById(android.R.id.button2);
            negativeButton.setTypeface(myTypeface);

            Button neutralButton = (Button) alertDialog.findViewById(android.R.id.button3);
            neutralButton.setTypeface(myTypeface, Typeface.BOLD);
        }
    }

    final void pickBackgroundColor() {
        // Opens on white unless there is no photo and a colour was already set. In that case
        // mainImage's background must be a ColorDrawable for the cast to succeed.
        int initialColor = Color.WHITE;
        if (sourceFile == null && backgroundColor != 0)
            initialColor = ((ColorDrawable) mainImage.getBackground()).getColor();
        // selectableColor depends only on the theme, white for theme 1 and black for every other
        // value, and is passed to c().
        int selectableColor;
        if (themeId == (byte) 1) selectableColor = Color.WHITE;
        else selectableColor = Color.BLACK;

        // Same picker flow as pickTextColor, but the buttons go to the BackgroundColorOk, Apply
        // and Cancel listeners, and it runs whether or not a photo is loaded.
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
        builder.a(initialColor)
                .a(com.ma.textgraphy.ColorPicker.com.flask.colorpicker.e.FLOWER)
                .b(12)
                .c(selectableColor)
                .a(getResources().getString(2131230868), new BackgroundColorOkListener(this))
                .a(getResources().getString(2131230837), new BackgroundColorApplyListener(this))
                .a((CharSequence) getResources().getString(2131230782),
                        (DialogInterface.OnClickListener) new BackgroundColorCancelListener(this));

        android.support.v7.app.AlertDialog alertDialog = builder.a();
        alertDialog.show();

        Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");

        Button positiveButton = (Button) alertDialog.findViewById(android.R.id.button1);
        positiveButton.setTypeface(myTypeface, Typeface.BOLD);

        Button negativeButton = (Button) alertDialog.findViewById(android.R.id.button2);
        negativeButton.setTypeface(myTypeface);

        Button neutralButton = (Button) alertDialog.findViewById(android.R.id.button3);
        neutralButton.setTypeface(myTypeface, Typeface.BOLD);
    }

    final void pickLogoColor() {
        // Colour tools for images need a selected image layer; otherwise the shared no-logo error
        // dialog is shown.
        if (selectedLogo == null) {
            new ErrorDialog(getResources().getString(2131230787), this);
        } else {
            int initialColor;
            // The filter tag holds an Integer on every image layer this class creates, 0 when no
            // colour filter is applied. The picker opens on that colour, or on white when the tag
            // is 0.
            if ((Integer) selectedLogo.getTag(2131689482) != 0) {
                initialColor = (Integer) selectedLogo.getTag(2131689482);
            } else {
                initialColor = Color.WHITE;
            }

            // Buttons go to the LogoColorOk, Apply and Cancel listeners, and the fonts are set
            // after show() for the same reason as in pickTextColor.
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
            builder.a(initialColor)
                    .a(com.ma.textgraphy.ColorPicker.com.flask.colorpicker.e.FLOWER)
                    .b(12)
                    .c(initialColor)
                    .a(getResources().getString(2131230868), new LogoColorOkListener(this))
                    .a(getResources().getString(2131230837), new LogoColorApplyListener(this))
                    .a((CharSequence) getResources().getString(2131230782),
                            (DialogInterface.OnClickListener) new LogoColorCancelListener(this));

            android.support.v7.app.AlertDialog alertDialog = builder.a();
            alertDialog.show();

            Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");

            Button positiveButton = (Button) alertDialog.findViewById(android.R.id.button1);
            positiveButton.setTypeface(myTypeface, Typeface.BOLD);

            Button negativeButton = (Button) alertDialog.findViewById(android.R.id.button2);
            negativeButton.setTypeface(myTypeface);

            Button neutralButton = (Button) alertDialog.findViewById(android.R.id.button3);
            neutralButton.setTypeface(myTypeface, Typeface.BOLD);
        }
    }

    /**
     * Wraps createOutputFile's result in a file URI. It needs createOutputFile to return a file,
     * which requires mounted external storage.
     */
    final Uri getOutputUri() {
        return Uri.fromFile(createOutputFile());
    }

    /**
     * Returns cropOutputFile after making sure it exists on disk, or null when external storage is
     * not mounted.
     */
    private File createOutputFile() {
        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File imageRoot = cropOutputFile;
            try {
                // createNewFile leaves an existing file as it is and just returns false, so
                // repeated calls are harmless. An IOException is ignored, and the same File object
                // is still returned.
                imageRoot.createNewFile();
            } catch (IOException ex) {
            }
            file = imageRoot;
        }
        return file;
    }

    /**
     * Called from onBackPressed. Because of setCancelable(false), back and outside taps cannot
     * dismiss the dialog, and the user has to pick the ExitConfirmListener or ExitCancelListener
     * button.
     */
    final void confirmExit() {
        Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        new TextView(context);

        // The message text comes from a string resource; the buttons reuse the cancel string that
        // the colour pickers use.
        alertDialogBuilder.setMessage(getResources().getString(2131230819));
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getResources().getString(2131230820), new ExitConfirmListener(this))
                .setNegativeButton(getResources().getString(2131230782), new ExitCancelListener(this));

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // The message and button views exist only once the dialog is shown, so the font is applied
        // after show().
        TextView alertTextView = (TextView) alertDialog.findViewById(android.R.id.message);
        alertTextView.setTypeface(myTypeface);

        Button positiveButton = (Button) alertDialog.findViewById(android.R.id.button1);
        positiveButton.setTypeface(myTypeface);

        Button negativeButton = (Button) alertDialog.findViewById(android.R.id.button2);
        negativeButton.setTypeface(myTypeface);
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE. Every caller in this class reaches it only on API 23 and
     * up, where permissions are granted at runtime.
     */
    final boolean hasStoragePermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permissionIsGranted = true;
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            permissionIsGranted = false;
        }
        return permissionIsGranted;
    }

    /**
     * Requests write permission with request code 9, whether or not a rationale should be shown.
     * The answer arrives later in onRequestPermissionsResult under case 9, which runs whatever
     * pendingAction the caller stored after this call.
     */
    final void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    /**
     * Divides a pixel value by densityDpi/160, so 90 px at 480 dpi gives 90 / 3 = 30. The fraction
     * is kept; callers cast the result to int, which drops it.
     */
    public static float toDp(float sp, Context mContext) {
        final DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return sp / (metrics.densityDpi / 160f);
    }

    /**
     * Scales the bitmap to fit inside a newWidth-by-newWidth square while keeping its aspect
     * ratio. For example, 360x240 with newWidth 180 gives prc = min(0.5, 0.75) = 0.5 and a 180x120
     * result; the boolean is createScaledBitmap's filter flag.
     */
    public static Bitmap scaleBitmap(Bitmap bitmapToScale, float newWidth, boolean isBackgroundBIt) {
        float prc = Math.min(newWidth / bitmapToScale.getWidth(), newWidth / bitmapToScale.getHeight());
        return Bitmap.createScaledBitmap(bitmapToScale, Math.round(bitmapToScale.getWidth() * prc),
                Math.round(prc * bitmapToScale.getHeight()), isBackgroundBIt);
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out with a non-zero width and height, because createBitmap rejects zero sizes.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Lays the view out at its parent's origin at its present size before drawing, so the
        // capture starts from the view's own top-left corner.
        view.layout(0, 0, view.getWidth(), view.getHeight());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a MediaStore content URI for an image file. An existing images row whose DATA equals
     * the absolute path is reused; otherwise a new row is inserted if the file exists, and null is
     * returned if it does not.
     */
    public static Uri getMediaUri(Context c, File mediaFile) {
        String filePath = mediaFile.getAbsolutePath();
        Cursor cursor = c.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath},
                null
        );

        // A match builds the URI by appending the row id, for example 42, to the external images
        // media path.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            return Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id);
        } else if (mediaFile.exists()) {
            // No row matched, so a row holding only the path is inserted. insert returns the new
            // row's URI, or null if the provider refuses it.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            return c.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            return null;
        }
    }

    /**
     * Starts the crop frame at the source image's own aspect ratio. Because applyCropOptions turns
     * free-style cropping off, the frame keeps that ratio.
     */
    private UCrop applyAspectRatio(UCrop uCrop) {
        return uCrop.useSourceImageAspectRatio();
    }

    /**
     * Turns a URI into a file-system path by provider type: storage-access document URIs on KitKat
     * and later by their document id, other content URIs through the _data column, and file URIs
     * directly. Any other URI yields null.
     */
    public static String getFilePath(Context context, Uri uri) {
        String path = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // External-storage document ids read volume:relative path, so
                // primary:Pictures/a.png becomes the external storage directory plus
                // /Pictures/a.png. Volumes other than primary leave path null.
                final String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // The Downloads document id is parsed as a long and appended to the public
                // downloads content URI. A non-numeric id makes Long.valueOf throw
                // NumberFormatException, which resolveFilePath catches as an
                // IllegalArgumentException.
                final String id = DocumentsContract.getDocumentId(uri);
                path = getDataColumn(context,
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)),
                        null, null);
            } else if (isMediaDocument(uri)) {
                // Media document ids read type:row id, so image:17 picks the images table and the
                // query asks for _id 17.
                final String[] split = DocumentsContract.getDocumentId(uri).split(":");
                final String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                path = getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A content URI that is not a document URI is queried for _data as it stands.
            path = getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file URI already holds the path.
            path = uri.getPath();
        }
        return path;
    }

    /**
     * Returns the _data string from the first row of the query, or null when the provider gives no
     * cursor or no rows. getColumnIndexOrThrow throws IllegalArgumentException if the result has
     * no _data column.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(
                    uri, projection, selection, selectionArgs, null
            );
            if (cursor == null) {
                return null;
            }
            if (!cursor.moveToFirst()) {
                return null;
            }
            final int column_index = cursor.getColumnIndexOrThrow(column);
            return cursor.getString(column_index);
        } finally {
            // Runs on every exit, early null returns included, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Takes UCrop's output as the new photo background. It records the cropped file in sourceFile,
     * computes croppedBitmap for sizing, has Glide load the file into mainImage, and posts a zoom
     * runnable chosen by orientation.
     */
    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        // A missing output URI skips to the else branch, which shows an error and posts
        // CropFailedZoomRunnable.
        if (resultUri != null) {
            try {
                sourceFile = new File(resultUri.getPath());
                sourceBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(resultUri));
                // Landscape: ratio = width / height, and the new height is screenWidth / ratio. A
                // 2000x1000 crop on a 1080 px screen gives ratio 2, scale 540 and a 1080x540
                // bitmap; scaleBitmapTo takes the height before the width.
                if (sourceBitmap.getWidth() > sourceBitmap.getHeight()) {
                    float ratio = (float) sourceBitmap.getWidth() / sourceBitmap.getHeight();
                    scale = screenWidth / ratio;
                    croppedBitmap = scaleBitmapTo(sourceBitmap, scale, screenWidth);
                } else {
                    // Square and portrait images land here. A 1000x2000 crop gives ratio 2 and
                    // scale 540, so the bitmap is 540 wide and screenWidth tall; a square gives
                    // ratio 1 and a screenWidth square.
                    float ratio = (float) sourceBitmap.getHeight() / sourceBitmap.getWidth();
                    scale = screenWidth / ratio;
                    croppedBitmap = scaleBitmapTo(sourceBitmap, screenWidth, scale);
                }
                // The loading bar is shown before Glide starts; CropImageLoadListener is handed
                // this activity.
                loadingBar.setVisibility(View.VISIBLE);
                // Glide decodes the file again for display, capped at a screenWidth square.
                Glide.with(context).load(sourceFile).listener(new CropImageLoadListener(this)).override(screenWidth, screenWidth).into(mainImage);
                // Clears any solid background colour, so only the photo shows behind the layers.
                mainImage.setBackgroundColor(0);
                // Releases the full-size decode; from here on only croppedBitmap's size is used.
                sourceBitmap = null;
                // The posted runnable runs after canvasLayout's pending layout pass. The landscape
                // or portrait runnable is chosen by whether the scaled bitmap is wider than it is
                // tall.
                if (croppedBitmap.getWidth() > croppedBitmap.getHeight()) {
                    canvasLayout.post(new CropLandscapeZoomRunnable(this));
                } else {
                    canvasLayout.post(new CropPortraitZoomRunnable(this));
                }
            } catch (FileNotFoundException e) {
                // Reached when openInputStream cannot open the output URI. The stack trace is
                // printed and nothing is loaded, although sourceFile was already replaced above.
                e.printStackTrace();
            }
        } else {
            // Error dialog for a crop that returned no output URI.
            new ErrorDialog(getResources().getString(2131230866), context);
            canvasLayout.post(new CropFailedZoomRunnable(this));
        }
    }

    /**
     * Deletes the children depth first and then the path itself, returning the result of that last
     * delete. A path that does not exist skips the walk, and delete() returns false for it.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.exists()) {
            File[] existingFiles = fileOrDirectory.listFiles();
            // listFiles returns null for anything that is not a readable directory, and the method
            // then returns true at once.
            if (existingFiles == null) return true;
            for (int child = 0; child < existingFiles.length; child++)
                if (existingFiles[child].isDirectory()) deleteRecursive(existingFiles[child]);
                else existingFiles[child].delete();
        }
        return fileOrDirectory.delete();
    }

    public static int dpToPixels(int dpValue) {
        // The int cast truncates densityDpi/160, so 480 dpi gives a multiplier of 3 and 10 dp
        // becomes 30 px, while 420 dpi gives 2. The metrics come from the system resources, not
        // from this activity.
        int multiplier = (int) (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
        return Math.round(multiplier * dpValue);
    }

    /**
     * Sets UCrop to write PNG at quality 100, with the toolbar title from a string resource and
     * the allowed gestures given as 0, 0, 1.
     */
    private UCrop applyCropOptions(UCrop uCrop) {
        final UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarTitle(getResources().getString(2131230801));
        options.setAllowedGestures(0, 0, 1);
        options.setCompressionQuality(100);
        // The colours depend on themeId. Theme 0 sets the toolbar, status bar, crop frame, active
        // widget, toolbar widget and dimmed layer; other themes set the root background, grid,
        // toolbar, status bar, frame and active widget.
        if (themeId == (byte) 0) {
            options.setToolbarColor(ContextCompat.getColor(context, 2131623974));
            options.setStatusBarColor(ContextCompat.getColor(context, 2131623977));
            options.setCropFrameColor(ContextCompat.getColor(context, 2131623977));
            options.setActiveWidgetColor(ContextCompat.getColor(context, 2131623973));
            options.setToolbarWidgetColor(ContextCompat.getColor(context, 2131623987));
            options.setDimmedLayerColor(ContextCompat.getColor(context, 2131624088));
        } else {
            options.setRootViewBackgroundColor(ContextCompat.getColor(context, 2131623985));
            options.setCropGridColor(ContextCompat.getColor(context, 2131623985));
            options.setToolbarColor(ContextCompat.getColor(context, 2131623985));
            options.setStatusBarColor(ContextCompat.getColor(context, 2131623987));
            options.setCropFrameColor(ContextCompat.getColor(context, 2131623985));
            options.setActiveWidgetColor(ContextCompat.getColor(context, 2131624043));
        }

        // With free-style crop off, the user can move and zoom the image but cannot reshape the
        // frame set by applyAspectRatio.
        options.setFreeStyleCropEnabled(false);
        return uCrop.withOptions(options);
    }

    /**
     * True only for documents from the external-storage documents provider; getFilePath uses it to
     * pick the volume:path parsing.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Same picker flow as pickBackgroundColor, but it opens on the given colour and is wired to
     * the FilterColor listeners. No selected layer is checked here.
     */
    private void showColorDialog(final int initialColor) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
        builder.a(initialColor)
                .a(com.ma.textgraphy.ColorPicker.com.flask.colorpicker.e.FLOWER)
                .b(12)
                .c(initialColor)
                .a(getResources().getString(2131230868), new FilterColorOkListener(this))
                .a(getResources().getString(2131230837), new FilterColorApplyListener(this))
                .a((CharSequence) getResources().getString(2131230782),
                        (DialogInterface.OnClickListener) new FilterColorCancelListener(this));

        android.support.v7.app.AlertDialog alertDialog = builder.a();
        alertDialog.show();

        Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");

        Button positiveButton = (Button) alertDialog.findViewById(android.R.id.button1);
        positiveButton.setTypeface(myTypeface, Typeface.BOLD);

        Button negativeButton = (Button) alertDialog.findViewById(android.R.id.button2);
        negativeButton.setTypeface(myTypeface);

        Button neutralButton = (Button) alertDialog.findViewById(android.R.id.button3);
        neutralButton.setTypeface(myTypeface, Typeface.BOLD);
    }

    /**
     * True only for documents from the Downloads provider; getFilePath then treats the document id
     * as a numeric download id.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Same picker flow as showColorDialog, but wired to the LayerColor listeners; the caller
     * supplies the starting colour.
     */
    private void showLayerColorDialog(final int initialColor) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
        builder.a(initialColor)
                .a(com.ma.textgraphy.ColorPicker.com.flask.colorpicker.e.FLOWER)
                .b(12)
                .c(initialColor)
                .a(getResources().getString(2131230868), new LayerColorOkListener(this))
                .a(getResources().getString(2131230837), new LayerColorApplyListener(this))
                .a((CharSequence) getResources().getString(2131230782),
                        (DialogInterface.OnClickListener) new LayerColorCancelListener(this));

        android.support.v7.app.AlertDialog alertDialog = builder.a();
        alertDialog.show();

        Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");

        Button positiveButton = (Button) alertDialog.findViewById(android.R.id.button1);
        positiveButton.setTypeface(myTypeface, Typeface.BOLD);

        Button negativeButton = (Button) alertDialog.findViewById(android.R.id.button2);
        negativeButton.setTypeface(myTypeface);

        Button neutralButton = (Button) alertDialog.findViewById(android.R.id.button3);
        neutralButton.setTypeface(myTypeface, Typeface.BOLD);
    }

    /**
     * True only for documents from the media provider; getFilePath then splits the id into a type
     * and a row id.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns getFilePath's result, or null when the URI cannot be resolved to a path.
     */
    private String resolveFilePath(Uri uri) {
        try {
            // getFilePath reports failures through IllegalArgumentException and its subclasses:
            // NumberFormatException for a non-numeric Downloads id and the exception from
            // getColumnIndexOrThrow. Both end up as null here.
            return getFilePath(context, uri);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Needs a selected image layer. Unlike the other pickers, this chain never calls c(), and its
     * buttons go to the FillColor listeners.
     */
    private void showFillColorDialog(final int initialColor) {
        if (selectedLogo == null) {
            new ErrorDialog(getResources().getString(2131230787), this);
        } else {
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
            builder.a(initialColor)
                    .a(com.ma.textgraphy.ColorPicker.com.flask.colorpicker.e.FLOWER)
                    .b(12)
                    .a(getResources().getString(2131230868), new FillColorOkListener(this))
                    .a(getResources().getString(2131230837), new FillColorApplyListener(this))
                    .a((CharSequence) getResources().getString(2131230782),
                            (DialogInterface.OnClickListener) new FillColorCancelListener(this));

            android.support.v7.app.AlertDialog alertDialog = builder.a();
            alertDialog.show();

            Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");

            Button positiveButton = (Button) alertDialog.findViewById(android.R.id.button1);
            positiveButton.setTypeface(myTypeface, Typeface.BOLD);

            Button negativeButton = (Button) alertDialog.findViewById(android.R.id.button2);
            negativeButton.setTypeface(myTypeface);

            Button neutralButton = (Button) alertDialog.findViewById(android.R.id.button3);
            neutralButton.setTypeface(myTypeface, Typeface.BOLD);
        }
    }

    /**
     * Sends the image at uri through UCrop, which writes its result as a timestamped PNG in an app
     * folder on external storage. The result comes back to onActivityResult under UCrop's request
     * code 69 and goes to handleCropResult.
     */
    private void startCrop(Uri uri) {
        // The resource string is appended to the storage path without a separator, so it has to
        // carry its own leading slash. mkdir creates only that last folder level.
        File cropRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + context.getResources().getString(2131230805));
        if (!cropRoot.exists()) {
            cropRoot.mkdir();
        }
        // The timestamp has second resolution, in day, month, year, then hour, minute, second
        // order.
        String destinationFileName = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
        File imgRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + context.getResources().getString(2131230805));
        // The output file name is Crop_ plus the timestamp plus .png, inside the same folder that
        // was just created.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(imgRoot, "Crop_" + destinationFileName + ".png")));
        // Each helper returns the configured UCrop: first the source aspect ratio, then the
        // options that lock it.
        uCrop = applyAspectRatio(uCrop);
        uCrop = applyCropOptions(uCrop);
        // Starts the crop activity for a result delivered back to this activity.
        uCrop.start(Fromshare.this);
    }

    /**
     * Opens the text-layer popup menu anchored on shareAnchorText. Without a selected text, it
     * shows the shared no-text error dialog instead.
     */
    public void showTextMenu() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            PopupMenu menu = new PopupMenu(Fromshare.this, shareAnchorText);
            menu.getMenuInflater().inflate(2131755012, menu.getMenu());
            menu.setOnMenuItemClickListener(new TextMenuItemListener(this));
            menu.show();
        }
    }

    /**
     * Opens a full-screen list dialog filled by a CloudLoader. fetch() feeds PreviewItemsListener,
     * which gets the grid, spinner, disclaimer and dialog, and fetchList with argument 4 feeds
     * PreviewFallbackListener with the fallback views. In this variant the section list and its
     * spinner stay invisible.
     */
    public void showPreviewDialog() {
        Dialog textDialog;
        if (themeId == (byte) 0) textDialog = new Dialog(Fromshare.this, 2131493146);
        else textDialog = new Dialog(Fromshare.this, 2131493147);

        // FEATURE_NO_TITLE has to be requested before setContentView; the framework throws if it
        // is requested after content is added.
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (themeId == (byte) 0)
            textDialog.setContentView(2130968674);
        else textDialog.setContentView(2130968675);

        Window window = textDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        textDialog.setCanceledOnTouchOutside(true);

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's window reach the windows behind
        // it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        Button loadMore = (Button) textDialog.findViewById(2131689670);
        loadMore.setVisibility(View.VISIBLE);
        // PreviewMoreListener gets the dialog so it can act on it from the load-more button.
        loadMore.setOnClickListener(new PreviewMoreListener(this, textDialog));

        TextView disclaimerText = (TextView) textDialog.findViewById(2131689661);
        ProgressBar fontProgress = (ProgressBar) textDialog.findViewById(2131689669);
        ProgressBar fontsMoreProgress = (ProgressBar) textDialog.findViewById(2131689664);
        TextView fontFallbackText = (TextView) textDialog.findViewById(2131689667);
        LinearLayout folderFallback = (LinearLayout) textDialog.findViewById(2131689665);
        Button tryAgainButton = (Button) textDialog.findViewById(2131689666);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");

        disclaimerText.setText(getResources().getString(2131230839));
        disclaimerText.setTypeface(myTypeface);
        loadMore.setTypeface(myTypeface);
        fontFallbackText.setTypeface(myTypeface);
        tryAgainButton.setTypeface(myTypeface);

        RecyclerView fontList = (RecyclerView) textDialog.findViewById(2131689668);
        RecyclerView fontSectionList = (RecyclerView) textDialog.findViewById(2131689663);

        // Three columns here; showFontDialog uses two, showFontTabsDialog three and
        // showTemplatesDialog one.
        GridLayoutManager llm = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
        new LinearLayoutManager(Fromshare.this, LinearLayoutManager.VERTICAL, false);
        fontList.setLayoutManager(llm);
        fontList.b();
        fontSectionList.setVisibility(View.INVISIBLE);
        fontsMoreProgress.setVisibility(View.INVISIBLE);

        // Each dialog gets its own CloudLoader, tied to this activity.
        CloudLoader fontLoader = new CloudLoader(this);
        fontLoader.fetch(new PreviewItemsListener(this, fontList, fontProgress, disclaimerText, textDialog));
        fontLoader.fetchList(new PreviewFallbackListener(this, folderFallback, fontFallbackText, tryAgainButton), 4);

        // The window animation is set on the attributes before show(); the MATCH_PARENT sizes held
        // in wlp are pushed with setAttributes after show().
        textDialog.getWindow().getAttributes().windowAnimations = 2131493063;
        textDialog.show();
        window.setAttributes(wlp);
    }

    /**
     * Opens the add-image popup anchored on textOptionFour while imageIdCounter is at most 1100.
     * At 1100 the menu still opens, and the next layer takes id 1101, after which this method
     * shows an error. Nothing in this class decreases the counter.
     */
    public void showLogoMenu() {
        if (imageIdCounter <= 1100) {
            PopupMenu menu = new PopupMenu(Fromshare.this, textOptionFour);
            menu.getMenuInflater().inflate(2131755011, menu.getMenu());
            menu.setOnMenuItemClickListener(new LogoMenuItemListener(this));
            menu.show();
        } else {
            new ErrorDialog(getResources().getString(2131230848), Fromshare.this);
        }
    }

    /**
     * Shows a bottom sheet offering a new text layer, a new image layer or a background change,
     * after making sure the app folder exists and recording the canvas size.
     */
    public void addDefaultText() {
        File cropRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + context.getResources().getString(2131230805));
        if (!cropRoot.exists()) {
            cropRoot.mkdir();
        }
        // The sizes are read from the live layout, so this must run after canvasLayout has been
        // laid out.
        canvasWidth = canvasLayout.getWidth();
        canvasHeight = canvasLayout.getHeight();

        BottomSheetDialog textDialog = new BottomSheetDialog(Fromshare.this);

        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (themeId == (byte) 0)
            textDialog.setContentView(2130968695);
        else textDialog.setContentView(2130968696);

        Window window = textDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        textDialog.setCanceledOnTouchOutside(true);

        // No dimming and a non-modal window keep the canvas visible and touchable while the sheet
        // is open.
        window.setDimAmount(0.0f);

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        TextView addATextLayerOption = (TextView) textDialog.findViewById(2131689933);
        TextView addALogoLayerOption = (TextView) textDialog.findViewById(2131689936);
        TextView addBackgroundOption = (TextView) textDialog.findViewById(2131689930);
        LinearLayout mainTextBlock = (LinearLayout) textDialog.findViewById(2131689931);
        LinearLayout logoOptionBlock = (LinearLayout) textDialog.findViewById(2131689934);
        LinearLayout backgroundBlock = (LinearLayout) textDialog.findViewById(2131689928);

        Button cancelOption = (Button) textDialog.findViewById(2131689937);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");

        addATextLayerOption.setTypeface(myTypeface);
        addALogoLayerOption.setTypeface(myTypeface);
        addBackgroundOption.setTypeface(myTypeface);
        cancelOption.setTypeface(myTypeface);

        // Each option listener receives the sheet, so it can act on the sheet from its click.
        cancelOption.setOnClickListener(new ContentMenuCancelListener(this, textDialog));
        mainTextBlock.setOnClickListener(new AddTextOptionListener(this, textDialog));
        backgroundBlock.setOnClickListener(new AddBackgroundOptionListener(this, textDialog));
        logoOptionBlock.setOnClickListener(new AddLogoOptionListener(this, textDialog));
        textDialog.show();
        // The width set on wlp takes effect only when pushed after show().
        window.setAttributes(wlp);
    }

    /**
     * Opens the system image picker under request code 10; case 10 of onActivityResult turns the
     * chosen image into a new image layer.
     */
    public void pickImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, 10);
    }

    /**
     * Puts the left and right icons into the state that onTouch uses for a text with style 0.
     * Image layers and removals use it to reset the pair.
     */
    public void updateLayerIcons() {
        leftIcon.setImageResource(leftIconOffRes);
        rightIcon.setImageResource(leftIconOnRes);
    }

    /**
     * Resizes to exactly newWidth by newHeight through a scale matrix; height is the first size
     * argument. 2000x1000 with newHeight 540 and newWidth 1080 scales both axes by 0.54 and gives
     * 1080x540, while unequal scales stretch the image.
     */
    public Bitmap scaleBitmapTo(Bitmap bm, float newHeight, float newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();

        float scaleX = newWidth / width;
        float scaleY = newHeight / height;

        matrix.postScale(scaleX, scaleY);
        // The final false turns bitmap filtering off, so scaling uses nearest-neighbour sampling.
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    /**
     * Reads the _data column from the first row for a content URI. It expects a non-null cursor
     * with at least one row and a _data column.
     */
    public String getPathFromUri(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndex("_data");

        return (cursor.getString(column_index));
    }

    /**
     * Shows a dialog holding a title and a Spinner. Under API 23 and up, pendingAction 1 brings it
     * back after the permission grant.
     */
    public void showSpinnerDialog() {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(2130968700, null);

        AlertDialog.Builder spinnerDialog = new AlertDialog.Builder(context);
        spinnerDialog.setView(promptsView);
        TextView projectsTitle = (TextView) promptsView.findViewById(2131689949);
        Spinner s = (Spinner) promptsView.findViewById(2131689950);
        Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");
        projectsTitle.setTypeface(myTypeface);

        // OpenProjectListener receives the spinner so it can act on its state when the positive
        // button is pressed.
        spinnerDialog.setPositiveButton(getResources().getString(2131230896), new OpenProjectListener(this, s))
                .setNegativeButton(getResources().getString(2131230782), new OpenProjectCancelListener(this));

        AlertDialog alertDialog = spinnerDialog.create();

        alertDialog.show();
        Button positiveButton = (Button) alertDialog.findViewById(android.R.id.button1);
        positiveButton.setTypeface(myTypeface, Typeface.BOLD);
        Button negativeButton = (Button) alertDialog.findViewById(android.R.id.button2);
        negativeButton.setTypeface(myTypeface);
    }

    /**
     * Renders the canvas and hands the bitmap to ThumbnailSaveTask with the given quality.
     */
    public void saveImage(int quality) {
        // The selection outline and the image highlight are cleared first so they are not drawn
        // into the saved bitmap.
        if (selectedText != null) {
            selectedText.hideSelection();
            selectedText.invalidate();
            layerIcon.setImageResource(defaultIconRes);
            selectedText = null;
        }

        if (selectedLogo != null) {
            selectedLogo.setBackgroundResource(android.R.color.transparent);
            layerIcon.setImageResource(defaultIconRes);
            selectedLogo = null;
        }

        // draw() paints canvasLayout's children in index order, mainImage included, at the
        // layout's laid-out size.
        canvasBitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(canvasBitmap);
        canvasLayout.draw(c);

        ThumbnailSaveTask thumbnailSaver = new ThumbnailSaveTask(context, canvasBitmap, quality);
        thumbnailSaver.execute();
    }

    /**
     * Adds a text layer with the given text, the default font and size, black colour and no
     * effects, deselects any current layer, and selects the new one. Every Integer tag that
     * buildProjectJson, duplicateText and the style dialogs later unbox is seeded here.
     */
    public void addText(String textContent) {
        // Only one text shows a selection outline at a time, so the old one is hidden before the
        // new layer appears.
        if (selectedText != null) {
            selectedText.hideSelection();
            selectedText.invalidate();
            selectedText = null;
        }

        if (selectedLogo != null) {
            selectedLogo.setBackgroundResource(android.R.color.transparent);
            selectedLogo = null;
        }

        // Pre-incremented, so the first text gets id 2; onTouch treats ids up to 1000 as text.
        textIdCounter++;
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        currentText = new StyledTextView(this);
        currentText.setId(textIdCounter);
        selectedText = currentText;
        layerIcon.setImageResource(defaultIconRes);
        // Lock tag: onTouch drags the layer only while this is 0 and shows highlightIconRes when
        // it is 1.
        currentText.setTag(2131689498, 0);
        // Shadow tags for colour, radius, dx and dy, which buildProjectJson writes as textSC,
        // textSR, textSX and textSY and setShadow elsewhere reads as radius, dx, dy, colour.
        currentText.setTag(2131689490, 0);
        currentText.setTag(2131689491, 0);
        currentText.setTag(2131689492, 0);
        currentText.setTag(2131689493, 0);
        // Gradient geometry tags (shd1 to shd3 in the saved project), used as LinearGradient's x0,
        // y0 and x1 when a gradient is built.
        currentText.setTag(2131689485, 0);
        currentText.setTag(2131689486, 0);
        currentText.setTag(2131689487, 0);
        // Default gradient end colours, blue then red, used if the gradient tool is opened later.
        currentText.setTag(2131689488, Color.BLUE);
        currentText.setTag(2131689489, Color.RED);
        // No shader and no texture file, so the layer starts as plain coloured text.
        currentText.getPaint().setShader(null);
        currentText.setTag(2131689499, null);
        // Font id tag. defaultFontId is a short, so it is boxed as Short, which is the type
        // buildProjectJson casts it back to.
        currentText.setTag(2131689476, defaultFontId);
        currentText.showSelection();
        // Eraser key 0 means the text has no erased points in EraserDatabase.
        currentText.setTag(2131689478, 0);
        currentText.setLayoutParams(textLayoutParams);
        // DIP units make defaultFontSize a size in dp, so 30 means 30 dp on any screen.
        currentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultFontSize);
        // The shadow is cleared through setShadow with zeros for every value.
        currentText.setShadow(0, 0, 0, 0);
        currentText.setText(textContent);
        // Stroke width 0 means no outline; showSizeDialog checks this tag for 0 to apply its
        // default stroke.
        currentText.setTag(2131689496, 0);
        currentText.setTag(2131689495, 1);
        currentText.setTag(2131689497, android.R.color.transparent);
        // Text colour starts black regardless of theme.
        currentText.setTextColor(Color.BLACK);
        currentText.setGravity(Gravity.CENTER);
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), fontPath);
        currentText.setTypeface(myTypeFace, 0);
        // Style tag 0 matches the style passed to setTypeface above; onTouch reads this tag to set
        // the two style icons.
        currentText.setTag(2131689477, 0);
        // Added last, so the new text draws above every existing layer.
        canvasLayout.addView(currentText);
        // context is this activity, so the cast hands every touch to onTouch.
        currentText.setOnTouchListener((View.OnTouchListener) context);
    }

    /**
     * Writes the JSON as bytes in the platform default charset to a .projects folder under the app
     * folder. The file is named <name>.galnenor, and an existing file of that name is replaced.
     * The confirmation shows only if the write completed.
     */
    public void saveProject(JSONObject projectJSON, String projectName) {
        // getBytes() with no argument uses the platform default charset.
        byte[] jsonData = projectJSON.toString().getBytes();
        // The resource string is appended directly to the storage root, and the projects live in a
        // .projects folder under it.
        String savedDraftPath = Environment.getExternalStorageDirectory().getAbsolutePath() + context.getResources().getString(2131230804) + "/.projects";
        File savedDraftRoot = new File(savedDraftPath);
        if (!savedDraftRoot.exists()) {
            // mkdirs creates missing parent folders too, unlike the single-level mkdir in
            // startCrop.
            savedDraftRoot.mkdirs();
        }
        File draftFile = new File(savedDraftRoot, projectName + ".galnenor");
        try {
            // The stream is closed right after flush on the success path, before the confirmation
            // dialog opens.
            BufferedOutputStream objBufferedStream = new BufferedOutputStream(new FileOutputStream(draftFile));
            objBufferedStream.write(jsonData);
            objBufferedStream.flush();
            objBufferedStream.close();
            new ErrorDialog(getResources().getString(2131230880), Fromshare.this);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after both success and failure.
            System.gc();
        }
    }

    /**
     * Exports the canvas as an image, asking for storage permission first on API 23 and up.
     */
    public void exportImage() {
        if (selectedText != null) {
            // The selection outline and the image highlight are cleared so the export shows only
            // content.
            selectedText.hideSelection();
            selectedText.invalidate();
            layerIcon.setImageResource(defaultIconRes);
            selectedText = null;
        }

        if (selectedLogo != null) {
            selectedLogo.setBackgroundResource(android.R.color.transparent);
            layerIcon.setImageResource(defaultIconRes);
            selectedLogo = null;
        }

        // Fires mainImage's click listener before the snapshot is taken.
        mainImage.callOnClick();

        // The snapshot goes into the canvasBitmap field rather than a local, because a
        // permission-deferred export saves it later.
        canvasBitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(canvasBitmap);
        canvasLayout.draw(c);
        // Without the permission, pendingAction 2 makes onRequestPermissionsResult start
        // BitmapSaveTask on this same snapshot once the grant arrives.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
                pendingAction = 2;
            } else {
                BitmapSaveTask bitmapSaver = new BitmapSaveTask(context, canvasBitmap);
                bitmapSaver.execute();
            }
        } else {
            BitmapSaveTask bitmapSaver = new BitmapSaveTask(context, canvasBitmap);
            bitmapSaver.execute();
        }
    }

    /**
     * Serialises the background, the canvas size and every layer into one JSON object and passes
     * it to saveProject under the given name. A photo background also starts ProjectSaveTask with
     * the displayed bitmap.
     */
    public void buildProjectJson(String projectFileName) {
        JSONObject projectJson = new JSONObject();

        // A photo background is written as bgtype 1, with bgcf only when a filter colour is set.
        if (sourceFile != null) {
            try {
                projectJson.put("bgtype", 1);
                if (backgroundFilter != 0)
                    projectJson.put("bgcf", backgroundFilter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The displayed drawable must be a BitmapDrawable for this cast. ProjectSaveTask
            // receives that bitmap with the same project name.
            Bitmap previewBitmap = ((BitmapDrawable) mainImage.getDrawable().getCurrent()).getBitmap();
            ProjectSaveTask projectSaver = new ProjectSaveTask(context, previewBitmap, projectFileName);
            projectSaver.execute();
        } else {
            try {
                // A non-photo background is written as bgtype 0 with its colour, which is 0 if
                // none was picked.
                projectJson.put("bgtype", 0);
                projectJson.put("bgcolor", backgroundColor);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            // Layer positions below are absolute pixels within this canvas, so its size is saved
            // with them.
            projectJson.put("swidth", canvasLayout.getWidth());
            projectJson.put("sheight", canvasLayout.getHeight());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new JSONArray();
        JSONArray projectLayers = new JSONArray();
        // Walks the children in index order, so the saved order is the stacking order set by
        // additions and bringToFront.
        for (int index = 0; index < canvasLayout.getChildCount(); index++) {
            // mainImage is looked up in onCreate under this same id and is excluded, since the
            // background is described separately.
            if (canvasLayout.getChildAt(index).getId() != 2131689806) {
                JSONObject singleLayerObject = new JSONObject();
                // StyledTextView layers pass this check and are written as childtype 1.
                if (canvasLayout.getChildAt(index) instanceof TextView) {
                    TextView tv = (TextView) canvasLayout.getChildAt(index);

                    int textId = tv.getId();
                    try {
                        // Any shader counts, a texture fill as well as a gradient, so shdava is 1
                        // for both.
                        boolean isGradientIncluded = tv.getPaint().getShader() != null;

                        singleLayerObject.put("childtype", 1);
                        singleLayerObject.put("textid", textId);
                        singleLayerObject.put("string", tv.getText().toString());
                        // The pixel size is converted back to whole dp, so 90 px at 480 dpi is
                        // saved as 30.
                        singleLayerObject.put("textsize", (int) toDp(tv.getTextSize(), context));
                        singleLayerObject.put("textColor", tv.getCurrentTextColor());

                        // The font tag holds either a numeric database id or an asset path.
                        String typefaceName = String.valueOf(tv.getTag(2131689476));

                        // short values are font ids from the database, longer ones are asset paths
                        if (typefaceName.length() < 4) {
                            // For example, the Short 30 prints as "30", two characters, so its
                            // path is taken from the first FontDatabase row for id 30; an asset
                            // path is longer and is kept as it is. This branch requires the tag to
                            // be a Short.
                            FontDatabase fdb = new FontDatabase(context);
                            fdb.openDatabase();
                            List<Fonts> typefaceQuery = fdb.getFont(((Short) tv.getTag(2131689476)).shortValue());
                            Fonts typeFont = typefaceQuery.get(0);
                            typefaceName = typeFont.getPath();
                            fdb.closeDatabase();
                        }

                        singleLayerObject.put("textTypeface", typefaceName);
                        // Style and font id are saved next to the resolved path, so both forms of
                        // the font reference are kept.
                        singleLayerObject.put("Typefacestyle", tv.getTag(2131689477));
                        singleLayerObject.put("textTypefaceid", tv.getTag(2131689476));
                        // x and y are the view's positions inside canvasLayout, with drag offsets
                        // included.
                        singleLayerObject.put("textDX", tv.getX());
                        singleLayerObject.put("textDY", tv.getY());
                        singleLayerObject.put("textrotation", tv.getRotation());
                        singleLayerObject.put("textrotationX", tv.getRotationX());
                        singleLayerObject.put("textrotationY", tv.getRotationY());
                        // A non-zero eraser key means points were stored for this text, and they
                        // are read back from EraserDatabase.
                        if ((Integer) tv.getTag(2131689478) != 0) {
                            JSONArray eraserJSON = new JSONArray();

                            EraserDatabase ed = new EraserDatabase(context);
                            ed.openDatabase();
                            // Each point becomes an object with xposit, yposit and circleshoa
                            // (radius), kept in database order.
                            List<EraserPoint> epl = ed.getPoints((Integer) tv.getTag(2131689478));
                            ed.close();

                            if (epl.size() > 0) {
                                for (int erl = 0; erl < epl.size(); erl++) {
                                    JSONObject pointJSON = new JSONObject();
                                    pointJSON.put("xposit", epl.get(erl).getX());
                                    pointJSON.put("yposit", epl.get(erl).getY());
                                    pointJSON.put("circleshoa", epl.get(erl).getRadius());
                                    eraserJSON.put(pointJSON);
                                }
                            }

                            // An eraser array is added only for texts with a non-zero key, so it
                            // may be empty but is never partial.
                            singleLayerObject.put("eraser", eraserJSON);
                        }
                        // These tag values are copied as stored, as the Integers seeded in addText
                        // or set by the tools.
                        singleLayerObject.put("textSC", tv.getTag(2131689490));
                        singleLayerObject.put("textSX", tv.getTag(2131689492));
                        singleLayerObject.put("txalpha", tv.getAlpha());
                        singleLayerObject.put("textSY", tv.getTag(2131689493));
                        singleLayerObject.put("textSR", tv.getTag(2131689491));
                        // Written as 1 whenever the paint holds a shader, whatever its kind.
                        singleLayerObject.put("shdava", isGradientIncluded ? 1 : 0);
                        // Gradient colours and geometry are saved even when no gradient is
                        // applied, so a reopened project can keep the earlier settings.
                        singleLayerObject.put("shdfc", tv.getTag(2131689488));
                        singleLayerObject.put("shdlc", tv.getTag(2131689489));
                        singleLayerObject.put("shd1", tv.getTag(2131689485));
                        singleLayerObject.put("shd2", tv.getTag(2131689486));
                        singleLayerObject.put("shd3", tv.getTag(2131689487));
                        // The texture tag holds the File chosen in case 14 of onActivityResult and
                        // is saved as a file URI string.
                        File textureFile = (File) tv.getTag(2131689499);
                        if (textureFile != null) singleLayerObject.put("texture", Uri.fromFile(textureFile).toString());
                        singleLayerObject.put("strkc", tv.getTag(2131689497));
                        singleLayerObject.put("strkw", tv.getTag(2131689496));
                        // The lock tag is unboxed, so it must be an Integer on every text layer.
                        singleLayerObject.put("textlocked", ((Integer) tv.getTag(2131689498)).intValue());
                        singleLayerObject.put("textgravity", tv.getGravity());
                        // scaleX is -1 after flipLayerHorizontally and 1 otherwise.
                        singleLayerObject.put("textscale", tv.getScaleX());
                    } catch (JSONException e) {
                        // A JSONException here stops this layer's fields part-way; the partial
                        // object is still added below.
                        e.printStackTrace();
                    }
                }

                // Image layers are written as childtype 2.
                if (canvasLayout.getChildAt(index) instanceof ImageView) {
                    ImageView iv = (ImageView) canvasLayout.getChildAt(index);
                    if (iv.getId() != 2131689806) {
                        iv.getId();
                        try {
                            singleLayerObject.put("childtype", 2);
                            // The source tag holds the picked image's URI string, copied as it is
                            // by duplicateLogo.
                            singleLayerObject.put("logoimagesource", iv.getTag(2131689481));
                            // The filter is written only when non-zero, which matches the
                            // 0-means-none rule in pickLogoColor.
                            if ((Integer) iv.getTag(2131689482) != 0) {
                                singleLayerObject.put("logofilter", iv.getTag(2131689482));
                            }
                            // Position, rotations and alpha are saved the same way as for texts.
                            singleLayerObject.put("logoDX", iv.getX());
                            singleLayerObject.put("logoDY", iv.getY());
                            singleLayerObject.put("logorotation", iv.getRotation());
                            singleLayerObject.put("logorotationx", iv.getRotationX());
                            singleLayerObject.put("logorotationy", iv.getRotationY());
                            singleLayerObject.put("logoalpha", iv.getAlpha());
                            // The size is the laid-out width and height in pixels.
                            singleLayerObject.put("logosizeX", iv.getWidth());
                            singleLayerObject.put("logosizeY", iv.getHeight());
                            // The lock tag is unboxed here too; every image layer created in this
                            // class sets it to 0.
                            singleLayerObject.put("logolock", ((Integer) iv.getTag(2131689498)).intValue());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Runs for every child other than mainImage, so a child that is neither a TextView
                // nor an ImageView adds an empty object.
                projectLayers.put(singleLayerObject);
            }
            try {
                // This put runs once per child and replaces the key with the same array each time,
                // so the finished JSON holds every layer.
                projectJson.put("childs", projectLayers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The JSON is written even if some puts failed, since each failure is only logged.
        saveProject(projectJson, projectFileName);
    }

    /**
     * Opens a bottom panel that samples a colour from the rendered background for the selected
     * text. It needs both a selected text and a photo background, in that order of checks.
     */
    public void showCropDialog() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else if (sourceFile == null) {
            new ErrorDialog(getResources().getString(2131230864), Fromshare.this);
        } else {
            if (themeId == (byte) 0)
                colorDialog = new Dialog(Fromshare.this, 2131493059);
            else colorDialog = new Dialog(Fromshare.this, 2131493060);

            colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                colorDialog.setContentView(2130968651);
            else colorDialog.setContentView(2130968652);
            // Zoom is reset to 1 and zoom touch and scrolling are turned off, so a finger on
            // mainImage reaches the sampler instead of panning the canvas.
            zoomCanvas.zoomTo(1.0f, zoomCanvas.getWidth(), zoomCanvas.getHeight());
            zoomCanvas.settouchenabled(false);
            zoomCanvas.setScrollen(false);
            Window window = colorDialog.getWindow();

            // The panel sits at the bottom with no dim and no touch modality, so mainImage stays
            // visible and touchable above it.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams wlp = window.getAttributes();

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);

            TextView dialogTitle = (TextView) colorDialog.findViewById(2131689776);
            Button applyButton = (Button) colorDialog.findViewById(2131689779);
            Button shaderOne = (Button) colorDialog.findViewById(2131689780);
            Button shaderCancel = (Button) colorDialog.findViewById(2131689778);
            ImageView selectedColor = (ImageView) colorDialog.findViewById(2131689777);
            Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Iranlight.ttf");

            // The preview swatch starts at the text's current colour.
            selectedColor.setBackgroundColor(selectedText.getCurrentTextColor());

            dialogTitle.setTypeface(myTypeface);
            applyButton.setTypeface(myTypeface);
            shaderOne.setTypeface(myTypeface);
            shaderCancel.setTypeface(myTypeface);

            dpToPixels(70);
            dpToPixels(25);

            // The background is captured at its on-screen size, so touch coordinates on mainImage
            // line up with the snapshot's pixels.
            Bitmap rawBitmap = captureView(mainImage);

            // Horizontal gap between the zoom container and mainImage, split evenly on both sides;
            // the vertical value below is computed the same way.
            int scaleXPos = (zoomCanvas.getWidth() - mainImage.getWidth()) / 2;
            int scaleYPos = (zoomCanvas.getHeight() - mainImage.getHeight()) / 2;

            // mainImage's touch listener is replaced while the panel is open; the sampler gets the
            // snapshot and the swatch.
            mainImage.setOnTouchListener(new ColorSampleTouchListener(this, rawBitmap, selectedColor));
            // The cancel and apply listeners get the swatch, and the blend button's listener gets
            // only the activity.
            shaderCancel.setOnClickListener(new SampleCancelListener(this, selectedColor));
            applyButton.setOnClickListener(new SampleApplyListener(this, selectedColor));
            shaderOne.setOnClickListener(new SampleBlendListener(this));

            // The panel is shown only after all listeners are in place.
            colorDialog.show();
        }
    }

    /**
     * Replaces the JVM default locale and pushes a configuration with it into the base context's
     * resources. onCreate calls this before setContentView, so the layout is inflated with the
     * chosen language.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Adds a placeholder text layer the same way addText does, then opens a dialog to type its
     * content.
     */
    public void addTextAndEdit() {
        if (selectedText != null) {
            selectedText.hideSelection();
            selectedText.invalidate();
            selectedText = null;
        }

        if (selectedLogo != null) {
            selectedLogo.setBackgroundResource(android.R.color.transparent);
            selectedLogo = null;
        }

        // Pre-incremented like addText, keeping text ids within onTouch's 1000 range.
        textIdCounter++;
        // Zoom is reset first, so the new layer appears on an unzoomed canvas.
        zoomCanvas.zoomTo(1.0f, zoomCanvas.getWidth(), zoomCanvas.getHeight());
        // FrameLayout params match canvasLayout's type, so the text is placed at the frame's
        // default gravity.
        FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        currentText = new StyledTextView(this);
        currentText.setId(textIdCounter);
        selectedText = currentText;
        layerIcon.setImageResource(defaultIconRes);
        currentText.setTag(2131689498, 0);
        currentText.showSelection();
        currentText.setTag(2131689490, 0);
        currentText.setTag(2131689491, 0);
        currentText.setTag(2131689492, 0);
        currentText.setTag(2131689493, 0);
        currentText.setLayoutParams(textLayoutParams);
        currentText.setTag(2131689485, 0);
        currentText.setTag(2131689486, 0);
        currentText.setTag(2131689487, 0);
        currentText.setTag(2131689488, Color.BLUE);
        currentText.setTag(2131689489, Color.RED);

        currentText.setTag(2131689499, null);
        currentText.getPaint().setShader(null);

        currentText.setTag(2131689476, defaultFontId);
        currentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, defaultFontSize);
        currentText.setShadow(0, 0, 0, 0);
        // Placeholder text from a string resource; editTextContent uses the same string as its
        // hint.
        currentText.setText(getResources().getString(2131230811));
        currentText.setTag(2131689496, 0);
        currentText.setTag(2131689495, 1);
        currentText.setTag(2131689497, android.R.color.transparent);
        currentText.setTag(2131689478, 0);
        currentText.setTextColor(Color.BLACK);
        currentText.setGravity(Gravity.CENTER);
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), fontPath);
        currentText.setTypeface(myTypeFace, 0);
        currentText.setTag(2131689477, 0);
        currentText.setOnTouchListener((View.OnTouchListener) context);
        // Added after its touch listener is set, as the last child, so it draws above the other
        // layers.
        canvasLayout.addView(currentText);

        Dialog textDialog = new Dialog(Fromshare.this);
        textDialog.setTitle(getResources().getString(2131230860));
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (themeId == (byte) 0)
            textDialog.setContentView(2130968691);
        else textDialog.setContentView(2130968694);

        EditText textInputNew = (EditText) textDialog.findViewById(2131689926);
        TextView textInputTitle = (TextView) textDialog.findViewById(2131689612);
        Button applyTextInput = (Button) textDialog.findViewById(2131689692);
        textInputNew.setHint(getResources().getString(2131230832));

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
        textInputNew.setTypeface(myTypeface);
        textInputTitle.setTypeface(myTypeface);
        applyTextInput.setTypeface(myTypeface);

        textInputTitle.setText(getResources().getString(2131230860));

        // The watcher and the apply listener both get the EditText; the apply listener also gets
        // the dialog.
        textInputNew.addTextChangedListener(new NewTextWatcher(this, textInputNew));
        applyTextInput.setOnClickListener(new NewTextApplyListener(this, textInputNew, textDialog));
        textDialog.show();
    }

    /**
     * Opens a text-entry dialog. pendingAction 6 brings it back after the permission grant.
     */
    public void showTextInputDialog() {
        Dialog textDialog = new Dialog(Fromshare.this);
        textDialog.setTitle(getResources().getString(2131230878));
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (themeId == (byte) 0)
            textDialog.setContentView(2130968689);
        else textDialog.setContentView(2130968690);

        RelativeLayout layout = (RelativeLayout) textDialog.findViewById(2131689916);
        EditText textInputNew = (EditText) textDialog.findViewById(2131689923);
        TextView textInputTitle = (TextView) textDialog.findViewById(2131689922);
        Button applyTextInput = (Button) textDialog.findViewById(2131689924);
        Button closeTextInputDialog = (Button) textDialog.findViewById(2131689925);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
        textInputNew.setTypeface(myTypeface);
        textInputTitle.setTypeface(myTypeface);
        applyTextInput.setTypeface(myTypeface);
        closeTextInputDialog.setTypeface(myTypeface);

        // Input handling goes to InputTextWatcher, and the apply and close buttons get the dialog.
        textInputNew.addTextChangedListener(new InputTextWatcher(this, textInputNew));
        applyTextInput.setOnClickListener(new InputTextApplyListener(this, textInputNew, textDialog));
        closeTextInputDialog.setOnClickListener(new InputTextCloseListener(this, textDialog));
        textDialog.show();
    }

    /**
     * Mirrors the selected text by toggling scaleX between 1 and -1; buildProjectJson saves the
     * value as textscale.
     */
    public void flipLayerHorizontally() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else if (selectedText.getScaleX() == 1.0f) {
            // 1 becomes -1.
            selectedText.setScaleX(-1.0f);
        } else {
            // -1, or any value other than 1, becomes 1.
            selectedText.setScaleX(1.0f);
        }
    }

    /**
     * Opens the full-screen font list. fetchList with argument 1 feeds the grid and the fallback
     * views, and fetch() feeds FontSectionsListener, which also receives the loader and the grid.
     */
    public void showFontDialog() {
        Dialog textDialog;
        if (themeId == (byte) 0) textDialog = new Dialog(Fromshare.this, 2131493146);
        else textDialog = new Dialog(Fromshare.this, 2131493147);

        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (themeId == (byte) 0)
            textDialog.setContentView(2130968674);
        else textDialog.setContentView(2130968675);

        Window window = textDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        textDialog.setCanceledOnTouchOutside(true);

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        Button loadMore = (Button) textDialog.findViewById(2131689670);
        loadMore.setVisibility(View.VISIBLE);
        loadMore.setOnClickListener(new FontMoreListener(this, textDialog));

        TextView disclaimerText = (TextView) textDialog.findViewById(2131689661);
        ProgressBar fontProgress = (ProgressBar) textDialog.findViewById(2131689669);
        ProgressBar fontsMoreProgress = (ProgressBar) textDialog.findViewById(2131689664);
        TextView fontFallbackText = (TextView) textDialog.findViewById(2131689667);
        LinearLayout folderFallback = (LinearLayout) textDialog.findViewById(2131689665);
        Button tryAgainButton = (Button) textDialog.findViewById(2131689666);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");

        disclaimerText.setText(getResources().getString(2131230839));
        disclaimerText.setTypeface(myTypeface);
        loadMore.setTypeface(myTypeface);
        fontFallbackText.setTypeface(myTypeface);
        tryAgainButton.setTypeface(myTypeface);

        RecyclerView fontList = (RecyclerView) textDialog.findViewById(2131689668);
        RecyclerView fontSectionList = (RecyclerView) textDialog.findViewById(2131689663);

        // Two columns in this variant.
        GridLayoutManager llm = new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false);
        LinearLayoutManager sections = new LinearLayoutManager(Fromshare.this, LinearLayoutManager.VERTICAL, false);
        fontList.setLayoutManager(llm);
        fontList.b();
        // Unlike showPreviewDialog, the section list gets a layout manager and stays visible.
        fontSectionList.setLayoutManager(sections);

        CloudLoader fontLoader = new CloudLoader(this);
        // Two fetchList calls with the same argument 1 go to different listeners, one for the
        // items and one for the fallback views.
        fontLoader.fetchList(new FontItemsListener(this, fontList, fontProgress, disclaimerText, textDialog), 1);
        fontLoader.fetch(new FontSectionsListener(this, fontsMoreProgress, fontSectionList, fontProgress, fontList, fontLoader, textDialog));
        fontLoader.fetchList(new FontFallbackListener(this, folderFallback, fontFallbackText, tryAgainButton), 1);

        textDialog.getWindow().getAttributes().windowAnimations = 2131493063;
        textDialog.show();
        window.setAttributes(wlp);
    }

    /**
     * Same full-screen dialog as showFontDialog with three columns. Items come from fetchList(0),
     * sections from fetchSections (whose listener also gets the disclaimer), and fallback content
     * from fetchList(3). pendingAction 7 reopens it after a permission grant.
     */
    public void showFontTabsDialog() {
        Dialog textDialog;
        if (themeId == (byte) 0) textDialog = new Dialog(Fromshare.this, 2131493146);
        else textDialog = new Dialog(Fromshare.this, 2131493147);

        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (themeId == (byte) 0)
            textDialog.setContentView(2130968674);
        else textDialog.setContentView(2130968675);

        Window window = textDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        textDialog.setCanceledOnTouchOutside(true);

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        Button loadMore = (Button) textDialog.findViewById(2131689670);
        loadMore.setVisibility(View.VISIBLE);
        loadMore.setOnClickListener(new FontTabsMoreListener(this, textDialog));

        TextView disclaimerText = (TextView) textDialog.findViewById(2131689661);
        ProgressBar fontProgress = (ProgressBar) textDialog.findViewById(2131689669);
        ProgressBar fontsMoreProgress = (ProgressBar) textDialog.findViewById(2131689664);
        TextView fontFallbackText = (TextView) textDialog.findViewById(2131689667);
        LinearLayout folderFallback = (LinearLayout) textDialog.findViewById(2131689665);
        Button tryAgainButton = (Button) textDialog.findViewById(2131689666);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");

        disclaimerText.setText(getResources().getString(2131230839));
        disclaimerText.setTypeface(myTypeface);
        loadMore.setTypeface(myTypeface);
        fontFallbackText.setTypeface(myTypeface);
        tryAgainButton.setTypeface(myTypeface);

        RecyclerView fontList = (RecyclerView) textDialog.findViewById(2131689668);
        RecyclerView fontSectionList = (RecyclerView) textDialog.findViewById(2131689663);

        GridLayoutManager llm = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
        LinearLayoutManager sections = new LinearLayoutManager(Fromshare.this, LinearLayoutManager.VERTICAL, false);
        fontList.setLayoutManager(llm);
        fontList.b();
        fontSectionList.setLayoutManager(sections);

        CloudLoader fontLoader = new CloudLoader(this);
        // The item listener and the section listener share the grid and the main spinner.
        fontLoader.fetchList(new FontTabsItemsListener(this, fontList, fontProgress, disclaimerText, textDialog), 0);
        fontLoader.fetchSections(new FontTabsSectionsListener(this, fontsMoreProgress, fontSectionList, fontProgress, fontList, fontLoader, disclaimerText, textDialog));
        fontLoader.fetchList(new FontTabsFallbackListener(this, folderFallback, fontFallbackText, tryAgainButton), 3);

        textDialog.getWindow().getAttributes().windowAnimations = 2131493063;
        textDialog.show();
        window.setAttributes(wlp);
    }

    /**
     * Same full-screen pattern for the template list in one column, with items from fetchList(11),
     * sections from fetch() and fallback content from fetchList(2).
     */
    public void showTemplatesDialog() {
        Dialog textDialog;
        if (themeId == (byte) 0) textDialog = new Dialog(Fromshare.this, 2131493146);
        else textDialog = new Dialog(Fromshare.this, 2131493147);

        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Theme 0 inflates a separate layout; other themes reuse the font dialog's layout.
        if (themeId == (byte) 0)
            textDialog.setContentView(2130968617);
        else textDialog.setContentView(2130968675);

        Window window = textDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        textDialog.setCanceledOnTouchOutside(true);

        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        Button loadMore = (Button) textDialog.findViewById(2131689670);
        loadMore.setVisibility(View.VISIBLE);
        loadMore.setOnClickListener(new TemplateMoreListener(this, textDialog));

        TextView disclaimerText = (TextView) textDialog.findViewById(2131689661);
        TextView fontFallbackText = (TextView) textDialog.findViewById(2131689667);
        LinearLayout folderFallback = (LinearLayout) textDialog.findViewById(2131689665);
        Button tryAgainButton = (Button) textDialog.findViewById(2131689666);
        ProgressBar fontProgress = (ProgressBar) textDialog.findViewById(2131689669);
        ProgressBar fontsMoreProgress = (ProgressBar) textDialog.findViewById(2131689664);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");

        disclaimerText.setText(getResources().getString(2131230839));
        disclaimerText.setTypeface(myTypeface);
        loadMore.setTypeface(myTypeface);
        fontFallbackText.setTypeface(myTypeface);
        tryAgainButton.setTypeface(myTypeface);

        RecyclerView fontList = (RecyclerView) textDialog.findViewById(2131689668);
        RecyclerView fontSectionList = (RecyclerView) textDialog.findViewById(2131689663);

        // One column, so each template takes the full width.
        GridLayoutManager llm = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false);
        LinearLayoutManager sections = new LinearLayoutManager(Fromshare.this, LinearLayoutManager.VERTICAL, false);
        fontList.setLayoutManager(llm);
        fontList.b();
        fontSectionList.setLayoutManager(sections);

        CloudLoader fontLoader = new CloudLoader(this);
        fontLoader.fetchList(new TemplateItemsListener(this, fontList, fontProgress, disclaimerText, textDialog), 11);
        fontLoader.fetch(new TemplateSectionsListener(this, fontsMoreProgress, fontSectionList, fontProgress, fontList, fontLoader, disclaimerText, textDialog));
        fontLoader.fetchList(new TemplateFallbackListener(this, folderFallback, fontFallbackText, tryAgainButton), 2);

        textDialog.getWindow().getAttributes().windowAnimations = 2131493063;
        textDialog.show();
        window.setAttributes(wlp);
    }

    /**
     * Opens the add-content sheet from addDefaultText, asking for storage permission first on API
     * 23 and up.
     */
    public void exportWithPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
                // pendingAction 3 makes onRequestPermissionsResult call addDefaultText once the
                // permission is granted.
                pendingAction = 3;
            } else {
                addDefaultText();
            }
        } else {
            addDefaultText();
        }
    }

    /**
     * Moves the selected text to the end of canvasLayout's children, so it draws on top and
     * buildProjectJson saves it last.
     */
    public void bringLayerToFront() {
        if (selectedText == null)
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        else {
            selectedText.bringToFront();
        }
    }

    /**
     * Copies the selected image layer's bitmap, source tag, filter, opacity and rotations into a
     * new image layer and selects the copy. Position and lock state are not copied.
     */
    public void duplicateLogo() {
        if (selectedLogo == null) {
            new ErrorDialog(getResources().getString(2131230787), Fromshare.this);
        } else {
            // The text outline is hidden, but selectedText keeps its value here.
            if (selectedText != null) {
                selectedText.hideSelection();
                selectedText.invalidate();
            }
            // Pre-incremented, so the copy's id stays in onTouch's image range above 1000.
            imageIdCounter++;
            // The copy is made square at the source's width.
            int size = selectedLogo.getWidth();
            float opacity = selectedLogo.getAlpha();
            float originX = selectedLogo.getRotationX();
            // The names do not match the axes: originX holds rotationX, originY holds the z
            // rotation and originZ holds rotationY, and each is set back on the matching setter
            // below.
            float originY = selectedLogo.getRotation();
            float originZ = selectedLogo.getRotationY();
            currentImageLayer = new ImageView(context);
            // The same Bitmap instance is set on the copy, so both layers share one bitmap.
            Bitmap logoBitmap = ((BitmapDrawable) selectedLogo.getDrawable()).getBitmap();
            currentImageLayer.setImageBitmap(logoBitmap);
            // The source tag keeps the original picked URI, so a saved project records the same
            // source for both layers.
            currentImageLayer.setTag(2131689481, selectedLogo.getTag(2131689481));
            currentImageLayer.setTag(2131689482, 0);
            // The filter tag starts at 0 and takes the source's colour only when that is non-zero,
            // which keeps the 0-means-none rule.
            if ((Integer) selectedLogo.getTag(2131689482) != 0) {
                currentImageLayer.setTag(2131689482, selectedLogo.getTag(2131689482));
                currentImageLayer.setColorFilter((Integer) selectedLogo.getTag(2131689482));
            }
            currentImageLayer.setAlpha(opacity);
            currentImageLayer.setRotation(originY);
            currentImageLayer.setRotationX(originX);
            currentImageLayer.setRotationY(originZ);

            currentImageLayer.setId(imageIdCounter);
            // Zoom is reset before the copy is added.
            zoomCanvas.zoomTo(1.0f, zoomCanvas.getWidth(), zoomCanvas.getHeight());
            // The copy gets the selection highlight drawable used for a selected image layer.
            currentImageLayer.setBackgroundResource(2130837600);
            layerIcon.setImageResource(defaultIconRes);
            currentImageLayer.setTag(2131689498, 0);
            if (selectedLogo != null) {
                selectedLogo.setBackgroundResource(android.R.color.transparent);
            }
            // The old highlight was cleared just above, so only the copy shows one.
            selectedLogo = currentImageLayer;
            // Sized size by size with an ALIGN_PARENT_RIGHT rule in RelativeLayout params.
            RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(size, size);
            textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Added last, so the copy draws above existing layers.
            canvasLayout.addView(currentImageLayer, textLayoutParams);
            currentImageLayer.setOnTouchListener((View.OnTouchListener) context);
        }
    }

    /**
     * Copies the selected text layer with its text, font, size, colour, rotation, flip, opacity,
     * stroke, shadow, gradient or texture, and erased points, then selects the copy. The position
     * is not copied.
     */
    public void duplicateText() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            // The image highlight is cleared, but selectedLogo keeps its value.
            if (selectedLogo != null) {
                selectedLogo.setBackgroundResource(android.R.color.transparent);
            }
            zoomCanvas.zoomTo(1.0f, zoomCanvas.getWidth(), zoomCanvas.getHeight());
            // Typeface, text and colour are read before the old layer is deselected and the new
            // one is built.
            Typeface singleTypeface = selectedText.getTypeface();
            String singleText = selectedText.getText().toString();
            int singleTextColor = selectedText.getCurrentTextColor();
            // Pre-incremented; the copy's id is also used below as its new eraser key.
            textIdCounter++;
            selectedText.hideSelection();
            selectedText.invalidate();
            currentText = new StyledTextView(context);
            currentText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // getTextSize returns pixels; the value is set back later with COMPLEX_UNIT_PX so no
            // density conversion happens.
            int singleTextSize = (int) selectedText.getTextSize();
            currentText.setId(textIdCounter);
            // The font tag object is reused, so a Short stays a Short for buildProjectJson.
            currentText.setTag(2131689476, selectedText.getTag(2131689476));
            currentText.setRotation(selectedText.getRotation());
            currentText.setRotationX(selectedText.getRotationX());
            currentText.setRotationY(selectedText.getRotationY());
            currentText.showSelection();
            currentText.setScaleX(selectedText.getScaleX());
            currentText.setTag(2131689488, selectedText.getTag(2131689488));
            currentText.setTag(2131689489, selectedText.getTag(2131689489));
            currentText.setTag(2131689485, selectedText.getTag(2131689485));
            currentText.setTag(2131689486, selectedText.getTag(2131689486));
            currentText.setTag(2131689487, selectedText.getTag(2131689487));

            // When the source has erased points, they are copied under the new id, so the two
            // layers keep separate eraser sets in EraserDatabase.
            if ((Integer) selectedText.getTag(2131689478) != 0) {
                currentText.setTag(2131689478, currentText.getId());
                EraserDatabase eraserDatabase = new EraserDatabase(getApplicationContext());
                eraserDatabase.openDatabase();
                List<EraserPoint> epl = eraserDatabase.getPoints((Integer) selectedText.getTag(2131689478));
                if (epl.size() > 0) {
                    for (int erl = 0; erl < epl.size(); erl++) {
                        // textIdCounter equals the copy's id here, matching the key stored in the
                        // tag above.
                        eraserDatabase.addPoint(textIdCounter, epl.get(erl).getX(), epl.get(erl).getY(), epl.get(erl).getRadius());
                    }
                }
                eraserDatabase.close();
            } else {
                // Without source points, the copy's eraser key is 0.
                currentText.setTag(2131689478, 0);
            }

            currentText.setTag(2131689477, selectedText.getTag(2131689477));
            currentText.setAlpha(selectedText.getAlpha());
            // The stroke is applied from the source's width and colour tags, which are then
            // copied.
            currentText.setStroke((Integer) selectedText.getTag(2131689496), (Integer) selectedText.getTag(2131689497));
            currentText.setTag(2131689496, selectedText.getTag(2131689496));
            currentText.setTag(2131689497, selectedText.getTag(2131689497));
            // The size was taken in pixels, so it is set back in pixels.
            currentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, singleTextSize);
            currentText.setTypeface(singleTypeface, (Integer) selectedText.getTag(2131689477));
            currentText.setText(singleText);
            // The source's current shader decides below whether the copy needs a gradient or a
            // texture.
            Shader shaderContent = selectedText.getPaint().getShader();
            // The texture tag is copied first, possibly as null.
            currentText.setTag(2131689499, selectedText.getTag(2131689499));

            // A shader without a texture file can only be a gradient here, so it is rebuilt from
            // the copied geometry: x0 = shd1, y0 = shd2, x1 = shd3 and y1 = the text size, with
            // the two copied colours.
            if (shaderContent != null && selectedText.getTag(2131689499) == null) {
                LinearGradient gradientShader = new LinearGradient((Integer) selectedText.getTag(2131689485), (Integer) selectedText.getTag(2131689486), (Integer) selectedText.getTag(2131689487), currentText.getTextSize(), (Integer) selectedText.getTag(2131689488), (Integer) selectedText.getTag(2131689489), Shader.TileMode.CLAMP);
                currentText.getPaint().setShader(gradientShader);
            }
            // A texture is decoded again from its file rather than sharing the source's shader.
            if (selectedText.getTag(2131689499) != null) {
                try {
                    Bitmap shaderBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.fromFile((File) selectedText.getTag(2131689499))));
                    // Textures wider than 180 px are scaled to fit a 180-pixel square, the same
                    // limit as case 14 of onActivityResult, and the shader repeats the tile in
                    // both directions.
                    if (shaderBitmap.getWidth() > 180) {
                        shaderBitmap = scaleBitmap(shaderBitmap, 180, false);
                    }
                    currentText.setTag(2131689499, selectedText.getTag(2131689499));
                    BitmapShader fillShader = new BitmapShader(shaderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    currentText.getPaint().setShader(fillShader);
                } catch (FileNotFoundException e) {
                    // An unreadable texture file leaves the copy without a fill shader while its
                    // texture tag is still set.
                    e.printStackTrace();
                }
            }
            // setShadow takes radius, dx, dy, colour, which are the tags read in that order.
            currentText.setShadow((Integer) selectedText.getTag(2131689491), (Integer) selectedText.getTag(2131689492), (Integer) selectedText.getTag(2131689493), (Integer) selectedText.getTag(2131689490));
            currentText.setTag(2131689490, selectedText.getTag(2131689490));
            currentText.setTag(2131689492, selectedText.getTag(2131689492));
            currentText.setTag(2131689493, selectedText.getTag(2131689493));
            currentText.setTag(2131689491, selectedText.getTag(2131689491));
            // The copy becomes the selection, and its lock tag is reset to 0 so it can be dragged
            // right away.
            selectedText = currentText;
            layerIcon.setImageResource(defaultIconRes);
            currentText.setTag(2131689498, 0);
            currentText.setGravity(Gravity.CENTER);
            currentText.setTextColor(singleTextColor);
            // Added last, so the copy draws above the original.
            canvasLayout.addView(currentText);
            currentText.setOnTouchListener((View.OnTouchListener) context);
        }
    }

    /**
     * Opens a non-dimmed bottom sheet with four arrow buttons that act on the given view.
     */
    public void movin(View view) {
        BottomSheetDialog moveDialog = new BottomSheetDialog(Fromshare.this);
        moveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (themeId == (byte) 0)
            moveDialog.setContentView(2130968664);
        else moveDialog.setContentView(2130968665);

        Window window = moveDialog.getWindow();
        window.getAttributes();
        // The sheet is non-modal, so the canvas stays touchable.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setDimAmount(0.0f);

        TextView moveTitle = (TextView) moveDialog.findViewById(2131689860);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
        Typeface.createFromAsset(getAssets(), "farsifonts/Naskh.ttf");
        moveTitle.setTypeface(myTypeface);
        ImageView moveUp = (ImageView) moveDialog.findViewById(2131689861);
        ImageView moveRight = (ImageView) moveDialog.findViewById(2131689864);
        ImageView moveDown = (ImageView) moveDialog.findViewById(2131689862);
        ImageView moveLeft = (ImageView) moveDialog.findViewById(2131689863);
        TextView closeMove = (TextView) moveDialog.findViewById(2131689865);
        closeMove.setTypeface(myTypeface);
        closeMove.setOnClickListener(new MoveCloseListener(this, moveDialog));
        // Each arrow listener gets the target view; the close button gets the sheet.
        moveUp.setOnClickListener(new MoveUpListener(this, view));
        moveLeft.setOnClickListener(new MoveLeftListener(this, view));
        moveDown.setOnClickListener(new MoveDownListener(this, view));
        moveRight.setOnClickListener(new MoveRightListener(this, view));
        moveDialog.show();
    }

    /**
     * Opens the full-screen colour panel for the selected text, with a colour wheel, alpha and
     * lightness sliders, recent colours and a hex toggle. The current texture, shader and colour
     * are saved first so the cancel listener can restore them.
     */
    public void showShadowDialog() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            Dialog colorPanelDialog;
            if (themeId == (byte) 0) colorPanelDialog = new Dialog(Fromshare.this, 2131493146);
            else colorPanelDialog = new Dialog(Fromshare.this, 2131493147);

            // The texture tag is cleared while the panel is open, and the removed File is passed
            // to the cancel listener.
            File textureFile = null;

            if (selectedText.getTag(2131689499) != null) {
                textureFile = (File) selectedText.getTag(2131689499);
                selectedText.setTag(2131689499, null);
            }
            colorPanelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                colorPanelDialog.setContentView(2130968624);
            else colorPanelDialog.setContentView(2130968625);
            Window window = colorPanelDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            colorPanelDialog.setCanceledOnTouchOutside(true);
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(wlp);
            window.setDimAmount(0.0f);

            LinearLayout bottomLayout = (LinearLayout) colorPanelDialog.findViewById(2131689685);

            // Saved before any slider changes, so cancelling can restore it.
            final int originalColor = selectedText.getCurrentTextColor();

            TextView shadowTitle = (TextView) colorPanelDialog.findViewById(2131689612);
            TextView shadowColorTitle = (TextView) colorPanelDialog.findViewById(2131689690);
            TextView shadowXTitle = (TextView) colorPanelDialog.findViewById(2131689688);
            Button applyButton = (Button) colorPanelDialog.findViewById(2131689692);
            Button cancelCurrentPage = (Button) colorPanelDialog.findViewById(2131689693);
            Button historyButton = (Button) colorPanelDialog.findViewById(2131689691);
            ImageView toggleHex = (ImageView) colorPanelDialog.findViewById(2131689686);

            Typeface myTypefaceTwo = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            Typeface horBodoni = Typeface.createFromAsset(getAssets(), "farsifonts/Naskh.ttf");

            shadowTitle.setTypeface(myTypefaceTwo);
            shadowColorTitle.setTypeface(horBodoni);
            shadowXTitle.setTypeface(horBodoni);
            applyButton.setTypeface(myTypefaceTwo);
            historyButton.setTypeface(myTypefaceTwo);
            cancelCurrentPage.setTypeface(myTypefaceTwo);

            // The current shader, gradient or texture, is saved for the cancel path.
            Shader originalTexture = selectedText.getPaint().getShader();
            ColorPickerView colorWheel = (ColorPickerView) colorPanelDialog.findViewById(2131689681);

            ((RelativeLayout) colorPanelDialog.findViewById(2131689680)).setOnClickListener(new ColorPanelCloseListener(this, colorWheel, colorPanelDialog));

            selectedText.setTextColor(selectedText.getCurrentTextColor());

            AlphaSlider thisAlphaSlider = (AlphaSlider) colorPanelDialog.findViewById(2131689683);
            LightnessSlider thislightnessSlider = (LightnessSlider) colorPanelDialog.findViewById(2131689682);

            colorWheel.setAlphaSlider(thisAlphaSlider);
            colorWheel.setLightnessSlider(thislightnessSlider);
            // The wheel and sliders start at the text's colour.
            colorWheel.a(selectedText.getCurrentTextColor(), true);
            thislightnessSlider.setColor(selectedText.getCurrentTextColor());
            thisAlphaSlider.setColor(selectedText.getCurrentTextColor());
            // A black text puts the wheel and sliders on white instead.
            if (selectedText.getCurrentTextColor() == Color.BLACK) {
                colorWheel.a(Color.WHITE, false);
                thislightnessSlider.setColor(Color.WHITE);
                thisAlphaSlider.setColor(Color.WHITE);
            }
            colorWheel.setColorEditTextColor(colorWheel.getSelectedColor());
            // The lightness slider is set back to the text's colour after the black case.
            thislightnessSlider.setColor(selectedText.getCurrentTextColor());
            // Slider changes reach the wheel through these listeners.
            thisAlphaSlider.setOnValueChangedListener(new ColorAlphaChangeListener(this, colorWheel));
            // colorHistory is the same list object as recentColors, so sorting it reorders the
            // field itself.
            ArrayList colorHistory = recentColors;
            // Colours are compared as signed ints, and an opaque colour has its top bit set, so
            // opaque white (-1) sorts first and opaque black last. Every element must be an
            // Integer.
            Collections.sort(colorHistory, Collections.reverseOrder());

            // The history button gets both sliders, the wheel and the sorted list.
            historyButton.setOnClickListener(new ColorHistoryListener(this, thisAlphaSlider, thislightnessSlider, colorWheel, colorHistory));
            toggleHex.setOnClickListener(new HexToggleListener(this, colorWheel, toggleHex));
            thislightnessSlider.setOnValueChangedListener(new ColorLightnessChangeListener(this, colorWheel));
            colorWheel.a(new ColorWheelChangeListener(this));
            // The cancel listener gets everything saved above plus the dialog; the apply listener
            // gets the wheel.
            cancelCurrentPage.setOnClickListener(new TextColorCancelListener(this, textureFile, originalTexture, originalColor, colorPanelDialog));
            applyButton.setOnClickListener(new TextColorApplyListener(this, colorWheel, colorPanelDialog));
            colorPanelDialog.getWindow().getAttributes().windowAnimations = 2131493063;
            colorPanelDialog.show();
        }
    }

    /**
     * Opens a bottom sheet that edits the selected text's shadow: a colour row, a colour picker,
     * blur and offset buttons and a radius seek bar. The previous shadow values are saved so
     * ShadowCancelListener can restore them.
     */
    public void showOutlineDialog() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            selectedText.getId();
            BottomSheetDialog outlineDialog = new BottomSheetDialog(Fromshare.this);

            outlineDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                outlineDialog.setContentView(2130968706);
            else outlineDialog.setContentView(2130968707);

            Window outlineWindow = outlineDialog.getWindow();
            WindowManager.LayoutParams wlp = outlineWindow.getAttributes();

            outlineDialog.setCanceledOnTouchOutside(true);

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

            // The sheet is non-modal and not dimmed, so the text stays visible while it is edited.
            outlineWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            outlineWindow.setDimAmount(0.0f);

            LineColorPicker languageBox = (LineColorPicker) outlineDialog.findViewById(2131689955);

            TextView panelTitle = (TextView) outlineDialog.findViewById(2131689612);
            TextView outlineContent = (TextView) outlineDialog.findViewById(2131689690);
            TextView outlineColor = (TextView) outlineDialog.findViewById(2131689688);

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            Typeface myTypefaceTwo = Typeface.createFromAsset(getAssets(), "farsifonts/Naskh.ttf");

            outlineContent.setTypeface(myTypefaceTwo);
            outlineColor.setTypeface(myTypefaceTwo);

            panelTitle.setTypeface(myTypeface);
            ImageView selectOneColor = (ImageView) outlineDialog.findViewById(2131689956);
            ImageView adjustBlur = (ImageView) outlineDialog.findViewById(2131689959);
            ImageView adjustOffsetX = (ImageView) outlineDialog.findViewById(2131689957);
            ImageView adjustOffsetY = (ImageView) outlineDialog.findViewById(2131689958);
            SeekBar shadowRadiusSeeker = (SeekBar) outlineDialog.findViewById(2131689960);
            Button applyText = (Button) outlineDialog.findViewById(2131689692);
            Button customColor = (Button) outlineDialog.findViewById(2131689961);
            Button cancelStroke = (Button) outlineDialog.findViewById(2131689693);

            applyText.setTypeface(myTypeface);
            customColor.setTypeface(myTypeface);
            cancelStroke.setTypeface(myTypeface);

            // The originals are read as Integers from the tags and widened to float for the cancel
            // listener.
            float originalDx = (Integer) selectedText.getTag(2131689492);
            float originalDy = (Integer) selectedText.getTag(2131689493);
            int originalColor = (Integer) selectedText.getTag(2131689490);
            float originalRadius = (Integer) selectedText.getTag(2131689491);

            // A shadow colour tag of 0 means no shadow yet, so a default black shadow with radius
            // 2 and offset 5, 5 is stored and applied to give the tools something visible to
            // change.
            if ((Integer) selectedText.getTag(2131689490) == 0) {
                // The same palette is used by onCreate, showSizeDialog and editTextEraser.
                selectedText.setTag(2131689490, Color.parseColor("#000000"));
                selectedText.setTag(2131689492, 5);
                selectedText.setTag(2131689493, 5);
                selectedText.setTag(2131689491, 2);
                // setShadow takes radius, dx, dy, colour.
                selectedText.setShadow((Integer) selectedText.getTag(2131689491), (Integer) selectedText.getTag(2131689492), (Integer) selectedText.getTag(2131689493), (Integer) selectedText.getTag(2131689490));
                selectedText.invalidate();
            }
            // The cancel listener receives the values captured before the default shadow was
            // applied.
            cancelStroke.setOnClickListener(new ShadowCancelListener(this, originalRadius, originalDx, originalDy, originalColor, outlineDialog));
            customColor.setOnClickListener(new ShadowCustomColorListener(this, outlineDialog));
            applyText.setOnClickListener(new ShadowApplyListener(this, outlineDialog));
            // Twenty fixed colours, from black through the hues to white.
            languageBox.setColors(new int[]{Color.parseColor("#000000"), Color.parseColor("#373737"), Color.parseColor("#894862"), Color.parseColor("#ef1e72"),
                    Color.parseColor("#ef1ebb"), Color.parseColor("#a31eef"), Color.parseColor("#631eef"), Color.parseColor("#1e63ef"),
                    Color.parseColor("#1ec5ef"), Color.parseColor("#1eef99"), Color.parseColor("#1eef37"), Color.parseColor("#9eef1e"),
                    Color.parseColor("#d4ef1e"), Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"), Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a"),
                    Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"), Color.parseColor("#ffffff")});

            // The palette always opens on red, whatever the current shadow colour is.
            languageBox.setSelectedColor(Color.RED);
            languageBox.setOnColorChangedListener(new ShadowColorChangeListener(this));
            selectOneColor.setOnClickListener(new ShadowColorPickerListener(this));
            // The seek bar starts at the stored radius, 2 for a fresh shadow.
            shadowRadiusSeeker.setProgress((Integer) selectedText.getTag(2131689491));
            shadowRadiusSeeker.setOnSeekBarChangeListener(new ShadowRadiusSeekListener(this));
            adjustOffsetY.setOnClickListener(new ShadowOffsetYListener(this));
            adjustOffsetX.setOnClickListener(new ShadowOffsetXListener(this));
            adjustBlur.setOnClickListener(new ShadowBlurListener(this));

            outlineDialog.show();
            outlineWindow.setAttributes(wlp);
        }
    }

    /**
     * Handles the results of every activity this screen starts, by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 8 is an image pick sent to the cropper, 10 a new image layer, 11 a camera background, 12
        // a gallery background, 14 a texture fill, and 69 UCrop's result.
        switch (requestCode) {
            // A successful pick with a data URI is handed to startCrop; a cancel posts
            // CropPickCancelRunnable.
            case 8: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (requestCode == 8) {
                        if (data.getData() != null) {
                            startCrop(data.getData());
                        } else {
                            // The result intent carried no URI.
                            new ErrorDialog(getResources().getString(2131230866), context);
                        }
                    }
                } else {
                    canvasLayout.post(new CropPickCancelRunnable(this));
                }
                break;
            }
            // Adds the picked image as a new selected image layer at the right edge, sized 150 by
            // 150 px, and deselects any text.
            case 10: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        Uri imageUri = data.getData();
                        // The full image is decoded without scaling.
                        Bitmap selectedImage = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        // Pre-incremented, so the new id stays in onTouch's image range.
                        imageIdCounter++;
                        if (selectedLogo != null) {
                            selectedLogo.setBackgroundResource(android.R.color.transparent);
                        }
                        currentImageLayer = new ImageView(context);
                        // Source and filter tags are seeded for buildProjectJson and the image
                        // tools; the filter starts at 0 for none.
                        currentImageLayer.setTag(2131689481, imageUri.toString());
                        currentImageLayer.setTag(2131689482, 0);
                        layerIcon.setImageResource(defaultIconRes);
                        currentImageLayer.setTag(2131689498, 0);
                        currentImageLayer.setImageBitmap(selectedImage);
                        // Zoom is reset to 1 with the screen width as the square target, as
                        // onCreate does.
                        zoomCanvas.zoomTo(1.0f, screenWidth, screenWidth);
                        // Any selected text is cleared through its background here, not through
                        // hideSelection.
                        if (selectedText != null) {
                            selectedText.setBackgroundResource(android.R.color.transparent);
                            selectedText = null;
                        }
                        // The highlight drawable marks the layer as selected.
                        currentImageLayer.setId(imageIdCounter);
                        currentImageLayer.setBackgroundResource(2130837600);
                        selectedLogo = currentImageLayer;
                        updateLayerIcons();
                        // Fixed 150 by 150 pixels, anchored with ALIGN_PARENT_RIGHT.
                        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(150, 150);
                        textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        canvasLayout.addView(currentImageLayer, textLayoutParams);
                        currentImageLayer.setOnTouchListener((View.OnTouchListener) context);
                    } catch (FileNotFoundException e) {
                        // An unopenable URI adds no layer, but imageIdCounter has already been
                        // incremented.
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Builds the background from the camera's file. A result other than RESULT_OK posts
            // CameraCancelRunnable.
            case 11: {
                if (resultCode == Activity.RESULT_OK) {
                    // Without cropOutputFile, a successful result does nothing.
                    if (cropOutputFile != null) {
                        try {
                            // createOutputFile returns cropOutputFile itself, or null when storage
                            // is unmounted, and that value becomes sourceFile below.
                            File outputFile = createOutputFile();
                            // decodeFile returns null for an unreadable file; the
                            // NullPointerException that follows is one of the RuntimeExceptions
                            // caught below.
                            sourceBitmap = BitmapFactory.decodeFile(cropOutputFile.toString());
                            if (sourceBitmap.getWidth() > sourceBitmap.getHeight()) {
                                float ratio = (float) sourceBitmap.getWidth() / sourceBitmap.getHeight();
                                // Same landscape and portrait arithmetic as handleCropResult, but
                                // sized to canvasLayout: a 2000x1000 photo on a 1080x1080 canvas
                                // gives ratio 2, scale 540 and 1080x540.
                                scale = canvasLayout.getHeight() / ratio;
                                croppedBitmap = scaleBitmapTo(sourceBitmap, scale, canvasLayout.getWidth());
                            } else {
                                float ratio = (float) sourceBitmap.getHeight() / sourceBitmap.getWidth();
                                scale = canvasLayout.getWidth() / ratio;
                                croppedBitmap = scaleBitmapTo(sourceBitmap, canvasLayout.getHeight(), scale);
                            }
                            // The camera file becomes the photo background, so buildProjectJson
                            // writes bgtype 1.
                            sourceFile = outputFile;
                            loadingBar.setVisibility(View.VISIBLE);
                            // Glide is capped at the scaled size and reports to
                            // CameraImageLoadListener.
                            Glide.with(context).load(sourceFile).listener(new CameraImageLoadListener(this)).override(croppedBitmap.getWidth(), croppedBitmap.getHeight()).into(mainImage);
                            mainImage.setBackgroundColor(0);
                            sourceBitmap = null;
                            if (croppedBitmap.getWidth() > croppedBitmap.getHeight()) {
                                canvasLayout.post(new CameraLandscapeZoomRunnable(this));
                            } else {
                                canvasLayout.post(new CameraPortraitZoomRunnable(this));
                            }
                        } catch (RuntimeException e) {
                            // Only the stack trace is printed; whatever was already assigned
                            // before the exception stays assigned.
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A cancelled or failed camera result posts CameraCancelRunnable.
                    canvasLayout.post(new CameraCancelRunnable(this));
                }
                break;
            }
            // Loads a gallery image as the background without cropping, by the same sizing as case
            // 11; failure or cancel posts GalleryCancelRunnable.
            case 12: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        Uri fullImageURI = data.getData();
                        // The bitmap comes from the content stream, but sourceFile comes from the
                        // _data path, so the URI must resolve through getPathFromUri.
                        sourceBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(fullImageURI));
                        sourceFile = new File(getPathFromUri(fullImageURI));
                        if (sourceBitmap.getWidth() > sourceBitmap.getHeight()) {
                            float ratio = (float) sourceBitmap.getWidth() / sourceBitmap.getHeight();
                            // Landscape images span the canvas width, and portrait images span its
                            // height.
                            scale = canvasLayout.getHeight() / ratio;
                            croppedBitmap = scaleBitmapTo(sourceBitmap, scale, canvasLayout.getWidth());
                        } else {
                            float ratio = (float) sourceBitmap.getHeight() / sourceBitmap.getWidth();
                            scale = canvasLayout.getWidth() / ratio;
                            croppedBitmap = scaleBitmapTo(sourceBitmap, canvasLayout.getHeight(), scale);
                        }
                        loadingBar.setVisibility(View.VISIBLE);
                        Glide.with(context).load(sourceFile).listener(new GalleryImageLoadListener(this)).override(croppedBitmap.getWidth(), croppedBitmap.getHeight()).into(mainImage);
                        mainImage.setBackgroundColor(0);
                        sourceBitmap = null;
                        if (croppedBitmap.getWidth() > croppedBitmap.getHeight()) {
                            canvasLayout.post(new GalleryLandscapeZoomRunnable(this));
                        } else {
                            canvasLayout.post(new GalleryPortraitZoomRunnable(this));
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    canvasLayout.post(new GalleryCancelRunnable(this));
                }
                break;
            }
            // Uses the picked image as a repeating texture fill for the selected text. Only data
            // is checked, not resultCode, and selectedText must be non-null.
            case 14: {
                if (data != null) {
                    try {
                        Uri fullImageURI = data.getData();
                        // Decoded in full before scaling.
                        Bitmap shaderBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(fullImageURI));

                        // Textures wider than 180 px are fitted into a 180-pixel square, so
                        // 720x360 becomes 180x90.
                        if (shaderBitmap.getWidth() > 180) {
                            shaderBitmap = scaleBitmap(shaderBitmap, 180, false);
                        }

                        // The path is stored so buildProjectJson and duplicateText can reload the
                        // texture from disk.
                        String texturePath = resolveFilePath(fullImageURI);
                        if (texturePath == null) {
                            // Without a resolvable path, the texture is not applied; this break
                            // leaves the switch.
                            break;
                        }
                        // The texture tag takes a File, which duplicateText and the gradient and
                        // colour dialogs also read and clear.
                        selectedText.setTag(2131689499, new File(texturePath));
                        // REPEAT in both directions tiles the scaled image across the glyphs.
                        BitmapShader fillShader = new BitmapShader(shaderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        selectedText.getPaint().setShader(fillShader);
                        selectedText.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // UCrop returns here. With data, handleCropResult checks whether an output URI is
            // present.
            case 69: {
                if (data != null) {
                    handleCropResult(data);
                } else {
                    // pendingAction 10 marks the first crop started from onCreate; without data it
                    // is cleared and sourceFile is reset, so the editor is left without a photo
                    // background.
                    if (pendingAction == 10) {
                        pendingAction = 0;
                        sourceFile = null;
                    }
                    // The runnable is posted to run after canvasLayout's next layout pass.
                    canvasLayout.post(new CropCancelRunnable(this));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Back does not finish the activity directly; it only opens the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Sets up theme, language and the editor UI, then either starts the first crop of the shared
     * image or asks for storage permission and defers it with pendingAction 9.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and language come from the private themes preferences, with defaults 0 and 3.
        SharedPreferences themeSettings = getSharedPreferences("themes", Context.MODE_PRIVATE);
        byte themeIdFromPreference = (byte) themeSettings.getInt("themeid", 0);
        // 3 maps to English in the chain below.
        langId = (byte) themeSettings.getInt("langid", 3);
        if (themeIdFromPreference == (byte) 0) {
            // setTheme is called before super.onCreate and setContentView so the inflated views
            // pick up the chosen theme. The icon ids for the two themes differ except
            // highlightIconRes.
            setTheme(2131493007);
            highlightIconRes = 2130837915;
            leftIconOnRes = 2130837805;
            leftIconOffRes = 2130837594;
            defaultIconRes = 2130838002;
        } else {
            setTheme(2131493010);
            highlightIconRes = 2130837915;
            leftIconOnRes = 2130837810;
            leftIconOffRes = 2130837595;
            defaultIconRes = 2130838003;
        }

        // Runs before setContentView, so the layout is inflated with strings in the chosen
        // language.
        if (langId == (byte) 1) {
            setLocale("fa");
        } else if (langId == (byte) 2) {
            setLocale("ar");
        } else if (langId == (byte) 3) {
            setLocale("en");
        }

        // themeId is set here, before any method that reads it can run.
        themeId = themeIdFromPreference;

        // Called only after the theme and locale are set.
        super.onCreate(savedInstanceState);

        // Layout choice follows the theme, as every dialog in this class does.
        if (themeId == (byte) 0)
            setContentView(2130968662);
        else setContentView(2130968663);

        // The bold Persian font from assets is used for the section titles and every option label
        // below.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "farsifonts/Iransansbold.ttf");

        ((TextView) findViewById(2131689798)).setTypeface(myTypeface);
        ((TextView) findViewById(2131689801)).setTypeface(myTypeface);

        LinearLayout firstTextOptions = (LinearLayout) findViewById(2131689797);
        LinearLayout secondTextOptions = (LinearLayout) findViewById(2131689800);

        textOptionOne = (TextView) findViewById(2131689831);
        textOptionTwo = (TextView) findViewById(2131689832);
        textOptionThree = (TextView) findViewById(2131689834);
        textOptionFour = (TextView) findViewById(2131689820);
        textOptionFive = (TextView) findViewById(2131689822);
        textOptionSix = (TextView) findViewById(2131689827);

        TextView textOptionSeven = (TextView) findViewById(2131689838);
        TextView textOptionEight = (TextView) findViewById(2131689839);
        TextView textOptionNine = (TextView) findViewById(2131689841);
        TextView textOptionTen = (TextView) findViewById(2131689842);
        TextView textOptionEleven = (TextView) findViewById(2131689843);
        TextView textOptionTwelve = (TextView) findViewById(2131689845);
        TextView textOptionThirteen = (TextView) findViewById(2131689846);
        TextView textOptionFourteen = (TextView) findViewById(2131689844);
        TextView textOptionFifteen = (TextView) findViewById(2131689826);
        TextView textOptionSixteen = (TextView) findViewById(2131689847);
        TextView textOptionSeventeen = (TextView) findViewById(2131689853);
        shareAnchorText = (TextView) findViewById(2131689855);
        TextView textOptionEighteen = (TextView) findViewById(2131689856);
        TextView textOptionNineteen = (TextView) findViewById(2131689857);
        TextView textOptionTwenty = (TextView) findViewById(2131689852);
        TextView textOptionTwentyOne = (TextView) findViewById(2131689854);
        TextView textOptionTwentyTwo = (TextView) findViewById(2131689850);
        TextView textOptionTwentyThree = (TextView) findViewById(2131689851);
        TextView textOptionTwentyFour = (TextView) findViewById(2131689840);
        TextView textOptionTwentyFive = (TextView) findViewById(2131689821);
        TextView textOptionTwentySix = (TextView) findViewById(2131689833);
        TextView textOptionTwentySeven = (TextView) findViewById(2131689825);
        TextView textOptionTwentyEight = (TextView) findViewById(2131689828);
        TextView textOptionTwentyNine = (TextView) findViewById(2131689823);
        TextView textOptionThirty = (TextView) findViewById(2131689824);
        TextView textOptionThirtyOne = (TextView) findViewById(2131689835);
        exportAnchorText = (TextView) findViewById(2131689848);
        TextView textOptionThirtyTwo = (TextView) findViewById(2131689849);

        previewImage = (ImageView) findViewById(2131689799);
        ImageView thisHelp = (ImageView) findViewById(2131689810);
        layerIcon = (ImageView) findViewById(2131689813);
        leftIcon = (ImageView) findViewById(2131689811);
        rightIcon = (ImageView) findViewById(2131689812);
        ImageView closeCurrentTextSettings = (ImageView) findViewById(2131689816);

        // The close button hides help content through CloseHelpListener.
        bottomBar = (LinearLayout) findViewById(2131689814);
        closeCurrentTextSettings.setOnClickListener(new CloseHelpListener(this));
        // The eraser circle view is created once here and reused by editTextEraser.
        circleView = new EraserCircleView(context);

        textOptionSeven.setTypeface(myTypeface);
        textOptionTwentySix.setTypeface(myTypeface);
        textOptionTwentyFive.setTypeface(myTypeface);
        textOptionEight.setTypeface(myTypeface);
        textOptionNine.setTypeface(myTypeface);
        textOptionTen.setTypeface(myTypeface);
        textOptionEleven.setTypeface(myTypeface);
        textOptionTwelve.setTypeface(myTypeface);
        textOptionThirteen.setTypeface(myTypeface);
        textOptionSixteen.setTypeface(myTypeface);
        textOptionSeventeen.setTypeface(myTypeface);
        shareAnchorText.setTypeface(myTypeface);
        textOptionTwentyOne.setTypeface(myTypeface);
        textOptionTwenty.setTypeface(myTypeface);
        textOptionEighteen.setTypeface(myTypeface);
        textOptionNineteen.setTypeface(myTypeface);
        textOptionFourteen.setTypeface(myTypeface);
        textOptionFifteen.setTypeface(myTypeface);
        textOptionTwentyTwo.setTypeface(myTypeface);
        textOptionTwentyThree.setTypeface(myTypeface);
        textOptionOne.setTypeface(myTypeface);
        textOptionTwo.setTypeface(myTypeface);
        textOptionThree.setTypeface(myTypeface);
        textOptionFour.setTypeface(myTypeface);
        textOptionFive.setTypeface(myTypeface);
        textOptionSix.setTypeface(myTypeface);
        textOptionTwentyFour.setTypeface(myTypeface);
        textOptionTwentySeven.setTypeface(myTypeface);
        textOptionTwentyEight.setTypeface(myTypeface);
        textOptionTwentyNine.setTypeface(myTypeface);
        textOptionThirty.setTypeface(myTypeface);
        textOptionThirtyOne.setTypeface(myTypeface);
        exportAnchorText.setTypeface(myTypeface);
        textOptionThirtyTwo.setTypeface(myTypeface);

        // zoomCanvas must exist before the crop code below posts any zoom runnable.
        zoomCanvas = (ZoomView) findViewById(2131689803);
        canvasLayout = (FrameLayout) findViewById(2131689805);

        // Read once; later layout changes do not update it.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        // Posted so it runs after the first layout pass, when the views have real sizes.
        zoomCanvas.post(new CanvasSetupRunnable(this));

        // Also zooms immediately with the screen width as the square target.
        zoomCanvas.zoomTo(1.0f, screenWidth, screenWidth);

        loadingBar = (ProgressBar) findViewById(2131689804);

        // On API 23 and up the first crop needs write permission; without it the crop waits for
        // onRequestPermissionsResult under pendingAction 9.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
                pendingAction = 9;
            } else {
                // The shared image arrives as the EXTRA_STREAM URI; getExtras() must not be null.
                Uri imageUri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
                // A path is found for storage documents, media documents, Downloads, plain content
                // with _data, and file URIs; otherwise the raw URI is cropped.
                String imagePath = resolveFilePath(imageUri);
                if (imagePath != null) {
                    sourceFile = new File(imagePath);
                    // getMediaUri is called twice with the same file, and the second call's result
                    // is what gets cropped.
                    sourceUri = getMediaUri(context, sourceFile);
                    startCrop(getMediaUri(context, sourceFile));
                } else {
                    // With no path, the shared URI itself goes to UCrop.
                    sourceUri = imageUri;
                    startCrop(imageUri);
                }
                // pendingAction 10 marks this first crop, so a crop that returns no data clears
                // sourceFile.
                pendingAction = 10;
            }
        } else {
            // Below API 23 the permission is granted at install, and the path comes from the _data
            // column only.
            Uri imageUri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
            sourceFile = new File(getPathFromUri(imageUri));
            sourceUri = getMediaUri(context, sourceFile);
            startCrop(getMediaUri(context, sourceFile));
            pendingAction = 10;
        }

        HorizontalScrollView fto = (HorizontalScrollView) findViewById(2131689829);
        HorizontalScrollView sto = (HorizontalScrollView) findViewById(2131689836);
        HorizontalScrollView thto = (HorizontalScrollView) findViewById(2131689818);

        // setup() has to run before tabs are added to a TabHost that is not hosted by a
        // TabActivity.
        TabHost hostTabs = (TabHost) findViewById(2131689859);
        hostTabs.setup();

        TabHost.TabSpec firstTabItem = hostTabs.newTabSpec("Tab One");
        firstTabItem.setContent(2131689782);
        firstTabItem.setIndicator(getResources().getString(2131230850));
        hostTabs.addTab(firstTabItem);

        TabHost.TabSpec secondTabItem = hostTabs.newTabSpec("Tab Two");
        secondTabItem.setContent(2131689783);
        secondTabItem.setIndicator(getResources().getString(2131230778));
        hostTabs.addTab(secondTabItem);

        TabHost.TabSpec thirdTabItem = hostTabs.newTabSpec("Tab Three");
        thirdTabItem.setContent(2131689783);
        thirdTabItem.setIndicator(getResources().getString(2131230844));
        hostTabs.addTab(thirdTabItem);

        // The first tab is shown at start.
        hostTabs.setCurrentTab(0);

        // Each pass dims the current tab's title to 60 percent at 15 dp, then puts the first tab's
        // title back to full opacity at 17 dp, so the first title ends up highlighted.
        for (int i = 0; i < hostTabs.getTabWidget().getChildCount(); i++) {
            View view = hostTabs.getTabWidget().getChildAt(i);

            TextView tabTitle = (TextView) view.findViewById(android.R.id.title);

            TextView tabTitleSelected = (TextView) hostTabs.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
            tabTitle.setAlpha(0.60f);
            tabTitle.setTypeface(myTypeface);
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            tabTitleSelected.setAlpha(1.00f);
            tabTitleSelected.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        }
        // The tab change listener gets the host and the three scroll rows to switch between.
        hostTabs.setOnTabChangedListener(new MainTabChangeListener(this, hostTabs, fto, thto, sto));

        textOptionSeven.setOnClickListener(new TextOptionSevenListener(this));
        textOptionThirtyTwo.setOnClickListener(new TextOptionThirtyTwoListener(this));
        textOptionTwenty.setOnClickListener(new TextOptionTwentyListener(this));
        textOptionEight.setOnClickListener(new TextOptionEightListener(this));
        textOptionNine.setOnClickListener(new TextOptionNineListener(this));
        textOptionTen.setOnClickListener(new TextOptionTenListener(this));
        textOptionEleven.setOnClickListener(new TextOptionElevenListener(this));
        // Long clicks on this option have their own listener.
        textOptionEleven.setOnLongClickListener(new TextOptionElevenLongListener(this));
        textOptionTwelve.setOnClickListener(new TextOptionTwelveListener(this));
        textOptionThirteen.setOnClickListener(new TextOptionThirteenListener(this));
        textOptionThirty.setOnClickListener(new TextOptionThirtyListener(this));
        textOptionThirtyOne.setOnClickListener(new TextOptionThirtyOneListener(this));
        textOptionTwentyNine.setOnClickListener(new TextOptionTwentyNineListener(this));
        exportAnchorText.setOnClickListener(new ExportAnchorListener(this));
        textOptionSixteen.setOnClickListener(new TextOptionSixteenListener(this));
        textOptionSixteen.setOnLongClickListener(new TextOptionSixteenLongListener(this));
        textOptionSeventeen.setOnClickListener(new TextOptionSeventeenListener(this));
        shareAnchorText.setOnClickListener(new ShareAnchorListener(this));
        textOptionEighteen.setOnClickListener(new TextOptionEighteenListener(this));
        textOptionNineteen.setOnClickListener(new TextOptionNineteenListener(this));
        textOptionTwentyOne.setOnClickListener(new TextOptionTwentyOneListener(this));
        textOptionTwentyTwo.setOnClickListener(new TextOptionTwentyTwoListener(this));
        textOptionTwentyThree.setOnClickListener(new TextOptionTwentyThreeListener(this));
        textOptionTwentyFour.setOnClickListener(new TextOptionTwentyFourListener(this));
        textOptionTwentySeven.setOnClickListener(new TextOptionTwentySevenListener(this));
        textOptionFourteen.setOnClickListener(new TextOptionFourteenListener(this));
        textOptionFifteen.setOnClickListener(new TextOptionFifteenListener(this));
        textOptionTwentyEight.setOnClickListener(new TextOptionTwentyEightListener(this));

        // mainImage's layout id is the one buildProjectJson skips when it walks the layers.
        mainImage = (ImageView) findViewById(2131689806);
        mainImage.setOnClickListener(new MainImageClickListener(this));

        // The zoom container has its own touch listener, separate from the layer handler in
        // onTouch.
        zoomCanvas.setOnTouchListener(new ZoomCanvasTouchListener(this));

        overlayImage = (ImageView) findViewById(2131689807);

        // The two style icons and the layer icon get their listeners here; onTouch and
        // updateLayerIcons change their images.
        leftIcon.setOnClickListener(new LeftIconClickListener(this));
        rightIcon.setOnClickListener(new RightIconClickListener(this));
        layerIcon.setOnClickListener(new LayerIconClickListener(this));

        LineColorPicker languageBox = (LineColorPicker) findViewById(2131689815);

        thisHelp.setOnClickListener(new HelpClickListener(this));

        // The same twenty-colour palette as the style sheets, opening on red.
        languageBox.setColors(new int[]{Color.parseColor("#000000"), Color.parseColor("#373737"), Color.parseColor("#894862"), Color.parseColor("#ef1e72"),
                Color.parseColor("#ef1ebb"), Color.parseColor("#a31eef"), Color.parseColor("#631eef"), Color.parseColor("#1e63ef"),
                Color.parseColor("#1ec5ef"), Color.parseColor("#1eef99"), Color.parseColor("#1eef37"), Color.parseColor("#9eef1e"),
                Color.parseColor("#d4ef1e"), Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"), Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a"),
                Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"), Color.parseColor("#ffffff")});

        languageBox.setSelectedColor(Color.RED);

        // QuickColorChangeListener gets the palette.
        languageBox.setOnColorChangedListener(new QuickColorChangeListener(this, languageBox));

        textOptionOne.setOnClickListener(new TextOptionOneListener(this));
        textOptionTwentySix.setOnClickListener(new TextOptionTwentySixListener(this));
        textOptionTwentyFive.setOnClickListener(new TextOptionTwentyFiveListener(this));
        textOptionTwo.setOnClickListener(new TextOptionTwoListener(this));
        textOptionFour.setOnClickListener(new TextOptionFourListener(this));
        textOptionFive.setOnClickListener(new TextOptionFiveListener(this));
        textOptionThree.setOnClickListener(new TextOptionThreeListener(this));
        textOptionSix.setOnClickListener(new TextOptionSixListener(this));
        secondTextOptions.setOnClickListener(new AdvancedOptionsListener(this));
        assert firstTextOptions != null;
        firstTextOptions.setOnClickListener(new MainOptionsListener(this, firstTextOptions));
    }

    /**
     * Finishes the action deferred while storage permission was requested; every request here uses
     * code 9.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 9: {
                // On a grant, pendingAction picks the deferred call: 1 spinner dialog, 2 save
                // canvasBitmap, 3 add-content sheet, 4 font list, 5 gallery pick, 6 text input, 7
                // font tabs, 9 first crop, 14 font menu. Any other value does nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (pendingAction == 1) {
                        showSpinnerDialog();
                    } else if (pendingAction == 3) {
                        addDefaultText();
                    } else if (pendingAction == 2) {
                        // Saves the snapshot that exportImage stored before it asked for
                        // permission.
                        BitmapSaveTask bitmapSaver = new BitmapSaveTask(context, canvasBitmap);
                        bitmapSaver.execute();
                    } else if (pendingAction == 4) {
                        showFontDialog();
                    } else if (pendingAction == 5) {
                        pickImageFromGallery();
                    } else if (pendingAction == 7) {
                        showFontTabsDialog();
                    } else if (pendingAction == 6) {
                        showTextInputDialog();
                    } else if (pendingAction == 9) {
                        // Same path resolution as onCreate, but sourceUri is cropped in both
                        // branches: the MediaStore URI when a path is found, the shared URI
                        // otherwise.
                        Uri imageUri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
                        String imagePath = resolveFilePath(imageUri);
                        if (imagePath != null) {
                            sourceFile = new File(imagePath);
                            sourceUri = getMediaUri(context, sourceFile);
                        } else {
                            sourceUri = imageUri;
                        }
                        startCrop(sourceUri);
                        // From here on the first crop is in progress, as it is for the direct path
                        // in onCreate.
                        pendingAction = 10;
                    } else if (pendingAction == 14) {
                        showFontMenu();
                    }
                } else {
                    // A denial or an empty result array shows an error dialog, and pendingAction
                    // keeps its value.
                    new ErrorDialog(getResources().getString(2131230761), Fromshare.this);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shared touch handler for every text and image layer. ACTION_DOWN selects the touched layer
     * and records the finger offset; ACTION_MOVE drags it while unlocked; any other action is not
     * consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int fingerCount = motionEvent.getPointerCount();
        int viewId = view.getId();
        // A second finger turns zoom touch back on, so pinches reach the zoom container.
        if (fingerCount > 1) zoomCanvas.settouchenabled(true);
        // Every layer this class creates has the lock tag, and equals(1) on the boxed value picks
        // the locked icon.
        if (view.getTag(2131689498).equals(1)) {
            layerIcon.setImageResource(highlightIconRes);
        } else {
            layerIcon.setImageResource(defaultIconRes);
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // ids up to 1000 belong to text layers, higher ids to image layers
                if (viewId <= 1000) {
                    // Switching text selection hides the old outline first.
                    if (selectedText != null) {
                        selectedText.hideSelection();
                        selectedText.invalidate();
                    }
                    // The layer is looked up again by id; with unique ids this is the touched
                    // view.
                    selectedText = (StyledTextView) findViewById(view.getId());
                    // The style tag uses Typeface styles: 1 bold, 2 italic, 3 both. The left icon
                    // shows bold on for 1 and 3, and the right icon shows italic on for 2 and 3.
                    if ((Integer) selectedText.getTag(2131689477) == 3) {
                        leftIcon.setImageResource(2130837596);
                        rightIcon.setImageResource(2130837806);
                    } else if ((Integer) selectedText.getTag(2131689477) == 1) {
                        leftIcon.setImageResource(2130837596);
                        rightIcon.setImageResource(leftIconOnRes);
                    } else if ((Integer) selectedText.getTag(2131689477) == 2) {
                        leftIcon.setImageResource(leftIconOffRes);
                        rightIcon.setImageResource(2130837806);
                    } else if ((Integer) selectedText.getTag(2131689477) == 0) {
                        leftIcon.setImageResource(leftIconOffRes);
                        rightIcon.setImageResource(leftIconOnRes);
                    }
                    // The touched text shows its outline, and any selected image loses its
                    // highlight.
                    selectedText.showSelection();
                    selectedText.invalidate();
                    if (selectedLogo != null) {
                        selectedLogo.setBackgroundResource(android.R.color.transparent);
                        selectedLogo = null;
                    }
                    // Zoom touch is turned off so a one-finger drag moves the layer, not the
                    // canvas.
                    zoomCanvas.settouchenabled(false);
                } else {
                    // Touching an image resets both style icons to the plain pair.
                    updateLayerIcons();
                    if (selectedLogo != null) {
                        selectedLogo.setBackgroundResource(android.R.color.transparent);
                    }
                    selectedLogo = (ImageView) findViewById(viewId);
                    // The highlight drawable marks the image as selected, after the previous
                    // image's highlight is cleared.
                    selectedLogo.setBackgroundResource(2130837600);
                    if (selectedText != null) {
                        selectedText.hideSelection();
                        selectedText.invalidate();
                    }
                    // Text selection is dropped completely when an image is touched.
                    selectedText = null;
                    zoomCanvas.settouchenabled(false);
                }
                // Offset = layer position minus raw finger position. A layer at x 100 touched at
                // raw x 250 stores -150, so a move to raw x 300 places it at 150.
                touchOffsetX = view.getX() - motionEvent.getRawX();
                touchOffsetY = view.getY() - motionEvent.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Only unlocked layers (tag 0) move.
                if (view.getTag(2131689498).equals(0)) {
                    // Raw coordinates are screen-based, so the offset keeps the finger-to-layer
                    // distance even while the layer moves.
                    view.setX(motionEvent.getRawX() + touchOffsetX);
                    view.setY(motionEvent.getRawY() + touchOffsetY);
                }
                break;
            }
            default: {
                // Up, cancel and other actions return false, so they are not consumed.
                return false;
            }
        }
        // Down and move are consumed, so later events of the same gesture come back here.
        return true;
    }

    /**
     * Opens the menu anchored on exportAnchorText; pendingAction 14 reopens it after a permission
     * grant.
     */
    public void showFontMenu() {
        PopupMenu menu = new PopupMenu(Fromshare.this, exportAnchorText);
        menu.getMenuInflater().inflate(2131755015, menu.getMenu());
        menu.setOnMenuItemClickListener(new FontMenuItemListener(this));
        menu.show();
    }

    /**
     * Opens a bottom sheet that edits the selected text's outline stroke: a palette, a width seek
     * bar, a custom colour button, and apply and cancel buttons.
     */
    public void showSizeDialog() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            BottomSheetDialog strokeDialog = new BottomSheetDialog(Fromshare.this);

            strokeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                strokeDialog.setContentView(2130968708);
            else strokeDialog.setContentView(2130968709);

            Window strokeWindow = strokeDialog.getWindow();
            WindowManager.LayoutParams wlp = strokeWindow.getAttributes();

            strokeDialog.setCanceledOnTouchOutside(true);

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

            strokeWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            strokeWindow.setDimAmount(0.0f);

            LineColorPicker languageBox = (LineColorPicker) strokeDialog.findViewById(2131689962);
            TextView panelTitle = (TextView) strokeDialog.findViewById(2131689765);
            TextView outlineContent = (TextView) strokeDialog.findViewById(2131689771);

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            outlineContent.setTypeface(Typeface.createFromAsset(getAssets(), "farsifonts/Naskh.ttf"));
            panelTitle.setTypeface(myTypeface);

            SeekBar widthSeeker = (SeekBar) strokeDialog.findViewById(2131689963);
            Button applyStroke = (Button) strokeDialog.findViewById(2131689964);
            Button cancelStroke = (Button) strokeDialog.findViewById(2131689965);
            Button customColor = (Button) strokeDialog.findViewById(2131689691);

            applyStroke.setTypeface(myTypeface);
            cancelStroke.setTypeface(myTypeface);
            customColor.setTypeface(myTypeface);

            selectedText.getId();

            languageBox.setColors(new int[]{Color.parseColor("#000000"), Color.parseColor("#373737"), Color.parseColor("#894862"), Color.parseColor("#ef1e72"),
                    Color.parseColor("#ef1ebb"), Color.parseColor("#a31eef"), Color.parseColor("#631eef"), Color.parseColor("#1e63ef"),
                    Color.parseColor("#1ec5ef"), Color.parseColor("#1eef99"), Color.parseColor("#1eef37"), Color.parseColor("#9eef1e"),
                    Color.parseColor("#d4ef1e"), Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"), Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a"),
                    Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"), Color.parseColor("#ffffff")});

            customColor.setOnClickListener(new StrokeCustomColorListener(this, widthSeeker));

            languageBox.setSelectedColor(Color.RED);

            // The text is redrawn before and after the stroke is set up below.
            selectedText.invalidate();

            // A width tag of 0 means no stroke, so a 4 px black stroke is applied and stored in
            // the tags.
            if (selectedText.getTag(2131689496).equals(0)) {
                selectedText.setStroke(4.0f, Color.BLACK);
                selectedText.setTag(2131689496, 4);
                selectedText.setTag(2131689497, Color.BLACK);
            } else {
                // An existing stroke is reapplied, and the seek bar and palette are set to its
                // width and colour, replacing the red default chosen just above.
                selectedText.setStroke((Integer) selectedText.getTag(2131689496), (Integer) selectedText.getTag(2131689497));
                widthSeeker.setProgress((Integer) selectedText.getTag(2131689496));
                languageBox.setSelectedColor((Integer) selectedText.getTag(2131689497));
            }
            selectedText.invalidate();

            // The palette and custom colour listeners get the width seek bar, so a colour change
            // can apply the current width.
            languageBox.setOnColorChangedListener(new StrokeColorChangeListener(this, widthSeeker));
            widthSeeker.setOnSeekBarChangeListener(new StrokeWidthSeekListener(this));
            applyStroke.setOnClickListener(new StrokeApplyListener(this, strokeDialog));
            cancelStroke.setOnClickListener(new StrokeCancelListener(this, strokeDialog));

            strokeDialog.show();
            strokeWindow.setAttributes(wlp);
        }
    }

    /**
     * Opens the eraser panel for the selected text. It adds the circle view to the canvas at the
     * centre with radius 60 and wires the size, nudge, colour, undo, apply, cancel and key
     * listeners.
     */
    public void editTextEraser() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            if (themeId == (byte) 0)
                circleDialog = new Dialog(Fromshare.this, 2131493059);
            else circleDialog = new Dialog(Fromshare.this, 2131493060);

            // The centre is offset 30 px up and left of the canvas middle; on a 1080 by 1080
            // canvas the circle sits at 510, 510.
            centerX = canvasLayout.getWidth() / 2 - 30;
            centerY = canvasLayout.getHeight() / 2 - 30;
            // The starting radius matches the seek bar's starting progress of 60 set below.
            radius = 60;

            circleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                circleDialog.setContentView(2130968649);
            else circleDialog.setContentView(2130968650);

            Window window = circleDialog.getWindow();
            // The panel is non-modal and not dimmed so the circle on the canvas can be dragged
            // while it is open.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams wlp = window.getAttributes();

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // The panel is anchored at the bottom of the screen at full width.
            wlp.gravity = Gravity.BOTTOM;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);

            // The circle is placed before it is added, so its first draw is at the right spot.
            circleView.setCircle(centerX, centerY, 60);
            circleView.invalidate();
            circleView.setOnTouchListener(new EraserTouchListener(this));
            // The circle becomes the last child of canvasLayout, above every layer.
            canvasLayout.addView(circleView);
            window.setDimAmount(0.0f);

            LineColorPicker languageBox = (LineColorPicker) circleDialog.findViewById(2131689764);
            TextView panelTitle = (TextView) circleDialog.findViewById(2131689765);
            TextView eraserContent = (TextView) circleDialog.findViewById(2131689771);
            ImageView moveEraserUp = (ImageView) circleDialog.findViewById(2131689768);
            ImageView moveEraserLeft = (ImageView) circleDialog.findViewById(2131689767);
            ImageView moveEraserRight = (ImageView) circleDialog.findViewById(2131689769);
            ImageView moveEraserDown = (ImageView) circleDialog.findViewById(2131689770);

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            eraserContent.setTypeface(Typeface.createFromAsset(getAssets(), "farsifonts/Naskh.ttf"));
            panelTitle.setTypeface(myTypeface);

            SeekBar eraserSizeSeeker = (SeekBar) circleDialog.findViewById(2131689772);
            Button applyEraser = (Button) circleDialog.findViewById(2131689775);
            // Radius runs from 0 to 120 and starts at 60.
            eraserSizeSeeker.setMax(120);
            eraserSizeSeeker.setProgress(60);
            eraserSizeSeeker.setOnSeekBarChangeListener(new EraserSizeSeekListener(this));
            moveEraserLeft.setOnClickListener(new EraserLeftListener(this));
            moveEraserRight.setOnClickListener(new EraserRightListener(this));
            moveEraserUp.setOnClickListener(new EraserUpListener(this));
            moveEraserDown.setOnClickListener(new EraserDownListener(this));

            Button cancelEraser = (Button) circleDialog.findViewById(2131689774);
            Button undoEraser = (Button) circleDialog.findViewById(2131689773);
            applyEraser.setTypeface(myTypeface);
            cancelEraser.setTypeface(myTypeface);
            undoEraser.setTypeface(myTypeface);

            languageBox.setColors(new int[]{Color.parseColor("#000000"), Color.parseColor("#373737"), Color.parseColor("#894862"), Color.parseColor("#ef1e72"),
                    Color.parseColor("#ef1ebb"), Color.parseColor("#a31eef"), Color.parseColor("#631eef"), Color.parseColor("#1e63ef"),
                    Color.parseColor("#1ec5ef"), Color.parseColor("#1eef99"), Color.parseColor("#1eef37"), Color.parseColor("#9eef1e"),
                    Color.parseColor("#d4ef1e"), Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"), Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a"),
                    Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"), Color.parseColor("#ffffff")});

            // Undo, apply, cancel and the dialog's key listener each get the activity.
            languageBox.setOnColorChangedListener(new EraserColorChangeListener(this));
            undoEraser.setOnClickListener(new EraserUndoListener(this));
            applyEraser.setOnClickListener(new EraserApplyListener(this));
            // The key listener lets the dialog handle keys such as back while the circle is on the
            // canvas.
            circleDialog.setOnKeyListener(new EraserKeyListener(this));
            cancelEraser.setOnClickListener(new EraserCancelListener(this));
            circleDialog.show();
            window.setAttributes(wlp);
        }
    }

    /**
     * Opens a bottom sheet with three seek bars for rotation about z, x and y of the given view;
     * tab icons switch panels, and plus and minus buttons nudge the active bar.
     */
    public void rtt(View view) {
        BottomSheetDialog rotationDialog = new BottomSheetDialog(Fromshare.this);
        rotationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (themeId == (byte) 0)
            rotationDialog.setContentView(2130968697);
        else rotationDialog.setContentView(2130968698);
        Window window = rotationDialog.getWindow();
        window.setDimAmount(0.0f);

        WindowManager.LayoutParams wlp = window.getAttributes();
        rotationDialog.setCanceledOnTouchOutside(true);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        TextView rotationTitle = (TextView) rotationDialog.findViewById(2131689612);
        // One-element holder that the tab listeners repoint to the active seek bar, so the shared
        // plus and minus buttons act on whichever bar is shown; it starts on the z bar.
        SeekBar[] seeker = new SeekBar[1];
        SeekBar rotationSeeker = (SeekBar) rotationDialog.findViewById(2131689881);
        SeekBar rotationXSeeker = (SeekBar) rotationDialog.findViewById(2131689945);
        SeekBar rotationYSeeker = (SeekBar) rotationDialog.findViewById(2131689948);
        seeker[0] = rotationSeeker;
        TextView rotationSeekerText = (TextView) rotationDialog.findViewById(2131689942);
        TextView rotationXSeekerText = (TextView) rotationDialog.findViewById(2131689944);
        TextView rotationYSeekerText = (TextView) rotationDialog.findViewById(2131689947);
        ImageView rotationIcon = (ImageView) rotationDialog.findViewById(2131689938);
        ImageView rotationXIcon = (ImageView) rotationDialog.findViewById(2131689939);
        ImageView rotationYIcon = (ImageView) rotationDialog.findViewById(2131689940);
        LinearLayout rotationPanel = (LinearLayout) rotationDialog.findViewById(2131689941);
        LinearLayout rotationXPanel = (LinearLayout) rotationDialog.findViewById(2131689943);
        LinearLayout rotationYPanel = (LinearLayout) rotationDialog.findViewById(2131689946);
        // Each tab listener gets the three panels, its own icon first, the holder and the bar it
        // activates.
        rotationIcon.setOnClickListener(new RotationZTabListener(this, rotationPanel, rotationXPanel, rotationYPanel, rotationIcon, rotationXIcon, rotationYIcon, seeker, rotationSeeker));
        rotationXIcon.setOnClickListener(new RotationXTabListener(this, rotationPanel, rotationXPanel, rotationYPanel, rotationXIcon, rotationIcon, rotationYIcon, seeker, rotationXSeeker));
        rotationYIcon.setOnClickListener(new RotationYTabListener(this, rotationPanel, rotationXPanel, rotationYPanel, rotationYIcon, rotationXIcon, rotationIcon, seeker, rotationYSeeker));
        Button applyRow = (Button) rotationDialog.findViewById(2131689692);
        Button increaseRow = (Button) rotationDialog.findViewById(2131689882);
        Button decreaseRow = (Button) rotationDialog.findViewById(2131689883);
        // The starting progress is the view's rotation truncated to int.
        rotationSeeker.setProgress((int) view.getRotation());
        rotationXSeeker.setProgress((int) view.getRotationX());
        rotationYSeeker.setProgress((int) view.getRotationY());
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
        Typeface horBodoni = Typeface.createFromAsset(getAssets(), "farsifonts/Badkhat.ttf");
        rotationSeekerText.setTypeface(horBodoni);
        applyRow.setTypeface(myTypeface);
        rotationXSeekerText.setTypeface(horBodoni);
        rotationYSeekerText.setTypeface(horBodoni);

        // The labels start at the bars' progress values.
        rotationSeekerText.setText(String.valueOf(rotationSeeker.getProgress()));
        rotationXSeekerText.setText(String.valueOf(rotationXSeeker.getProgress()));
        rotationYSeekerText.setText(String.valueOf(rotationYSeeker.getProgress()));

        // Each seek listener gets the view and its label, and all three also get the z bar.
        rotationSeeker.setOnSeekBarChangeListener(new RotationZSeekListener(this, view, rotationSeekerText, rotationSeeker));
        rotationXSeeker.setOnSeekBarChangeListener(new RotationXSeekListener(this, view, rotationXSeekerText, rotationSeeker));
        rotationYSeeker.setOnSeekBarChangeListener(new RotationYSeekListener(this, view, rotationYSeekerText, rotationSeeker));
        // The nudge buttons change whatever bar the holder points at.
        increaseRow.setOnClickListener(new RotationIncreaseListener(this, seeker));
        decreaseRow.setOnClickListener(new RotationDecreaseListener(this, seeker));
        applyRow.setOnClickListener(new RotationDoneListener(this, rotationDialog));
        rotationDialog.show();
        window.setAttributes(wlp);
    }

    /**
     * Opens a bottom sheet with a seek bar and plus and minus buttons for the selected text's size
     * in dp.
     */
    public void showTextSizeDialog() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            BottomSheetDialog outlineDialog = new BottomSheetDialog(Fromshare.this);
            outlineDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                outlineDialog.setContentView(2130968676);
            else outlineDialog.setContentView(2130968679);
            Window textSizeWindow = outlineDialog.getWindow();
            WindowManager.LayoutParams textSizePanelLayout = textSizeWindow.getAttributes();
            outlineDialog.setCanceledOnTouchOutside(true);
            textSizeWindow.setDimAmount(0.0f);
            textSizePanelLayout.width = WindowManager.LayoutParams.MATCH_PARENT;
            textSizeWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            TextView firstTextSize = (TextView) outlineDialog.findViewById(2131689880);
            LinearLayout panel = (LinearLayout) outlineDialog.findViewById(2131689879);
            TextView textSizeOutput = (TextView) outlineDialog.findViewById(2131689612);
            SeekBar widthSeeker = (SeekBar) outlineDialog.findViewById(2131689881);
            Button applyTextSize = (Button) outlineDialog.findViewById(2131689692);
            Button textSizeIncrement = (Button) outlineDialog.findViewById(2131689882);
            Button textSizeDecrement = (Button) outlineDialog.findViewById(2131689883);
            // This also changes defaultFontSize, so texts added afterwards start at the selected
            // text's size; 90 px at 480 dpi gives 30.
            defaultFontSize = (short) (int) toDp(selectedText.getTextSize(), context);
            // The seek bar and label start at that dp value.
            widthSeeker.setProgress(defaultFontSize);
            firstTextSize.setText(String.valueOf(defaultFontSize));
            panel.setOnClickListener(new TextSizeCloseListener(this, outlineDialog));

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            firstTextSize.setTypeface(Typeface.createFromAsset(getAssets(), "farsifonts/Badkhat.ttf"));
            applyTextSize.setTypeface(myTypeface);
            textSizeOutput.setTypeface(myTypeface);
            // The seek, plus, minus and done listeners all get the bar, and all but done also get
            // the label.
            widthSeeker.setOnSeekBarChangeListener(new TextSizeSeekListener(this, firstTextSize, widthSeeker));
            textSizeIncrement.setOnClickListener(new TextSizeIncreaseListener(this, widthSeeker, firstTextSize));
            textSizeDecrement.setOnClickListener(new TextSizeDecreaseListener(this, widthSeeker, firstTextSize));
            // Done gets the bar and the sheet.
            applyTextSize.setOnClickListener(new TextSizeDoneListener(this, widthSeeker, outlineDialog));
            outlineDialog.show();
            textSizeWindow.setAttributes(textSizePanelLayout);
        }
    }

    /**
     * Opens a bottom sheet with a 0 to 100 opacity bar, plus and minus buttons, and a done button
     * for the selected text.
     */
    public void showOpacityDialog() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            BottomSheetDialog opacityDialog = new BottomSheetDialog(Fromshare.this);

            opacityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                opacityDialog.setContentView(2130968677);
            else opacityDialog.setContentView(2130968678);

            Window opacityWindow = opacityDialog.getWindow();
            WindowManager.LayoutParams wlp = opacityWindow.getAttributes();

            opacityDialog.setCanceledOnTouchOutside(true);

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

            opacityWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            opacityWindow.setDimAmount(0.0f);

            ((LinearLayout) opacityDialog.findViewById(2131689879)).setOnClickListener(new OpacityCloseListener(this, opacityDialog));

            TextView value = (TextView) opacityDialog.findViewById(2131689885);
            TextView panelTitle = (TextView) opacityDialog.findViewById(2131689884);
            SeekBar widthSeeker = (SeekBar) opacityDialog.findViewById(2131689886);
            Button applyOpacity = (Button) opacityDialog.findViewById(2131689888);
            Button decreaseOpacity = (Button) opacityDialog.findViewById(2131689889);
            Button increaseOpacity = (Button) opacityDialog.findViewById(2131689887);
            // Alpha is shown as a whole percent, so 0.75 shows as 75.
            widthSeeker.setProgress((int) (selectedText.getAlpha() * 100));
            value.setText(String.valueOf((int) (selectedText.getAlpha() * 100)));
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            value.setTypeface(Typeface.createFromAsset(getAssets(), "farsifonts/Badkhat.ttf"));
            applyOpacity.setTypeface(myTypeface);
            panelTitle.setTypeface(myTypeface);

            // The seek listener updates the label; plus and minus get both the bar and the label.
            widthSeeker.setOnSeekBarChangeListener(new OpacitySeekListener(this, value));
            applyOpacity.setOnClickListener(new OpacityDoneListener(this, opacityDialog));
            // Increase and decrease change the bar, and the bar's listener then applies the
            // change.
            increaseOpacity.setOnClickListener(new OpacityIncreaseListener(this, widthSeeker, value));
            decreaseOpacity.setOnClickListener(new OpacityDecreaseListener(this, widthSeeker, value));

            opacityDialog.show();
            opacityWindow.setAttributes(wlp);
        }
    }

    /**
     * Opens a bottom sheet for a linear gradient on the selected text. It applies the gradient
     * from the stored tags at once, dropping any texture, and saves the prior state for
     * GradientCancelListener.
     */
    public void showGradientDialog() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            BottomSheetDialog gradientDialog = new BottomSheetDialog(Fromshare.this);

            gradientDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                gradientDialog.setContentView(2130968659);
            else gradientDialog.setContentView(2130968660);

            Window gradientWindow = gradientDialog.getWindow();
            WindowManager.LayoutParams wlp = gradientWindow.getAttributes();

            gradientDialog.setCanceledOnTouchOutside(true);

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

            gradientWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            gradientWindow.setDimAmount(0.0f);

            CircleImageView midColor = (CircleImageView) gradientDialog.findViewById(2131689788);
            GalnenorSeekBar rotation = (GalnenorSeekBar) gradientDialog.findViewById(2131689789);
            GalnenorSeekBar zoom = (GalnenorSeekBar) gradientDialog.findViewById(2131689790);
            GalnenorSeekBar middle = (GalnenorSeekBar) gradientDialog.findViewById(2131689791);
            TextView gradientTitle = (TextView) gradientDialog.findViewById(2131689787);
            Button applyGradient = (Button) gradientDialog.findViewById(2131689793);
            Button cancelGradient = (Button) gradientDialog.findViewById(2131689794);
            CircleImageView bottomColor = (CircleImageView) gradientDialog.findViewById(2131689792);

            // The colour, shader, gradient tags and texture file are captured before anything
            // changes so cancel can restore all of them.
            int currentTextColor = selectedText.getCurrentTextColor();

            Shader originalTexture = selectedText.getPaint().getShader();

            // The two colour tags become the gradient's ends and tint the two colour buttons.
            int originalFillColor = (Integer) selectedText.getTag(2131689488);
            int originalOutlineColor = (Integer) selectedText.getTag(2131689489);
            int originalRed = (Integer) selectedText.getTag(2131689485);
            int originalGreen = (Integer) selectedText.getTag(2131689486);
            int originalBlue = (Integer) selectedText.getTag(2131689487);
            // Null when no texture is set.
            File textureFile = selectedText.getTag(2131689499) != null ? (File) selectedText.getTag(2131689499) : null;

            Rect rect = new Rect();
            // Bounds of the whole text in the current paint.
            selectedText.getPaint().getTextBounds(selectedText.getText().toString(), 0, selectedText.getText().toString().length(), rect);
            // The bars range up to the text's width plus height, so text bounds of 300 by 80 give
            // each bar a maximum of 380.
            zoom.setMax(rect.height() + rect.width());
            rotation.setMax(rect.height() + rect.width());
            int shaderHeight = rect.height();
            middle.setMax(rect.width() + shaderHeight);

            // The three bars start at the stored gradient x0, y0 and x1.
            rotation.setProgress((Integer) selectedText.getTag(2131689485));
            zoom.setProgress((Integer) selectedText.getTag(2131689486));
            middle.setProgress((Integer) selectedText.getTag(2131689487));

            // Same gradient geometry as duplicateText: x0, y0 and x1 from the tags, y1 the text
            // size, clamped at the ends.
            LinearGradient gradientShader = new LinearGradient((Integer) selectedText.getTag(2131689485), (Integer) selectedText.getTag(2131689486), (Integer) selectedText.getTag(2131689487), selectedText.getTextSize(), (Integer) selectedText.getTag(2131689488), (Integer) selectedText.getTag(2131689489), Shader.TileMode.CLAMP);

            // The gradient replaces any texture shader, and the texture tag is cleared so
            // buildProjectJson and duplicateText treat the fill as a gradient.
            selectedText.getPaint().setShader(gradientShader);

            selectedText.setTag(2131689499, null);
            selectedText.invalidate();

            // The buttons show the two end colours.
            midColor.setColorFilter((Integer) selectedText.getTag(2131689488));
            bottomColor.setColorFilter((Integer) selectedText.getTag(2131689489));

            rotation.setOnSeekBarChangeListener(new GradientStartXSeekListener(this));
            zoom.setOnSeekBarChangeListener(new GradientStartYSeekListener(this));
            middle.setOnSeekBarChangeListener(new GradientEndXSeekListener(this));

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            gradientTitle.setTypeface(myTypeface);
            applyGradient.setTypeface(myTypeface);
            cancelGradient.setTypeface(myTypeface);
            midColor.setOnLongClickListener(new GradientFirstColorLongClickListener(this, midColor));
            midColor.setOnClickListener(new GradientFirstColorClickListener(this, midColor, myTypeface));
            bottomColor.setOnLongClickListener(new GradientSecondColorLongClickListener(this, bottomColor));
            bottomColor.setOnClickListener(new GradientSecondColorClickListener(this, bottomColor, myTypeface));
            applyGradient.setOnClickListener(new GradientApplyListener(this, gradientDialog));
            // The cancel listener receives every saved value plus the dialog.
            cancelGradient.setOnClickListener(new GradientCancelListener(this, textureFile, originalOutlineColor, originalFillColor, originalRed, originalGreen, originalBlue, currentTextColor, originalTexture, gradientDialog));

            gradientDialog.show();
            gradientWindow.setAttributes(wlp);
        }
    }

    /**
     * Opens a horizontal one-row list of presets from PresetListAdapter; item clicks go to
     * PresetClickListener.
     */
    public void showFontCategoryDialog() {
        BottomSheetDialog categoryDialog = new BottomSheetDialog(Fromshare.this);

        categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (themeId == (byte) 0)
            categoryDialog.setContentView(2130968646);
        else categoryDialog.setContentView(2130968647);
        Window categoryWindow = categoryDialog.getWindow();
        WindowManager.LayoutParams layoutParams = categoryWindow.getAttributes();
        categoryDialog.setCanceledOnTouchOutside(true);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        categoryWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        categoryWindow.setDimAmount(0.0f);
        TextView siteTitle = (TextView) categoryDialog.findViewById(2131689759);
        Button closeButton = (Button) categoryDialog.findViewById(2131689761);
        closeButton.setOnClickListener(new PresetCloseListener(this, categoryDialog));
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
        siteTitle.setTypeface(myTypeface);
        closeButton.setTypeface(myTypeface);
        RecyclerView mainList = (RecyclerView) categoryDialog.findViewById(2131689760);
        // One row in horizontal orientation, so the presets scroll sideways.
        GridLayoutManager llm = new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false);

        // The adapter needs only a context to build its items.
        PresetListAdapter adapter = new PresetListAdapter(context);
        mainList.setLayoutManager(llm);
        mainList.setAdapter(adapter);

        // The click listener is set after the adapter is attached, before the sheet shows.
        adapter.setOnItemClickListener(new PresetClickListener(this));
        categoryDialog.show();
        categoryWindow.setAttributes(layoutParams);
    }

    /**
     * Opens a bottom sheet for the selected image layer's size and opacity, switched by two tab
     * icons, with shared plus and minus buttons.
     */
    public void showLogoSizeDialog() {
        if (selectedLogo == null) {
            new ErrorDialog(getResources().getString(2131230787), Fromshare.this);
        } else {
            BottomSheetDialog logoDialog = new BottomSheetDialog(Fromshare.this);

            logoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                logoDialog.setContentView(2130968644);
            else logoDialog.setContentView(2130968645);

            Window logoWindow = logoDialog.getWindow();
            WindowManager.LayoutParams logoLayoutParams = logoWindow.getAttributes();

            logoDialog.setCanceledOnTouchOutside(true);

            logoLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            logoWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

            logoWindow.setDimAmount(0.0f);

            TextView logoSize = (TextView) logoDialog.findViewById(2131689750);
            TextView logoOpacity = (TextView) logoDialog.findViewById(2131689753);

            SeekBar logoSizeSeeker = (SeekBar) logoDialog.findViewById(2131689751);
            // One-element holder that the tab listeners repoint, so the shared buttons change the
            // visible bar; it starts on the size bar.
            SeekBar[] activeSeeker = new SeekBar[1];
            SeekBar logoOpacitySeeker = (SeekBar) logoDialog.findViewById(2131689754);

            Button increaseValue = (Button) logoDialog.findViewById(2131689755);
            Button decreaseValue = (Button) logoDialog.findViewById(2131689757);
            Button applyBothChanges = (Button) logoDialog.findViewById(2131689756);

            // The size bar's maximum becomes the zoom container's width.
            logoSizeSeeker.setProgress(selectedLogo.getWidth());
            // setProgress ran before this setMax, so it could have been clamped to the old
            // maximum; it is set again below after the maximum changes.
            logoSizeSeeker.setMax(zoomCanvas.getWidth());
            activeSeeker[0] = logoSizeSeeker;

            ImageView firstIcon = (ImageView) logoDialog.findViewById(2131689747);
            ImageView secondIcon = (ImageView) logoDialog.findViewById(2131689748);
            LinearLayout firstPanel = (LinearLayout) logoDialog.findViewById(2131689749);
            LinearLayout secondPanel = (LinearLayout) logoDialog.findViewById(2131689752);
            // Each tab listener gets both panels, its own icon first, the holder and its bar.
            firstIcon.setOnClickListener(new LogoSizeTabListener(this, firstPanel, secondPanel, firstIcon, secondIcon, activeSeeker, logoSizeSeeker));
            secondIcon.setOnClickListener(new LogoOpacityTabListener(this, firstPanel, secondPanel, secondIcon, firstIcon, activeSeeker, logoOpacitySeeker));

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            Typeface myTypefaceTwo = Typeface.createFromAsset(getAssets(), "farsifonts/Badkhat.ttf");
            applyBothChanges.setTypeface(myTypeface);
            increaseValue.setTypeface(myTypeface);
            decreaseValue.setTypeface(myTypeface);
            logoSize.setTypeface(myTypefaceTwo);
            logoOpacity.setTypeface(myTypefaceTwo);
            logoSize.setText(String.valueOf(selectedLogo.getWidth()));
            // Now within the new maximum, the width is set as the bar's progress.
            logoSizeSeeker.setProgress(selectedLogo.getWidth());
            // Opacity is shown as a whole percent of alpha.
            logoOpacitySeeker.setProgress((int) (selectedLogo.getAlpha() * 100));
            logoOpacity.setText(String.valueOf((int) (selectedLogo.getAlpha() * 100)));
            activeSeeker[0] = logoSizeSeeker;
            logoSizeSeeker.setOnSeekBarChangeListener(new LogoSizeSeekListener(this, logoSize));
            logoOpacitySeeker.setOnSeekBarChangeListener(new LogoOpacitySeekListener(this, logoOpacity));
            // Plus and minus act on whichever bar the holder points to.
            increaseValue.setOnClickListener(new LogoValueIncreaseListener(this, activeSeeker));
            decreaseValue.setOnClickListener(new LogoValueDecreaseListener(this, activeSeeker));
            applyBothChanges.setOnClickListener(new LogoPanelDoneListener(this, logoDialog));

            logoDialog.show();
            logoWindow.setAttributes(logoLayoutParams);
        }
    }

    /**
     * Opens a bottom sheet listing every font from FontDatabase in a horizontal row, with five
     * tabs that FontTabChangeListener uses to switch the list.
     */
    public void showFontSelectDialog() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            BottomSheetDialog fontDialog = new BottomSheetDialog(Fromshare.this);
            fontDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (themeId == (byte) 0)
                fontDialog.setContentView(2130968653);
            else fontDialog.setContentView(2130968654);

            Window fontWindow = fontDialog.getWindow();
            WindowManager.LayoutParams wlp = fontWindow.getAttributes();
            fontDialog.setCanceledOnTouchOutside(true);
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            fontWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            fontWindow.setDimAmount(0.0f);

            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            // The database is opened, read in full and closed before the sheet shows.
            FontDatabase fdb = new FontDatabase(getBaseContext());
            fdb.openDatabase();
            // Raw list passed to TemplateListAdapter with mode argument 1.
            List fontList = fdb.getAllFonts();
            styleAdapter = new TemplateListAdapter(this, fontList, 1);
            fdb.closeDatabase();

            RecyclerView fontRecycler = (RecyclerView) fontDialog.findViewById(2131689784);
            TabHost hostTabs = (TabHost) fontDialog.findViewById(2131689781);
            // setup() has to run before tabs are added.
            hostTabs.setup();

            TabHost.TabSpec firstTabItem = hostTabs.newTabSpec("Tab One");
            firstTabItem.setContent(2131689782);
            firstTabItem.setIndicator(getResources().getString(2131230871));
            hostTabs.addTab(firstTabItem);

            TabHost.TabSpec secondTabItem = hostTabs.newTabSpec("Tab Two");
            secondTabItem.setContent(2131689783);
            secondTabItem.setIndicator(getResources().getString(2131230814));
            hostTabs.addTab(secondTabItem);

            TabHost.TabSpec thirdTabItem = hostTabs.newTabSpec("Tab Three");
            thirdTabItem.setContent(2131689783);
            thirdTabItem.setIndicator(getResources().getString(2131230914));
            hostTabs.addTab(thirdTabItem);

            // Tab Five is added before Tab Four, so the fourth visible tab has the tag Tab Five.
            TabHost.TabSpec fifthTabItem = hostTabs.newTabSpec("Tab Five");
            fifthTabItem.setContent(2131689783);
            fifthTabItem.setIndicator(getResources().getString(2131230873));
            hostTabs.addTab(fifthTabItem);

            TabHost.TabSpec fourthTabItem = hostTabs.newTabSpec("Tab Four");
            fourthTabItem.setContent(2131689783);
            fourthTabItem.setIndicator(getResources().getString(2131230841));
            hostTabs.addTab(fourthTabItem);

            hostTabs.setCurrentTab(0);

            // Every tab title gets the theme's colour, the light font and 13 dp.
            for (int i = 0; i < hostTabs.getTabWidget().getChildCount(); i++) {
                hostTabs.getTabWidget().getChildAt(i);
                TextView tabTitle = (TextView) hostTabs.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
                if (themeId == (byte) 0) {
                    tabTitle.setTextColor(getResources().getColor(2131623947));
                } else {
                    tabTitle.setTextColor(getResources().getColor(2131624098));
                }
                tabTitle.setTypeface(myTypeface);
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            }
            // The tab listener gets the host and the list so it can change the list's content.
            hostTabs.setOnTabChangedListener(new FontTabChangeListener(this, hostTabs, fontRecycler));
            fontRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.HORIZONTAL, false));
            fontRecycler.setAdapter(styleAdapter);
            // fontScrollPosition is passed to a() on the list.
            fontRecycler.a(fontScrollPosition);
            styleAdapter.setOnItemClickListener(new FontItemClickListener(this));
            fontDialog.show();
            fontWindow.setAttributes(wlp);
        }
    }

    /**
     * Removes the selected text from the canvas, resets the layer and style icons, and clears the
     * selection.
     */
    public void removeTextLayer() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            ArrayList textOnlyViews = new ArrayList<>();
            for (int j = 0; j < canvasLayout.getChildCount(); j++) {
                if (canvasLayout.getChildAt(j) instanceof TextView) {
                    textOnlyViews.add((TextView) canvasLayout.getChildAt(j));
                }
            }
            // Removing the view drops it from drawing and from buildProjectJson; any eraser points
            // stored under its key stay in EraserDatabase.
            canvasLayout.removeView(selectedText);
            layerIcon.setImageResource(defaultIconRes);
            // The style icons go back to the plain pair since no text is selected.
            updateLayerIcons();
            selectedText = null;
        }
    }

    /**
     * Opens a dialog to change the selected text's content, filled with the current text.
     */
    public void editTextContent() {
        if (selectedText == null) {
            new ErrorDialog(getResources().getString(2131230788), Fromshare.this);
        } else {
            // The old text is captured so EditTextCancelListener can put it back.
            String oldValue = selectedText.getText().toString();

            Dialog textContentDialog = new Dialog(Fromshare.this);
            textContentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (themeId == (byte) 0)
                textContentDialog.setContentView(2130968692);
            else textContentDialog.setContentView(2130968693);
            RelativeLayout textContentViews = (RelativeLayout) textContentDialog.findViewById(2131689916);
            EditText textView = (EditText) textContentDialog.findViewById(2131689926);
            TextView updateTitle = (TextView) textContentDialog.findViewById(2131689612);
            Button textInputEnter = (Button) textContentDialog.findViewById(2131689692);
            Button textInputCancel = (Button) textContentDialog.findViewById(2131689693);
            textView.setHint(getResources().getString(2131230811));
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Iranlight.ttf");
            textView.setTypeface(myTypeface);
            updateTitle.setTypeface(myTypeface);
            textInputEnter.setTypeface(myTypeface);
            textInputCancel.setTypeface(myTypeface);
            updateTitle.setText(getResources().getString(2131230928));
            textView.setText(oldValue);
            textView.addTextChangedListener(new EditTextWatcher(this, textView));
            // Cancel gets the old value and the dialog.
            textInputCancel.setOnClickListener(new EditTextCancelListener(this, oldValue, textContentDialog));
            // Apply gets the EditText and the dialog.
            textInputEnter.setOnClickListener(new EditTextApplyListener(this, textView, textContentDialog));
            textContentDialog.show();
        }
    }
}
