/*
 * Binds the dialog_delete_talar_art layout, a LinearLayout with a DangerButton and a
 * PrimaryOutlinedButton. inflate() inflates and delegates to bind(), which finds both buttons by
 * id or throws naming the absent one.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.art.R;
import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;

public final class DialogDeleteTalarArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DangerButton deleteArtDialogButton;

  @NonNull
  public final PrimaryOutlinedButton deleteArtDialogCancelButton;

  private DialogDeleteTalarArtBinding(@NonNull LinearLayout rootView,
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
  public static DialogDeleteTalarArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteTalarArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the view is added to
    // parent explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_talar_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteTalarArtBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.deleteArtDialogButton;
      // The delete button is checked first, so if both buttons are missing the message names
      // deleteArtDialogButton.
      DangerButton deleteArtDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteArtDialogButton == null) {
        break missingId;
      }

      id = R.id.deleteArtDialogCancelButton;
      PrimaryOutlinedButton deleteArtDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteArtDialogCancelButton == null) {
        break missingId;
      }

      return new DialogDeleteTalarArtBinding((LinearLayout) rootView, deleteArtDialogButton,
          deleteArtDialogCancelButton);
    }
    // Reached only through a break, with id holding the view that was not found. The message uses
    // that id's resource name, and the method throws rather than return a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
