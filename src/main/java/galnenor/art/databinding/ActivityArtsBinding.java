/*
 * Binds the activity_arts layout to typed fields. inflate() inflates the layout and passes its
 * root to bind(). bind() looks up the fragment container and the two gradient overlays by id and
 * fails fast if any of them is missing. bind() can also wrap a view that is already inflated, and
 * getRoot() returns the RelativeLayout root.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.art.R;
import galnenor.base.ui.widget.layout.GradientView;

public final class ActivityArtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView challengesActivityFragmentContainer;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final GradientView statusBarOverlay;

  private ActivityArtsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView challengesActivityFragmentContainer,
      @NonNull GradientView navigationBarOverlay, @NonNull GradientView statusBarOverlay) {
    this.rootView = rootView;
    this.challengesActivityFragmentContainer = challengesActivityFragmentContainer;
    this.navigationBarOverlay = navigationBarOverlay;
    this.statusBarOverlay = statusBarOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; attaching happens below instead. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_arts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing only the first one is
      // reported.
      id = R.id.challengesActivityFragmentContainer;
      FragmentContainerView challengesActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengesActivityFragmentContainer == null) {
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

      // The cast needs the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityArtsBinding((RelativeLayout) rootView,
          challengesActivityFragmentContainer, navigationBarOverlay, statusBarOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
