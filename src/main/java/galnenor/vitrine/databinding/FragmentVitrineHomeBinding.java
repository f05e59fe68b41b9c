/*
 * Gives typed references to the home screen layout: a CoordinatorLayout root that contains a
 * FrameLayout and a RecyclerView. The inflate methods load the layout and pass the root to bind.
 * bind exposes the root as both the private root and the public container field. It then finds the
 * two child views by ID in order and builds the holder only when both exist. Otherwise it throws,
 * naming the first missing ID.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.vitrine.R;

public final class FragmentVitrineHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout vitrineMainFrameLayout;

  @NonNull
  public final RecyclerView vitrineMainRecyclerView;

  private FragmentVitrineHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FrameLayout vitrineMainFrameLayout,
      @NonNull RecyclerView vitrineMainRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.vitrineMainFrameLayout = vitrineMainFrameLayout;
    this.vitrineMainRecyclerView = vitrineMainRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitrineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitrineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below when requested and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vitrine_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitrineHomeBinding bind(@NonNull View rootView) {
    // container is the root itself, and the cast happens before either lookup, so a root that is
    // not a CoordinatorLayout throws ClassCastException first.
    CoordinatorLayout container = (CoordinatorLayout) rootView;

    int id;
    // id is updated before each search, so after a break it names the view that failed. Example:
    // if the FrameLayout is missing, the RecyclerView is never searched, and the message names
    // vitrineMainFrameLayout.
    missingId: {
      id = R.id.vitrineMainFrameLayout;
      FrameLayout vitrineMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainFrameLayout == null) {
        break missingId;
      }

      id = R.id.vitrineMainRecyclerView;
      RecyclerView vitrineMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vitrineMainRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null views.
      return new FragmentVitrineHomeBinding((CoordinatorLayout) rootView, container,
          vitrineMainFrameLayout, vitrineMainRecyclerView);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
