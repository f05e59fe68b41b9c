/*
 * Gives typed access to six children of the item_splash_grid layout under a ConstraintLayout root:
 * a background image, an image, a text view, a circular progress indicator, and two text views for
 * a badge and its counter. Instances come from bind, either directly or through inflate, and exist
 * only when every one of the six ids resolves. The binding only finds and holds the views; it sets
 * no text, image or visibility on them.
 */
package galnenor.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import galnenor.splash.R;

public final class ItemSplashGridBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, the type bind casts the passed view to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView splashGridItemBackground;

    @NonNull
    public final AppCompatTextView splashGridItemBadge;

    @NonNull
    public final AppCompatTextView splashGridItemBadgeCounter;

    @NonNull
    public final AppCompatImageView splashGridItemImage;

    /**
     * A Material CircularProgressIndicator, found by id like the rest; if the layout put a view of
     * another class under this id, the cast in bind would fail.
     */
    @NonNull
    public final CircularProgressIndicator splashGridItemProgressBar;

    @NonNull
    public final AppCompatTextView splashGridItemTextView;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private ItemSplashGridBinding(@NonNull final ConstraintLayout rootView, @NonNull final AppCompatImageView splashGridItemBackground, @NonNull final AppCompatTextView splashGridItemBadge, @NonNull final AppCompatTextView splashGridItemBadgeCounter, @NonNull final AppCompatImageView splashGridItemImage, @NonNull final CircularProgressIndicator splashGridItemProgressBar, @NonNull final AppCompatTextView splashGridItemTextView) {
        this.rootView = rootView;
        this.splashGridItemBackground = splashGridItemBackground;
        this.splashGridItemBadge = splashGridItemBadge;
        this.splashGridItemBadgeCounter = splashGridItemBadgeCounter;
        this.splashGridItemImage = splashGridItemImage;
        this.splashGridItemProgressBar = splashGridItemProgressBar;
        this.splashGridItemTextView = splashGridItemTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in this order: background, badge, badge counter, image, progress bar, text, and
     * each one overwrites id first. If the first four resolve but the progress bar does not, the
     * throw reports the resource name of splashGridItemProgressBar and the text view is never
     * searched.
     */
    @NonNull
    public static ItemSplashGridBinding bind(@NonNull final View rootView) {
        int id = R.id.splashGridItemBackground;
        final AppCompatImageView splashGridItemBackground = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (splashGridItemBackground != null) {
            id = R.id.splashGridItemBadge;
            final AppCompatTextView splashGridItemBadge = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (splashGridItemBadge != null) {
                id = R.id.splashGridItemBadgeCounter;
                final AppCompatTextView splashGridItemBadgeCounter = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (splashGridItemBadgeCounter != null) {
                    id = R.id.splashGridItemImage;
                    final AppCompatImageView splashGridItemImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                    if (splashGridItemImage != null) {
                        id = R.id.splashGridItemProgressBar;
                        final CircularProgressIndicator splashGridItemProgressBar = (CircularProgressIndicator)ViewBindings.findChildViewById(rootView, id);
                        if (splashGridItemProgressBar != null) {
                            id = R.id.splashGridItemTextView;
                            final AppCompatTextView splashGridItemTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                            if (splashGridItemTextView != null) {
                                return new ItemSplashGridBinding((ConstraintLayout)rootView, splashGridItemBackground, splashGridItemBadge, splashGridItemBadgeCounter, splashGridItemImage, splashGridItemProgressBar, splashGridItemTextView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName is called only on this failure path, so a successful bind does no name
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSplashGridBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing viewGroup here only shapes the layout params; the view is attached, if at all,
        // by the addView below, and a null viewGroup with attachToParent true throws there.
        final View inflate = layoutInflater.inflate(R.layout.item_splash_grid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSplashGridBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent, so the root gets no layout params from the inflater until it is added
        // somewhere.
        return inflate(layoutInflater, null, false);
    }
}
