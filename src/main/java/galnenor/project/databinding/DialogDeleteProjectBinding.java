/*
 * Binds the delete-project dialog layout, whose LinearLayout root holds a DangerButton and a
 * PrimaryOutlinedButton. Callers inflate R.layout.dialog_delete_project through inflate, or pass
 * an existing root to bind. bind finds both buttons below the root and throws a
 * NullPointerException naming the first missing ID.
 */
package galnenor.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.project.R;

public final class DialogDeleteProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DangerButton deleteProjectDialogButton;

  @NonNull
  public final PrimaryOutlinedButton deleteProjectDialogCancelButton;

  private DialogDeleteProjectBinding(@NonNull LinearLayout rootView,
      @NonNull DangerButton deleteProjectDialogButton,
      @NonNull PrimaryOutlinedButton deleteProjectDialogCancelButton) {
    this.rootView = rootView;
    this.deleteProjectDialogButton = deleteProjectDialogButton;
    this.deleteProjectDialogCancelButton = deleteProjectDialogCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteProjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if both buttons are missing, only deleteProjectDialogButton
      // is named.
      id = R.id.deleteProjectDialogButton;
      DangerButton deleteProjectDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProjectDialogButton == null) {
        break missingId;
      }

      id = R.id.deleteProjectDialogCancelButton;
      PrimaryOutlinedButton deleteProjectDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProjectDialogCancelButton == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both buttons are found. It throws
      // ClassCastException if the root is of another type.
      return new DialogDeleteProjectBinding((LinearLayout) rootView, deleteProjectDialogButton,
          deleteProjectDialogCancelButton);
    }
    // getResourceName yields the qualified form package:id/name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
