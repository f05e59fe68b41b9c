/*
 * Wraps a LinearLayout row inflated from item_my_purchase, with four required descendants: a
 * divider View, a date TextView, a RoundedImageView and a name TextView. inflate creates the row
 * and passes it to bind. bind finds each child by id in that order and returns a binding only when
 * all four exist. It throws a NullPointerException naming the first missing id.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.vitrine.R;

public final class ItemMyPurchaseBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View itemProductPurchaseDivider;

    @NonNull
    public final android.widget.TextView purchaseProductDate;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView purchaseProductImage;

    @NonNull
    public final android.widget.TextView purchaseProductName;

    /**
     * Only bind calls this constructor, after all four lookups succeed, so no field is ever null.
     */
    private ItemMyPurchaseBinding(
            @NonNull android.widget.LinearLayout rootView,
            @NonNull android.view.View itemProductPurchaseDivider,
            @NonNull android.widget.TextView purchaseProductDate,
            @NonNull com.makeramen.roundedimageview.RoundedImageView purchaseProductImage,
            @NonNull android.widget.TextView purchaseProductName) {
        this.rootView = rootView;
        this.itemProductPurchaseDivider = itemProductPurchaseDivider;
        this.purchaseProductDate = purchaseProductDate;
        this.purchaseProductImage = purchaseProductImage;
        this.purchaseProductName = purchaseProductName;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row comes back detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent, when given, is used only to derive layout params. The row is added by hand if
        // requested, and a null parent with attachToParent true throws in addView.
        View root = inflater.inflate(R.layout.item_my_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block, skipping the constructor call. The last value
        // assigned to id then identifies the missing view.
        missingId: {
            // The divider is bound as a plain View, so its concrete type in the layout does not
            // matter to this lookup.
            id = R.id.itemProductPurchaseDivider;
            android.view.View itemProductPurchaseDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemProductPurchaseDivider == null) {
                break missingId;
            }

            id = R.id.purchaseProductDate;
            android.widget.TextView purchaseProductDate = ViewBindings.findChildViewById(rootView, id);
            if (purchaseProductDate == null) {
                break missingId;
            }

            id = R.id.purchaseProductImage;
            com.makeramen.roundedimageview.RoundedImageView purchaseProductImage = ViewBindings
                    .findChildViewById(rootView, id);
            if (purchaseProductImage == null) {
                break missingId;
            }

            id = R.id.purchaseProductName;
            android.widget.TextView purchaseProductName = ViewBindings.findChildViewById(rootView, id);
            if (purchaseProductName == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A non-LinearLayout root that has
            // all four children fails here with ClassCastException.
            return new ItemMyPurchaseBinding((android.widget.LinearLayout) rootView, itemProductPurchaseDivider,
                    purchaseProductDate, purchaseProductImage, purchaseProductName);
        }
        // Turns the int id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
