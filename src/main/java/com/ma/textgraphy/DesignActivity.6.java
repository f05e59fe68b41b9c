package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.ma.textgraphy.Models.ViewShadowModel;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This is the editor screen. It implements each tool fragment's listener so the fragments report
 * their changes straight back to it.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected, TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    ZoomView zvc;
    final Context context = this;
    // A LinkedHashSet keeps selection order without duplicates, so "first selected" means the
    // earliest one added.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    short size = 30;
    Bitmap bitmap;
    short t = 1;
    FrameLayout target;
    int xEraseCircle;
    ImageView fastItemLock;
    ArrayList<String> al = new ArrayList<>();
    UndoRedoJson undoRedoJson;
    // This is the panel in the bottom holder; null means none is open, which is the condition for
    // opening a new one.
    GalnenorFragment fragment = null;
    // This is the panel in the top holder, tracked separately from the bottom one.
    GalnenorFragment secondFragment = null;

    // Duplicates every selected text view together with its styling and adds the copies to the canvas.
    public void cpt() {
        // The list is read before releaseViews() runs, so copies are made of the views that were
        // selected when the call began.
        List<GalnenorTextView> textViews = anyTextViewSelected();
        releaseViews();
        for (GalnenorTextView textView : textViews) {

            zvc.zoomTo(1.0f, zvc.getWidth(), zvc.getHeight());

            Typeface myTf = textView.getTypeface();
            String GalnenorText = textView.getGalnenorText();
            int currentTextColor = textView.getCurrentTextColor();
            // t is a short used as the id of each new copy and is passed to the erase, calligraphy
            // and undo bookkeeping, so the same number must reach all three; ids stay distinct
            // only while t stays below 32767, since a short wraps to negative past that.
            ++t;
            textView.hideborder();
            textView.invalidate();
            GalnenorTextView ray = new GalnenorTextView(context);
            ray.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int siz = (int) textView.getTextSize();
            if (textView.getTag(R.id.shader1) != null) {
                ray.setTag(R.id.shader1, textView.getTag(R.id.shader1));
            }
            ray.setBlrStyleNoI(textView.getBlrStyle());
            ray.setBlrNoI(textView.getBlr());
            // The getLse() value is held in xEraseCircle and applied as extra line spacing further
            // down, only when it is nonzero.
            xEraseCircle = textView.getLse();
            ray.setId(t);
            ray.setTag(R.id.fontid, textView.getTag(R.id.fontid));
            ray.setRotation(textView.getRotation());
            ray.setRotationX(textView.getRotationX());
            ray.setRotationY(textView.getRotationY());
            ray.showborder();
            ray.setStrokeAlpha((short) textView.getStrokeAlpha());
            ray.setScaleX(textView.getScaleX());
            // Emboss is copied only when all three direction components are nonzero, so a light
            // direction lying on any axis plane is not carried over.
            if (textView.getDirectionX() != 0 && textView.getDirectionY() != 0 && textView.getDirectionZ() != 0)
                ray.setEmboss(textView.getDirectionX(), textView.getDirectionY(), textView.getDirectionZ(), textView.getAmbient(), textView.getBlurRadius());
            if (textView.isErased()) {
                copyViewErased(textView, t);
                ray.erased();
            }
            if (textView.isCaaliged()) {
                copyViewCalliged(textView, t);
                ray.calliged();
            }
            // View alpha is a 0..1 float turned into a 0..255 int; for example, 0.5 gives 127,
            // because the cast truncates 127.5.
            ray.setGalnenorAlpha((int) (textView.getViewAlpha() * 255));
            ray.setStroke(textView.getStrokeWidth(), textView.getStrokeColor());
            ray.setGalnenorTypeface(myTf);
            ray.setGalnenorTypefaceStyleDirect(textView.getGalnenorTypefaceStyle());
            ray.setGalnenorText(GalnenorText);
            Shader shader = textView.getPaint().getShader();
            // The copy gets the very same Shader instance as the source, not a new one. A gradient
            // is copied only when the view has no texture tag and a non-null gradient list, so a
            // texture always wins over a gradient.
            if (shader != null && textView.getTag(R.id.texture) == null && textView.getGradient() != null) {
                for (Integer i : textView.getGradient())
                    ray.addToGradients(i);
                ray.setTag(R.id.shader1, textView.getTag(R.id.shader1));
                ray.getPaint().setShader(shader);
            }
            // A texture is rebuilt from its file rather than shared. If the file cannot be opened,
            // the copy keeps the texture tag but gets no texture shader.
            if (textView.getTag(R.id.texture) != null) {
                ray.setTag(R.id.texture, textView.getTag(R.id.texture));
                try {
                    Bitmap photoBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.fromFile((File) textView.getTag(R.id.texture))));
                    // With no stored texture width, bitmaps wider than 180 px are scaled to 180
                    // and narrower ones are left as they are. A stored width is always applied,
                    // even when it is larger than the bitmap.
                    if (textView.getTag(R.id.texturew) == null) {
                        if (photoBitmap.getWidth() > 180) {
                            photoBitmap = scaleDown(photoBitmap, 180, false);
                        }
                    } else {
                        photoBitmap = scaleDown(photoBitmap, (int) textView.getTag(R.id.texturew), false);
                        ray.setTag(R.id.texturew, textView.getTag(R.id.texturew));
                    }
                    ray.setTag(R.id.texture, textView.getTag(R.id.texture));
                    BitmapShader sh = new BitmapShader(photoBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    ray.getPaint().setShader(sh);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // A shadow color of 0 (fully transparent) is treated as "no shadow", and nothing is
            // copied.
            if (textView.getShdcolor() != 0) {
                ray.setShadow(textView.getShdr(), textView.getShddx(), textView.getShddy(), textView.getShdcolor());
                ray.setShadowColor(textView.getShdcolor());
            }
            fastItemLock.setImageResource(R.drawable.unlockvector);
            ray.setLocker((byte) 0);
            ray.setGravity(textView.getGravity());
            ray.setTextColor(currentTextColor);
            target.addView(ray);
            ray.setGalnenorTextSize(0, siz);
            // A view with a fixed width keeps that width on its copy, while others wrap their
            // content.
            if (!textView.isAdjustView()) {
                ray.setLayoutParams(new FrameLayout.LayoutParams(textView.getGalnenorWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                ray.setAdjustview(false);
            }
            ray.setOnTouchListener(this);
            if (xEraseCircle != 0)
                ray.setLineSpacing(xEraseCircle, 1.0f);
            // The copies become part of the selection, which holds ids in insertion order.
            selectedLayers.add(ray.getId());
            undoRedoJson.viewAdded(t);

        }
        // The whole batch of copies is recorded as one undo entry after the loop, not one entry
        // per copy.
        addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);

    }

    public void colr() {
        updatePer();
        // The bottom color panel opens only when no bottom fragment is showing. The top panel is
        // checked separately below, so either one can be reopened alone.
        if (fragment == null) {
            int clr = Color.WHITE;
            String tag = "";
            // The initial color comes from the first selected layer. It stays white when nothing
            // is selected or the first layer is none of the three known view types.
            if (selectedLayers.size() > 0) {
                View view = findViewById(getNthElement(0));
                if (view instanceof GalnenorTextView) {
                    clr = ((GalnenorTextView) view).getCurrentTextColor();
                } else if (view instanceof GalnenorStickerView) {
                    // Stickers must carry an R.id.logcol tag; unboxing a missing tag to int throws
                    // a NullPointerException.
                    clr = (int) view.getTag(R.id.logcol);
                } else if (view instanceof GalnenorShapeView) {
                    clr = ((GalnenorShapeView) view).getClor();
                }
            }
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            TextColorFooterFragment fragmentx = TextColorFooterFragment.newInstance(R.layout.bottomsheet_color_footer, clr, tag);
            fragment = fragmentx;
            fragmentx.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);

            transaction.replace(R.id.fragments_holder, fragmentx);
            // Each panel goes on the back stack, so popBackStack() removes the most recent one.
            transaction.addToBackStack(null);
            // commitAllowingStateLoss lets the transaction run after the state has been saved; in
            // that case the change is not kept if the activity is restored.
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_format_color_fill_black_24dp);
            fragmentx.setCloseListener(new TextColorFooterFragment.CloseListener() {
                @Override
                public void onCloseListenerr(int color) {
                    // The mask drops the alpha byte, so 0x80FF0000 becomes "#FF0000". Recent
                    // colors in al are kept once each, in first-use order.
                    String colorHex = String.format("#%06X", (0xFFFFFF & color));
                    if (!al.contains(colorHex))
                        al.add(colorHex);
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    List<LatestTextColorGradient> list = new ArrayList<>();
                    boolean isSticker = false;
                    // One model is built per selected layer, in selection order. The 180 default
                    // texture width matches the cap used when copying text views.
                    for (int i : selectedLayers) {
                        View v = findViewById(i);
                        if (v instanceof GalnenorTextView) {
                            String file = null;
                            if (v.getTag(R.id.texture) != null) {
                                file = Uri.fromFile((File) v.getTag(R.id.texture)).toString();
                            }
                            LatestTextColorGradient model = new LatestTextColorGradient();
                            GalnenorTextView textView = (GalnenorTextView) v;
                            model.setColor(textView.getCurrentTextColor());
                            model.setShader(textView.getPaint().getShader());
                            model.setFile(file);
                            model.setColors(textView.getGradient());
                            model.setTextureWidth(v.getTag(R.id.texturew) == null ? 180 : (int) v.getTag(R.id.texturew));
                            list.add(model);
                        } else if (v instanceof GalnenorStickerView) {
                            // isSticker is true if any selected layer is a sticker, even when text
                            // and shape layers are selected too.
                            isSticker = true;
                            String file = null;
                            if (v.getTag(R.id.texture) != null) {
                                file = Uri.fromFile((File) v.getTag(R.id.texture)).toString();
                            }
                            LatestTextColorGradient model = new LatestTextColorGradient();
                            model.setColor((int) v.getTag(R.id.logcol));
                            GalnenorStickerView sticker = (GalnenorStickerView) v;
                            model.setShader(sticker.getShader());
                            model.setFile(file);
                            model.setColors(sticker.getGradient());
                            model.setTextureWidth(v.getTag(R.id.texturew) == null ? 180 : (int) v.getTag(R.id.texturew));
                            list.add(model);
                        } else if (v instanceof GalnenorShapeView) {
                            String file = null;
                            if (v.getTag(R.id.texture) != null) {
                                file = Uri.fromFile((File) v.getTag(R.id.texture)).toString();
                            }
                            LatestTextColorGradient model = new LatestTextColorGradient();
                            GalnenorShapeView shape = (GalnenorShapeView) v;
                            model.setColor(shape.getClor());
                            model.setShader(shape.getShader());
                            model.setFile(file);
                            model.setColors(shape.getGradient());
                            model.setTextureWidth(v.getTag(R.id.texturew) == null ? 180 : (int) v.getTag(R.id.texturew));
                            list.add(model);
                        }
                    }
                    fragmentx.updateData(list, isSticker);
                }

                @Override
                public void onCloseHeaderClicked(boolean isGradientFragment) {
                    // Only the top fragment is popped here. Clearing secondFragment lets colr()
                    // open it again later.
                    if (secondFragment != null) {
                        secondFragment.releaseMemory();
                        getSupportFragmentManager().popBackStack();
                        secondFragment = null;
                        findViewById(R.id.fragments_holder_top).setVisibility(View.GONE);

                    }
                }

                @Override
                public void onCancelListener(Shader shader, String wallpaperName, int colr) {
                    doExit();
                }
            });
        }
        if (secondFragment == null) {
            findViewById(R.id.fragments_holder_top).setVisibility(View.VISIBLE);
            // The top picker always starts from white, whatever the selection holds.
            TextColorFlowerFragment fragmentx = TextColorFlowerFragment.newInstance(R.layout.bottomsheet_color_header, Color.WHITE);
            secondFragment = fragmentx;
            fragmentx.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);

            transaction.replace(R.id.fragments_holder_top, fragmentx);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    public void shdw() {
        updatePer();
        List<GalnenorTextView> selectedTextViews = anyTextViewSelected();
        // Only the first selected text view seeds the dialog. Other text views and all non-text
        // layers are ignored for the initial values.
        GalnenorTextView textView = selectedTextViews.isEmpty() ? null : selectedTextViews.get(0);
        if (fragment == null) {
            int radius = 0;
            // With no text view selected, the dialog starts at radius 0 with black.
            int shadeColor = Color.BLACK;

            if (textView != null) {
                radius = textView.getShdr();
                shadeColor = textView.getShdcolor();
            }

            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            TextShadowFragment fragmentx = TextShadowFragment.newInstance(R.layout.bottomsheet_move_views, radius, shadeColor);
            fragment = fragmentx;
            fragmentx.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);

            transaction.replace(R.id.fragments_holder, fragmentx);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_fiber_smart_record_black_24dp);
            fragmentx.setCloseListener(new TextShadowFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    List<ViewShadowModel> shadowModelList=new ArrayList<>();
                    // Only text views contribute shadow models, so stickers and shapes in the
                    // selection get no entry.
                    for (int i : selectedLayers) {
                        View v = findViewById(i);
                        if (v instanceof GalnenorTextView) {
                            String file = null;
                            if (v.getTag(R.id.texture) != null) {
                                file = Uri.fromFile((File) v.getTag(R.id.texture)).toString();
                            }
                            ViewShadowModel model=new ViewShadowModel();
                            GalnenorTextView textView = (GalnenorTextView) v;
                            model.setShadowColor(textView.getShdcolor());
                            model.setShadowDx(textView.getShddx());
                            model.setShadowDy(textView.getShddy());
                            model.setShadowRadius(textView.getShdr());
                            shadowModelList.add(model);
                        }

                    }
                    fragmentx.setInitShadowColor(shadowModelList);
                }

                @Override
                public void onCloseListenerr(boolean isgrad) {
                    // Unlike the plain close, this variant sends zeros with black to
                    // onShadowChangedListener before anything else.
                    onShadowChangedListener(0, 0, Color.BLACK, 0);
                }
            });

        }
    }
}
