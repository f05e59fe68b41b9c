/*
 * Collects the nine views of the dialog_report_art layout, whose root is a FrameLayout, so that a
 * caller can read the comment input, fill the reason RecyclerView, show or hide the error views
 * and handle the PrimaryButton. inflate loads the layout and hands its top view to bind. bind
 * looks up each required id in a fixed order and either returns a fully populated binding or
 * throws. The binding keeps no state beyond these final references, all set once in the
 * constructor.
 */
package galnenor.art.databinding;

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

import galnenor.art.R;
import galnenor.base.ui.widget.button.PrimaryButton;

public final class DialogReportArtBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputEditText reportCommentInput;

    @NonNull
    public final TextInputLayout reportCommentInputLayout;

    @NonNull
    public final PrimaryButton reportProduct;

    /**
     * Same object as rootView: bind takes it from the root itself rather than from a child lookup,
     * so getRoot() and this field refer to one FrameLayout.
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

    private DialogReportArtBinding(@NonNull FrameLayout rootView,
                                   @NonNull TextInputEditText reportCommentInput,
                                   @NonNull TextInputLayout reportCommentInputLayout,
                                   @NonNull PrimaryButton reportProduct,
                                   @NonNull FrameLayout reportProductFrameLayout,
                                   @NonNull RecyclerView reportProductReasonRecyclerView,
                                   @NonNull AppCompatTextView reportReasonError,
                                   @NonNull LinearLayout reportViewContainer,
                                   @NonNull MaterialCardView sendErrorContainer,
                                   @NonNull AppCompatTextView sendErrorText) {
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
    public static DialogReportArtBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportArtBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false returns the dialog's own top view, sized with parent's layout
        // params; attaching is done in the next step only if requested.
        View root = inflater.inflate(R.layout.dialog_report_art, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated copy of the layout; lookups run in field order, so if both
     * reportCommentInput and sendErrorText are absent the exception names reportCommentInput.
     */
    @NonNull
    public static DialogReportArtBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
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

            // No lookup for this field: the root itself is reused, so this step can never leave
            // the block, and it needs rootView to be a FrameLayout.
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

            // All eight lookups have succeeded here; the second cast of rootView makes the root
            // field and reportProductFrameLayout the same instance.
            return new DialogReportArtBinding((FrameLayout) rootView, reportCommentInput,
                    reportCommentInputLayout, reportProduct, reportProductFrameLayout,
                    reportProductReasonRecyclerView, reportReasonError, reportViewContainer,
                    sendErrorContainer, sendErrorText);
        }
        // Reached only through break, with id holding the value set just before the lookup that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
