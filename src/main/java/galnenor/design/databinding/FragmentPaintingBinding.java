/*
 * Binds the views of the fragment_painting layout to typed fields so callers can reach them
 * without repeated lookups. A caller either uses one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind finds twenty-five child views by
 * id in a fixed order and hands them, with the root, to the private constructor. If any view is
 * absent, bind throws instead of returning a partly filled object. After construction the object
 * holds nothing but these final references and never changes.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorProgressView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;
import galnenor.tools.palette.ui.ColorPaletteView;
import galnenor.tools.widgets.paint.DrawingView;

/**
 * Holds one final reference per required view of the layout. Every reference is non-null once
 * construction finishes, because only bind calls the constructor, and it does so only after every
 * lookup has succeeded.
 */
public final class FragmentPaintingBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundIcon;

  @NonNull
  public final AppCompatImageView blurIcon;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final DangerButton cancelSavePhotoButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout colorContainer;

  @NonNull
  public final ColorPaletteView colorPalette;

  @NonNull
  public final AppCompatImageView colorPaletteIcon;

  @NonNull
  public final Space containerHeight;

  @NonNull
  public final AppCompatImageView dashIcon;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final AppCompatImageView eraserIcon;

  @NonNull
  public final AppCompatImageView fillIcon;

  @NonNull
  public final Space navigationBar;

  @NonNull
  public final Space navigationBar2;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final ConstraintLayout paintBottomSheet;

  @NonNull
  public final GalnenorSliderView paintSizeSliderView;

  @NonNull
  public final AppCompatImageView penIcon;

  @NonNull
  public final AppCompatImageView pencilIcon;

  @NonNull
  public final FrameLayout permissionStateFrameLayout;

  @NonNull
  public final RecyclerView recentColors;

  @NonNull
  public final LinearLayout savePhotoContainer;

  @NonNull
  public final RoundedImageView savePhotoImageView;

  @NonNull
  public final GalnenorProgressView savePhotoProgressBar;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null. It only stores the references and does no lookups of its own.
   */
  private FragmentPaintingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundIcon, @NonNull AppCompatImageView blurIcon,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull DangerButton cancelSavePhotoButton,
      @NonNull AppCompatImageView closeImageView, @NonNull ConstraintLayout colorContainer,
      @NonNull ColorPaletteView colorPalette, @NonNull AppCompatImageView colorPaletteIcon,
      @NonNull Space containerHeight, @NonNull AppCompatImageView dashIcon,
      @NonNull DrawingView drawingView, @NonNull AppCompatImageView eraserIcon,
      @NonNull AppCompatImageView fillIcon, @NonNull Space navigationBar,
      @NonNull Space navigationBar2, @NonNull GradientView navigationBarOverlay,
      @NonNull ConstraintLayout paintBottomSheet, @NonNull GalnenorSliderView paintSizeSliderView,
      @NonNull AppCompatImageView penIcon, @NonNull AppCompatImageView pencilIcon,
      @NonNull FrameLayout permissionStateFrameLayout, @NonNull RecyclerView recentColors,
      @NonNull LinearLayout savePhotoContainer, @NonNull RoundedImageView savePhotoImageView,
      @NonNull GalnenorProgressView savePhotoProgressBar) {
    this.rootView = rootView;
    this.backgroundIcon = backgroundIcon;
    this.blurIcon = blurIcon;
    this.bottomSheetTitle = bottomSheetTitle;
    this.cancelSavePhotoButton = cancelSavePhotoButton;
    this.closeImageView = closeImageView;
    this.colorContainer = colorContainer;
    this.colorPalette = colorPalette;
    this.colorPaletteIcon = colorPaletteIcon;
    this.containerHeight = containerHeight;
    this.dashIcon = dashIcon;
    this.drawingView = drawingView;
    this.eraserIcon = eraserIcon;
    this.fillIcon = fillIcon;
    this.navigationBar = navigationBar;
    this.navigationBar2 = navigationBar2;
    this.navigationBarOverlay = navigationBarOverlay;
    this.paintBottomSheet = paintBottomSheet;
    this.paintSizeSliderView = paintSizeSliderView;
    this.penIcon = penIcon;
    this.pencilIcon = pencilIcon;
    this.permissionStateFrameLayout = permissionStateFrameLayout;
    this.recentColors = recentColors;
    this.savePhotoContainer = savePhotoContainer;
    this.savePhotoImageView = savePhotoImageView;
    this.savePhotoProgressBar = savePhotoProgressBar;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate. Adding it to a container
   * or returning it from a fragment therefore uses that exact instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Without a parent, LayoutInflater does not build
   * layout params from the root's layout_ attributes, so whoever adds the view later must supply
   * them.
   */
  @NonNull
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to LayoutInflater so the root gets layout params that suit that
   * parent, but attaching is done as a separate step.
   */
  @NonNull
  public static FragmentPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. bind needs that root to search beneath it.
    View root = inflater.inflate(R.layout.fragment_painting, parent, false);
    // Attaching happens by hand after inflating. parent must be non-null when attachToParent is
    // true, otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as a view a fragment already holds, and
   * confirms that every required child exists before building the binding.
   */
  @NonNull
  public static FragmentPaintingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code below. The
    // block itself always ends in return, so the code after it runs only after a break.
    missingId: {
      // id is overwritten before every lookup, so at a break it holds exactly the id that was not
      // found. For example, if drawingView is absent, the ten lookups before it succeed, and the
      // exception names drawingView. Later ids are then never checked.
      id = R.id.backgroundIcon;
      // The view is searched for among the root's descendants and returned as the declared
      // variable type. A view with this id but an incompatible class fails with ClassCastException
      // here rather than yielding null.
      AppCompatImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      id = R.id.blurIcon;
      AppCompatImageView blurIcon = ViewBindings.findChildViewById(rootView, id);
      if (blurIcon == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.cancelSavePhotoButton;
      DangerButton cancelSavePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSavePhotoButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      ConstraintLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.colorPalette;
      ColorPaletteView colorPalette = ViewBindings.findChildViewById(rootView, id);
      if (colorPalette == null) {
        break missingId;
      }

      id = R.id.colorPaletteIcon;
      AppCompatImageView colorPaletteIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteIcon == null) {
        break missingId;
      }

      id = R.id.containerHeight;
      Space containerHeight = ViewBindings.findChildViewById(rootView, id);
      if (containerHeight == null) {
        break missingId;
      }

      id = R.id.dashIcon;
      AppCompatImageView dashIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashIcon == null) {
        break missingId;
      }

      id = R.id.drawingView;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.eraserIcon;
      AppCompatImageView eraserIcon = ViewBindings.findChildViewById(rootView, id);
      if (eraserIcon == null) {
        break missingId;
      }

      id = R.id.fillIcon;
      AppCompatImageView fillIcon = ViewBindings.findChildViewById(rootView, id);
      if (fillIcon == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigationBar2;
      Space navigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar2 == null) {
        break missingId;
      }

      id = R.id.navigationBarOverlay;
      GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarOverlay == null) {
        break missingId;
      }

      id = R.id.paintBottomSheet;
      ConstraintLayout paintBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (paintBottomSheet == null) {
        break missingId;
      }

      id = R.id.paintSizeSliderView;
      GalnenorSliderView paintSizeSliderView = ViewBindings.findChildViewById(rootView, id);
      if (paintSizeSliderView == null) {
        break missingId;
      }

      id = R.id.penIcon;
      AppCompatImageView penIcon = ViewBindings.findChildViewById(rootView, id);
      if (penIcon == null) {
        break missingId;
      }

      id = R.id.pencilIcon;
      AppCompatImageView pencilIcon = ViewBindings.findChildViewById(rootView, id);
      if (pencilIcon == null) {
        break missingId;
      }

      id = R.id.permissionStateFrameLayout;
      FrameLayout permissionStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionStateFrameLayout == null) {
        break missingId;
      }

      id = R.id.recentColors;
      RecyclerView recentColors = ViewBindings.findChildViewById(rootView, id);
      if (recentColors == null) {
        break missingId;
      }

      id = R.id.savePhotoContainer;
      LinearLayout savePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoContainer == null) {
        break missingId;
      }

      id = R.id.savePhotoImageView;
      RoundedImageView savePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoImageView == null) {
        break missingId;
      }

      id = R.id.savePhotoProgressBar;
      GalnenorProgressView savePhotoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoProgressBar == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have returned views. The cast to
      // ConstraintLayout comes after them, so a missing child is reported before a wrong root type
      // would be.
      return new FragmentPaintingBinding((ConstraintLayout) rootView, backgroundIcon, blurIcon,
          bottomSheetTitle, cancelSavePhotoButton, closeImageView, colorContainer, colorPalette,
          colorPaletteIcon, containerHeight, dashIcon, drawingView, eraserIcon, fillIcon,
          navigationBar, navigationBar2, navigationBarOverlay, paintBottomSheet,
          paintSizeSliderView, penIcon, pencilIcon, permissionStateFrameLayout, recentColors,
          savePhotoContainer, savePhotoImageView, savePhotoProgressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the layout entry. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field and on the return value, instead of
    // handing back null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
