/*
 * Binds the dialog_delete_files layout, whose LinearLayout root holds a message text, a
 * DangerButton that confirms deletion and an outlined cancel button. inflate() builds the view
 * tree and bind() checks the three children in order. It returns a binding with non-null fields or
 * throws NullPointerException for the first id not found, so code using the fields never has to
 * test them for null.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.settings.R;

public final class DialogDeleteFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deleteBackupFileMessage;

  @NonNull
  public final DangerButton deleteFilesButton;

  @NonNull
  public final PrimaryOutlinedButton deleteFilesCancelButton;

  private DialogDeleteFilesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deleteBackupFileMessage, @NonNull DangerButton deleteFilesButton,
      @NonNull PrimaryOutlinedButton deleteFilesCancelButton) {
    this.rootView = rootView;
    this.deleteBackupFileMessage = deleteBackupFileMessage;
    this.deleteFilesButton = deleteFilesButton;
    this.deleteFilesCancelButton = deleteFilesCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so bind() always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_delete_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Reports the first missing child view.
  public static DialogDeleteFilesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the constructor and lands on the error path. If the message
    // view is present but deleteFilesButton is absent, id still equals R.id.deleteFilesButton when
    // the exception is built.
    missingId: {
      id = R.id.deleteBackupFileMessage;
      AppCompatTextView deleteBackupFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteBackupFileMessage == null) {
        break missingId;
      }

      id = R.id.deleteFilesButton;
      DangerButton deleteFilesButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFilesButton == null) {
        break missingId;
      }

      id = R.id.deleteFilesCancelButton;
      PrimaryOutlinedButton deleteFilesCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFilesCancelButton == null) {
        break missingId;
      }

      return new DialogDeleteFilesBinding((LinearLayout) rootView, deleteBackupFileMessage,
          deleteFilesButton, deleteFilesCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
