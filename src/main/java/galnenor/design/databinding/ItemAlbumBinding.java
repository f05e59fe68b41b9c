/*
 * Wraps the inflated album item layout and holds typed references to its FrameLayout root and five
 * child views, so callers read them as fields instead of searching the tree. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all five are found. The first child not found ends the
 * chain with a NullPointerException that names its id.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class ItemAlbumBinding implements ViewBinding {
    public final ConstraintLayout albumItemLayout;
    public final AppCompatTextView albumName;
    public final AppCompatTextView albumPhotosCount;
    public final AppCompatImageView albumThumbnail;
    /**
     * Private, and exposed only through getRoot, which returns it typed as FrameLayout rather than
     * as a plain View.
     */
    private final FrameLayout rootView;
    public final CardView roundRectView;

    private ItemAlbumBinding(FrameLayout rootView, ConstraintLayout albumItemLayout, AppCompatTextView albumName, AppCompatTextView albumPhotosCount, AppCompatImageView albumThumbnail, CardView roundRectView) {
        this.rootView = rootView;
        this.albumItemLayout = albumItemLayout;
        this.albumName = albumName;
        this.albumPhotosCount = albumPhotosCount;
        this.albumThumbnail = albumThumbnail;
        this.roundRectView = roundRectView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // own layout_ attributes may not be applied.
        return inflate(inflater, null, false);
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. Passing parent still lets the inflater build matching
        // layout params. When attachToParent is true, the view is added just below, so parent must
        // then be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAlbumBinding bind(View rootView) {
        // i is set before each lookup so that a null result leaves it holding that lookup's id.
        // For example, if albumName is found but albumPhotosCount is not, i stays at
        // R.id.albumPhotosCount and the message names it.
        int i = R.id.albumItemLayout;
        ConstraintLayout albumItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.albumItemLayout);
        if (albumItemLayout != null) {
            i = R.id.albumName;
            AppCompatTextView albumName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.albumName);
            if (albumName != null) {
                i = R.id.albumPhotosCount;
                AppCompatTextView albumPhotosCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.albumPhotosCount);
                if (albumPhotosCount != null) {
                    i = R.id.albumThumbnail;
                    AppCompatImageView albumThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.albumThumbnail);
                    if (albumThumbnail != null) {
                        i = R.id.roundRectView;
                        CardView roundRectView = (CardView) ViewBindings.findChildViewById(rootView, R.id.roundRectView);
                        if (roundRectView != null) {
                            // The root is cast only after every lookup succeeds, so a root that is
                            // not a FrameLayout throws ClassCastException instead of the
                            // missing-view error.
                            return new ItemAlbumBinding((FrameLayout) rootView, albumItemLayout, albumName, albumPhotosCount, albumThumbnail, roundRectView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
