/*
 * Binds the activity_talar layout. inflate() builds the view tree, and bind() resolves the frame
 * layout and the status-bar and navigation-bar overlays by id. It returns a binding rooted at the
 * RelativeLayout, or throws when an id is absent.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.art.R;
import galnenor.base.ui.widget.layout.GradientView;

public final class ActivityTalarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final GradientView statusBarOverlay;

  private ActivityTalarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull GradientView navigationBarOverlay, @NonNull GradientView statusBarOverlay) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.navigationBarOverlay = navigationBarOverlay;
    this.statusBarOverlay = statusBarOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the explicit addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_talar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.frameLayout;
      // A null result means the id is not in this view tree; the break jumps to the error path
      // with id still naming that view.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navigationBarOverlay;
      GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarOverlay == null) {
        break missingId;
      }

      id = R.id.statusBarOverlay;
      GradientView statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarOverlay == null) {
        break missingId;
      }

      return new ActivityTalarBinding((RelativeLayout) rootView, frameLayout, navigationBarOverlay,
          statusBarOverlay);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent
    // frameLayout is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
