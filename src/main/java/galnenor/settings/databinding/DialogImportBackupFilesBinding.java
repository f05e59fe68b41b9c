/*
 * Gives typed access to the dialog_import_backup_files layout: the backup filename text, a
 * RecyclerView for file state, a CheckBox, a FrameLayout named checkboxClickCover, an image view,
 * and import and cancel buttons. inflate() builds the tree and bind() looks up all seven children
 * by id in a fixed order, returning a binding only when each one is found. A single missing child
 * makes bind() throw NullPointerException carrying that child's resource name, so the public
 * fields are never null once a binding exists.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.settings.R;

public final class DialogImportBackupFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView backupFilename;

  @NonNull
  public final RecyclerView backupFilesStateRecyclerView;

  @NonNull
  public final FrameLayout checkboxClickCover;

  @NonNull
  public final PrimaryOutlinedButton importFileCancelButton;

  @NonNull
  public final PrimaryButton importFilesButton;

  @NonNull
  public final CheckBox removeBackupCheckbox;

  @NonNull
  public final AppCompatImageView roundRectView;

  private DialogImportBackupFilesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView backupFilename,
      @NonNull RecyclerView backupFilesStateRecyclerView,
      @NonNull FrameLayout checkboxClickCover,
      @NonNull PrimaryOutlinedButton importFileCancelButton,
      @NonNull PrimaryButton importFilesButton, @NonNull CheckBox removeBackupCheckbox,
      @NonNull AppCompatImageView roundRectView) {
    this.rootView = rootView;
    this.backupFilename = backupFilename;
    this.backupFilesStateRecyclerView = backupFilesStateRecyclerView;
    this.checkboxClickCover = checkboxClickCover;
    this.importFileCancelButton = importFileCancelButton;
    this.importFilesButton = importFilesButton;
    this.removeBackupCheckbox = removeBackupCheckbox;
    this.roundRectView = roundRectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportBackupFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportBackupFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater does not attach it; that
    // step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_import_backup_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Reports the first missing child view.
  public static DialogImportBackupFilesBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so the final throw names the view that failed. If
    // importFilesButton is absent, remove_backup_checkbox and roundRectView are never searched.
    int id;
    missingId: {
      id = R.id.backupFilename;
      AppCompatTextView backupFilename = ViewBindings.findChildViewById(rootView, id);
      if (backupFilename == null) {
        break missingId;
      }

      id = R.id.backupFilesStateRecyclerView;
      RecyclerView backupFilesStateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backupFilesStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkboxClickCover;
      FrameLayout checkboxClickCover = ViewBindings.findChildViewById(rootView, id);
      if (checkboxClickCover == null) {
        break missingId;
      }

      id = R.id.importFileCancelButton;
      PrimaryOutlinedButton importFileCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (importFileCancelButton == null) {
        break missingId;
      }

      id = R.id.importFilesButton;
      PrimaryButton importFilesButton = ViewBindings.findChildViewById(rootView, id);
      if (importFilesButton == null) {
        break missingId;
      }

      // The resource id is in snake case while the field is in camel case; renaming the id in the
      // layout means updating this line.
      id = R.id.remove_backup_checkbox;
      CheckBox removeBackupCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (removeBackupCheckbox == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      AppCompatImageView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new DialogImportBackupFilesBinding((LinearLayout) rootView, backupFilename,
          backupFilesStateRecyclerView, checkboxClickCover, importFileCancelButton,
          importFilesButton, removeBackupCheckbox, roundRectView);
    }
    // The message joins a fixed prefix with a name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
