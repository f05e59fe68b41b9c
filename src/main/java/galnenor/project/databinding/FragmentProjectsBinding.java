/*
 * Binds the projects fragment layout: a CoordinatorLayout root containing a SearchToolbar, a
 * FrameLayout and a RecyclerView. inflate creates the tree from R.layout.fragment_projects and
 * passes its root to bind. bind resolves all three children by ID before building the binding, and
 * throws a NullPointerException with the resource name of the first one missing.
 */
package galnenor.project.databinding;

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

import galnenor.base.ui.widget.layout.SearchToolbar;
import galnenor.project.R;

public final class FragmentProjectsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root, a root that is not a CoordinatorLayout fails
   * with ClassCastException after the children are found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SearchToolbar projectsFragmentAppBar;

  @NonNull
  public final FrameLayout projectsLayout;

  @NonNull
  public final RecyclerView projectsRecyclerView;

  private FragmentProjectsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchToolbar projectsFragmentAppBar, @NonNull FrameLayout projectsLayout,
      @NonNull RecyclerView projectsRecyclerView) {
    this.rootView = rootView;
    this.projectsFragmentAppBar = projectsFragmentAppBar;
    this.projectsLayout = projectsLayout;
    this.projectsRecyclerView = projectsRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added afterwards so that bind
    // gets the layout root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.projectsFragmentAppBar;
      SearchToolbar projectsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (projectsFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.projectsLayout;
      FrameLayout projectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectsLayout == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the toolbar and projectsLayout were both found.
      id = R.id.projectsRecyclerView;
      RecyclerView projectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (projectsRecyclerView == null) {
        break missingId;
      }

      return new FragmentProjectsBinding((CoordinatorLayout) rootView, projectsFragmentAppBar,
          projectsLayout, projectsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
