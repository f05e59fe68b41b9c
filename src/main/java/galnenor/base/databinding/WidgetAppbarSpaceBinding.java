/*
 * Binds a LinearLayout whose only required child is a Space with the status bar id, exposed as
 * statusBar. Every entry point reaches bind. bind either builds the holder or throws with the
 * missing id's resource name.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.R;

public final class WidgetAppbarSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space statusBar;

  private WidgetAppbarSpaceBinding(@NonNull LinearLayout rootView, @NonNull Space statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppbarSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAppbarSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the inflated root. addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_appbar_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAppbarSpaceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // With a single lookup, the only id that can ever be reported is statusBar's.
    missingId: {
      id = R.id.statusBar;
      Space statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new WidgetAppbarSpaceBinding((LinearLayout) rootView, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
