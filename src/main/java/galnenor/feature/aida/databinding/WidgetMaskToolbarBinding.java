/*
 * Binds the views of the widget_mask_toolbar layout to typed fields. Its AppBarLayout root holds
 * back, undo and redo icons, a save button with its card and loading spinner, and a
 * MaterialCardView named mementoLayout. inflate builds the layout detached, attaches it to the
 * parent if requested, and forwards the root to bind. bind takes designAppBar from the root and
 * then requires six child views in order, throwing on the first one absent, so a binding it
 * returns exposes only non-null views.
 */
package galnenor.feature.aida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import galnenor.feature.aida.R;

public final class WidgetMaskToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as the private rootView; both are set from the root passed to bind.
   */
  @NonNull
  public final AppBarLayout designAppBar;

  @NonNull
  public final AppCompatImageView designAppBarBack;

  @NonNull
  public final AppCompatImageView designAppBarRedo;

  @NonNull
  public final LinearLayout designAppBarSaveButton;

  @NonNull
  public final MaterialCardView designAppBarSaveCard;

  @NonNull
  public final SpinKitView designAppBarSaveLoading;

  @NonNull
  public final AppCompatImageView designAppBarUndo;

  @NonNull
  public final MaterialCardView mementoLayout;

  private WidgetMaskToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout designAppBar, @NonNull AppCompatImageView designAppBarBack,
      @NonNull AppCompatImageView designAppBarRedo,
      @NonNull LinearLayout designAppBarSaveButton,
      @NonNull MaterialCardView designAppBarSaveCard,
      @NonNull SpinKitView designAppBarSaveLoading, @NonNull AppCompatImageView designAppBarUndo,
      @NonNull MaterialCardView mementoLayout) {
    this.rootView = rootView;
    this.designAppBar = designAppBar;
    this.designAppBarBack = designAppBarBack;
    this.designAppBarRedo = designAppBarRedo;
    this.designAppBarSaveButton = designAppBarSaveButton;
    this.designAppBarSaveCard = designAppBarSaveCard;
    this.designAppBarSaveLoading = designAppBarSaveLoading;
    this.designAppBarUndo = designAppBarUndo;
    this.mementoLayout = mementoLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMaskToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMaskToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the root view; a true attachToParent then
    // adds it through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.widget_mask_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMaskToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id only matters on the break path; every break follows an assignment, so the error path
    // always reads the id of the lookup that failed.
    missingId: {
      // The root itself is this view, and findChildViewById only searches below the root, so it is
      // cast rather than looked up. Because this runs before any id is assigned, a root of another
      // type fails with ClassCastException instead of the missing-view message.
      AppBarLayout designAppBar = (AppBarLayout) rootView;

      id = R.id.designAppBarBack;
      AppCompatImageView designAppBarBack = ViewBindings.findChildViewById(rootView, id);
      if (designAppBarBack == null) {
        break missingId;
      }

      id = R.id.designAppBarRedo;
      AppCompatImageView designAppBarRedo = ViewBindings.findChildViewById(rootView, id);
      if (designAppBarRedo == null) {
        break missingId;
      }

      id = R.id.designAppBarSaveButton;
      LinearLayout designAppBarSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (designAppBarSaveButton == null) {
        break missingId;
      }

      id = R.id.designAppBarSaveCard;
      MaterialCardView designAppBarSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (designAppBarSaveCard == null) {
        break missingId;
      }

      id = R.id.designAppBarSaveLoading;
      SpinKitView designAppBarSaveLoading = ViewBindings.findChildViewById(rootView, id);
      if (designAppBarSaveLoading == null) {
        break missingId;
      }

      id = R.id.designAppBarUndo;
      AppCompatImageView designAppBarUndo = ViewBindings.findChildViewById(rootView, id);
      if (designAppBarUndo == null) {
        break missingId;
      }

      id = R.id.mementoLayout;
      MaterialCardView mementoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mementoLayout == null) {
        break missingId;
      }

      return new WidgetMaskToolbarBinding((AppBarLayout) rootView, designAppBar, designAppBarBack,
          designAppBarRedo, designAppBarSaveButton, designAppBarSaveCard, designAppBarSaveLoading,
          designAppBarUndo, mementoLayout);
    }
    // Example: with designAppBarSaveLoading absent, the back, redo, save button and save card
    // lookups succeed, id stays R.id.designAppBarSaveLoading, and undo and mementoLayout are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
