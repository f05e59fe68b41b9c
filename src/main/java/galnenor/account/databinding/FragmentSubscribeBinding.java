/*
 * Gives typed access to the views of the fragment_subscribe layout: seven required children under
 * a LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind finds
 * each child by id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id not found.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.account.R;

public final class FragmentSubscribeBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts it to LinearLayout, so another root type ends in
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final FrameLayout subscribeFragmentFrameLayout;

    /**
     * Two RecyclerView fields are bound, this one and subscriptionOptionsRecyclerView, and the
     * binding attaches no adapter to either, so callers must supply one before any items show.
     */
    @NonNull
    public final RecyclerView subscribeFragmentRecyclerView;

    /**
     * The coupon card, its image and its text are three separate lookups; none is reached through
     * another.
     */
    @NonNull
    public final MaterialCardView subscriptionCoupon;

    @NonNull
    public final AppCompatImageView subscriptionCouponMore;

    @NonNull
    public final TextView subscriptionCouponText;

    @NonNull
    public final RecyclerView subscriptionOptionsRecyclerView;

    /**
     * Only bind calls this, once every lookup has returned non-null; argument order matters
     * because two parameters share the RecyclerView type and a swap would still compile.
     */
    private FragmentSubscribeBinding(@NonNull LinearLayout rootView, @NonNull Space navigationBar,
            @NonNull FrameLayout subscribeFragmentFrameLayout,
            @NonNull RecyclerView subscribeFragmentRecyclerView,
            @NonNull MaterialCardView subscriptionCoupon,
            @NonNull AppCompatImageView subscriptionCouponMore,
            @NonNull TextView subscriptionCouponText,
            @NonNull RecyclerView subscriptionOptionsRecyclerView) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.subscribeFragmentFrameLayout = subscribeFragmentFrameLayout;
        this.subscribeFragmentRecyclerView = subscribeFragmentRecyclerView;
        this.subscriptionCoupon = subscriptionCoupon;
        this.subscriptionCouponMore = subscriptionCouponMore;
        this.subscriptionCouponText = subscriptionCouponText;
        this.subscriptionOptionsRecyclerView = subscriptionOptionsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is left unattached and without layout params from a container.
     */
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and then adds the root by hand, so parent still shapes the layout
     * params; attachToParent true needs a non-null parent for addView.
     */
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById looks only at descendants of rootView and returns null when rootView is
     * not a ViewGroup.
     */
    @NonNull
    public static FragmentSubscribeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // With subscriptionCoupon missing, for example, id holds R.id.subscriptionCoupon at the
        // break, so the three views after it are never searched.
        missingId: {
            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.subscribeFragmentFrameLayout;
            FrameLayout subscribeFragmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscribeFragmentFrameLayout == null) {
                break missingId;
            }

            id = R.id.subscribeFragmentRecyclerView;
            RecyclerView subscribeFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subscribeFragmentRecyclerView == null) {
                break missingId;
            }

            id = R.id.subscriptionCoupon;
            MaterialCardView subscriptionCoupon = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionCoupon == null) {
                break missingId;
            }

            id = R.id.subscriptionCouponMore;
            AppCompatImageView subscriptionCouponMore = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionCouponMore == null) {
                break missingId;
            }

            id = R.id.subscriptionCouponText;
            TextView subscriptionCouponText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionCouponText == null) {
                break missingId;
            }

            id = R.id.subscriptionOptionsRecyclerView;
            RecyclerView subscriptionOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionOptionsRecyclerView == null) {
                break missingId;
            }

            return new FragmentSubscribeBinding((LinearLayout) rootView, navigationBar,
                    subscribeFragmentFrameLayout, subscribeFragmentRecyclerView, subscriptionCoupon,
                    subscriptionCouponMore, subscriptionCouponText, subscriptionOptionsRecyclerView);
        }
        // The int id becomes its full package:type/entry name here; getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers therefore receive either a complete binding or this exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
