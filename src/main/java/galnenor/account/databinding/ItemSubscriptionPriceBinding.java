/*
 * Gives typed access to the views of the item_subscription_price layout, whose root is a
 * MaterialCardView. The inflate overloads create the tree and pass its root to bind. bind finds
 * six children by id and takes the card itself from the root, then builds the binding or throws,
 * naming the first missing id. The root is therefore held twice, as rootView and as
 * subscriptionPriceItemCard.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import galnenor.account.R;

public final class ItemSubscriptionPriceBinding implements ViewBinding {
    /**
     * Same object as subscriptionPriceItemCard; getRoot returns this reference.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView subscriptionMore;

    /**
     * Not a child: bind assigns the root here, because findChildViewById never matches rootView
     * itself.
     */
    @NonNull
    public final MaterialCardView subscriptionPriceItemCard;

    @NonNull
    public final TextView subscriptionPriceItemOffer;

    /**
     * Held as a RoundRectView, separate from the TextView subscriptionPriceItemOffer, which is
     * found under its own id.
     */
    @NonNull
    public final RoundRectView subscriptionPriceItemOfferHolder;

    @NonNull
    public final TextView subscriptionPriceItemPrice;

    @NonNull
    public final TextView subscriptionPriceItemTitle;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vitrineProductItemPrice;

    /**
     * Called only from bind; rootView and subscriptionPriceItemCard receive the same instance.
     */
    private ItemSubscriptionPriceBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView subscriptionMore,
            @NonNull MaterialCardView subscriptionPriceItemCard,
            @NonNull TextView subscriptionPriceItemOffer,
            @NonNull RoundRectView subscriptionPriceItemOfferHolder,
            @NonNull TextView subscriptionPriceItemPrice, @NonNull TextView subscriptionPriceItemTitle,
            @NonNull View vitrineProductItemPrice) {
        this.rootView = rootView;
        this.subscriptionMore = subscriptionMore;
        this.subscriptionPriceItemCard = subscriptionPriceItemCard;
        this.subscriptionPriceItemOffer = subscriptionPriceItemOffer;
        this.subscriptionPriceItemOfferHolder = subscriptionPriceItemOfferHolder;
        this.subscriptionPriceItemPrice = subscriptionPriceItemPrice;
        this.subscriptionPriceItemTitle = subscriptionPriceItemTitle;
        this.vitrineProductItemPrice = vitrineProductItemPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root manually, so parent supplies layout params;
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ItemSubscriptionPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscription_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionPriceBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If subscriptionMore is missing, id holds R.id.subscriptionMore at the break, and neither
        // the other lookups nor the root cast happen.
        missingId: {
            id = R.id.subscriptionMore;
            AppCompatImageView subscriptionMore = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionMore == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups, so a root that is not a
            // MaterialCardView throws ClassCastException here even if later ids are also missing.
            MaterialCardView subscriptionPriceItemCard = (MaterialCardView) rootView;

            id = R.id.subscriptionPriceItemOffer;
            TextView subscriptionPriceItemOffer = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPriceItemOffer == null) {
                break missingId;
            }

            id = R.id.subscriptionPriceItemOfferHolder;
            RoundRectView subscriptionPriceItemOfferHolder = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPriceItemOfferHolder == null) {
                break missingId;
            }

            id = R.id.subscriptionPriceItemPrice;
            TextView subscriptionPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPriceItemPrice == null) {
                break missingId;
            }

            id = R.id.subscriptionPriceItemTitle;
            TextView subscriptionPriceItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPriceItemTitle == null) {
                break missingId;
            }

            id = R.id.vitrineProductItemPrice;
            View vitrineProductItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (vitrineProductItemPrice == null) {
                break missingId;
            }

            return new ItemSubscriptionPriceBinding((MaterialCardView) rootView, subscriptionMore,
                    subscriptionPriceItemCard, subscriptionPriceItemOffer, subscriptionPriceItemOfferHolder,
                    subscriptionPriceItemPrice, subscriptionPriceItemTitle, vitrineProductItemPrice);
        }
        // getResourceName gives the id's full package:type/entry name for the message and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
