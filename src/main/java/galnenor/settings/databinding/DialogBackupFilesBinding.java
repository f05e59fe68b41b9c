/*
 * Gives typed access to the dialog_backup_files layout: a filename input and its layout, a confirm
 * button, a cancel button and two RecyclerViews, one for selecting files and one for showing their
 * state. inflate() creates the view tree and passes it to bind(), which resolves all six children
 * by id in a fixed order. A complete set yields the binding; a gap throws NullPointerException
 * naming the first absent id. Holders read the public fields to wire listeners and adapters.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.settings.R;

/**
 * The root is kept private and exposed only through getRoot(), as the ViewBinding interface
 * requires.
 */
public final class DialogBackupFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText backupFilenameInput;

  @NonNull
  public final TextInputLayout backupFilenameInputLayout;

  @NonNull
  public final PrimaryButton backupFilesButton;

  @NonNull
  public final PrimaryOutlinedButton backupFilesCancelButton;

  @NonNull
  public final RecyclerView backupFilesSelectionRecyclerView;

  @NonNull
  public final RecyclerView backupFilesStateRecyclerView;

  private DialogBackupFilesBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText backupFilenameInput,
      @NonNull TextInputLayout backupFilenameInputLayout,
      @NonNull PrimaryButton backupFilesButton,
      @NonNull PrimaryOutlinedButton backupFilesCancelButton,
      @NonNull RecyclerView backupFilesSelectionRecyclerView,
      @NonNull RecyclerView backupFilesStateRecyclerView) {
    this.rootView = rootView;
    this.backupFilenameInput = backupFilenameInput;
    this.backupFilenameInputLayout = backupFilenameInputLayout;
    this.backupFilesButton = backupFilesButton;
    this.backupFilesCancelButton = backupFilesCancelButton;
    this.backupFilesSelectionRecyclerView = backupFilesSelectionRecyclerView;
    this.backupFilesStateRecyclerView = backupFilesStateRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the layout params come from the
    // parent, while the choice to attach stays with the caller.
    View root = inflater.inflate(R.layout.dialog_backup_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Reports the first missing child view.
  public static DialogBackupFilesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a failed check names exactly the missing view. For example,
    // if the input and its layout exist but backupFilesButton does not, the message carries that
    // button's resource name and the last three views are never looked up.
    int id;
    missingId: {
      id = R.id.backupFilenameInput;
      TextInputEditText backupFilenameInput = ViewBindings.findChildViewById(rootView, id);
      if (backupFilenameInput == null) {
        break missingId;
      }

      id = R.id.backupFilenameInputLayout;
      TextInputLayout backupFilenameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (backupFilenameInputLayout == null) {
        break missingId;
      }

      id = R.id.backupFilesButton;
      PrimaryButton backupFilesButton = ViewBindings.findChildViewById(rootView, id);
      if (backupFilesButton == null) {
        break missingId;
      }

      id = R.id.backupFilesCancelButton;
      PrimaryOutlinedButton backupFilesCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (backupFilesCancelButton == null) {
        break missingId;
      }

      id = R.id.backupFilesSelectionRecyclerView;
      RecyclerView backupFilesSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backupFilesSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.backupFilesStateRecyclerView;
      RecyclerView backupFilesStateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backupFilesStateRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // though every child was found.
      return new DialogBackupFilesBinding((LinearLayout) rootView, backupFilenameInput,
          backupFilenameInputLayout, backupFilesButton, backupFilesCancelButton,
          backupFilesSelectionRecyclerView, backupFilesStateRecyclerView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
