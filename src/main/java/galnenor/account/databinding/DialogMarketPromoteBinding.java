/*
 * Binds the market-promotion dialog layout: two images, two text views and a download button under
 * a ConstraintLayout root. inflate creates the tree from dialog_market_promote and passes the root
 * to bind. bind looks up the five children by id one after another, stops at the first miss, and
 * otherwise builds the binding with all of them. The binding holds no state beyond its final
 * fields, so one instance only holds references into one inflated tree.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.account.R;
import galnenor.base.ui.widget.button.PrimaryButton;

public final class DialogMarketPromoteBinding implements ViewBinding {
    /**
     * The root is typed as ConstraintLayout, so getRoot narrows the ViewBinding return type and
     * callers get ConstraintLayout methods without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final PrimaryButton downloadMarketButton;

    @NonNull
    public final AppCompatImageView marketIcon;

    @NonNull
    public final AppCompatTextView marketName;

    @NonNull
    public final AppCompatTextView marketRequiredText;

    private DialogMarketPromoteBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView appCompatImageView2,
        @NonNull PrimaryButton downloadMarketButton,
        @NonNull AppCompatImageView marketIcon,
        @NonNull AppCompatTextView marketName,
        @NonNull AppCompatTextView marketRequiredText
    ) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.downloadMarketButton = downloadMarketButton;
        this.marketIcon = marketIcon;
        this.marketName = marketName;
        this.marketRequiredText = marketRequiredText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMarketPromoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMarketPromoteBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation uses the parent for layout parameters only. Attaching is left to the explicit
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_market_promote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullable
    public static DialogMarketPromoteBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups run in declaration order. If marketIcon and marketName are both absent,
        // id was last set to R.id.marketIcon when the break ran, so only marketIcon appears in the
        // message.
        missingId: {
            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.downloadMarketButton;
            PrimaryButton downloadMarketButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadMarketButton == null) {
                break missingId;
            }

            id = R.id.marketIcon;
            AppCompatImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
            if (marketIcon == null) {
                break missingId;
            }

            id = R.id.marketName;
            AppCompatTextView marketName = ViewBindings.findChildViewById(rootView, id);
            if (marketName == null) {
                break missingId;
            }

            id = R.id.marketRequiredText;
            AppCompatTextView marketRequiredText = ViewBindings.findChildViewById(rootView, id);
            if (marketRequiredText == null) {
                break missingId;
            }

            // The cast assumes the bound view is a ConstraintLayout. A view of a different type
            // throws ClassCastException here, after all five lookups have passed.
            return new DialogMarketPromoteBinding((ConstraintLayout) rootView, appCompatImageView2,
                downloadMarketButton, marketIcon, marketName, marketRequiredText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
}
