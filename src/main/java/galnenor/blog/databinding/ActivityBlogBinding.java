/*
 * Binds the activity_blog layout to typed fields. inflate builds the view tree, and bind looks up
 * four required children by id, failing at once if any of them is absent. The inflated root must
 * be a RelativeLayout, because bind casts it to that type.
 */
package galnenor.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.blog.R;

public final class ActivityBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout navHostFragmentActivityBlog;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final GradientView statusBarOverlay;

  private ActivityBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout navHostFragmentActivityBlog,
      @NonNull BottomNavigationView navView, @NonNull GradientView statusBarOverlay) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentActivityBlog = navHostFragmentActivityBlog;
    this.navView = navView;
    this.statusBarOverlay = statusBarOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent, so the root receives no layout params from a
    // parent container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attaching, and the view is added by hand afterward, so bind
    // gets the layout's own root rather than the parent. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // first view not found. For example, if container and the frame are present but nav_view is
    // absent, the message reports nav_view.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_blog;
      FrameLayout navHostFragmentActivityBlog = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityBlog == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.statusBarOverlay;
      GradientView statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarOverlay == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBlogBinding((RelativeLayout) rootView, container,
          navHostFragmentActivityBlog, navView, statusBarOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
