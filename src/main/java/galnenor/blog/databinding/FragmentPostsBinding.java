/*
 * Binds the fragment_posts layout to its paginated list view and its toolbar under a
 * CoordinatorLayout root. inflate creates the tree and hands it to bind, which looks up the list
 * first and the toolbar second. If either is missing it throws NullPointerException with the first
 * missing id's name; otherwise the binding holds both views for the caller.
 */
package galnenor.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView;
import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.blog.R;

public final class FragmentPostsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GalnenorPaginateRecyclerView paginatedRecyclerView;

  @NonNull
  public final SimpleToolbar postsFragmentAppBar;

  private FragmentPostsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GalnenorPaginateRecyclerView paginatedRecyclerView,
      @NonNull SimpleToolbar postsFragmentAppBar) {
    this.rootView = rootView;
    this.paginatedRecyclerView = paginatedRecyclerView;
    this.postsFragmentAppBar = postsFragmentAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind always gets the layout's root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paginatedRecyclerView;
      // A view with this id that is not a GalnenorPaginateRecyclerView throws ClassCastException
      // rather than reaching the null check.
      GalnenorPaginateRecyclerView paginatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paginatedRecyclerView == null) {
        break missingId;
      }

      // This lookup runs only once the list view has been found, so a missing toolbar is reported
      // only when the list exists.
      id = R.id.postsFragmentAppBar;
      SimpleToolbar postsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (postsFragmentAppBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a CoordinatorLayout.
      return new FragmentPostsBinding((CoordinatorLayout) rootView, paginatedRecyclerView,
          postsFragmentAppBar);
    }
    // id still holds the failed lookup, for example postsFragmentAppBar when only the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
