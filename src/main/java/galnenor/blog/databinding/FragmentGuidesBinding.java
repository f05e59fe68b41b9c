/*
 * Binds the fragment_guides layout, whose CoordinatorLayout root must contain a SimpleToolbar with
 * the id postsFragmentAppBar. inflate creates the tree and hands it to bind, which throws
 * NullPointerException naming that id if the toolbar is missing.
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

import galnenor.base.ui.widget.layout.SimpleToolbar;
import galnenor.blog.R;

public final class FragmentGuidesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SimpleToolbar postsFragmentAppBar;

  private FragmentGuidesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SimpleToolbar postsFragmentAppBar) {
    this.rootView = rootView;
    this.postsFragmentAppBar = postsFragmentAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the root is added
    // separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postsFragmentAppBar;
      SimpleToolbar postsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (postsFragmentAppBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a CoordinatorLayout.
      return new FragmentGuidesBinding((CoordinatorLayout) rootView, postsFragmentAppBar);
    }
    // getResourceName turns the numeric id into its package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
