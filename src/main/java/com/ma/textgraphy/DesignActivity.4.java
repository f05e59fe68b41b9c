package com.ma.textgraphy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.CustomViews.ZoomView;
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
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Hosts the design canvas. It implements one callback interface per tool fragment and keeps at
 * most one tool fragment open at a time through the fragment field.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected , TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener,GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    final Context context = this;
    ZoomView zvc;
    UndoRedoJson undoRedoJson;
    String fontSrc = "farsifonts/Iransansbold.ttf";
    // Stored on each new text view under the R.id.fontid tag.
    short fontPos = 30;
    // LinkedHashSet keeps selection order and stores each view id only once.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    FrameLayout target;
    // New text views use this size in pixels (COMPLEX_UNIT_PX).
    short size = 30;
    short t = 1;
    Boolean touchableState = true;
    GalnenorFragment fragment = null;
    private ImageView img;

    ImageView fastItemLock;

    public void eyedrop() {
        updatePer();
        touchableState = false;
        // A tool fragment opens only when none is open. Otherwise eyedrop() changes nothing beyond
        // updatePer() and touchableState.
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            EyedropFragment eyedroppedFragment = EyedropFragment.newInstance(R.layout.bottomsheet_move_views, 1);
            fragment = eyedroppedFragment;
            eyedroppedFragment.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, eyedroppedFragment);
            // Adding to the back stack lets Back pop the fragment.
            ft.addToBackStack(null);
            // commitAllowingStateLoss lets the commit run after the activity state is saved. In
            // that case the transaction can be lost if the activity is recreated.
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_colorize_black_24dp);
            eyedroppedFragment.setCloseListener(new EyedropFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    // Entries follow the insertion order of selectedLayers. Views that are not
                    // text, sticker or shape are skipped, and so are ids with no view, because
                    // instanceof is false for null.
                    List<LatestTextColorGradient> cl = new ArrayList<>();
                    for (int n : selectedLayers) {
                        View viewt = findViewById(n);
                        if (viewt instanceof GalnenorTextView) {
                            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                            String f = null;
                            if (viewt.getTag(R.id.texture) != null) {
                                // The texture tag holds a File, which is passed on as a file URI
                                // string. The entry's file stays null when no texture is set.
                                f = (Uri.fromFile((File) viewt.getTag(R.id.texture))).toString();
                            }
                            latestTextColorGradient.setColor(((GalnenorTextView) viewt).getCurrentTextColor());
                            latestTextColorGradient.setShader(((GalnenorTextView) viewt).getPaint().getShader());
                            latestTextColorGradient.setFile(f);
                            latestTextColorGradient.setColors(((GalnenorTextView) viewt).getGradient());
                            if (viewt.getTag(R.id.texturew) != null) {
                                latestTextColorGradient.setTextureWidth((int) viewt.getTag(R.id.texturew));
                            } else {
                                // A layer without a texture-width tag is reported with a width of
                                // 180.
                                latestTextColorGradient.setTextureWidth(180);
                            }
                            cl.add(latestTextColorGradient);
                        } else if (viewt instanceof GalnenorStickerView) {
                            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                            String f = null;
                            if (viewt.getTag(R.id.texture) != null) {
                                f = (Uri.fromFile((File) viewt.getTag(R.id.texture))).toString();
                            }
                            // Sticker views must carry an Integer under R.id.logcol. Unboxing a
                            // missing tag throws.
                            latestTextColorGradient.setColor((int) viewt.getTag(R.id.logcol));
                            latestTextColorGradient.setShader(((GalnenorStickerView) viewt).getShader());
                            latestTextColorGradient.setFile(f);
                            latestTextColorGradient.setColors(((GalnenorStickerView) viewt).getGradient());
                            if (viewt.getTag(R.id.texturew) != null) {
                                latestTextColorGradient.setTextureWidth((int) viewt.getTag(R.id.texturew));
                            } else {
                                latestTextColorGradient.setTextureWidth(180);
                            }
                            cl.add(latestTextColorGradient);

                        } else if (viewt instanceof GalnenorShapeView) {
                            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                            String f = null;
                            if (viewt.getTag(R.id.texture) != null) {
                                f = (Uri.fromFile((File) viewt.getTag(R.id.texture))).toString();
                            }
                            latestTextColorGradient.setColor(((GalnenorShapeView) viewt).getClor());
                            latestTextColorGradient.setShader(((GalnenorShapeView) viewt).getShader());
                            latestTextColorGradient.setFile(f);
                            latestTextColorGradient.setColors(((GalnenorShapeView) viewt).getGradient());
                            if (viewt.getTag(R.id.texturew) != null) {
                                latestTextColorGradient.setTextureWidth((int) viewt.getTag(R.id.texturew));
                            } else {
                                latestTextColorGradient.setTextureWidth(180);
                            }
                            cl.add(latestTextColorGradient);

                        }

                    }
                    eyedroppedFragment.updateData(cl);
                }
            });
            // Zooming and scrolling are turned off, so touches on the canvas only sample colors
            // while the eyedropper is open.
            zvc.settouchenabled(false);
            zvc.setScrollen(false);
            Bitmap bitmap = loadBitmapFromView(img);
            // picks the color under the touch point, clamped to the bitmap bounds
            img.setOnTouchListener((arg0, arg1) -> {
                int x = (int) arg1.getX();
                int y = (int) arg1.getY();
                // Touch coordinates can fall outside the bitmap, either negative or past the edge.
                // Each axis is clamped to 0..size-1 so getPixel never throws. For example, with a
                // width of 1080, x = 1100 becomes 1079 and x = -5 becomes 0.
                if (x < 0) {
                    x = 0;
                } else if (x > (bitmap.getWidth() - 1)) {
                    x = bitmap.getWidth() - 1;
                }
                if (y < 0) {
                    y = 0;
                } else if (y > (bitmap.getHeight() - 1)) {
                    y = bitmap.getHeight() - 1;
                }
                int pixel = bitmap.getPixel(x, y);
                int redValue = Color.red(pixel);
                int blueValue = Color.blue(pixel);
                int greenValue = Color.green(pixel);
                int alpha = Color.alpha(pixel);

                // The listener stays attached to img. The color is sent only while the open
                // fragment is still an EyedropFragment, so a touch never reaches a different tool
                // that has taken its place.
                if (fragment != null && fragment instanceof EyedropFragment) {
                    ((EyedropFragment) fragment).setColor(Color.argb(alpha, redValue, greenValue, blueValue));
                }
                // Returning false leaves the event to the view's own touch handling.
                return false;
            });
        }
    }

    public void newt() {
        releaseViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // t is a short, so after 32767 the next increment wraps to -32768. The view id takes the
        // new value of t.
        t++;
        // The zoom is reset to 1.0 before the new text view is placed.
        zvc.zoomTo(1.0f, zvc.getWidth(), zvc.getHeight());
        GalnenorTextView tvText = new GalnenorTextView(this);
        tvText.setId(t);
        fastItemLock.setImageResource(R.drawable.unlockvector);
        tvText.showborder();
        tvText.setLayoutParams(params);
        tvText.setLocker((byte) 0);
        tvText.setTag(R.id.fontid, fontPos);
        tvText.getPaint().setShader(null);
        tvText.setText(getResources().getString(R.string.editytext));
        tvText.setTextColor(Color.BLACK);
        tvText.setGravity(Gravity.CENTER);
        tvText.setGalnenorTypeface(Typeface.createFromAsset(getAssets(), fontSrc), 0);
        tvText.setOnTouchListener((OnTouchListener) context);
        // The view gets its placeholder text and is added to target before the dialog opens.
        target.addView(tvText);
        tvText.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        Dialog d = new Dialog(this);
        d.setTitle(getResources().getString(R.string.newt));
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_new_text);
        EditText editText = d.findViewById(R.id.editin);
        TextView textView = d.findViewById(R.id.textView3);
        TextView addtext = d.findViewById(R.id.teedb);
        editText.setHint(getResources().getString(R.string.insertext));
        textView.setText(getResources().getString(R.string.newt));
        // The view updates on every keystroke. Closing the dialog without tapping the add button
        // therefore still leaves the last typed text on the canvas.
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int l = editText.getText().toString().length();
                // Empty input shows the placeholder string. Texts of 1 to 3 characters get a space
                // on each side, so "ab" is shown as " ab ". Longer texts are shown as typed.
                if (editText.getText().toString().matches("")) {
                    tvText.setGalnenorText(getResources().getString(R.string.editytext));
                } else {
                    tvText.setGalnenorText(editText.getText().toString());
                    if (l <= 3) {
                        tvText.setGalnenorText(" " + editText.getText().toString() + " ");
                    }
                }

            }


        });
        addtext.setOnClickListener(v -> {
            int l = editText.getText().toString().length();
            if (editText.getText().toString().matches("")) {
                tvText.setGalnenorText(getResources().getString(R.string.editytext));
            } else {

                tvText.setGalnenorText(editText.getText().toString());
                if (l <= 3) {
                    tvText.setGalnenorText(" " + editText.getText().toString() + " ");
                }
            }
            d.dismiss();
        });
        d.show();
        // Dialog.show() does not block. The layer is selected and the undo entry is recorded while
        // the dialog is still open, before any text is typed.
        selectedLayers.add(tvText.getId());
        undoRedoJson.viewAdded(t);
        addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
    }


    public void setprojname(int m, int n) {
        Dialog d = new Dialog(this);
        d.setTitle(getResources().getString(R.string.projname));
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_project_name);
        RelativeLayout rl = d.findViewById(R.id.newt);
        EditText editText = d.findViewById(R.id.editin1);
        TextView textView = d.findViewById(R.id.textView31);
        TextView chk = d.findViewById(R.id.teedb1);
        TextView lgv = d.findViewById(R.id.lgv1);
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a leading space is removed. setText fires this watcher again, so repeated
                // leading spaces go one per pass, for example "  name" -> " name" -> "name".
                // Spaces inside or at the end are kept.
                int l = editText.getText().toString().indexOf(" ");
                if (l == 0) {
                    editText.setText(editText.getText().toString().substring(l + 1));
                }
            }
        });

        chk.setOnClickListener(v -> {
            // The keyboard is hidden before the dialog is dismissed. The name is passed as typed,
            // even when it is empty.
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            saveShareProject(editText.getText().toString(), "save", m, n, null);
            d.dismiss();
        });
        lgv.setOnClickListener(v -> d.dismiss());
        d.show();
    }

    // This overload passes "share" instead of "save". m and n are forwarded unchanged.
    public void setprojname(int discordfontid, int m, int n) {
        Dialog d = new Dialog(this);
        d.setTitle(getResources().getString(R.string.projname));
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_project_name);
        RelativeLayout rl = d.findViewById(R.id.newt);
        EditText editText = d.findViewById(R.id.editin1);
        TextView textView = d.findViewById(R.id.textView31);
        TextView chk = d.findViewById(R.id.teedb1);
        TextView lgv = d.findViewById(R.id.lgv1);
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int l = editText.getText().toString().indexOf(" ");
                if (l == 0) {
                    editText.setText(editText.getText().toString().substring(l + 1));
                }
            }
        });

        chk.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            chk.setText(getResources().getString(R.string.lder));
            saveShareProject(editText.getText().toString(), "share", m, n, null);
            d.dismiss();
        });
        lgv.setOnClickListener(v -> {

            d.dismiss();
        });

        d.show();
    }

    public void newt(String txt) {
        releaseViews();
        t++;
        // Here the undo entry is recorded before the view is created and added. newt() records it
        // after.
        undoRedoJson.viewAdded(t);
        addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        GalnenorTextView tvText = new GalnenorTextView(this);
        tvText.setId(t);
        fastItemLock.setImageResource(R.drawable.unlockvector);
        tvText.setLocker((byte) 0);
        tvText.setTag(R.id.fontid, fontPos);
        tvText.showborder();
        tvText.clearErase();
        tvText.setLayoutParams(params);
        tvText.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tvText.setShadow(0, 0, 0, 0);
        // The text is set as given, with no empty-input placeholder and no padding of short texts,
        // unlike newt().
        tvText.setGalnenorText(txt);
        tvText.setTextColor(Color.BLACK);
        tvText.setGravity(Gravity.CENTER);
        tvText.setGalnenorTypeface(Typeface.createFromAsset(getAssets(), fontSrc), 0);
        target.addView(tvText);
        selectedLayers.add(tvText.getId());
        tvText.setOnTouchListener((OnTouchListener) context);
    }

    public void flpp() {
        for (GalnenorTextView view : anyTextViewSelected()) {
            // scaleX is toggled between 1 and -1. Any value other than exactly 1 becomes 1. The
            // value passed to textFlipped is the scale before the flip.
            if(view.getScaleX() == 1) {
                view.setScaleX(-1);
                undoRedoJson.textFlipped(view.getId(), 1);
            }else {
                view.setScaleX(1);
                undoRedoJson.textFlipped(view.getId(), -1);
            }
        }
        // A single undo action is recorded for the whole selection. It is added even when no text
        // view is selected.
        addUndoRedoActions(UndoRedoEnums.MNT_FLIP, undoRedoJson.getJsonArray(), false, true);
    }

    public void pish() {
        updatePer();
        if (fragment == null) {
            // The fragment transaction is posted to run on a later pass of this thread's message
            // loop. A Handler created this way needs a thread with a Looper, such as the main
            // thread.
            new Handler().post(() -> {
                findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
                NegarkhanehFragment pishfragment = NegarkhanehFragment.newInstance();
                fragment = pishfragment;
                pishfragment.setListener(DesignActivity.this);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                ft.replace(R.id.fragments_holder_big, pishfragment);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
                fragment_opened(R.drawable.items_ic_photo_album_black_24dp);
                pishfragment.setCloseListener(new NegarkhanehFragment.CloseListener() {
                    @Override
                    public void onCloseListenerr() {
                        doExit();
                    }

                    @Override
                    public void onFragmentReady() {
                    }
                });
            });
        }
    }
}
