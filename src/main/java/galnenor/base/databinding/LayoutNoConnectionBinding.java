/*
 * Gives typed access to the no-connection layout: a LinearLayout root holding an error button,
 * image and title. inflate creates the tree and passes the root to bind. bind finds the three
 * children by id and throws a NullPointerException naming the first one absent.
 * loadingNoConnection is the root itself, so it and getRoot refer to the same view.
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

public final class LayoutNoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton layoutErrorButton;

  @NonNull
  public final AppCompatImageView layoutErrorImage;

  @NonNull
  public final AppCompatTextView layoutErrorTitle;

  @NonNull
  public final LinearLayout loadingNoConnection;

  /**
   * Private, so an instance only exists after bind has found all three error views.
   */
  private LayoutNoConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton layoutErrorButton, @NonNull AppCompatImageView layoutErrorImage,
      @NonNull AppCompatTextView layoutErrorTitle, @NonNull LinearLayout loadingNoConnection) {
    this.rootView = rootView;
    this.layoutErrorButton = layoutErrorButton;
    this.layoutErrorImage = layoutErrorImage;
    this.layoutErrorTitle = layoutErrorTitle;
    this.loadingNoConnection = loadingNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the LinearLayout root rather than the parent. addView
    // attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found.
    int id;
    // Checks run button, image, title. For example, if the button and title are both missing, the
    // message names layoutErrorButton, the first check.
    missingId: {
      id = R.id.layoutErrorButton;
      // findChildViewById searches below the root only and returns null on no match.
      MaterialButton layoutErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorButton == null) {
        break missingId;
      }

      id = R.id.layoutErrorImage;
      AppCompatImageView layoutErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorImage == null) {
        break missingId;
      }

      id = R.id.layoutErrorTitle;
      AppCompatTextView layoutErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorTitle == null) {
        break missingId;
      }

      // This field reuses the root with no lookup, so there is no id check for it.
      LinearLayout loadingNoConnection = (LinearLayout) rootView;

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new LayoutNoConnectionBinding((LinearLayout) rootView, layoutErrorButton,
          layoutErrorImage, layoutErrorTitle, loadingNoConnection);
    }
    // The message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
