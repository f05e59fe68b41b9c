package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.ma.textgraphy.Adapters.AspectAdapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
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
import com.ma.textgraphy.Models.AspectActors;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.utils.PermissionUtils;
import com.suke.widget.SwitchButton;
import java.util.ArrayList;
import java.util.List;

/**
 * The design editor screen. It implements the callback interface of every editing fragment, so
 * each tool reports its changes back to this activity.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener,
        TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener,
        TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener,
        TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged,
        TextureFooterFragment.TextColorChanged,
        TextureOnlineFragment.TextColorChanged,
        EraserFragment.EraseChangedListener,
        CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected,
        GradientFragment.GradientChangeListener,
        TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener,
        TextStrokeFragment.StrokeChangedListener,
        TextShadowFragment.ShadowChangedListener,
        TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener,
        ChekameFragment.CheckameSelected,
        NegarkhanehFragment.PhotoSelected,
        GallerySelectorFragment.PhotoChooseSelected,
        PhotoFilterFragment.PhotoFilterChanged,
        MaskFragment.MaskSelected,
        OnlineStickerFragment.StickerSelected,
        NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged,
        LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected,
        JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected,
        NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener,
        BitmapSaver.OnSavedPhotoListener,
        PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener,
        TextFormatFragment.TextFormatChangedListener {

    final Context context = this;
    Bitmap bitmap;

    private ImageView img;
    short per = 0;
    FrameLayout target;
    ImageView fastItemLock;

    // Turns a typed number into ASCII digits so Integer.parseInt can read it. Arabic-Indic
    // (U+0660–U+0669) and Extended Arabic-Indic (U+06F0–U+06F9) digits map to '0'–'9', so "۱۲۸۰"
    // becomes "1280". The Arabic thousands separator, commas and dots are removed, so "1.5"
    // becomes "15". Other characters pass through unchanged, and empty input stays empty.
    private String arabicToDecimal(String num) {
        String result = num.replace("٬", "").replace(",", "").replace(".", "");
        char[] chars = new char[result.length()];
        for (int i = 0; i < result.length(); i++) {
            char ch = result.charAt(i);
            // Subtracting (base - '0') moves the digit onto the ASCII range, e.g. U+0663 becomes
            // '3'.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }

    // Shows the export dialog for a w x h image. The format spinner and optional custom size are
    // passed to saver together with the current bitmap.
    public void savere(int w, int h) {
        //get layout
        View promptsView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_format, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(promptsView);

        Spinner spinner = promptsView.findViewById(R.id.spinner);

        SwitchButton switchButton = promptsView.findViewById(R.id.switch_button);
        LinearLayout sizeitems = promptsView.findViewById(R.id.sizeitems);


        EditText widdt = promptsView.findViewById(R.id.widdt);
        EditText heght = promptsView.findViewById(R.id.heght);

        float widlon = w * 1.0f;
        float helon = h * 1.0f;
        heght.setText("" + (int) helon);
        widdt.setText("" + (int) widlon);
        // Height-to-width ratio used to keep the aspect locked while editing. For w=1080 and
        // h=1920 it is about 1.778, so a typed width of 540 gives a height of 960.
        float differ = helon / widlon;
        heght.setEnabled(false);
        widdt.setEnabled(false);

        // Turning the switch off restores the original size and locks both fields again.
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                heght.setEnabled(true);
                widdt.setEnabled(true);
                sizeitems.setAlpha(1.0f);
            } else {
                heght.setText("" + (int) helon);
                widdt.setText("" + (int) widlon);
                heght.setEnabled(false);
                widdt.setEnabled(false);
                sizeitems.setAlpha(0.5f);
            }

        });

        heght.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input becomes "0" and anything above 100000 is clamped. The setText call
                // fires this watcher again, but "0" and "100000" pass unchanged, so the recursion
                // stops.
                String st = arabicToDecimal(heght.getText().toString());
                if (st.length() == 0)
                    heght.setText("" + 0);
                else if (Integer.parseInt(st) > 100000)
                    heght.setText("" + 100000);

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = arabicToDecimal(heght.getText().toString());
                // Only the focused field drives the other one. The programmatic update of the
                // unfocused field therefore does not bounce back and overwrite this one.
                if (heght.isFocused())
                    widdt.setText("" + Math.round(Integer.parseInt(st) / differ));

            }
        });
        widdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String st = arabicToDecimal(widdt.getText().toString());
                if (st.length() == 0)
                    widdt.setText("" + 0);
                else if (Integer.parseInt(st) > 100000)
                    widdt.setText("" + 100000);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = arabicToDecimal(widdt.getText().toString());
                if (widdt.isFocused())
                    heght.setText("" + Math.round(Integer.parseInt(st) * differ));
            }
        });

        // Single-element arrays let the button lambda replace the defaults. If the text does not
        // parse, the original w and h are kept.
        final int[] i = {w};
        final int[] j = {h};

        // add OK and Cancel buttons
        builder.setPositiveButton(this.getResources().getString(R.string.sav),
                        (dialog, id) -> {

                            try {
                                i[0] = Integer.parseInt(widdt.getText().toString());
                                j[0] = Integer.parseInt(heght.getText().toString());
                            } catch (Exception ignored) {

                            }


                            // Spinner positions 0, 1 and 2 map to save formats 1, 2 and 3. Any
                            // other position saves nothing.
                            if (spinner.getSelectedItemId() == 0)
                                saver(1, i[0], j[0], switchButton.isChecked(), bitmap);
                            else if (spinner.getSelectedItemId() == 1)
                                saver(2, i[0], j[0], switchButton.isChecked(), bitmap);
                            else if (spinner.getSelectedItemId() == 2)
                                saver(3, i[0], j[0], switchButton.isChecked(), bitmap);
                            // The bitmap is dropped after either button, so every export needs a
                            // freshly captured bitmap.
                            bitmap = null;
                        })
                .setNegativeButton(this.getResources().getString(R.string.cance),
                        (dialog, id) -> {
                            bitmap = null;
                            dialog.cancel();
                        });
        // create and show the AlertDialog
        builder.show();

    }


    // Dialog for resizing the design frame, either by typed width/height or by picking a preset
    // aspect ratio. i and j are the fallback values for empty or zero input. fw and fh are passed
    // through unchanged to zvcupdate.
    public void imagesizechanger(int i, int j, int fw, int fh) {
        View promptsView = LayoutInflater.from(context).inflate(R.layout.dialog_image_frame_size, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(promptsView);

        TextInputEditText widdt = promptsView.findViewById(R.id.widdt);
        TextInputEditText heght = promptsView.findViewById(R.id.heght);

        RecyclerView shapes = promptsView.findViewById(R.id.shapes);

        // The fields start from the frame's current on-screen size, not from i and j.
        float widlon = target.getWidth() * 1.0f;
        float helon = target.getHeight() * 1.0f;

        heght.setText("" + (int) helon);
        widdt.setText("" + (int) widlon);

        // Presets are width:height pairs: 1:1, 1:2, 2:1, 2:3, 3:2, 9:16, 16:9.
        List<AspectActors> aspects = new ArrayList<>();
        AspectActors aspect = new AspectActors();
        aspect.setDrawable(R.drawable.square);
        aspect.setWidth(1);
        aspect.setHeight(1);
        aspects.add(aspect);

        AspectActors aspect1 = new AspectActors();
        aspect1.setDrawable(R.drawable.rect1);
        aspect1.setWidth(1);
        aspect1.setHeight(2);
        aspects.add(aspect1);

        AspectActors aspect2 = new AspectActors();
        aspect2.setDrawable(R.drawable.rect2);
        aspect2.setWidth(2);
        aspect2.setHeight(1);
        aspects.add(aspect2);

        AspectActors aspect3 = new AspectActors();
        aspect3.setDrawable(R.drawable.rect1);
        aspect3.setWidth(2);
        aspect3.setHeight(3);
        aspects.add(aspect3);

        AspectActors aspect4 = new AspectActors();
        aspect4.setDrawable(R.drawable.rect2);
        aspect4.setWidth(3);
        aspect4.setHeight(2);
        aspects.add(aspect4);

        AspectActors aspect5 = new AspectActors();
        aspect5.setDrawable(R.drawable.rect1);
        aspect5.setWidth(9);
        aspect5.setHeight(16);
        aspects.add(aspect5);

        AspectActors aspect6 = new AspectActors();
        aspect6.setDrawable(R.drawable.rect2);
        aspect6.setWidth(16);
        aspect6.setHeight(9);
        aspects.add(aspect6);

        shapes.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        AspectAdapter adapter1 = new AspectAdapter(context, aspects);
        shapes.setAdapter(adapter1);



        heght.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When a field loses focus while empty or zero, it is reset to the fallback so it never
        // holds a zero size.
        heght.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                if (heght.getText().length() == 0 || Integer.parseInt(heght.getText().toString()) == 0)
                    heght.setText("" + j);
        });

        widdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                if (widdt.getText().length() == 0 || Integer.parseInt(widdt.getText().toString()) == 0)
                    widdt.setText("" + i);
        });

        widdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // add OK and Cancel buttons
        builder.setPositiveButton(this.getResources().getString(R.string.sav),
                        (dialog, id) -> {
                            // The same fallback is applied again because the user may press the
                            // button while a field still has focus.
                            if (widdt.getText().length() == 0 || Integer.parseInt(widdt.getText().toString()) == 0)
                                widdt.setText("" + i);

                            if (heght.getText().length() == 0 || Integer.parseInt(heght.getText().toString()) == 0)
                                heght.setText("" + j);

                            // backgroundSizeChanged runs before zvcupdate, both here and for the
                            // preset click below.
                            backgroundSizeChanged(false, true);
                            zvcupdate(Integer.parseInt(String.valueOf(widdt.getText())), Integer.parseInt(String.valueOf(heght.getText())), fw, fh);
                        })
                .setNegativeButton(this.getResources().getString(R.string.cance),
                        (dialog, id) -> dialog.cancel());

        // create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // This listener is attached after create() so the lambda can dismiss the dialog. A preset
        // applies at once, without the OK button.
        adapter1.setOnItemClickListener(operation -> {
            alertDialog.dismiss();
            backgroundSizeChanged(false, true);
            zvcupdate(operation.getWidth(), operation.getHeight(), fw, fh);
        });
    }


    // Releases the editing state of the views, shows the lock as unlocked and clicks img before
    // saving the bitmap.
    public void sharer() {
        releaseViews();
        fastItemLock.setImageResource(R.drawable.unlockvector);
        img.callOnClick();
        //to save photo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the storage permission is asked at runtime. per = -2 records
            // that a save is waiting for the permission result.
            if (!PermissionUtils.checkPermission(this)) {
                PermissionUtils.requestPermission(this);
                per = -2;
            } else {
                BitmapSaver bitmapSaver = new BitmapSaver(context, bitmap);
                bitmapSaver.setSavedPhotoListener(this);
                bitmapSaver.saveBitmap();
            }
        } else {
            BitmapSaver bitmapSaver = new BitmapSaver(context, bitmap);
            bitmapSaver.setSavedPhotoListener(this);
            bitmapSaver.saveBitmap();
        }
    }

    // i is the format index (1 to 3) and w, h are the target size. aBoolean carries the
    // custom-size switch state. The bitmap parameter shadows the field, and null input does
    // nothing.
    public void saver(int i, int w, int h, Boolean aBoolean, Bitmap bitmap) {
        if (bitmap == null)
            return;
        // The canvas draws onto the given bitmap. The bitmap therefore has to be mutable.
        Canvas c = new Canvas(bitmap);

        releaseViews();
        BitmapSaver bitmapSaver = new BitmapSaver(context, bitmap, c, i, w, h, aBoolean);
        bitmapSaver.setSavedPhotoListener(this);
        bitmapSaver.saveBitmap();
    }

}
