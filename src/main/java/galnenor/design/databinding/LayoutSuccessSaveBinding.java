/*
 * Binds the layout_success_save layout, a LinearLayout root holding a Space, a RoundedImageView
 * and a message text. inflate goes through bind, and bind checks the three looked-up children in
 * order, throwing on the first missing one. successContainer is not looked up: it is the root
 * itself, so that field and getRoot return the same object.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import galnenor.design.R;

public final class LayoutSuccessSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space navigationBar4;

  @NonNull
  public final RoundedImageView photoSavedImageView;

  /**
   * Same object as rootView: bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final AppCompatTextView successMessageTextView;

  private LayoutSuccessSaveBinding(@NonNull LinearLayout rootView,
      @NonNull Space navigationBar4, @NonNull RoundedImageView photoSavedImageView,
      @NonNull LinearLayout successContainer,
      @NonNull AppCompatTextView successMessageTextView) {
    this.rootView = rootView;
    this.navigationBar4 = navigationBar4;
    this.photoSavedImageView = photoSavedImageView;
    this.successContainer = successContainer;
    this.successMessageTextView = successMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout root; successContainer is taken from it in bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_success_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessSaveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if successMessageTextView is absent, id is R.id.successMessageTextView at the
    // break, even though successContainer was taken from the root in between.
    missingId: {
      id = R.id.navigationBar4;
      Space navigationBar4 = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar4 == null) {
        break missingId;
      }

      id = R.id.photoSavedImageView;
      RoundedImageView photoSavedImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoSavedImageView == null) {
        break missingId;
      }

      // Needs no null check because the container is the root, though the cast throws
      // ClassCastException for a root that is not a LinearLayout. id still holds
      // R.id.photoSavedImageView here, but it is set again before the next break can happen.
      LinearLayout successContainer = (LinearLayout) rootView;

      id = R.id.successMessageTextView;
      AppCompatTextView successMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (successMessageTextView == null) {
        break missingId;
      }

      return new LayoutSuccessSaveBinding((LinearLayout) rootView, navigationBar4,
          photoSavedImageView, successContainer, successMessageTextView);
    }
    // Reached only through a break; resolves id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
