/*
 * Wraps the fragment_tutorials layout so callers reach its toolbar through a typed field instead
 * of repeated view lookups. Both inflate overloads end in bind, which checks that the required
 * child exists and only then builds the object. bind can also be called on a view inflated
 * elsewhere, as long as its root is a CoordinatorLayout, because bind casts it.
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

public final class FragmentTutorialsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SimpleToolbar postsFragmentAppBar;

  private FragmentTutorialsBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params; attaching is left
    // to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.postsFragmentAppBar;
      SimpleToolbar postsFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (postsFragmentAppBar == null) {
        break missingId;
      }

      return new FragmentTutorialsBinding((CoordinatorLayout) rootView, postsFragmentAppBar);
    }
    // getResourceName turns the kept id into its full name, one ending in id/postsFragmentAppBar,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
