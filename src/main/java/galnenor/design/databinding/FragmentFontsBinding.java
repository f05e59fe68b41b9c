/*
 * Binds the views of the fragment_fonts layout to typed final fields. Both inflate overloads build
 * the view tree with LayoutInflater and end in bind, which can also be called directly on a tree
 * inflated elsewhere. bind looks up each required child by ID below the root, in a fixed order,
 * and passes them all to the private constructor along with the root. The first lookup that comes
 * back null ends the search with a NullPointerException naming that resource, so no binding is
 * produced. The included promoted-products block is wrapped in its own ItemPromotedProductsBinding
 * instead of being stored as a plain view.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import galnenor.base.databinding.ItemPromotedProductsBinding;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

public final class FragmentFontsBinding implements ViewBinding {
    public final AppCompatImageView closeImageView;
    public final Space containerHeight;
    public final TabLayout fontCategories;
    public final RecyclerView fontsRecyclerView;
    public final FrameLayout fontsStateFrameLayout;
    public final Space imePaddingView;
    public final Space imePaddingView2;
    public final AppCompatImageView likeImageView;
    public final Space navigationBar;
    public final Space navigationBar2;
    public final Space navigationBar3;
    public final GradientView navigationBarOverlay;
    public final FrameLayout permissionStateFrameLayout;
    /**
     * Nested binding rather than a view: bind builds it with ItemPromotedProductsBinding.bind from
     * the child whose ID is promotedProducts, and the views inside that include are reached
     * through its fields.
     */
    public final ItemPromotedProductsBinding promotedProducts;
    public final AppCompatImageView resetEditTextView;
    public final LinearLayout searchContainer;
    public final TextInputEditText searchEditTextView;
    public final AppCompatImageView searchImageView;
    /**
     * Top view of the inflated tree, returned by getRoot. bind fills it by casting its argument to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * A separate ConstraintLayout found by the ID layout. It is never the root itself, because
     * ViewBindings.findChildViewById only searches the root's children and their descendants.
     */
    public final ConstraintLayout layout;

    /**
     * Arguments are matched by position, not by name. Six are Space (containerHeight,
     * imePaddingView, imePaddingView2, navigationBar, navigationBar2, navigationBar3), four are
     * AppCompatImageView and two are FrameLayout, so swapping two of a type still compiles but
     * wires the wrong view. The argument order also differs from the field order, with layout
     * placed after imePaddingView2.
     */
    private FragmentFontsBinding(ConstraintLayout rootView, AppCompatImageView closeImageView,
            Space containerHeight, TabLayout fontCategories, RecyclerView fontsRecyclerView,
            FrameLayout fontsStateFrameLayout, Space imePaddingView, Space imePaddingView2,
            ConstraintLayout layout, AppCompatImageView likeImageView, Space navigationBar,
            Space navigationBar2, Space navigationBar3, GradientView navigationBarOverlay,
            FrameLayout permissionStateFrameLayout, ItemPromotedProductsBinding promotedProducts,
            AppCompatImageView resetEditTextView,
            LinearLayout searchContainer, TextInputEditText searchEditTextView,
            AppCompatImageView searchImageView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.fontCategories = fontCategories;
        this.fontsRecyclerView = fontsRecyclerView;
        this.fontsStateFrameLayout = fontsStateFrameLayout;
        this.imePaddingView = imePaddingView;
        this.imePaddingView2 = imePaddingView2;
        this.layout = layout;
        this.likeImageView = likeImageView;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBar3 = navigationBar3;
        this.navigationBarOverlay = navigationBarOverlay;
        this.permissionStateFrameLayout = permissionStateFrameLayout;
        this.promotedProducts = promotedProducts;
        this.resetEditTextView = resetEditTextView;
        this.searchContainer = searchContainer;
        this.searchEditTextView = searchEditTextView;
        this.searchImageView = searchImageView;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
     * a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFontsBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater does not turn the root element's layout attributes into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static FragmentFontsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // instead of the layout's root, and bind needs that root. A non-null parent still supplies
        // the LayoutParams for the root.
        View view = inflater.inflate(R.layout.fragment_fonts, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null. The
            // one-argument overload never reaches this line.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentFontsBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. When a break leaves the block, it still holds
        // the ID that came back null, which the message below reports.
        int id;
        // Any missing view breaks out to the report below.
        missingId: {
            // Lookups run in this order and stop at the first miss, so when several views are
            // absent only the earliest is named. Example: if closeImageView is found but
            // containerHeight is not, id is R.id.containerHeight when the break jumps out. If
            // rootView is not a ViewGroup, every lookup returns null and closeImageView is the one
            // reported.
            id = R.id.closeImageView;
            AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }
            id = R.id.containerHeight;
            Space containerHeight = ViewBindings.findChildViewById(rootView, id);
            if (containerHeight == null) {
                break missingId;
            }
            id = R.id.fontCategories;
            TabLayout fontCategories = ViewBindings.findChildViewById(rootView, id);
            if (fontCategories == null) {
                break missingId;
            }
            id = R.id.fontsRecyclerView;
            RecyclerView fontsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fontsRecyclerView == null) {
                break missingId;
            }
            id = R.id.fontsStateFrameLayout;
            FrameLayout fontsStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (fontsStateFrameLayout == null) {
                break missingId;
            }
            id = R.id.imePaddingView;
            Space imePaddingView = ViewBindings.findChildViewById(rootView, id);
            if (imePaddingView == null) {
                break missingId;
            }
            id = R.id.imePaddingView2;
            Space imePaddingView2 = ViewBindings.findChildViewById(rootView, id);
            if (imePaddingView2 == null) {
                break missingId;
            }
            id = R.id.layout;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }
            id = R.id.likeImageView;
            AppCompatImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
            if (likeImageView == null) {
                break missingId;
            }
            id = R.id.navigationBar;
            Space navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            id = R.id.navigationBar2;
            Space navigationBar2 = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar2 == null) {
                break missingId;
            }
            id = R.id.navigationBar3;
            Space navigationBar3 = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar3 == null) {
                break missingId;
            }
            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }
            id = R.id.permissionStateFrameLayout;
            FrameLayout permissionStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionStateFrameLayout == null) {
                break missingId;
            }
            id = R.id.promotedProducts;
            // Fetched as a plain View because it is the root of an included layout. This check
            // only confirms that the include exists below the root.
            View promotedProducts = ViewBindings.findChildViewById(rootView, id);
            if (promotedProducts == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so it is created even when
            // a later view is missing and bind then throws.
            ItemPromotedProductsBinding binding_promotedProducts = ItemPromotedProductsBinding.bind(promotedProducts);
            id = R.id.resetEditTextView;
            AppCompatImageView resetEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (resetEditTextView == null) {
                break missingId;
            }
            id = R.id.searchContainer;
            LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.searchEditTextView;
            TextInputEditText searchEditTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchEditTextView == null) {
                break missingId;
            }
            id = R.id.searchImageView;
            AppCompatImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
            if (searchImageView == null) {
                break missingId;
            }
            // Reached only when every lookup found its view. The cast to ConstraintLayout comes
            // last, so a root of another type that still holds every ID fails with
            // ClassCastException rather than the missing-view error.
            return new FragmentFontsBinding((ConstraintLayout) rootView, closeImageView,
                    containerHeight, fontCategories, fontsRecyclerView, fontsStateFrameLayout,
                    imePaddingView, imePaddingView2, layout2, likeImageView, navigationBar,
                    navigationBar2, navigationBar3, navigationBarOverlay, permissionStateFrameLayout, 
                    binding_promotedProducts, resetEditTextView, searchContainer, searchEditTextView,
                    searchImageView);
        }
        // Turns the integer ID into its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding means no field of a returned binding is
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
