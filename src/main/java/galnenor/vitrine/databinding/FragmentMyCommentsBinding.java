/*
 * Gives typed references to the comments screen layout, whose root is a CoordinatorLayout holding
 * one paginated list view. The inflate methods load the layout and pass the root to bind. bind
 * exposes the root as both the private root and the public container field. It then finds the list
 * by ID, throwing with that ID's resource name if it is absent.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.vitrine.R;

public final class FragmentMyCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final GalnenorPaginateRecyclerView vitrineProductsPaginateView;

  private FragmentMyCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container,
      @NonNull GalnenorPaginateRecyclerView vitrineProductsPaginateView) {
    this.rootView = rootView;
    this.container = container;
    this.vitrineProductsPaginateView = vitrineProductsPaginateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCommentsBinding bind(@NonNull View rootView) {
    // The root serves as container, so both fields refer to one object; the cast runs before any
    // lookup, so a root of another type throws ClassCastException first.
    CoordinatorLayout container = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.vitrineProductsPaginateView;
      GalnenorPaginateRecyclerView vitrineProductsPaginateView = ViewBindings.findChildViewById(rootView, id);
      if (vitrineProductsPaginateView == null) {
        break missingId;
      }

      return new FragmentMyCommentsBinding((CoordinatorLayout) rootView, container,
          vitrineProductsPaginateView);
    }
    // Reached only when the single lookup fails; id then equals R.id.vitrineProductsPaginateView,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
