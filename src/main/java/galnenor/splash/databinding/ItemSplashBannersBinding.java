/*
 * Gives typed access to the eight id'd children of the item_splash_banners layout: four
 * MaterialCardView cards and four AspectRatioImageView images under a LinearLayout root. The
 * inflate overloads inflate that layout and pass the new view to bind, while bind alone serves a
 * view inflated elsewhere. bind resolves every id before constructing anything, so an object
 * exists only when all eight views were found. Its final fields then keep pointing at those same
 * views.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import galnenor.base.ui.widget.image.AspectRatioImageView;
import galnenor.splash.R;

public final class ItemSplashBannersBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as the LinearLayout that bind cast the root
     * to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Cards and images share the numbers 1 to 4 only by name; bind finds each by its own id under
     * the root and never checks that image N sits inside card N.
     */
    @NonNull
    public final MaterialCardView splashListBanner1;

    @NonNull
    public final MaterialCardView splashListBanner2;

    @NonNull
    public final MaterialCardView splashListBanner3;

    @NonNull
    public final MaterialCardView splashListBanner4;

    @NonNull
    public final AspectRatioImageView splashListBannerImageView1;

    @NonNull
    public final AspectRatioImageView splashListBannerImageView2;

    @NonNull
    public final AspectRatioImageView splashListBannerImageView3;

    @NonNull
    public final AspectRatioImageView splashListBannerImageView4;

    /**
     * Private, so the only way to get an instance is through bind, which passes in eight views it
     * has already checked for null.
     */
    private ItemSplashBannersBinding(@NonNull final LinearLayout rootView, @NonNull final MaterialCardView splashListBanner1, @NonNull final MaterialCardView splashListBanner2, @NonNull final MaterialCardView splashListBanner3, @NonNull final MaterialCardView splashListBanner4, @NonNull final AspectRatioImageView splashListBannerImageView1, @NonNull final AspectRatioImageView splashListBannerImageView2, @NonNull final AspectRatioImageView splashListBannerImageView3, @NonNull final AspectRatioImageView splashListBannerImageView4) {
        this.rootView = rootView;
        this.splashListBanner1 = splashListBanner1;
        this.splashListBanner2 = splashListBanner2;
        this.splashListBanner3 = splashListBanner3;
        this.splashListBanner4 = splashListBanner4;
        this.splashListBannerImageView1 = splashListBannerImageView1;
        this.splashListBannerImageView2 = splashListBannerImageView2;
        this.splashListBannerImageView3 = splashListBannerImageView3;
        this.splashListBannerImageView4 = splashListBannerImageView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned before each lookup, so when a lookup fails it still names the missing view.
     * For example, if all four banners are found but splashListBannerImageView1 is not, control
     * leaves the nested ifs with id equal to R.id.splashListBannerImageView1, and the exception
     * names it. A view that has the right id but another class fails its cast with
     * ClassCastException, and so does a root that is not a LinearLayout at the return.
     */
    @NonNull
    public static ItemSplashBannersBinding bind(@NonNull final View rootView) {
        int id = R.id.splashListBanner1;
        final MaterialCardView splashListBanner1 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
        if (splashListBanner1 != null) {
            id = R.id.splashListBanner2;
            final MaterialCardView splashListBanner2 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
            if (splashListBanner2 != null) {
                id = R.id.splashListBanner3;
                final MaterialCardView splashListBanner3 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                if (splashListBanner3 != null) {
                    id = R.id.splashListBanner4;
                    final MaterialCardView splashListBanner4 = (MaterialCardView)ViewBindings.findChildViewById(rootView, id);
                    if (splashListBanner4 != null) {
                        id = R.id.splashListBannerImageView1;
                        final AspectRatioImageView splashListBannerImageView1 = (AspectRatioImageView)ViewBindings.findChildViewById(rootView, id);
                        if (splashListBannerImageView1 != null) {
                            id = R.id.splashListBannerImageView2;
                            final AspectRatioImageView splashListBannerImageView2 = (AspectRatioImageView)ViewBindings.findChildViewById(rootView, id);
                            if (splashListBannerImageView2 != null) {
                                id = R.id.splashListBannerImageView3;
                                final AspectRatioImageView splashListBannerImageView3 = (AspectRatioImageView)ViewBindings.findChildViewById(rootView, id);
                                if (splashListBannerImageView3 != null) {
                                    id = R.id.splashListBannerImageView4;
                                    final AspectRatioImageView splashListBannerImageView4 = (AspectRatioImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (splashListBannerImageView4 != null) {
                                        return new ItemSplashBannersBinding((LinearLayout)rootView, splashListBanner1, splashListBanner2, splashListBanner3, splashListBanner4, splashListBannerImageView1, splashListBannerImageView2, splashListBannerImageView3, splashListBannerImageView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of that id, not its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSplashBannersBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent is given to the inflater so the root's layout attributes become params of the
        // parent's type, but attach is false so adding stays under the flag below.
        final View inflate = layoutInflater.inflate(R.layout.item_splash_banners, viewGroup, false);
        if (attachToParent) {
            // A true flag with a null viewGroup makes this call throw NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so if a child is missing the view is already in the parent when
        // the exception is thrown.
        return bind(inflate);
    }

    @NonNull
    public static ItemSplashBannersBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Null parent and no attach: the root comes back detached, without layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }
}
