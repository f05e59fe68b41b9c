/*
 * Binds the item_subscription_price_default layout, whose root is a MaterialCardView, to typed
 * fields for an image, three text views, a RoundRectView holder and the card itself. A caller
 * either inflates through one of the inflate overloads, which pass the inflated root on to bind,
 * or calls bind on a view it already has. bind looks up each required child by ID in a fixed order
 * and stops at the first one that is missing. The root card ends up stored twice: once as
 * rootView, returned by getRoot, and once as subscriptionPriceItemCard.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import galnenor.account.R;

public final class ItemSubscriptionPriceDefaultBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final AppCompatImageView subscriptionMore;
    /**
     * Holds the same object as rootView, because bind passes the cast root card for both
     * constructor parameters.
     */
    public final MaterialCardView subscriptionPriceItemCard;
    public final TextView subscriptionPriceItemOffer;
    public final RoundRectView subscriptionPriceItemOfferHolder;
    public final TextView subscriptionPriceItemPrice;
    public final TextView subscriptionPriceItemTitle;

    private ItemSubscriptionPriceDefaultBinding(MaterialCardView materialCardView, AppCompatImageView appCompatImageView, MaterialCardView materialCardView2, TextView textView, RoundRectView roundRectView, TextView textView2, TextView textView3) {
        this.rootView = materialCardView;
        this.subscriptionMore = appCompatImageView;
        this.subscriptionPriceItemCard = materialCardView2;
        this.subscriptionPriceItemOffer = textView;
        this.subscriptionPriceItemOfferHolder = roundRectView;
        this.subscriptionPriceItemPrice = textView2;
        this.subscriptionPriceItemTitle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the inflater has no parent to build layout params from, so the root's
     * layout attributes are not applied until some later container sets its own.
     */
    public static ItemSubscriptionPriceDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSubscriptionPriceDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards makes inflate return
        // the layout root rather than the parent, which bind needs because it casts its argument
        // to MaterialCardView.
        View root = inflater.inflate(R.layout.item_subscription_price_default, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSubscriptionPriceDefaultBinding bind(View rootView) {
        // id starts as the first required ID and is overwritten with whichever lookup failed, so
        // the exception names that view; for example, a missing subscriptionPriceItemPrice sets id
        // to id4 before the throw.
        int id = R.id.subscriptionMore;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageView != null) {
            // Throws ClassCastException if the given root is not a MaterialCardView; this check
            // runs only after the first child lookup has succeeded.
            MaterialCardView materialCardView = (MaterialCardView) rootView;
            int id2 = R.id.subscriptionPriceItemOffer;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (textView != null) {
                int id3 = R.id.subscriptionPriceItemOfferHolder;
                RoundRectView roundRectView = (RoundRectView) ViewBindings.findChildViewById(rootView, id3);
                if (roundRectView != null) {
                    int id4 = R.id.subscriptionPriceItemPrice;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (textView2 != null) {
                        int id5 = R.id.subscriptionPriceItemTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (textView3 != null) {
                            // All five lookups succeeded at this point; materialCardView fills
                            // both the root and the card parameter.
                            return new ItemSubscriptionPriceDefaultBinding(materialCardView, appCompatImageView, materialCardView, textView, roundRectView, textView2, textView3);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failed ID into its
        // full resource name, which the NullPointerException carries.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
