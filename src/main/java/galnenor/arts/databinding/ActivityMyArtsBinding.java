/*
 * Connects the activity_my_arts layout to typed fields for its fragment container and two gradient
 * overlays. inflate builds the view tree and passes it to bind, which finds each required child by
 * id in a fixed order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package galnenor.arts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.arts.R;
import galnenor.base.ui.widget.layout.GradientView;

public final class ActivityMyArtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView challengesActivityFragmentContainer;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final GradientView statusBarOverlay;

  private ActivityMyArtsBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityMyArtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root itself rather than the parent;
    // the parent still supplies layout parameters, and attaching is done by hand below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_my_arts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArtsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labelled block lets every failed lookup jump straight to the single throw, skipping the
    // return.
    missingId: {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here even when all three children exist.
      return new ActivityMyArtsBinding((RelativeLayout) rootView,
          challengesActivityFragmentContainer, navigationBarOverlay, statusBarOverlay);
    }
    // Example: if the container is present but navigationBarOverlay is not, id still holds
    // R.id.navigationBarOverlay, so the message ends with that resource's full name in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
