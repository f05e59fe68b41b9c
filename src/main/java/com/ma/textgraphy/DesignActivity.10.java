package com.ma.textgraphy;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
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
import com.ma.textgraphy.Models.ViewRotationModel;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DesignActivity extends BaseLocalizationActivity
        implements View.OnTouchListener,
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
        BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    // A LinkedHashSet keeps views in the order they were selected and ignores duplicate ids, so
    // removal and the rotation list both follow selection order.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    final Context context = this;
    FrameLayout target;
    UndoRedoJson undoRedoJson;
    short t = 1;
    CustomFontToast customfonttoast;
    short[] fontScrollPos = new short[2];
    Byte themeId = 0;
    // At most one panel is tracked. Most openers check that this is null before showing a new one.
    GalnenorFragment fragment = null;//keep single fragment at a time


    // Opens the font panel only when no other panel is open; updatePer still runs either way.
    public void fntf(){
        updatePer();
        List<GalnenorTextView> selectedTextViews = anyTextViewSelected();
        if (fragment == null){
            // show the fragment
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // Only the first selected text view seeds the panel, so at least one text view must be
            // selected or get(0) fails. A missing font id tag is passed as the string "null",
            // because null + "" yields "null".
            TextFontFragment fragment1 = TextFontFragment.newInstance(themeId,fontScrollPos[0],fontScrollPos[1],selectedTextViews.get(0).getTag(R.id.fontid)+"");
            fragment = fragment1;
            fragment1.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The animations must be set before replace, or they do not apply to it.
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder, fragment1);
            // Back-stack entry, so the back button pops the panel.
            transaction.addToBackStack(null);
            // commitAllowingStateLoss does not throw after the activity's state is saved, but the
            // transaction can then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_stop_black_24dp);
            fragment1.setCloseListener(new TextFontFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    // update it's selected layers
                    List<GalnenorTextView> selectedTextViews = anyTextViewSelected();
                    List<String> ids = new ArrayList<>();
                    for (GalnenorTextView textView : selectedTextViews) {
                        ids.add(textView.getTag(R.id.fontid) + "");
                    }
                    ((TextFontFragment) fragment).updateData(ids);
                }
            });
        }
    }

    // Removes every selected, unlocked text, sticker or shape view and records them in
    // undoRedoJson. Locked views and ids with no view are skipped and stay selected.
    public void rem() {
        List<Integer> viewIndexList = new ArrayList<>();
        if (selectedLayers.size() > 0) {
            for (int viewId : selectedLayers) {
                View child = findViewById(viewId);
                if (child instanceof GalnenorTextView) {
                    GalnenorTextView textView = (GalnenorTextView) child;
                    if (!textView.isLocked()) {
                        // The child's index is read before removeView, so the undo record keeps
                        // the view's original z-order position; once the view is removed,
                        // indexOfChild returns -1.
                        undoRedoJson.textViewRemoved(child.getId(), textView, target.indexOfChild(child));
                        viewIndexList.add(child.getId());
                        target.removeView(child);
                    }
                }
                if (child instanceof GalnenorStickerView) {
                    GalnenorStickerView stickerView = (GalnenorStickerView) child;
                    if (!stickerView.isLocked()) {
                        undoRedoJson.stickerViewRemoved(child.getId(), stickerView, target.indexOfChild(child));
                        viewIndexList.add(child.getId());
                        target.removeView(child);
                    }
                }

                if (child instanceof GalnenorShapeView) {
                    GalnenorShapeView shapeView = (GalnenorShapeView) child;
                    if (!shapeView.isLocked()) {
                        undoRedoJson.shapeViewRemoved(child.getId(), shapeView, target.indexOfChild(child));
                        viewIndexList.add(child.getId());
                        target.removeView(child);

                    }
                }
            }
            for (int i : viewIndexList) {
                // Ids are collected first and removed only after the loop, because removing from
                // selectedLayers while iterating it throws ConcurrentModificationException. The
                // int is boxed here, since Set only has remove(Object), so this removes by value
                // and not by position.
                selectedLayers.remove(i);
            }
            // All removals from one call go into a single undo action.
            addUndoRedoActions(UndoRedoEnums.MNA_REMOVED, undoRedoJson.getJsonArray(), false, true);
        }
    }

    // Opens a dialog to edit the first selected text view, which must exist. Each keystroke
    // previews the change on the view itself, and cancel restores the original text.
    public void vir() {
        List<GalnenorTextView> textViews = anyTextViewSelected();
        GalnenorTextView textView = textViews.get(0);
        String textbefore = textView.getGalnenorText();


        // Create custom dialog object
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_text);

        RelativeLayout newt = dialog.findViewById(R.id.newt);
        EditText editin = dialog.findViewById(R.id.editin);
        TextView textView3 = dialog.findViewById(R.id.textView3);
        TextView done_btn = dialog.findViewById(R.id.done_btn);
        TextView cancel_btn = dialog.findViewById(R.id.cancel_btn);

        editin.setHint(getResources().getString(R.string.editytext));
        textView3.setText(getResources().getString(R.string.vir));
        editin.setText(textbefore);
        editin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int counterReset = editin.getText().toString().length();
                if (!editin.getText().toString().matches("")) {
                    textView.setGalnenorText(editin.getText().toString());
                    // Text of three characters or fewer gets one space on each side, so "ab"
                    // becomes " ab ". Empty input shows the editytext placeholder instead of an
                    // empty view.
                    if (counterReset <= 3) {
                        textView.setGalnenorText(" "+editin.getText().toString()+" ");
                    }
                } else {
                    textView.setGalnenorText(getResources().getString(R.string.editytext));
                }
                // Bumping the size up and back down by one pixel leaves it unchanged except for
                // truncation. The (short) cast drops the fraction, so 40.6 becomes 41 and then 40,
                // provided the view then reports 41.
                textView.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, (short) textView.getTextSize() + 1);
                textView.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, (short) textView.getTextSize() - 1);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        cancel_btn.setOnClickListener(view -> {
            textView.setGalnenorText(textbefore);
            dialog.dismiss();
        });
        done_btn.setOnClickListener(view -> {
            int counterReset = editin.getText().toString().length();
            // The same padding and placeholder rules as the live preview apply, so the committed
            // text matches what was shown while typing.
            if (!editin.getText().toString().matches("")) {
                textView.setGalnenorText(editin.getText().toString());
                if (counterReset <= 3) {
                    textView.setGalnenorText(" "+editin.getText().toString()+" ");
                }
            } else {
                textView.setGalnenorText(getResources().getString(R.string.editytext));
            }

            dialog.dismiss();
            // An undo entry is added only when the text actually changed.
            if (!textbefore.equals(textView.getText().toString())){
                undoRedoJson.textEdited(textView.getId(), textbefore);
                addUndoRedoActions(UndoRedoEnums.MNT_TEXT, undoRedoJson.getJsonArray(), false, true);
            }
        });
        // Show dialog on screen
        dialog.show();
        // This catches dismissals other than the buttons, such as back or an outside tap, which
        // keep the live-edited text. Cancel sets the text back to textbefore before dismissing, so
        // no entry is added when getText() then matches it.
        dialog.setOnDismissListener(dialogInterface -> {
            if (!textbefore.equals(textView.getText().toString())){
                undoRedoJson.textEdited(textView.getId(), textbefore);
                addUndoRedoActions(UndoRedoEnums.MNT_TEXT, undoRedoJson.getJsonArray(), false, true);
            }
        });
    }

    // Opens the alignment panel seeded with the first selected text view's gravity, so a text view
    // must be selected. There is no null check on fragment here, so this replaces whatever panel
    // is in the holder.
    public void allgn() {
        updatePer();
        List<GalnenorTextView> selectedTextViews = anyTextViewSelected();
        findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
        final TextAlignFragment align_fragment = TextAlignFragment.newInstance(R.layout.bottomsheet_text_size, selectedTextViews.get(0).getGravity());
        fragment = align_fragment;
        align_fragment.setListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
        transaction.replace(R.id.fragments_holder, align_fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        fragment_opened(R.drawable.items_ic_format_align_center_black_24dp);
        align_fragment.setCloseListener(() -> {
            doExit();
        });
    }

    public void masks() {
        updatePer();
        if (fragment == null) {
            // Mask, painting and "Jamedadi" panels use the larger holder, while text tools use
            // fragments_holder.
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            final MaskFragment tex_t_footer = MaskFragment.newInstance();
            fragment = tex_t_footer;
            tex_t_footer.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, tex_t_footer);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.texture_black_24dp);
            tex_t_footer.setCloseListener(new MaskFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        }
    }

    public void newlogo(final boolean isSticker) {
        updatePer();
        // A new sticker or logo panel opens only while t is at most 1100. Past that, the maxlogo
        // toast is shown instead.
        if (t <= 1100) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            final NewStickerFragment newStickerFragment = NewStickerFragment.newInstance(themeId, isSticker);
            fragment = newStickerFragment;
            newStickerFragment.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder, newStickerFragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_style_black_24dp);
            newStickerFragment.setCloseListener(new NewStickerFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        } else {
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.maxlogo), null, 1);
        }
    }

    public void rtt(View tetye) {
        updatePer();
        // This local t shadows the field t, so the newlogo limit counter is neither read nor
        // changed here. Rotations are truncated to int, so 45.7 becomes 45.
        int t = 0, firstx = 0, firsty = 0;

        // A null view opens the panel with all rotations at zero.
        if (tetye != null) {
            t = (int) tetye.getRotation();
            firstx = (int) tetye.getRotationX();
            firsty = (int) tetye.getRotationY();
        }
        if (fragment == null) {
            // show the fragment
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            final TextRotationFragment rotation_fragment = TextRotationFragment.newInstance(R.layout.bottomsheet_rotation, t, firstx, firsty);
            fragment = rotation_fragment;
            rotation_fragment.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder, rotation_fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_refresh_black_24dp);
            rotation_fragment.setCloseListener(new TextRotationFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    // One entry is added per selected id that still resolves to a view. Ids with
                    // no view are skipped, so this list can be shorter than selectedLayers.
                    List<ViewRotationModel> rotationData = new ArrayList<>();
                    for (Integer viewId : selectedLayers) {
                        View child = findViewById(viewId);
                        if (child != null) {
                            ViewRotationModel viewRotationModel = new ViewRotationModel();
                            viewRotationModel.setS((int) child.getRotation());
                            viewRotationModel.setX((int) child.getRotationX());
                            viewRotationModel.setY((int) child.getRotationY());
                            rotationData.add(viewRotationModel);
                        }
                    }
                    rotation_fragment.updateData(rotationData);
                }
            });
        }
    }

    public void JamedadiBackground() {
        if (fragment == null) {
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            final JamedadiPhotosFragment footer = JamedadiPhotosFragment.newInstance(R.layout.bottomsheet_color_header, 14, 1);
            fragment = footer;
            footer.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, footer);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.vitrin_black);
            footer.setCloseListener(new JamedadiPhotosFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        }
    }

    public void newPaint() {
        if (fragment == null) {
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            // The canvas size is taken from target's current layout, so it is 0×0 if target has
            // not been measured yet.
            final PaintingFragment footer = PaintingFragment.newInstance(target.getWidth(), target.getHeight(), themeId);
            fragment = footer;
            footer.setPaintingSavedListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, footer);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            // This uses the full-screen variant of the opened-state helper, unlike the other
            // panels.
            fragment_opened_full(R.drawable.pencilvector2);
            // An error and a normal close both go through doExit.
            footer.setCloseListener(new PaintingFragment.CloseListener() {
                @Override
                public void onErrorListener() {
                    doExit();
                }

                @Override
                public void onCloseListener() {
                    doExit();
                }
            });
        }
    }

    public void JamedadiStickers() {
        if (fragment == null) {
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            final JamedadiStickersFragment footer = JamedadiStickersFragment.newInstance(R.layout.bottomsheet_color_header, 14, 1);
            fragment = footer;
            footer.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, footer);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.vitrin_black);
            footer.setCloseListener(new JamedadiStickersFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        }
    }
}
