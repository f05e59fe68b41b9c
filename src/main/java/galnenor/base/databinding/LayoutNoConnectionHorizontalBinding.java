/*
 * Gives typed access to the horizontal no-connection layout: a LinearLayout root with an error
 * button, image and title. Its child ids end in Horizontal, so this bind looks for different ids
 * than the non-horizontal binding, while the root field keeps the same name. inflate builds the
 * tree and hands the root to bind. bind resolves the three children in order and throws naming the
 * first one missing. loadingNoConnection is the root itself.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import galnenor.base.R;

public final class LayoutNoConnectionHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton layoutErrorButtonHorizontal;

  @NonNull
  public final AppCompatImageView layoutErrorImageHorizontal;

  @NonNull
  public final AppCompatTextView layoutErrorTitleHorizontal;

  @NonNull
  public final LinearLayout loadingNoConnection;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private LayoutNoConnectionHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton layoutErrorButtonHorizontal,
      @NonNull AppCompatImageView layoutErrorImageHorizontal,
      @NonNull AppCompatTextView layoutErrorTitleHorizontal,
      @NonNull LinearLayout loadingNoConnection) {
    this.rootView = rootView;
    this.layoutErrorButtonHorizontal = layoutErrorButtonHorizontal;
    this.layoutErrorImageHorizontal = layoutErrorImageHorizontal;
    this.layoutErrorTitleHorizontal = layoutErrorTitleHorizontal;
    this.loadingNoConnection = loadingNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root, not the parent, reaches bind. If
    // attachToParent is true, addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_connection_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionHorizontalBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found.
    int id;
    // Order is button, image, title. For example, a tree missing only the image passes the button
    // check and the message names layoutErrorImageHorizontal.
    missingId: {
      id = R.id.layoutErrorButtonHorizontal;
      // Only views below the root are searched, so each id must be on a descendant.
      MaterialButton layoutErrorButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.layoutErrorImageHorizontal;
      AppCompatImageView layoutErrorImageHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorImageHorizontal == null) {
        break missingId;
      }

      id = R.id.layoutErrorTitleHorizontal;
      AppCompatTextView layoutErrorTitleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorTitleHorizontal == null) {
        break missingId;
      }

      // The root is reused as this field without a lookup, so it cannot fail here.
      LinearLayout loadingNoConnection = (LinearLayout) rootView;

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutNoConnectionHorizontalBinding((LinearLayout) rootView,
          layoutErrorButtonHorizontal, layoutErrorImageHorizontal, layoutErrorTitleHorizontal,
          loadingNoConnection);
    }
    // The message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
