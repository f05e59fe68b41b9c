/*
 * Gives typed access to the views of the fragment_main_profile layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order. It then either builds the binding through the private constructor
 * or throws, naming the first id it could not find. The FrameLayout root is stored apart from the
 * children and returned by getRoot, and every field is final, so a binding always refers to the
 * tree it was built from.
 */
package galnenor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.account.R;
import galnenor.base.ui.widget.card.InformationView;
import galnenor.base.ui.widget.layout.GalnenorNavigationItem;

public final class FragmentMainProfileBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts it to FrameLayout, so a layout whose root is some other
     * type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as Space, which draws nothing and only occupies room in its parent.
     */
    @NonNull
    public final Space navigationBar;

    @NonNull
    public final LinearLayout profileButtonsHolder;

    @NonNull
    public final MaterialCardView profileExit;

    /**
     * The five navigation item fields are each found under their own id, not through
     * profileButtonsHolder, so they are located wherever they sit below the root.
     */
    @NonNull
    public final GalnenorNavigationItem profileMainChangePassword;

    @NonNull
    public final GalnenorNavigationItem profileMainEdit;

    @NonNull
    public final GalnenorNavigationItem profileMainPayment;

    @NonNull
    public final GalnenorNavigationItem profileMainRedeem;

    @NonNull
    public final GalnenorNavigationItem profileUpgradeByScore;

    @NonNull
    public final InformationView subscribePromotionCard;

    /**
     * Private, so bind is the only way to get an instance; by then every argument has passed a
     * null check.
     */
    private FragmentMainProfileBinding(@NonNull FrameLayout rootView, @NonNull Space navigationBar,
            @NonNull LinearLayout profileButtonsHolder, @NonNull MaterialCardView profileExit,
            @NonNull GalnenorNavigationItem profileMainChangePassword,
            @NonNull GalnenorNavigationItem profileMainEdit,
            @NonNull GalnenorNavigationItem profileMainPayment,
            @NonNull GalnenorNavigationItem profileMainRedeem,
            @NonNull GalnenorNavigationItem profileUpgradeByScore,
            @NonNull InformationView subscribePromotionCard) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.profileButtonsHolder = profileButtonsHolder;
        this.profileExit = profileExit;
        this.profileMainChangePassword = profileMainChangePassword;
        this.profileMainEdit = profileMainEdit;
        this.profileMainPayment = profileMainPayment;
        this.profileMainRedeem = profileMainRedeem;
        this.profileUpgradeByScore = profileUpgradeByScore;
        this.subscribePromotionCard = subscribePromotionCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater.inflate is always told not to attach, and the root is added by hand
     * afterwards, so layout params still come from parent; attachToParent true needs a non-null
     * parent because addView is called on it.
     */
    @NonNull
    public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach step, so if it throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
     * and returns null when rootView is not a ViewGroup, so the first lookup then fails.
     */
    @NonNull
    public static FragmentMainProfileBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // For example, if profileExit and profileMainEdit are both absent, id still holds
        // R.id.profileExit at the break, so later views are never searched and only that id is
        // reported.
        missingId: {
            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.profileButtonsHolder;
            LinearLayout profileButtonsHolder = ViewBindings.findChildViewById(rootView, id);
            if (profileButtonsHolder == null) {
                break missingId;
            }

            id = R.id.profileExit;
            MaterialCardView profileExit = ViewBindings.findChildViewById(rootView, id);
            if (profileExit == null) {
                break missingId;
            }

            id = R.id.profileMainChangePassword;
            GalnenorNavigationItem profileMainChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (profileMainChangePassword == null) {
                break missingId;
            }

            id = R.id.profileMainEdit;
            GalnenorNavigationItem profileMainEdit = ViewBindings.findChildViewById(rootView, id);
            if (profileMainEdit == null) {
                break missingId;
            }

            id = R.id.profileMainPayment;
            GalnenorNavigationItem profileMainPayment = ViewBindings.findChildViewById(rootView, id);
            if (profileMainPayment == null) {
                break missingId;
            }

            id = R.id.profileMainRedeem;
            GalnenorNavigationItem profileMainRedeem = ViewBindings.findChildViewById(rootView, id);
            if (profileMainRedeem == null) {
                break missingId;
            }

            id = R.id.profileUpgradeByScore;
            GalnenorNavigationItem profileUpgradeByScore = ViewBindings.findChildViewById(rootView, id);
            if (profileUpgradeByScore == null) {
                break missingId;
            }

            id = R.id.subscribePromotionCard;
            InformationView subscribePromotionCard = ViewBindings.findChildViewById(rootView, id);
            if (subscribePromotionCard == null) {
                break missingId;
            }

            return new FragmentMainProfileBinding((FrameLayout) rootView, navigationBar,
                    profileButtonsHolder, profileExit, profileMainChangePassword, profileMainEdit,
                    profileMainPayment, profileMainRedeem, profileUpgradeByScore,
                    subscribePromotionCard);
        }
        // getResourceName gives the full package:type/entry name for the int id, and throws
        // Resources.NotFoundException for an id those resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull result: callers get a complete
        // binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
