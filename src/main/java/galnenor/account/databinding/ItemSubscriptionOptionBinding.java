/*
 * Gives typed access to the six required children of the item_subscription_option layout under a
 * LinearLayout root. The inflate overloads create that tree and pass its root to bind. bind finds
 * each child by id, then either builds the binding or throws, naming the first missing id.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.account.R;

public final class ItemSubscriptionOptionBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so an item layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names are camelCase forms of snake_case ids, so optionArrow is found under
     * R.id.option_arrow, and searching layouts for the field name will not find the id.
     */
    @NonNull
    public final AppCompatImageView optionArrow;

    @NonNull
    public final AppCompatTextView optionBody;

    @NonNull
    public final LinearLayout optionHead;

    @NonNull
    public final AppCompatImageView optionIcon;

    @NonNull
    public final AppCompatImageView optionShape;

    @NonNull
    public final AppCompatTextView optionTitle;

    /**
     * Called only from bind; three parameters are AppCompatImageView and two are
     * AppCompatTextView, so swapped arguments would compile and bind the wrong views.
     */
    private ItemSubscriptionOptionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView optionArrow, @NonNull AppCompatTextView optionBody,
            @NonNull LinearLayout optionHead, @NonNull AppCompatImageView optionIcon,
            @NonNull AppCompatImageView optionShape, @NonNull AppCompatTextView optionTitle) {
        this.rootView = rootView;
        this.optionArrow = optionArrow;
        this.optionBody = optionBody;
        this.optionHead = optionHead;
        this.optionIcon = optionIcon;
        this.optionShape = optionShape;
        this.optionTitle = optionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and then added by hand, so parent supplies layout
     * params; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscription_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById checks only descendants of rootView, returning null when rootView is not a
     * ViewGroup.
     */
    @NonNull
    public static ItemSubscriptionOptionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If option_icon is missing, for example, id holds R.id.option_icon at the break, and
        // option_shape and option_title are not searched.
        missingId: {
            id = R.id.option_arrow;
            AppCompatImageView optionArrow = ViewBindings.findChildViewById(rootView, id);
            if (optionArrow == null) {
                break missingId;
            }

            id = R.id.option_body;
            AppCompatTextView optionBody = ViewBindings.findChildViewById(rootView, id);
            if (optionBody == null) {
                break missingId;
            }

            id = R.id.option_head;
            LinearLayout optionHead = ViewBindings.findChildViewById(rootView, id);
            if (optionHead == null) {
                break missingId;
            }

            id = R.id.option_icon;
            AppCompatImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon == null) {
                break missingId;
            }

            id = R.id.option_shape;
            AppCompatImageView optionShape = ViewBindings.findChildViewById(rootView, id);
            if (optionShape == null) {
                break missingId;
            }

            id = R.id.option_title;
            AppCompatTextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            return new ItemSubscriptionOptionBinding((LinearLayout) rootView, optionArrow, optionBody,
                    optionHead, optionIcon, optionShape, optionTitle);
        }
        // Turns the int id into its full package:type/entry name; getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
