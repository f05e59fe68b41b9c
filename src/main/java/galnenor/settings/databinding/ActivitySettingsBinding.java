/*
 * Holds typed references to the views of the activity_settings layout: a RelativeLayout root with
 * two GradientView overlays and a FragmentContainerView. inflate() builds the layout and passes it
 * to bind(), which looks up each required child by id and either returns a filled binding or
 * throws. Callers then use getRoot() as the content view and reach the children through the public
 * fields.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.settings.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientView navigationBarOverlay;

  @NonNull
  public final FragmentContainerView settingsActivityFragmentContainer;

  @NonNull
  public final GradientView statusBarOverlay;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientView navigationBarOverlay,
      @NonNull FragmentContainerView settingsActivityFragmentContainer,
      @NonNull GradientView statusBarOverlay) {
    this.rootView = rootView;
    this.navigationBarOverlay = navigationBarOverlay;
    this.settingsActivityFragmentContainer = settingsActivityFragmentContainer;
    this.statusBarOverlay = statusBarOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, and if attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Reports the first missing child view.
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.navigationBarOverlay;
      GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarOverlay == null) {
        break missingId;
      }

      id = R.id.settingsActivityFragmentContainer;
      FragmentContainerView settingsActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsActivityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.statusBarOverlay;
      GradientView statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarOverlay == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((RelativeLayout) rootView, navigationBarOverlay,
          settingsActivityFragmentContainer, statusBarOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
