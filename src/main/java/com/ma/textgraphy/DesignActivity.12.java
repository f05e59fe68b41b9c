package com.ma.textgraphy;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.ColorPicker.ColorPicker;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.ColorPickerClickListener;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.Enums.UndoRedoEnums;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.Fragmentation.design.CalligraphyFragment;
import com.ma.textgraphy.Fragmentation.design.ChekameFragment;
import com.ma.textgraphy.Fragmentation.design.EraserFragment;
import com.ma.textgraphy.Fragmentation.design.EyedropFragment;
import com.ma.textgraphy.Fragmentation.design.GallerySelectorFragment;
import com.ma.textgraphy.Fragmentation.design.GradientFragment;
import com.ma.textgraphy.Fragmentation.design.GridLinesFragment;
import com.ma.textgraphy.Fragmentation.design.HighQualityFragment;
import com.ma.textgraphy.Fragmentation.design.JamedadiPhotosFragment;
import com.ma.textgraphy.Fragmentation.design.JamedadiStickersFragment;
import com.ma.textgraphy.Fragmentation.design.LayersFragment;
import com.ma.textgraphy.Fragmentation.design.MaskFragment;
import com.ma.textgraphy.Fragmentation.design.NegarkhanehFragment;
import com.ma.textgraphy.Fragmentation.design.NewShapeFragment;
import com.ma.textgraphy.Fragmentation.design.NewStickerFragment;
import com.ma.textgraphy.Fragmentation.design.OnlineStickerFragment;
import com.ma.textgraphy.Fragmentation.design.PaintingFragment;
import com.ma.textgraphy.Fragmentation.design.PhotoFilterFragment;
import com.ma.textgraphy.Fragmentation.design.StickerSizeFragment;
import com.ma.textgraphy.Fragmentation.design.TextAlignFragment;
import com.ma.textgraphy.Fragmentation.design.TextAlphaFragment;
import com.ma.textgraphy.Fragmentation.design.TextBlurnessFragment;
import com.ma.textgraphy.Fragmentation.design.TextColorFlowerFragment;
import com.ma.textgraphy.Fragmentation.design.TextColorFooterFragment;
import com.ma.textgraphy.Fragmentation.design.TextEmbossFragment;
import com.ma.textgraphy.Fragmentation.design.TextFontFragment;
import com.ma.textgraphy.Fragmentation.design.TextFormatFragment;
import com.ma.textgraphy.Fragmentation.design.TextFrameFragment;
import com.ma.textgraphy.Fragmentation.design.TextLineHeightFragment;
import com.ma.textgraphy.Fragmentation.design.TextRotationFragment;
import com.ma.textgraphy.Fragmentation.design.TextShadowFragment;
import com.ma.textgraphy.Fragmentation.design.TextSizeFragment;
import com.ma.textgraphy.Fragmentation.design.TextStrokeFragment;
import com.ma.textgraphy.Fragmentation.design.TextureFooterFragment;
import com.ma.textgraphy.Fragmentation.design.TextureOnlineFragment;
import com.ma.textgraphy.Fragmentation.design.ViewMoveFragment;
import com.ma.textgraphy.Models.LatestTextColorGradient;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener
        , TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener
        , TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged
        , TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged,
        EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected , GradientFragment.GradientChangeListener
        , TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener
        , TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener
        , TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener
        , ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected
        , PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected
        , NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged
        , LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected
        , JamedadiStickersFragment.JamedadiStckerSelected, TextAlignFragment.AlignmentSelected
        , NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener
        , BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    final Context context = this;
    File imageResource = null;
    FrameLayout target;
    File tempPathFile;
    UndoRedoJson undoRedoJson;
     CustomFontToast customfonttoast;
     short size = 30;
    Byte themeId = (byte) 0;
    int backgroundColor = 0;
    int pauseHeight;
    int pauseWidth;
    int mainImageColorFilter = 0;
    // hex strings of recently chosen colors
    ArrayList<String> al = new ArrayList<>();
    private ImageView img;


    GalnenorFragment fragment = null;

    // Color filter over the background image. It requires an image to be loaded and otherwise
    // shows a toast pointing to the gallery.
    private void bgcolfil() {
        if (this.imageResource == null) {
         customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.nopho), Buttons.GALLERY, 1);
            return;
        }
        // A filter value of 0 means no filter is set. In that case the wheel starts at a
        // translucent white (alpha 123).
        int selectedColor = mainImageColorFilter != 0 ? mainImageColorFilter : Color.argb(123, 255, 255, 255);
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(selectedColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(selectedColor);

        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor1, allColors) -> {
            // The undo step is recorded before mainImageColorFilter is overwritten below, so it
            // captures the filter that was active before this choice.
            undoRedoJson.backgroundColorFilterChanged(mainImageColorFilter);
            addUndoRedoActions(UndoRedoEnums.BG_COLOR_FILTER, undoRedoJson.getJsonArray(), false, true);
            img.setColorFilter(selectedColor1);
            // Masking with 0xFFFFFF drops the alpha byte, so the recent-colors list holds only
            // RGB. For example, 0x80FF8000 becomes "#FF8000", and colors that differ only in alpha
            // count as duplicates.
            final String col = String.format("#%06X", 0xFFFFFF & selectedColor1);
            mainImageColorFilter = selectedColor1;
            if (!al.contains(col)) {
                al.add(col);
            }
        });
        // Removing the filter resets the stored value to 0 but pushes no undo step.
        builder.setNeutralButton(getResources().getString(R.string.remove), (dialog, which) -> {
            img.clearColorFilter();
            mainImageColorFilter = 0;
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {
        });
        builder.build().show();
    }

    private void bgcol() {
        // -1 is 0xFFFFFFFF, opaque white, used as the starting color when no background color is
        // known.
        int coll = -1;
        // The color is only read back when no image is shown and a color was set. The cast relies
        // on the background having been set through setBackgroundColor, which produces a
        // ColorDrawable.
        if (imageResource == null && backgroundColor != 0) {
            final ColorDrawable viewColor = (ColorDrawable) img.getBackground();
            coll = viewColor.getColor();
        }
        int ii = -1;
        if (themeId != 1) {
            // -16777216 is 0xFF000000, opaque black. It is used for the edit-text color unless
            // themeId is 1.
            ii = -16777216;
        }
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(coll)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(ii);
        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
            // The image drawable is dropped so that the solid background color becomes visible.
            img.setImageDrawable(null);
            img.setBackgroundColor(selectedColor);
            // backgroundChanged runs while imageResource still refers to the previous image.
            backgroundChanged(false, true);
            // With imageResource null, bgcolfil refuses to apply a filter and bgcol reads the
            // color back from the view.
            imageResource = null;
            backgroundColor = selectedColor;
            final String col = String.format("#%06X", 0xFFFFFF & selectedColor);
            if (!al.contains(col)) {
                al.add(col);
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.lastcoll), (dialog, which) -> {
            // This sorts the shared recent-colors list in place by reverse string order, so the
            // picker shows colors by hex value rather than by when they were used. For example,
            // "#FF0000" comes before "#00FF00".
            Collections.sort(al, Collections.reverseOrder());
            new ColorPicker(DesignActivity.this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                @Override
                public void onChooseColor(int position, int color) {
                }

                @Override
                public void onCancel() {
                }
            }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                @Override
                public void setOnFastChooseColorListener(int position, int color) {
                    // Choosing a recent color reopens the wheel seeded with that color instead of
                    // applying it directly.
                    bgcol(color);
                }

                @Override
                public void onCancel() {
                }
            }).disableDefaultButtons(true)
                    .setColors(al)
                    .setColumns(5)
                    .show();
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {
        });
        builder.build().show();
    }

    // Same flow as bgcol(), but the wheel and edit-text color start from the given color. Its
    // neutral button can chain into this method again.
    final void bgcol(int i) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(i)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(i);
        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
            img.setImageDrawable(null);
            img.setBackgroundColor(selectedColor);
            backgroundChanged(false, true);
            imageResource = null;
            backgroundColor = selectedColor;
            final String col = String.format("#%06X", 0xFFFFFF & selectedColor);
            if (!al.contains(col)) {
                al.add(col);
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.lastcoll), (dialog, which) -> {
            Collections.sort(al, Collections.reverseOrder());
            new ColorPicker(DesignActivity.this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                @Override
                public void onChooseColor(int position, int color) {
                }

                @Override
                public void onCancel() {
                }
            }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                @Override
                public void setOnFastChooseColorListener(int position, int color) {
                    bgcol(color);
                }

                @Override
                public void onCancel() {
                }
            }).disableDefaultButtons(true)
                    .setColors(al)
                    .setColumns(5)
                    .show();
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {
        });
        builder.build().show();
    }

    private void shapecol() {
        final List<GalnenorShapeView> selectedShapes = anyShapeViewSelected();
        // With nothing selected, the user gets a toast pointing to the new-shape tool and no
        // dialog opens.
        if (selectedShapes.size() == 0) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.chshape), Buttons.NEW_SHAPE, 1);
            return;
        }
        // Only the first selected shape is recolored, even when several are selected.
        GalnenorShapeView selectedShape = selectedShapes.get(0);
        int shapeColor = selectedShape.getClor();
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(shapeColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(shapeColor);
        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, color, allColors) -> {
            String path = null;
            if (selectedShape.getTag(R.id.texture) != null) {
                final File f = (File) selectedShape.getTag(R.id.texture);
                Uri u = Uri.fromFile(f);
                path = u.toString();
            }
            // Snapshot of the shape's current fill, taken before any change, so undo can restore a
            // color, shader, gradient or texture fill.
            final LatestTextColorGradient prowess = new LatestTextColorGradient();
            prowess.setColor(selectedShape.getClor());
            prowess.setShader(selectedShape.getShader());
            prowess.setFile(path);
            prowess.setColors(selectedShape.getGradient());
            // Shapes without a texture width tag fall back to a width of 180.
            prowess.setTextureWidth(selectedShape.getTag(R.id.texturew) == null ? 180 : (Integer) selectedShape.getTag(R.id.texturew));

            // The undo entry is pushed before the texture tag is cleared and the new color is set.
            addViewUndoColor(selectedShape, prowess, false, true);
            // Clearing the texture tag makes the shape a plain color fill, so a later undo
            // snapshot does not report a stale texture file.
            selectedShape.setTag(R.id.texture, null);
            selectedShape.setShapeC(color);
            selectedShape.invalidate();
            final String col = String.format("#%06X", 0xFFFFFF & color);
            if (!al.contains(col)) {
                al.add(col);
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.lastcoll), (dialog, which) -> {
            Collections.sort(al, Collections.reverseOrder());
            new ColorPicker(DesignActivity.this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                @Override
                public void onChooseColor(int position, int color) {
                }

                @Override
                public void onCancel() {
                }
            }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                @Override
                public void setOnFastChooseColorListener(int position, int color) {
                    shapecol(color);
                }

                @Override
                public void onCancel() {
                }
            }).disableDefaultButtons(true)
                    .setColors(al)
                    .setColumns(5)
                    .show();
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {
        });
        builder.build().show();
    }

    // Same as shapecol(), but the wheel starts from the given color, usually one picked from the
    // recent-colors list.
    final void shapecol(int i) {
        // The selection is read again because this is reached from the recent-colors list, and the
        // selection may have changed since the first dialog.
        final List<GalnenorShapeView> selectedShapes = anyShapeViewSelected();
        if (selectedShapes.size() == 0) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.chshape), Buttons.NEW_SHAPE, 1);
            return;
        }
        GalnenorShapeView selectedShape = selectedShapes.get(0);
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(i)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12);
        builder.setPositiveButton(getResources().getString(R.string.okate), new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                String path = null;
                if (selectedShape.getTag(R.id.texture) != null) {
                    final File f = (File) selectedShape.getTag(R.id.texture);
                    Uri u = Uri.fromFile(f);
                    path = u.toString();
                }
                final LatestTextColorGradient prowess = new LatestTextColorGradient();
                prowess.setColor(selectedShape.getClor());
                prowess.setShader(selectedShape.getShader());
                prowess.setFile(path);
                prowess.setColors(selectedShape.getGradient());
                prowess.setTextureWidth(selectedShape.getTag(R.id.texturew) == null ? 180 : (Integer) selectedShape.getTag(R.id.texturew));

                selectedShape.setTag(R.id.texture, null);
                selectedShape.setShapeC(selectedColor);
                selectedShape.invalidate();
                final String col = String.format("#%06X", 0xFFFFFF & selectedColor);
                // The undo snapshot in prowess was taken before the shape changed, so recording it
                // after setShapeC still stores the previous color, shader, gradient and texture.
                addViewUndoColor(selectedShape, prowess, false, true);
                if (!al.contains(col)) {
                    al.add(col);
                }
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.lastcoll), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Collections.sort(al, Collections.reverseOrder());
                new ColorPicker(DesignActivity.this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                    @Override
                    public void onChooseColor(int position, int color) {
                    }

                    @Override
                    public void onCancel() {
                    }
                }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                    @Override
                    public void setOnFastChooseColorListener(int position, int color) {
                        shapecol(color);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).disableDefaultButtons(true)
                        .setColors(al)
                        .setColumns(5)
                        .show();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.build().show();
    }

    private Uri getTempUri() {
        return Uri.fromFile(getTempFile());
    }

    // Returns null when external storage is not mounted. tempPathFile must already be assigned,
    // because createNewFile is called on it. A failure to create the file is ignored and the File
    // is still returned.
    private File getTempFile() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File f = tempPathFile;
            try {
                f.createNewFile();
            } catch (IOException ignored) {
            }
            return f;
        } else {
            return null;
        }
    }

    // Makes sure the temp crop directory exists and records the canvas size before the gallery
    // sheet opens, so the size is available after returning from the picker.
    public void boresh() {

        File file = FileUtils.fileDirectory(Downloads.TEMP_CROP, context);
        if (!file.exists()) {
            file.mkdir();
        }
        pauseWidth = target.getWidth();
        pauseHeight = target.getHeight();
        // Only one bottom sheet is open at a time. The close listener below resets fragment to
        // null so the sheet can be opened again.
        if (fragment == null) {
            Handler handler2 = new Handler();
            // Posting defers the fragment transaction to a later pass of the main looper instead
            // of running it inside the current call.
            handler2.post(() -> {
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
                fragment = GallerySelectorFragment.newInstance(R.layout.bottomsheet_text_size, 100);
                final GallerySelectorFragment fr = (GallerySelectorFragment) fragment;
                fr.setListener(DesignActivity.this);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                beginTransaction.replace(R.id.fragments_holder, fragment);
                beginTransaction.addToBackStack(null);
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // has been saved. In that case the transaction is not kept if the activity is
                // restored.
                beginTransaction.commitAllowingStateLoss();
                fragment_opened(R.drawable.items_ic_collections_black_24dp2);
                fr.setCloseListener(() -> {
                    fragment = null;
                    findViewById(R.id.fragments_holder).setVisibility(View.GONE);
                });
            });
        }
    }


    public void logpi() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 10 identifies this gallery pick in the activity result.
        startActivityForResult(intent, 10);
    }

    public void logpi(boolean b) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Same pick intent as logpi(), but request code 111 lets its result be handled differently
        // from code 10.
        startActivityForResult(intent, 111);
    }
}
