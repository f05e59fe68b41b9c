/*
 * Wraps the compact horizontal no-connection layout in a holder whose final fields point at its
 * error button, error image and error title. Both inflate overloads end in bind. bind finds each
 * child by id and reuses the root LinearLayout itself as loadingNoConnection. The holder is built
 * only when all three lookups succeed; otherwise bind throws with the resource name of the first
 * id it could not find.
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

public final class LayoutNoConnectionHorizontalCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton layoutErrorButtonHorizontal;

  @NonNull
  public final AppCompatImageView layoutErrorImageHorizontal;

  @NonNull
  public final AppCompatTextView layoutErrorTitleHorizontal;

  /**
   * Holds the same object as rootView, because the layout's root view carries this id. bind casts
   * the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout loadingNoConnection;

  private LayoutNoConnectionHorizontalCompactBinding(@NonNull LinearLayout rootView,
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
  @SuppressWarnings({"UnusedDeclaration", "Deprecated"})
  public static LayoutNoConnectionHorizontalCompactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it only uses parent to build layout params and
    // returns the inflated view. With true it would return parent, and bind would then search the
    // wrong view. Attaching is done separately by addView. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_no_connection_horizontal_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectionHorizontalCompactBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root get no params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectionHorizontalCompactBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    // Lookups run in field order, so the reported id is the first absent one. If the image is
    // missing, the title is never searched and the message names the image id.
    missingId: {
      id = R.id.layoutErrorButtonHorizontal;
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

      // The root is cast, not searched. A root that is not a LinearLayout throws
      // ClassCastException here, even after all three children were found.
      LinearLayout loadingNoConnection = (LinearLayout) rootView;

      return new LayoutNoConnectionHorizontalCompactBinding((LinearLayout) rootView,
          layoutErrorButtonHorizontal, layoutErrorImageHorizontal, layoutErrorTitleHorizontal,
          loadingNoConnection);
    }
    // This line is reached only through a break, so id still holds the id of the lookup that
    // failed. getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
