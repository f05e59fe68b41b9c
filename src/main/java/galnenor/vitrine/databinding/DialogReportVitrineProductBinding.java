/*
 * Gives typed references to the views of the product-report dialog layout: the comment field, the
 * reason list, the send button, error texts and their containers. The inflate methods load the
 * layout and pass the root to bind. bind casts the root to FrameLayout and reuses it for one
 * field. It finds the other views by ID and returns the holder only when all of them exist;
 * otherwise it throws, naming the first missing ID. The layout's root must therefore be a
 * FrameLayout.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.vitrine.R;

public final class DialogReportVitrineProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText reportCommentInput;

  @NonNull
  public final TextInputLayout reportCommentInputLayout;

  @NonNull
  public final PrimaryButton reportProduct;

  /**
   * The same object as rootView; bind takes it from the root rather than searching for it, so it
   * needs no ID lookup and can never be reported as missing.
   */
  @NonNull
  public final FrameLayout reportProductFrameLayout;

  @NonNull
  public final RecyclerView reportProductReasonRecyclerView;

  @NonNull
  public final AppCompatTextView reportReasonError;

  @NonNull
  public final LinearLayout reportViewContainer;

  @NonNull
  public final MaterialCardView sendErrorContainer;

  @NonNull
  public final AppCompatTextView sendErrorText;

  private DialogReportVitrineProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText reportCommentInput,
      @NonNull TextInputLayout reportCommentInputLayout, @NonNull PrimaryButton reportProduct,
      @NonNull FrameLayout reportProductFrameLayout,
      @NonNull RecyclerView reportProductReasonRecyclerView,
      @NonNull AppCompatTextView reportReasonError, @NonNull LinearLayout reportViewContainer,
      @NonNull MaterialCardView sendErrorContainer, @NonNull AppCompatTextView sendErrorText) {
    this.rootView = rootView;
    this.reportCommentInput = reportCommentInput;
    this.reportCommentInputLayout = reportCommentInputLayout;
    this.reportProduct = reportProduct;
    this.reportProductFrameLayout = reportProductFrameLayout;
    this.reportProductReasonRecyclerView = reportProductReasonRecyclerView;
    this.reportReasonError = reportReasonError;
    this.reportViewContainer = reportViewContainer;
    this.sendErrorContainer = sendErrorContainer;
    this.sendErrorText = sendErrorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportVitrineProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the root no parent to build layout parameters from, so layout
    // attributes set on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportVitrineProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching happens below so bind always
    // receives the inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_vitrine_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportVitrineProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break leaves id naming the view that was not
    // found; the lookups run in field order, and only the first missing one is reported.
    missingId: {
      id = R.id.reportCommentInput;
      TextInputEditText reportCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (reportCommentInput == null) {
        break missingId;
      }

      id = R.id.reportCommentInputLayout;
      TextInputLayout reportCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCommentInputLayout == null) {
        break missingId;
      }

      id = R.id.reportProduct;
      PrimaryButton reportProduct = ViewBindings.findChildViewById(rootView, id);
      if (reportProduct == null) {
        break missingId;
      }

      // The root itself fills this field, and the cast throws ClassCastException here if the root
      // is not a FrameLayout, before the remaining lookups run.
      FrameLayout reportProductFrameLayout = (FrameLayout) rootView;

      id = R.id.reportProductReasonRecyclerView;
      RecyclerView reportProductReasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportProductReasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportReasonError;
      AppCompatTextView reportReasonError = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonError == null) {
        break missingId;
      }

      id = R.id.reportViewContainer;
      LinearLayout reportViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportViewContainer == null) {
        break missingId;
      }

      id = R.id.sendErrorContainer;
      MaterialCardView sendErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendErrorContainer == null) {
        break missingId;
      }

      id = R.id.sendErrorText;
      AppCompatTextView sendErrorText = ViewBindings.findChildViewById(rootView, id);
      if (sendErrorText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root and reportProductFrameLayout are
      // passed as the same object.
      return new DialogReportVitrineProductBinding((FrameLayout) rootView, reportCommentInput,
          reportCommentInputLayout, reportProduct, reportProductFrameLayout,
          reportProductReasonRecyclerView, reportReasonError, reportViewContainer,
          sendErrorContainer, sendErrorText);
    }
    // Example: if only sendErrorText is absent, all earlier lookups pass, id equals
    // R.id.sendErrorText, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
