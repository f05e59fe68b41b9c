package com.ma.textgraphy;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.ColorPicker.ColorPicker;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.CustomViews.ZoomView;
import com.ma.textgraphy.Enums.Buttons;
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
import com.ma.textgraphy.Models.ViewStrokeModel;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected, TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
    CustomFontToast customfonttoast;
    ZoomView zvc;
    final Context context = this;
    // A LinkedHashSet keeps each layer id once and iterates in the order ids were added, so
    // per-layer lists built from it follow selection order.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    File imageResource = null;
    short size = 30;
    // Every panel opener below does nothing while this is non-null, so only one bottom panel is
    // built at a time. Whatever clears it has to run before another panel can open.
    GalnenorFragment fragment = null;


    // Opens the gradient panel for exactly one selected text view. Any other selection count shows
    // a toast and returns without opening anything.
    public void grad() {
        updatePer();
        List<GalnenorTextView> listtv = anyTextViewSelected();
        if (listtv.size() != 1) {

            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
            return;
        }
        final GalnenorTextView tv = listtv.get(0);
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            int c = tv.getCurrentTextColor();
            // The texture tag holds a File. It becomes a file URI string, or null when the view
            // has no texture.
            String file = tv.getTag(R.id.texture) == null ? null : Uri.fromFile((File) tv.getTag(R.id.texture)).toString();

            int drawable_id;
            // The shader1 tag holds a boxed int. 10 is used when it is unset.
            if (tv.getTag(R.id.shader1) != null)
                drawable_id = (int) tv.getTag(R.id.shader1);
            else
                drawable_id = 10;
            Rect bounds = new Rect();
            TextPaint textPaint = tv.getPaint();
            textPaint.getTextBounds(tv.getGalnenorText(), 0, tv.getGalnenorText().length(), bounds);
            // The size hint is the pixel height plus width of the text bounds. Text measuring 200
            // by 60 gives 260.
            fragment = GradientFragment.newInstance(drawable_id, bounds.height() + bounds.width(), tv.getGradient());
            ((GradientFragment) fragment).setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fragment);

            // With the panel on the back stack, Back pops it instead of leaving the activity.
            ft.addToBackStack(null);

            // This variant does not throw if the activity state was already saved. In that case
            // the transaction can be lost if the activity is recreated.
            ft.commitAllowingStateLoss();

            fragment_opened(R.drawable.gradient_black_24dp);
            // This snapshot holds the color, shader, texture URI, gradient and texture width as
            // they were before the panel changed anything. It comes back through the cancelling
            // close callback and is handed to cancelGradient.
            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
            latestTextColorGradient.setColor(tv.getCurrentTextColor());
            latestTextColorGradient.setShader(tv.getPaint().getShader());
            latestTextColorGradient.setFile(file);
            latestTextColorGradient.setColors(tv.getGradient());
            // The texture width falls back to 180 when the view has no texturew tag.
            latestTextColorGradient.setTextureWidth(tv.getTag(R.id.texturew) == null ? 180 : (int) tv.getTag(R.id.texturew));
            ((GradientFragment) fragment).initLatestValues(latestTextColorGradient);


            ((GradientFragment) fragment).setCloseListener(new GradientFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(LatestTextColorGradient latestTextColorGradient) {
                    cancelGradient(latestTextColorGradient);
                    doExit();
                }
            });

        }

    }

    ArrayList<String> al = new ArrayList<>();

    // Shows the recent colors as a five-column grid without default buttons. A tap goes straight
    // to the open gradient panel's stop at index.
    public void gradColorChooserBox(final int index) {
        // The sort is by hex text in reverse, not by how recently a color was picked. For example,
        // "#FF0000" is listed before "#00FF00".
        Collections.sort(al, Collections.reverseOrder());
        new ColorPicker(this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onChooseColor(int position, int color) {
            }
        }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                // The panel may have been closed or replaced while the dialog was open. The color
                // is forwarded only if a gradient panel is still current.
                if (fragment != null && fragment instanceof GradientFragment)
                    ((GradientFragment) fragment).colorChanged(index, color);
            }

            @Override
            public void onCancel() {
            }
        })
                .disableDefaultButtons(true)
                .setColors(al)
                .setColumns(5)
                .show();
    }

    // Flower wheel picker for gradient stop index, starting at color. Confirming applies the color
    // and records it among the recent colors.
    public void gradColorChooser(final int index, int color) {
        ColorPickerDialogBuilder colrpick = new ColorPickerDialogBuilder(context);
        colrpick.initialColor(color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(selectedColor -> {
                })
                .setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
                    // The same guard applies here. The picked color is still added to the recent
                    // list even when no gradient panel is open.
                    if (fragment != null && fragment instanceof GradientFragment)
                        ((GradientFragment) fragment).colorChanged(index, selectedColor);

                    // remember the picked color for the recent-colors box
                    String colorlll = String.format("#%06X", (0xFFFFFF & selectedColor));
                    // The contains check keeps the recent list free of duplicate hex strings.
                    if (!al.contains(colorlll)) {
                        al.add(String.format("#%06X", (0xFFFFFF & selectedColor)));
                    }

                }).setNeutralButton(getResources().getString(R.string.lastcoll), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This opens the recent-colors box for the same gradient stop index.
                gradColorChooserBox(index);
            }
        })
                .setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        colrpick.build().show();
    }

    // Works on the shape passed in without checking the current selection.
    public void st_grad(GalnenorShapeView shape) {
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            int c = shape.getClor();
            shape.getShader();
            String file = shape.getTag(R.id.texture) == null ? null : Uri.fromFile((File) shape.getTag(R.id.texture)).toString();

            int drawable_id;
            if (shape.getTag(R.id.shader1) != null)
                drawable_id = (int) shape.getTag(R.id.shader1);
            else
                drawable_id = 10;

            // The size hint is height plus width. A 100 by 50 shape gives 150.
            fragment = GradientFragment.newInstance(drawable_id, shape.getH() + shape.getW(), shape.getGradient());
            ((GradientFragment) fragment).setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fragment);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.gradient_black_24dp);
            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
            latestTextColorGradient.setColor(c);
            latestTextColorGradient.setShader(shape.getShader());
            latestTextColorGradient.setFile(file);
            latestTextColorGradient.setColors(shape.getGradient());
            // The texture width defaults to 180, as for text views.
            latestTextColorGradient.setTextureWidth(shape.getTag(R.id.texturew) == null ? 180 : (int) shape.getTag(R.id.texturew));
            ((GradientFragment) fragment).initLatestValues(latestTextColorGradient);
            ((GradientFragment) fragment).setCloseListener(new GradientFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(LatestTextColorGradient latestTextColorGradient) {
                    cancelGradient(latestTextColorGradient);
                    doExit();
                }
            });

        }

    }

    public void st_grad(GalnenorStickerView img) {
        updatePer();

        List<GalnenorStickerView> selectedImageViews = anyImageViewSelected();
        // get(0) throws if no sticker is selected, so the selection must hold at least one sticker
        // when this is called.
        GalnenorStickerView img_s = selectedImageViews.get(0);

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // The base color comes from the first selected sticker's logcol tag, while texture,
            // shader and gradient are read from img. The tag must be set, because unboxing a null
            // tag to int throws.
            int c = (int) img_s.getTag(R.id.logcol);
            String file = img.getTag(R.id.texture) == null ? null : Uri.fromFile((File) img.getTag(R.id.texture)).toString();

            int drawable_id;
            if (img.getTag(R.id.shader1) != null)
                drawable_id = (int) img.getTag(R.id.shader1);
            else
                drawable_id = 10;

            // Width is added to itself here, so a sticker 120 wide gives 240.
            fragment = GradientFragment.newInstance(drawable_id, img.getGalnenorWidth() + img.getGalnenorWidth(), img.getGradient());
            ((GradientFragment) fragment).setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fragment);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();

            fragment_opened(R.drawable.gradient_black_24dp);
            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
            latestTextColorGradient.setColor(c);
            latestTextColorGradient.setShader(img.getShader());
            latestTextColorGradient.setFile(file);
            latestTextColorGradient.setColors(img.getGradient());
            latestTextColorGradient.setTextureWidth(img.getTag(R.id.texturew) == null ? 180 : (int) img.getTag(R.id.texturew));
            ((GradientFragment) fragment).initLatestValues(latestTextColorGradient);
            ((GradientFragment) fragment).setCloseListener(new GradientFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(LatestTextColorGradient latestTextColorGradient) {
                    cancelGradient(latestTextColorGradient);
                    doExit();
                }
            });

        }

    }

    // Opens the stroke panel for the selected text views.
    public void strok() {
        updatePer();

        List<GalnenorTextView> listtv = anyTextViewSelected();
        // get(0) throws on an empty selection, so at least one text view must be selected.
        final GalnenorTextView tv = listtv.get(0);
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            final TextStrokeFragment fff =
                    TextStrokeFragment.newInstance(R.layout.bottomsheet_move_views, tv.getStrokeWidth(), tv.getStrokeColor());
            fragment = fff;
            fff.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fff);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_border_outer_black_24dp);
            fff.setCloseListener(new TextStrokeFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(boolean isalphaChanged) {
                    // opaque black, no stroke
                    onStrokeChangedListener(-16777216, 0, 0);
                }

                @Override
                public void onFragmentReady() {
                    List<ViewStrokeModel> viewStrokeModelList = new ArrayList<>();
                    for (int tvid : selectedLayers) {
                        View btn = findViewById(tvid);
                        if (btn instanceof GalnenorTextView) {
                            ViewStrokeModel viewStrokeModel = new ViewStrokeModel();
                            viewStrokeModel.setStrokeAlpha(((GalnenorTextView) btn).getStrokeAlpha());
                            viewStrokeModel.setStrokeColor(((GalnenorTextView) btn).getStrokeColor());
                            viewStrokeModel.setStrokeWidth(((GalnenorTextView) btn).getStrokeWidth());
                            viewStrokeModelList.add(viewStrokeModel);

                        }
                    }
                    fff.initStrokeWidth(viewStrokeModelList);
                }
            });

        }

    }


    // Opens the photo filter panel on imageResource, which is passed as it is and may still be
    // null.
    public void effe() {
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            PhotoFilterFragment ttttt = PhotoFilterFragment.newInstance(imageResource);
            fragment = ttttt;
            ttttt.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, ttttt);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_camera_black_24dp);
            ttttt.setCloseListener(new PhotoFilterFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });

        }

    }




    // Opens the size panel for exactly one selected shape. Otherwise it shows a toast and returns.
    public void sizshape() {
        updatePer();

        List<GalnenorShapeView> listtv = anyShapeViewSelected();
        if (listtv.size() != 1) {
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chshape), Buttons.NEW_SHAPE, 1);
            return;
        }
        final GalnenorShapeView tv = listtv.get(0);

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // View alpha becomes a percentage, so 0.75 gives 75. The zoom view's size is passed
            // along with the shape's own width and height.
            final StickerSizeFragment frg = StickerSizeFragment.newInstance(tv.getW(), tv.getH(), Math.round(tv.getViewAlpha() * 100), zvc.getWidth(), zvc.getHeight(), tv);
            fragment = frg;
            frg.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The shape flag is set before commit, so it is in place before the fragment is
            // attached.
            frg.setShape(true);
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fragment);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_open_with_black_24dp2);
            frg.setCloseListener(new StickerSizeFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });

        }

    }

    // Opens the size panel for exactly one selected sticker. Otherwise it shows a toast and
    // returns.
    public void sizlog() {
        updatePer();
        List<GalnenorStickerView> selectedImageViews = anyImageViewSelected();
        if (selectedImageViews.size() != 1) {
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chlogo), Buttons.NEW_STICKER, 1);
            return;
        }

        final GalnenorStickerView img = selectedImageViews.get(0);


        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // The sticker width is passed as both the width and the height argument.
            StickerSizeFragment ttttt = StickerSizeFragment.newInstance(img.getGalnenorWidth(), img.getGalnenorWidth(), Math.round(img.getViewAlpha() * 100), zvc.getWidth(), zvc.getHeight(), img);
            fragment = ttttt;

            ttttt.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // false puts the shared size panel in sticker mode, as opposed to the shape mode used
            // by sizshape.
            ttttt.setShape(false);
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, ttttt);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_open_with_black_24dp2);

            ttttt.setCloseListener(new StickerSizeFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        }

    }

}
