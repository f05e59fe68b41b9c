/*
 * Ties the dialog_delete_art layout to its delete and cancel buttons. Both inflate overloads
 * inflate the layout and hand it to bind. bind looks up the two buttons by id and throws
 * NullPointerException naming the missing one, so any binding it returns holds both buttons.
 */
package galnenor.arts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.arts.R;
import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;

public final class DialogDeleteArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DangerButton deleteArtDialogButton;

  @NonNull
  public final PrimaryOutlinedButton deleteArtDialogCancelButton;

  private DialogDeleteArtBinding(@NonNull LinearLayout rootView,
      @NonNull DangerButton deleteArtDialogButton,
      @NonNull PrimaryOutlinedButton deleteArtDialogCancelButton) {
    this.rootView = rootView;
    this.deleteArtDialogButton = deleteArtDialogButton;
    this.deleteArtDialogCancelButton = deleteArtDialogCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while parent still shapes its
    // layout parameters; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteArtBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The delete button is looked up before the cancel button, so when both are absent the error
    // names the delete button.
    missingId: {
      id = R.id.deleteArtDialogButton;
      DangerButton deleteArtDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteArtDialogButton == null) {
        break missingId;
      }

      id = R.id.deleteArtDialogCancelButton;
      PrimaryOutlinedButton deleteArtDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteArtDialogCancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDeleteArtBinding((LinearLayout) rootView, deleteArtDialogButton,
          deleteArtDialogCancelButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which reads better in
    // the exception than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
