/*
 * Gives typed access to the views of a toolbar layout whose root is an AppBarLayout. inflate
 * creates the layout and passes its root to bind, which also accepts a view inflated elsewhere.
 * bind casts the root first, then looks up eight children by id in a fixed order. It throws
 * NullPointerException naming the first id it cannot find.
 */
package galnenor.design.databinding;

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

import galnenor.design.R;

public final class WidgetDesignToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than from a child lookup,
   * so it can never be the missing view.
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

  @NonNull
  public final View statusBarView;

  /**
   * bind passes the same view for both rootView and designAppBar.
   */
  private WidgetDesignToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout designAppBar, @NonNull AppCompatImageView designAppBarBack,
      @NonNull AppCompatImageView designAppBarRedo, @NonNull LinearLayout designAppBarSaveButton,
      @NonNull MaterialCardView designAppBarSaveCard, @NonNull SpinKitView designAppBarSaveLoading,
      @NonNull AppCompatImageView designAppBarUndo, @NonNull MaterialCardView mementoLayout,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.designAppBar = designAppBar;
    this.designAppBarBack = designAppBarBack;
    this.designAppBarRedo = designAppBarRedo;
    this.designAppBarSaveButton = designAppBarSaveButton;
    this.designAppBarSaveCard = designAppBarSaveCard;
    this.designAppBarSaveLoading = designAppBarSaveLoading;
    this.designAppBarUndo = designAppBarUndo;
    this.mementoLayout = mementoLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the toolbar unattached and without layout params built from a parent; the caller must
   * add getRoot() to a hierarchy.
   */
  @NonNull
  public static WidgetDesignToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesignToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate, which would otherwise return the parent instead of the new
    // root that bind needs.
    View root = inflater.inflate(R.layout.widget_design_toolbar, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: the back, redo and save-button views are found but designAppBarSaveCard is not. id
   * still holds R.id.designAppBarSaveCard after the break, the last four children are never looked
   * up, and the exception names that resource.
   */
  @NonNull
  public static WidgetDesignToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the report below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException at once, even when children are also missing.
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

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // This second cast cannot fail, because the same view was already cast above.
      return new WidgetDesignToolbarBinding((AppBarLayout) rootView, designAppBar, designAppBarBack,
          designAppBarRedo, designAppBarSaveButton, designAppBarSaveCard, designAppBarSaveLoading,
          designAppBarUndo, mementoLayout, statusBarView);
    }
    // This line is reached only through a break, so id is the first child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
