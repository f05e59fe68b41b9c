package com.ma.textgraphy;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.ColorPicker.ColorPicker;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.ColorPickerClickListener;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.EraserView;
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
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is the design screen. It opens one bottom panel at a time for each editing tool and
 * receives that tool's changes through the listener interfaces it implements.
 */
public class DesignActivity extends BaseLocalizationActivity implements
        View.OnTouchListener,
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


    // This is the activity itself, kept so inner listeners and dialogs can use it.
    final Context context = this;


    short size = 30;
    Byte themeId = 0;

    ZoomView zvc;
    FrameLayout target;
    ImageView imgLight;
    EraserView er;
    // The brush position and size are shared by the eraser and calligraphy tools.
    int xEraseCircle, yEraseCircle, zEraseCircle, wEraseCircle;

    // This list holds the colours picked in the calligraphy colour dialog, as "#RRGGBB" strings.
    ArrayList<String> al = new ArrayList<>();
    Boolean touchableState = true;
    GalnenorFragment fragment = null;
    CustomFontToast customfonttoast;

    // This opens the texture panel for the first selected text, passing its current colour,
    // shader, gradient, texture file and texture width. The width is 180 when none is stored.
    public void textur2() {
        updatePer();
        List<GalnenorTextView> selectedTexts = anyTextViewSelected();
        // Only the first selected text is edited; any others are ignored.
        GalnenorTextView dragTextView = selectedTexts.size() > 0 ? selectedTexts.get(0) : null;

        // The fragment field acts as a guard: a new panel opens only while no other panel is open.
        if (fragment == null) {
            // The selection is read before the post, so the panel works on the view that was
            // selected when the method was called.
            new Handler().post(() -> {
                // texture width stored on the view, 180 by default, -1 when nothing is selected
                int textureWidth;
                if (dragTextView != null) {
                    if (dragTextView.getTag(R.id.texturew) != null) {
                        textureWidth = (Integer) dragTextView.getTag(R.id.texturew);
                    } else {
                        textureWidth = 180;
                    }
                } else {
                    textureWidth = -1;
                }
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

                TextureFooterFragment textureFragment = TextureFooterFragment.newInstance(R.layout.bottomsheet_color_footer, textureWidth);
                fragment = textureFragment;
                textureFragment.setListener(this);
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                ft.replace(R.id.fragments_holder, textureFragment);
                // Adding to the back stack lets Back pop the panel.
                ft.addToBackStack(null);
                // This does not throw after the state has been saved, but the panel can then be
                // missing after a restore.
                ft.commitAllowingStateLoss();
                fragment_opened(R.drawable.texture_black_24dp);
                // The texture tag holds a File. It is passed on as a file URI string, or as null
                // when the view has no texture.
                String file = dragTextView != null && dragTextView.getTag(R.id.texture) != null
                        ? Uri.fromFile((File) dragTextView.getTag(R.id.texture)).toString() : null;
                LatestTextColorGradient gradient = new LatestTextColorGradient();
                gradient.setColor(dragTextView.getCurrentTextColor());
                gradient.setShader(dragTextView.getPaint().getShader());
                gradient.setFile(file);
                gradient.setColors(dragTextView.getGradient());
                gradient.setTextureWidth(textureWidth);
                textureFragment.initText(gradient);
                textureFragment.setCloseListener(new TextureFooterFragment.CloseListener() {
                    @Override
                    public void onCloseListenerr() {
                        doExit();
                    }

                    @Override
                    public void onCloseListenerr(boolean exitSaver) {
                    }
                });
            });
        }
    }

    // This opens the texture panel for the first selected shape. The view argument is not read;
    // the selection decides.
    public void textur_ms2(GalnenorShapeView view) {
        updatePer();
        List<GalnenorShapeView> selectedShapes = anyShapeViewSelected();
        GalnenorShapeView shapeView = selectedShapes.size() > 0 ? selectedShapes.get(0) : null;

        if (fragment == null) {
            new Handler().post(() -> {
                // texture width stored on the view, 180 by default, -1 when nothing is selected
                int textureWidth;
                if (shapeView != null) {
                    if (shapeView.getTag(R.id.texturew) != null) {
                        textureWidth = (Integer) shapeView.getTag(R.id.texturew);
                    } else {
                        textureWidth = 180;
                    }
                } else {
                    textureWidth = -1;
                }
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

                TextureFooterFragment textureFragment = TextureFooterFragment.newInstance(R.layout.bottomsheet_color_footer, textureWidth);
                fragment = textureFragment;
                textureFragment.setListener(this);
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                ft.replace(R.id.fragments_holder, textureFragment);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
                fragment_opened(R.drawable.texture_black_24dp);
                String file = shapeView != null && shapeView.getTag(R.id.texture) != null
                        ? Uri.fromFile((File) shapeView.getTag(R.id.texture)).toString() : null;
                LatestTextColorGradient gradient = new LatestTextColorGradient();
                gradient.setColor(shapeView.getClor());
                gradient.setShader(shapeView.getShader());
                gradient.setFile(file);
                gradient.setColors(shapeView.getGradient());
                gradient.setTextureWidth(textureWidth);
                textureFragment.initText(gradient);
                textureFragment.setCloseListener(new TextureFooterFragment.CloseListener() {
                    @Override
                    public void onCloseListenerr() {
                        doExit();
                    }

                    @Override
                    public void onCloseListenerr(boolean exitSaver) {
                    }
                });
            });
        }
    }

    // This opens the texture panel for the first selected sticker. The view argument is not read;
    // the selection decides.
    public void textur_ms2(GalnenorStickerView view) {
        updatePer();
        List<GalnenorStickerView> selectedStickers = anyImageViewSelected();
        GalnenorStickerView stickerView = selectedStickers.size() > 0 ? selectedStickers.get(0) : null;

        if (fragment == null) {
            new Handler().post(() -> {
                // texture width stored on the view, 180 by default, -1 when nothing is selected
                int textureWidth;
                if (stickerView != null) {
                    if (stickerView.getTag(R.id.texturew) != null) {
                        textureWidth = (Integer) stickerView.getTag(R.id.texturew);
                    } else {
                        textureWidth = 180;
                    }
                } else {
                    textureWidth = -1;
                }
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

                TextureFooterFragment textureFragment = TextureFooterFragment.newInstance(R.layout.bottomsheet_color_footer, textureWidth);
                fragment = textureFragment;
                textureFragment.setListener(this);
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                ft.replace(R.id.fragments_holder, textureFragment);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
                fragment_opened(R.drawable.texture_black_24dp);
                String file = stickerView != null && stickerView.getTag(R.id.texture) != null
                        ? Uri.fromFile((File) stickerView.getTag(R.id.texture)).toString() : null;
                LatestTextColorGradient gradient = new LatestTextColorGradient();
                // The sticker keeps its colour in the logcol tag, which must hold an Integer
                // because it is unboxed here.
                gradient.setColor((Integer) stickerView.getTag(R.id.logcol));
                gradient.setShader(stickerView.getShader());
                gradient.setFile(file);
                gradient.setColors(stickerView.getGradient());
                gradient.setTextureWidth(textureWidth);
                textureFragment.initText(gradient);
                textureFragment.setCloseListener(new TextureFooterFragment.CloseListener() {
                    @Override
                    public void onCloseListenerr() {
                        doExit();
                    }

                    @Override
                    public void onCloseListenerr(boolean exitSaver) {
                    }
                });
            });
        }
    }

    // This opens the eraser panel and places the brush view on the canvas. The brush is reset and
    // reattached even when a panel is already open.
    public void erase() {
        List<GalnenorTextView> selectedTexts = anyTextViewSelected();
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // The eraser panel receives half the zoom view's width.
            EraserFragment eraserFragment = EraserFragment.newInstance(R.layout.bottomsheet_move_views, zvc.getWidth() / 2);
            fragment = eraserFragment;
            eraserFragment.setListener(this);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, eraserFragment);
            // A selected text takes priority, then a sticker, then a shape. With nothing selected,
            // the panel gets no earlier strokes.
            if (selectedTexts.size() > 0) {
                eraserFragment.update(selectedTexts.get(0).getErases());
            } else if (anyImageViewSelected().size() > 0) {
                eraserFragment.update(anyImageViewSelected().get(0).getErases());
            } else if (anyShapeViewSelected().size() > 0) {
                eraserFragment.update(anyShapeViewSelected().get(0).getErases());
            }
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.eraser);
            eraserFragment.setCloseListener(() -> doExit());
        }
        // brush circle starts in the middle of the canvas
        xEraseCircle = target.getWidth() / 2 - 30;
        yEraseCircle = target.getHeight() / 2 - 30;
        // The brush size is stored in fields so the touch listener below redraws with the same 80
        // x 70 oval.
        zEraseCircle = 80;
        wEraseCircle = 70;
        er.setOval(xEraseCircle, yEraseCircle, 80, 70, 0, 0);
        er.seetSquare(false);
        er.setOvalopac(175);
        er.setRoundness(100);
        er.isEraser();
        er.invalidate();
        // This replaces any earlier listener on er. Returning true consumes every touch, so views
        // underneath get none while the brush is active.
        er.setOnTouchListener((v, event) -> {
            xEraseCircle = (int) event.getX();
            yEraseCircle = (int) event.getY();
            er.setOval((int) event.getX(), (int) event.getY(), zEraseCircle, wEraseCircle);
            er.invalidate();
            return true;
        });
        // er is added only once; -1 means it is not yet a child of target.
        if (target.indexOfChild(er) == -1) {
            target.addView(er);
        }
    }

    // This entry point checks the selection before opening calligraphy for a text.
    public void calligrapher() {
        List<GalnenorTextView> selectedTexts = anyTextViewSelected();
        // Calligraphy needs exactly one selected text; with none or several, a toast is shown
        // instead.
        if (selectedTexts.size() != 1) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
        } else {
            calligrapher(selectedTexts.get(0));
        }
    }

    // This opens the calligraphy panel with the earlier strokes of the selected text, sticker or
    // shape, then sets up the shared brush view in calligraphy mode.
    public void calligrapher(View view) {
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            CalligraphyFragment calligraphyFragment = CalligraphyFragment.newInstance(R.layout.bottomsheet_move_views,
                    zvc.getWidth() / 2, view.getId(), themeId.byteValue());
            fragment = calligraphyFragment;
            calligraphyFragment.setListener(this);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, calligraphyFragment);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.calliger);
            List<GalnenorTextView> selectedTexts = anyTextViewSelected();
            if (selectedTexts.size() > 0) {
                calligraphyFragment.update(selectedTexts.get(0).getCalligs());
            } else if (anyImageViewSelected().size() > 0) {
                calligraphyFragment.update(anyImageViewSelected().get(0).getCalligs());
            } else if (anyShapeViewSelected().size() > 0) {
                calligraphyFragment.update(anyShapeViewSelected().get(0).getCalligs());
            }
            calligraphyFragment.setCloseListener(new CalligraphyFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(boolean exitSaver) {
                }
            });
        }
        // brush circle starts in the middle of the canvas
        xEraseCircle = target.getWidth() / 2 - 30;
        yEraseCircle = target.getHeight() / 2 - 30;
        zEraseCircle = 80;
        wEraseCircle = 70;
        er.setOval(xEraseCircle, yEraseCircle, 80, 70, 0, 0);
        er.seetSquare(false);
        er.setOvalopac(175);
        er.setRoundness(100);
        // The setup matches erase() except for the mode switch, which changes what the shared
        // brush view does.
        er.isCallig();
        er.invalidate();
        er.setOnTouchListener((v, event) -> {
            xEraseCircle = (int) event.getX();
            yEraseCircle = (int) event.getY();
            er.setOval((int) event.getX(), (int) event.getY(), zEraseCircle, wEraseCircle);
            er.invalidate();
            return true;
        });
        if (target.indexOfChild(er) == -1) {
            target.addView(er);
        }
    }

    // This shows a colour dialog for the brush. The neutral button opens the recent-colours
    // picker; a colour from either dialog recolours the brush view.
    final void calliColor(int colorr) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(this.context);

        builder.initialColor(colorr).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setColorEditTextColor(colorr).setPositiveButton(getResources().getString(R.string.okate), new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] content) {
                er.setOvalColor(selectedColor);
                er.invalidate();
                // The mask drops the alpha byte, so 0xFF3366CC is stored as "#3366CC". Colours
                // that differ only in alpha share one entry.
                String s = String.format("#%06X", (0xFFFFFF & selectedColor));
                // Each hex string is kept only once in the recent-colours list.
                if (!al.contains(s)) {
                    al.add(s);
                }
            }
        }).setNeutralButton(getResources().getString(R.string.lastcoll), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<String> listt;
                listt = al;
                // listt is the same list object as al, so this sort reorders the stored recent
                // colours too. The order is reverse text order of the hex strings, not most recent
                // first.
                Collections.sort(listt, Collections.<String>reverseOrder());
                new ColorPicker(((DesignActivity) context)).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                    @Override
                    public void onChooseColor(int position, int color) {
                        er.setOvalColor(color);
                        er.invalidate();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                    @Override
                    public void setOnFastChooseColorListener(int position, int color) {
                        er.setOvalColor(color);
                        er.invalidate();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).disableDefaultButtons(true).setColors(listt).setColumns(5).show();
            }
        }).setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.build().show();
    }


    // These hold the offset between the light icon and the raw touch point, taken at touch-down
    // and reused on every move.
    float _xDelta, _yDelta;


    // This adds a draggable light icon whose position sets the emboss direction of the selected
    // text, then opens the emboss panel with the text's current values.
    public void emboss() {
        updatePer();
        // This needs at least one selected text; the first one receives the emboss.
        GalnenorTextView dragTextView2 = anyTextViewSelected().get(0);

        if (fragment == null) {
            imgLight = new ImageView(this.context);
            imgLight.setImageResource(R.drawable.light);
            // The light icon is 180 x 180. Subtracting 90 from the centre coordinates puts its
            // middle on the canvas centre.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(180, 180);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imgLight.setX(target.getWidth() / 2 - 90);
            imgLight.setY(target.getHeight() / 2 - 90);
            target.addView(imgLight, layoutParams2);
            touchableState = false;
            imgLight.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getActionMasked()) {

                        case MotionEvent.ACTION_MOVE:
                            // Adding the deltas captured on ACTION_DOWN keeps the grab point under
                            // the finger instead of snapping the icon's corner to it.
                            imgLight.setX(event.getRawX() + _xDelta);
                            imgLight.setY(event.getRawY() + _yDelta);
                            break;
                        case MotionEvent.ACTION_DOWN: {
                            _xDelta = imgLight.getX() - event.getRawX();
                            _yDelta = imgLight.getY() - event.getRawY();
                            // This measures with unspecified specs on touch-down so the measured
                            // width and height used for the centre below are current.
                            dragTextView2.measure(0, 0);
                            break;
                        }
                    }
                    // light position relative to the text centre sets the emboss direction
                    if (dragTextView2 != null) {
                        // The nested divisions cancel out, leaving baseX and baseY as the text's
                        // centre: position plus half the measured size. The half size uses integer
                        // division before the cast, so a width of 201 at x = 100 gives 100 + 100 =
                        // 200.
                        float baseX = ((float) target.getWidth() / (((float) target.getWidth()) / ((float) (dragTextView2.getX() + ((float) (dragTextView2.getMeasuredWidth() / 2)))))), baseY = ((float) target.getHeight() / (((float) target.getHeight()) / ((float) (dragTextView2.getY() + ((float) (dragTextView2.getMeasuredHeight() / 2))))));
                        // The light's offset from the text centre is divided by the centre
                        // coordinate and doubled. With baseY 200 and the light at Y 300 this gives
                        // (300 - 200) / 200 * 2 = 1.0, and a light at Y 0 gives -2.
                        dragTextView2.setEmbossDY((((float) imgLight.getY()) - baseY) / baseY * 2);
                        // The same scaling applies horizontally, so the emboss direction depends
                        // on where the centre sits on the canvas, not only on the distance to it.
                        dragTextView2.setEmbossDX((((float) imgLight.getX()) - baseX) / baseX * 2);
                        dragTextView2.invalidate();


                    }
                    return true;
                }
            });
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

            TextEmbossFragment textSizeFragment;
            textSizeFragment = TextEmbossFragment.newInstance(dragTextView2 != null ? dragTextView2.getAmbient() : 100, dragTextView2 != null ? dragTextView2.getBlurRadius() : 10, dragTextView2 != null ? dragTextView2.getDirectionZ() : 10);
            fragment = textSizeFragment;
            textSizeFragment.setListener(this);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, textSizeFragment);
            ft.addToBackStack(null);
            // These fallbacks match the ones passed to newInstance above and should be changed
            // together.
            int am = dragTextView2 != null ? dragTextView2.getAmbient() : 100, bl = dragTextView2 != null ? dragTextView2.getBlurRadius() : 10, dr = dragTextView2 != null ? dragTextView2.getDirectionZ() : 10;
            textSizeFragment.setTextSize(am, bl, dr, dragTextView2.getDirectionX(), dragTextView2.getDirectionY());
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.icon);
            textSizeFragment.setCloseListener(new TextEmbossFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(boolean exitSaver) {
                    // Closing with exitSaver resets the emboss values to zero through the normal
                    // listener before leaving.
                    onEmbossChangedListener(0, 0, 0);
                    doExit();
                }

            });
        }
    }
}
