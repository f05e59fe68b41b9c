/*
 * Gives typed references to the designers screen layout: a CoordinatorLayout root with one
 * paginated list inside it. The inflate methods load the layout and pass its root to bind. bind
 * exposes the root both privately and as the public container field. It then finds the list by ID
 * and throws with that ID's resource name when the list is absent.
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

public final class FragmentVitrineDesignersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final GalnenorPaginateRecyclerView vitrineDesignersPaginateView;

  private FragmentVitrineDesignersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container,
      @NonNull GalnenorPaginateRecyclerView vitrineDesignersPaginateView) {
    this.rootView = rootView;
    this.container = container;
    this.vitrineDesignersPaginateView = vitrineDesignersPaginateView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitrineDesignersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitrineDesignersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; it is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vitrine_designers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitrineDesignersBinding bind(@NonNull View rootView) {
    // The root itself is the container, so the two fields are one object; this cast fails with
    // ClassCastException before any lookup if the root is not a CoordinatorLayout.
    CoordinatorLayout container = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.vitrineDesignersPaginateView;
      GalnenorPaginateRecyclerView vitrineDesignersPaginateView = ViewBindings.findChildViewById(rootView, id);
      if (vitrineDesignersPaginateView == null) {
        break missingId;
      }

      return new FragmentVitrineDesignersBinding((CoordinatorLayout) rootView, container,
          vitrineDesignersPaginateView);
    }
    // Reached only when the list lookup returned null; id still equals
    // R.id.vitrineDesignersPaginateView, so its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
