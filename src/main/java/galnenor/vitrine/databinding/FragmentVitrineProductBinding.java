/*
 * Binds the views of the fragment_vitrine_product layout to public final fields, so callers can
 * use each child view by its type instead of looking it up themselves. Callers either inflate the
 * layout with one of the inflate overloads, which then pass the new root to bind, or pass an
 * already inflated root straight to bind. bind looks up every required child by id in a fixed
 * order and builds an instance only when all of them are found. The first id that is not found
 * stops it with an exception naming that id. The root must be a CoordinatorLayout, and getRoot
 * returns that same root.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import galnenor.base.ui.widget.button.DangerButton;
import galnenor.base.ui.widget.button.PrimaryButton;
import galnenor.base.ui.widget.button.PrimaryOutlinedButton;
import galnenor.base.ui.widget.layout.GalnenorNavigationItem;
import galnenor.vitrine.R;
import galnenor.vitrine.ui.widget.ExpandableTextView;
import galnenor.vitrine.ui.widget.StarRateView;

public final class FragmentVitrineProductBinding implements ViewBinding {
    /**
     * Each public view field is filled only through bind. The constructor is private and bind
     * checks every lookup before calling it, so no field of an existing instance is null.
     */
    public final PrimaryOutlinedButton allCommentsButton;
    /**
     * Holds the root view itself, cast to CoordinatorLayout, so it always refers to the same
     * object that getRoot returns.
     */
    public final CoordinatorLayout container;
    public final ExpandableTextView descriptionExpandableView;
    public final PrimaryButton downloadProduct;
    public final AppCompatImageView loadMoreDetailsArrow;
    public final LinearLayout loadMoreDetailsContainer;
    public final TextView myRateComment;
    public final NestedScrollView nestedScrollView;
    public final MotionLayout productAvatarMotionLayout;
    public final AppCompatImageView productDetailsAvatar;
    public final FrameLayout productDetailsAvatarContainer;
    public final LinearLayout productDetailsContainer;
    public final TextView productDetailsName;
    public final View productDownloadDivider;
    public final FrameLayout productFrameLayout;
    public final View productRateCommentDivider;
    public final GalnenorNavigationItem productReport;
    public final GalnenorNavigationItem productShare;
    public final RecyclerView productSpecRecyclerView;
    public final TextView purchaseOfferTextView;
    public final DangerButton purchaseProduct;
    public final LinearLayout searchAppBarContainer;
    public final RecyclerView similarProductsRecyclerView;
    public final StarRateView starRateView;
    public final RecyclerView tagsRecyclerView;
    public final MaterialToolbar textToolbar;
    public final AppBarLayout textToolbarAppBar;
    public final MaterialButton toolbarDownloadProductButton;
    public final RoundedImageView toolbarProductImage;
    public final TextView toolbarProductName;
    public final View toolbarStatusBar;
    public final CircleImageView userAvatar;
    public final LinearLayout usersCommentsContainer;
    public final RecyclerView usersCommentsRecyclerView;
    public final FrameLayout vitrineAdContainer;
    public final PrimaryOutlinedButton writeCommentButton;
    /**
     * The inflated or supplied root, kept private and exposed only through getRoot.
     */
    private final CoordinatorLayout rootView;

    /**
     * The arguments are assigned purely by position from the single call in bind. Many parameters
     * share a type (several TextView, LinearLayout, RecyclerView and View arguments), so swapping
     * two of them would still compile while wiring a field to the wrong view.
     */
    private FragmentVitrineProductBinding(CoordinatorLayout rootView, PrimaryOutlinedButton allCommentsButton, CoordinatorLayout container, ExpandableTextView descriptionExpandableView, PrimaryButton downloadProduct, AppCompatImageView loadMoreDetailsArrow, LinearLayout loadMoreDetailsContainer, TextView myRateComment, NestedScrollView nestedScrollView, MotionLayout productAvatarMotionLayout, AppCompatImageView productDetailsAvatar, FrameLayout productDetailsAvatarContainer, LinearLayout productDetailsContainer, TextView productDetailsName, View productDownloadDivider, FrameLayout productFrameLayout, View productRateCommentDivider, GalnenorNavigationItem productReport, GalnenorNavigationItem productShare, RecyclerView productSpecRecyclerView, TextView purchaseOfferTextView, DangerButton purchaseProduct, LinearLayout searchAppBarContainer, RecyclerView similarProductsRecyclerView, StarRateView starRateView, RecyclerView tagsRecyclerView, MaterialToolbar textToolbar, AppBarLayout textToolbarAppBar, MaterialButton toolbarDownloadProductButton, RoundedImageView toolbarProductImage, TextView toolbarProductName, View toolbarStatusBar, CircleImageView userAvatar, LinearLayout usersCommentsContainer, RecyclerView usersCommentsRecyclerView, FrameLayout vitrineAdContainer, PrimaryOutlinedButton writeCommentButton) {
        this.rootView = rootView;
        this.allCommentsButton = allCommentsButton;
        this.container = container;
        this.descriptionExpandableView = descriptionExpandableView;
        this.downloadProduct = downloadProduct;
        this.loadMoreDetailsArrow = loadMoreDetailsArrow;
        this.loadMoreDetailsContainer = loadMoreDetailsContainer;
        this.myRateComment = myRateComment;
        this.nestedScrollView = nestedScrollView;
        this.productAvatarMotionLayout = productAvatarMotionLayout;
        this.productDetailsAvatar = productDetailsAvatar;
        this.productDetailsAvatarContainer = productDetailsAvatarContainer;
        this.productDetailsContainer = productDetailsContainer;
        this.productDetailsName = productDetailsName;
        this.productDownloadDivider = productDownloadDivider;
        this.productFrameLayout = productFrameLayout;
        this.productRateCommentDivider = productRateCommentDivider;
        this.productReport = productReport;
        this.productShare = productShare;
        this.productSpecRecyclerView = productSpecRecyclerView;
        this.purchaseOfferTextView = purchaseOfferTextView;
        this.purchaseProduct = purchaseProduct;
        this.searchAppBarContainer = searchAppBarContainer;
        this.similarProductsRecyclerView = similarProductsRecyclerView;
        this.starRateView = starRateView;
        this.tagsRecyclerView = tagsRecyclerView;
        this.textToolbar = textToolbar;
        this.textToolbarAppBar = textToolbarAppBar;
        this.toolbarDownloadProductButton = toolbarDownloadProductButton;
        this.toolbarProductImage = toolbarProductImage;
        this.toolbarProductName = toolbarProductName;
        this.toolbarStatusBar = toolbarStatusBar;
        this.userAvatar = userAvatar;
        this.usersCommentsContainer = usersCommentsContainer;
        this.usersCommentsRecyclerView = usersCommentsRecyclerView;
        this.vitrineAdContainer = vitrineAdContainer;
        this.writeCommentButton = writeCommentButton;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root's layout parameters are not
     * resolved against any container.
     */
    public static FragmentVitrineProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced for
     * addView. When it is false, parent may be null.
     */
    public static FragmentVitrineProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater create layout parameters
        // suited to the parent without attaching yet, so the attach step below stays under this
        // method's control.
        View root = inflater.inflate(R.layout.fragment_vitrine_product, parent, false);
        if (attachToParent) {
            // The root is added as the last child of parent, using the layout parameters produced
            // during inflation.
            parent.addView(root);
        }
        // bind runs after any attach, so if it throws, the root has already been added to parent.
        return bind(root);
    }

    /**
     * Checks each required child in the order the fields are declared. Every lookup first stores
     * its id in id and breaks out of the labelled block on null, so id always names the failing
     * view when control reaches the throw.
     */
    public static FragmentVitrineProductBinding bind(View rootView) {
        // Declared outside the labelled block so its last value survives the break and can be
        // turned into a resource name for the error message.
        int id;
        // A break from anywhere in this block skips the return and falls through to the exception
        // at the end of the method.
        missingId: {
            id = R.id.allCommentsButton;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id. It infers the target type from the assignment, so a view with the
            // right id but the wrong class fails with ClassCastException instead of null.
            PrimaryOutlinedButton allCommentsButton = ViewBindings.findChildViewById(rootView, id);

            if (allCommentsButton == null) {
                break missingId;
            }
            // The root must itself be a CoordinatorLayout. This cast runs only after
            // allCommentsButton has been found, so a layout missing that button reports the
            // missing id before any cast failure is seen.
            CoordinatorLayout container = (CoordinatorLayout) rootView;
            id = R.id.descriptionExpandableView;
            ExpandableTextView descriptionExpandableView = ViewBindings.findChildViewById(rootView, id);

            if (descriptionExpandableView == null) {
                break missingId;
            }
            id = R.id.downloadProduct;
            PrimaryButton downloadProduct = ViewBindings.findChildViewById(rootView, id);

            if (downloadProduct == null) {
                break missingId;
            }
            id = R.id.loadMoreDetailsArrow;
            AppCompatImageView loadMoreDetailsArrow = ViewBindings.findChildViewById(rootView, id);

            if (loadMoreDetailsArrow == null) {
                break missingId;
            }
            id = R.id.loadMoreDetailsContainer;
            LinearLayout loadMoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);

            if (loadMoreDetailsContainer == null) {
                break missingId;
            }
            id = R.id.myRateComment;
            TextView myRateComment = ViewBindings.findChildViewById(rootView, id);

            if (myRateComment == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            // Like every lookup here, this is required: a layout that drops this id makes bind
            // throw instead of leaving the field null.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);

            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.productAvatarMotionLayout;
            MotionLayout productAvatarMotionLayout = ViewBindings.findChildViewById(rootView, id);

            if (productAvatarMotionLayout == null) {
                break missingId;
            }
            id = R.id.productDetailsAvatar;
            AppCompatImageView productDetailsAvatar = ViewBindings.findChildViewById(rootView, id);

            if (productDetailsAvatar == null) {
                break missingId;
            }
            id = R.id.productDetailsAvatarContainer;
            FrameLayout productDetailsAvatarContainer = ViewBindings.findChildViewById(rootView, id);

            if (productDetailsAvatarContainer == null) {
                break missingId;
            }
            id = R.id.productDetailsContainer;
            LinearLayout productDetailsContainer = ViewBindings.findChildViewById(rootView, id);

            if (productDetailsContainer == null) {
                break missingId;
            }
            id = R.id.productDetailsName;
            TextView productDetailsName = ViewBindings.findChildViewById(rootView, id);

            if (productDetailsName == null) {
                break missingId;
            }
            id = R.id.productDownloadDivider;
            // Declared as a plain View, so any view class carrying this id satisfies the lookup.
            View productDownloadDivider = ViewBindings.findChildViewById(rootView, id);

            if (productDownloadDivider == null) {
                break missingId;
            }
            id = R.id.productFrameLayout;
            FrameLayout productFrameLayout = ViewBindings.findChildViewById(rootView, id);

            if (productFrameLayout == null) {
                break missingId;
            }
            id = R.id.productRateCommentDivider;
            View productRateCommentDivider = ViewBindings.findChildViewById(rootView, id);

            if (productRateCommentDivider == null) {
                break missingId;
            }
            id = R.id.productReport;
            GalnenorNavigationItem productReport = ViewBindings.findChildViewById(rootView, id);

            if (productReport == null) {
                break missingId;
            }
            id = R.id.productShare;
            GalnenorNavigationItem productShare = ViewBindings.findChildViewById(rootView, id);

            if (productShare == null) {
                break missingId;
            }
            id = R.id.productSpecRecyclerView;
            RecyclerView productSpecRecyclerView = ViewBindings.findChildViewById(rootView, id);

            if (productSpecRecyclerView == null) {
                break missingId;
            }
            id = R.id.purchaseOfferTextView;
            TextView purchaseOfferTextView = ViewBindings.findChildViewById(rootView, id);

            if (purchaseOfferTextView == null) {
                break missingId;
            }
            id = R.id.purchaseProduct;
            DangerButton purchaseProduct = ViewBindings.findChildViewById(rootView, id);

            if (purchaseProduct == null) {
                break missingId;
            }
            id = R.id.searchAppBarContainer;
            LinearLayout searchAppBarContainer = ViewBindings.findChildViewById(rootView, id);

            if (searchAppBarContainer == null) {
                break missingId;
            }
            id = R.id.similarProductsRecyclerView;
            RecyclerView similarProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);

            if (similarProductsRecyclerView == null) {
                break missingId;
            }
            id = R.id.starRateView;
            // StarRateView and ExpandableTextView are this module's own widget classes. The
            // inflated view with each id must be an instance of them, or the inferred cast fails.
            StarRateView starRateView = ViewBindings.findChildViewById(rootView, id);

            if (starRateView == null) {
                break missingId;
            }
            id = R.id.tagsRecyclerView;
            RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);

            if (tagsRecyclerView == null) {
                break missingId;
            }
            id = R.id.textToolbar;
            MaterialToolbar textToolbar = ViewBindings.findChildViewById(rootView, id);

            if (textToolbar == null) {
                break missingId;
            }
            id = R.id.textToolbarAppBar;
            AppBarLayout textToolbarAppBar = ViewBindings.findChildViewById(rootView, id);

            if (textToolbarAppBar == null) {
                break missingId;
            }
            id = R.id.toolbarDownloadProductButton;
            MaterialButton toolbarDownloadProductButton = ViewBindings.findChildViewById(rootView, id);

            if (toolbarDownloadProductButton == null) {
                break missingId;
            }
            id = R.id.toolbarProductImage;
            RoundedImageView toolbarProductImage = ViewBindings.findChildViewById(rootView, id);

            if (toolbarProductImage == null) {
                break missingId;
            }
            id = R.id.toolbarProductName;
            TextView toolbarProductName = ViewBindings.findChildViewById(rootView, id);

            if (toolbarProductName == null) {
                break missingId;
            }
            id = R.id.toolbarStatusBar;
            // Also a plain View, so only the presence of the id is checked, not its class.
            View toolbarStatusBar = ViewBindings.findChildViewById(rootView, id);

            if (toolbarStatusBar == null) {
                break missingId;
            }
            id = R.id.userAvatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);

            if (userAvatar == null) {
                break missingId;
            }
            id = R.id.usersCommentsContainer;
            LinearLayout usersCommentsContainer = ViewBindings.findChildViewById(rootView, id);

            if (usersCommentsContainer == null) {
                break missingId;
            }
            id = R.id.usersCommentsRecyclerView;
            RecyclerView usersCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);

            if (usersCommentsRecyclerView == null) {
                break missingId;
            }
            id = R.id.vitrineAdContainer;
            FrameLayout vitrineAdContainer = ViewBindings.findChildViewById(rootView, id);

            if (vitrineAdContainer == null) {
                break missingId;
            }
            id = R.id.writeCommentButton;
            // The last required id. Once it is found, every field has a non-null view.
            PrimaryOutlinedButton writeCommentButton = ViewBindings.findChildViewById(rootView, id);

            if (writeCommentButton == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, so the root and container fields
            // reference one object. The argument order mirrors the constructor's parameter list
            // exactly.
            return new FragmentVitrineProductBinding((CoordinatorLayout) rootView, allCommentsButton, container, descriptionExpandableView, downloadProduct, loadMoreDetailsArrow, loadMoreDetailsContainer, myRateComment, nestedScrollView, productAvatarMotionLayout, productDetailsAvatar, productDetailsAvatarContainer, productDetailsContainer, productDetailsName, productDownloadDivider, productFrameLayout, productRateCommentDivider, productReport, productShare, productSpecRecyclerView, purchaseOfferTextView, purchaseProduct, searchAppBarContainer, similarProductsRecyclerView, starRateView, tagsRecyclerView, textToolbar, textToolbarAppBar, toolbarDownloadProductButton, toolbarProductImage, toolbarProductName, toolbarStatusBar, userAvatar, usersCommentsContainer, usersCommentsRecyclerView, vitrineAdContainer, writeCommentButton);
        }
        // Example: if every lookup succeeds except writeCommentButton, id still holds
        // R.id.writeCommentButton. getResourceName then yields a name of the form
        // package:id/writeCommentButton, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view with NullPointerException, so any caller that wants to recover
        // from an incomplete layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
     * class without casting.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
