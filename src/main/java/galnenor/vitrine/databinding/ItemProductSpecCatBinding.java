/*
 * Wraps a LinearLayout row inflated from item_product_spec_cat, with four required descendants: a
 * divider View, an ImageView and two TextViews. inflate builds the row and hands it to bind. bind
 * looks each child up by id in order and returns the binding only when all are present. Three of
 * its ids are the same R.id constants that the item_product_spec binding uses, with an icon view
 * replacing the value view.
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

public final class ItemProductSpecCatBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.view.View itemProductSpecDivider;

    @NonNull
    public final android.widget.ImageView itemProductSpecIcon;

    @NonNull
    public final android.widget.TextView itemProductSpecMeta;

    @NonNull
    public final android.widget.TextView itemProductSpecTitle;

    /**
     * Private and reached only from bind after all four lookups pass, which keeps every field
     * non-null.
     */
    private ItemProductSpecCatBinding(
            @NonNull android.widget.LinearLayout rootView,
            @NonNull android.view.View itemProductSpecDivider,
            @NonNull android.widget.ImageView itemProductSpecIcon,
            @NonNull android.widget.TextView itemProductSpecMeta,
            @NonNull android.widget.TextView itemProductSpecTitle) {
        this.rootView = rootView;
        this.itemProductSpecDivider = itemProductSpecDivider;
        this.itemProductSpecIcon = itemProductSpecIcon;
        this.itemProductSpecMeta = itemProductSpecMeta;
        this.itemProductSpecTitle = itemProductSpecTitle;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSpecCatBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row is returned detached, and its root layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSpecCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. The row is attached by hand when requested,
        // and attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_product_spec_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSpecCatBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and leaves id set to the view that
        // could not be found.
        missingId: {
            // R.id values form one shared space, so this divider id is the same int as in the
            // item_product_spec binding. The lookup stays local because it searches only below
            // rootView.
            id = R.id.itemProductSpecDivider;
            android.view.View itemProductSpecDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemProductSpecDivider == null) {
                break missingId;
            }

            // This lookup is specific to this layout. A tree from item_product_spec passes the
            // divider check and then fails here unless it also holds an itemProductSpecIcon view,
            // and the error then names that icon id.
            id = R.id.itemProductSpecIcon;
            android.widget.ImageView itemProductSpecIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemProductSpecIcon == null) {
                break missingId;
            }

            id = R.id.itemProductSpecMeta;
            android.widget.TextView itemProductSpecMeta = ViewBindings.findChildViewById(rootView, id);
            if (itemProductSpecMeta == null) {
                break missingId;
            }

            id = R.id.itemProductSpecTitle;
            android.widget.TextView itemProductSpecTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemProductSpecTitle == null) {
                break missingId;
            }

            // The LinearLayout cast is applied only after all four children are found, so a wrong
            // root type surfaces as ClassCastException at this call.
            return new ItemProductSpecCatBinding((android.widget.LinearLayout) rootView, itemProductSpecDivider,
                    itemProductSpecIcon, itemProductSpecMeta, itemProductSpecTitle);
        }
        // Converts the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
