/*
 * Binds the projects activity layout to typed fields. inflate builds the view tree from
 * R.layout.activity_projects, optionally adds it to a parent, then hands the root to bind. bind
 * locates each required child under that root and constructs the binding only once all are found;
 * otherwise it throws a NullPointerException naming the missing ID. The promoted products child is
 * exposed as a nested ItemPromotedProductsBinding rather than a plain View.
 */
package galnenor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import galnenor.base.databinding.ItemPromotedProductsBinding;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.project.R;

public final class ActivityProjectsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the inflated root to CoordinatorLayout, so
   * the layout's root must be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout navHostFragmentActivityProjects;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * A nested binding that wraps the view with ID promotedProducts, rather than that view itself.
   */
  @NonNull
  public final ItemPromotedProductsBinding promotedProducts;

  @NonNull
  public final FrameLayout promotedProductsContainer;

  @NonNull
  public final GradientView statusBarOverlay;

  private ActivityProjectsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout navHostFragmentActivityProjects,
      @NonNull BottomNavigationView navView, @NonNull ItemPromotedProductsBinding promotedProducts,
      @NonNull FrameLayout promotedProductsContainer, @NonNull GradientView statusBarOverlay) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentActivityProjects = navHostFragmentActivityProjects;
    this.navView = navView;
    this.promotedProducts = promotedProducts;
    this.promotedProductsContainer = promotedProductsContainer;
    this.statusBarOverlay = statusBarOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-based layout params, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned View is the layout root; inflating with attach
    // true would return the parent instead, which bind cannot use. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so after a break it still holds the ID that was
      // not found. For example, if both nav_view and statusBarOverlay are absent, the message
      // names nav_view.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_projects;
      FrameLayout navHostFragmentActivityProjects = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityProjects == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.promotedProducts;
      View promotedProducts = ViewBindings.findChildViewById(rootView, id);
      if (promotedProducts == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining two lookups
      // run.
      ItemPromotedProductsBinding binding_promotedProducts = ItemPromotedProductsBinding.bind(promotedProducts);

      id = R.id.promotedProductsContainer;
      FrameLayout promotedProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotedProductsContainer == null) {
        break missingId;
      }

      id = R.id.statusBarOverlay;
      GradientView statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarOverlay == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found. It throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityProjectsBinding((CoordinatorLayout) rootView, container,
          navHostFragmentActivityProjects, navView, binding_promotedProducts,
          promotedProductsContainer, statusBarOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
