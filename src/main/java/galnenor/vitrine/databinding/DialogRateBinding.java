/*
 * Gives typed, ready-made references to the views of the rating dialog layout, so callers can use
 * them without repeated lookups. Both inflate methods load the layout and pass its root to bind.
 * bind looks up each required child view by ID and builds the holder only when all eight are
 * found. Otherwise it throws, naming the first ID it could not find. The root must be a
 * FrameLayout, because bind casts it to one.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.vitrine.R;
import galnenor.vitrine.ui.widget.StarRateView;

public final class DialogRateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryButton rateButton;

  @NonNull
  public final TextInputEditText rateCommentInput;

  @NonNull
  public final TextInputLayout rateCommentInputLayout;

  @NonNull
  public final TextView rateCommentLength;

  @NonNull
  public final AppCompatTextView rateErrorView;

  @NonNull
  public final FrameLayout rateFrameLayout;

  @NonNull
  public final LinearLayout rateLinearLayout;

  @NonNull
  public final StarRateView rateStarRateView;

  private DialogRateBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButton rateButton,
      @NonNull TextInputEditText rateCommentInput,
      @NonNull TextInputLayout rateCommentInputLayout, @NonNull TextView rateCommentLength,
      @NonNull AppCompatTextView rateErrorView, @NonNull FrameLayout rateFrameLayout,
      @NonNull LinearLayout rateLinearLayout, @NonNull StarRateView rateStarRateView) {
    this.rootView = rootView;
    this.rateButton = rateButton;
    this.rateCommentInput = rateCommentInput;
    this.rateCommentInputLayout = rateCommentInputLayout;
    this.rateCommentLength = rateCommentLength;
    this.rateErrorView = rateErrorView;
    this.rateFrameLayout = rateFrameLayout;
    this.rateLinearLayout = rateLinearLayout;
    this.rateStarRateView = rateStarRateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters; use the three-argument form when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent here only supplies layout parameters and
    // the view is added on the next line instead; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.rateButton;
      PrimaryButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rateCommentInput;
      TextInputEditText rateCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (rateCommentInput == null) {
        break missingId;
      }

      id = R.id.rateCommentInputLayout;
      TextInputLayout rateCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateCommentInputLayout == null) {
        break missingId;
      }

      id = R.id.rateCommentLength;
      TextView rateCommentLength = ViewBindings.findChildViewById(rootView, id);
      if (rateCommentLength == null) {
        break missingId;
      }

      id = R.id.rateErrorView;
      AppCompatTextView rateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (rateErrorView == null) {
        break missingId;
      }

      // Found among the root's descendants, so it is a view inside the root FrameLayout, not the
      // root itself.
      id = R.id.rateFrameLayout;
      FrameLayout rateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateFrameLayout == null) {
        break missingId;
      }

      id = R.id.rateLinearLayout;
      LinearLayout rateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLinearLayout == null) {
        break missingId;
      }

      id = R.id.rateStarRateView;
      StarRateView rateStarRateView = ViewBindings.findChildViewById(rootView, id);
      if (rateStarRateView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new DialogRateBinding((FrameLayout) rootView, rateButton, rateCommentInput,
          rateCommentInputLayout, rateCommentLength, rateErrorView, rateFrameLayout,
          rateLinearLayout, rateStarRateView);
    }
    // Example: if rateButton is found but rateCommentInput is not, id still equals
    // R.id.rateCommentInput, and the message ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
