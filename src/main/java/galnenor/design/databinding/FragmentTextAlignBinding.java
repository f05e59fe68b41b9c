/*
 * Binds the views of the fragment_text_align layout, four image views for the alignment choices
 * plus a shared sheet header and spacers, into one object. The inflate methods create the tree and
 * always finish in bind. bind looks up ten child ids in order and either builds the binding or
 * throws with the name of the first id it could not find.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.design.R;

/**
 * Created only through bind, so every field is non-null once a binding exists.
 */
public final class FragmentTextAlignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView alignCenter;

    @NonNull
    public final AppCompatImageView alignJustify;

    @NonNull
    public final AppCompatImageView alignLeft;

    @NonNull
    public final AppCompatImageView alignRight;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final AppCompatImageView closeImageView;

    @NonNull
    public final Space containerHeight;

    @NonNull
    public final Space navigationBar;

    @NonNull
    public final Space navigationBar2;

    @NonNull
    public final GradientView navigationBarOverlay;

    /**
     * Takes the ten views in the order bind found them and stores each unchanged.
     */
    private FragmentTextAlignBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView alignCenter, @NonNull AppCompatImageView alignJustify,
            @NonNull AppCompatImageView alignLeft, @NonNull AppCompatImageView alignRight,
            @NonNull AppCompatTextView bottomSheetTitle, @NonNull AppCompatImageView closeImageView,
            @NonNull Space containerHeight, @NonNull Space navigationBar,
            @NonNull Space navigationBar2, @NonNull GradientView navigationBarOverlay) {
        this.rootView = rootView;
        this.alignCenter = alignCenter;
        this.alignJustify = alignJustify;
        this.alignLeft = alignLeft;
        this.alignRight = alignRight;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextAlignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout's own root, which bind needs,
        // while parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.fragment_text_align, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is left detached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextAlignBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it identifies the absent view.
        int id;
        // Any failed lookup breaks out of this block to the error code. Ids are tried from
        // alignCenter to navigationBarOverlay, so if alignLeft and closeImageView are both
        // missing, only alignLeft is reported.
        missingId: {
            id = R.id.alignCenter;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view has the id.
            AppCompatImageView alignCenter = ViewBindings.findChildViewById(rootView, id);
            if (alignCenter == null) {
                break missingId;
            }

            id = R.id.alignJustify;
            AppCompatImageView alignJustify = ViewBindings.findChildViewById(rootView, id);
            if (alignJustify == null) {
                break missingId;
            }

            id = R.id.alignLeft;
            AppCompatImageView alignLeft = ViewBindings.findChildViewById(rootView, id);
            if (alignLeft == null) {
                break missingId;
            }

            id = R.id.alignRight;
            AppCompatImageView alignRight = ViewBindings.findChildViewById(rootView, id);
            if (alignRight == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitle;
            AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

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

            id = R.id.navigationBarOverlay;
            GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarOverlay == null) {
                break missingId;
            }

            // Runs only when all ten lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new FragmentTextAlignBinding((ConstraintLayout) rootView, alignCenter,
                    alignJustify, alignLeft, alignRight, bottomSheetTitle, closeImageView,
                    containerHeight, navigationBar, navigationBar2, navigationBarOverlay);
        }
        // Turns the integer id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
