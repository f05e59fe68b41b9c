/*
 * Binds the views of the fragment_online_quote layout to final fields. The inflate overloads
 * inflate the layout and hand its root to bind, which finds five required children by id, wraps
 * the child at R.id.upgradeLayout in its own binding, and builds the object only if none is
 * missing. Nothing changes after construction.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.design.R;

public final class FragmentOnlineQuoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final GalnenorPaginateRecyclerView photosRecyclerView;

  @NonNull
  public final AppBarLayout quoteCategoriesAppBar;

  @NonNull
  public final RecyclerView quoteCategoriesRecyclerView;

  /**
   * A nested binding, not a view, built in bind from the child at R.id.upgradeLayout.
   */
  @NonNull
  public final WidgetToolbarUpgradeBinding upgradeLayout;

  private FragmentOnlineQuoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GradientView navigationBarOverlay,
      @NonNull GalnenorPaginateRecyclerView photosRecyclerView,
      @NonNull AppBarLayout quoteCategoriesAppBar,
      @NonNull RecyclerView quoteCategoriesRecyclerView,
      @NonNull WidgetToolbarUpgradeBinding upgradeLayout) {
    this.rootView = rootView;
    this.navigationBarOverlay = navigationBarOverlay;
    this.photosRecyclerView = photosRecyclerView;
    this.quoteCategoriesAppBar = quoteCategoriesAppBar;
    this.quoteCategoriesRecyclerView = quoteCategoriesRecyclerView;
    this.upgradeLayout = upgradeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params, but the inflater never attaches the view. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_online_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineQuoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five lookups run in field order. The first null leaves id set to that view's id and skips
    // the rest. For example, a missing quoteCategoriesAppBar stops the checks after two successes,
    // and the last two views are never searched.
    missingId: {
      id = R.id.navigationBarOverlay;
      GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarOverlay == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      GalnenorPaginateRecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.quoteCategoriesAppBar;
      AppBarLayout quoteCategoriesAppBar = ViewBindings.findChildViewById(rootView, id);
      if (quoteCategoriesAppBar == null) {
        break missingId;
      }

      id = R.id.quoteCategoriesRecyclerView;
      RecyclerView quoteCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quoteCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      // Looked up as a plain View because it is the root of an included layout. It is checked for
      // null before being passed to WidgetToolbarUpgradeBinding.bind.
      View upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }
      WidgetToolbarUpgradeBinding binding_upgradeLayout = WidgetToolbarUpgradeBinding.bind(upgradeLayout);

      // The cast requires the layout's root to be a CoordinatorLayout, matching the return type of
      // getRoot.
      return new FragmentOnlineQuoteBinding((CoordinatorLayout) rootView, navigationBarOverlay,
          photosRecyclerView, quoteCategoriesAppBar, quoteCategoriesRecyclerView,
          binding_upgradeLayout);
    }
    // Reached only by a break. The resource name of id makes the message point at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
