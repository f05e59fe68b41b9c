/*
 * Binds the views of the fragment_line_height layout to typed fields, so callers reach them
 * without repeated lookups. The inflate overloads inflate the layout and pass its root to bind;
 * callers that already hold a root can call bind directly. bind resolves all eight child ids,
 * fails on the first one missing, and passes the results to the private constructor, which stores
 * each once in a final field. getRoot returns the root ConstraintLayout.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.ui.widget.layout.GradientView;
import galnenor.base.ui.widget.layout.GalnenorSliderView;
import galnenor.design.R;

/**
 * Instances come only from bind, because the constructor is private, so no field of a built
 * binding is ever null.
 */
public final class FragmentLineHeightBinding implements ViewBinding {
    /**
     * Root of the bound layout, exposed through getRoot. Every other field is a view that bind
     * found beneath it.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView bottomSheetTitle;

    public final AppCompatImageView closeImageView;

    public final Space containerHeight;

    public final Space navigationBar;

    public final Space navigationBar2;

    public final GradientView navigationBarOverlay;

    public final AppCompatImageView resetImageView;

    public final GalnenorSliderView textSliderView;

    /**
     * Takes the views in field order. bind must keep its arguments in this order, because the two
     * AppCompatImageViews and the two Spaces share types, and a swap would still compile.
     */
    private FragmentLineHeightBinding(ConstraintLayout rootView, AppCompatTextView bottomSheetTitle,
                                      AppCompatImageView closeImageView, Space containerHeight,
                                      Space navigationBar, Space navigationBar2,
                                      GradientView navigationBarOverlay, AppCompatImageView resetImageView,
                                      GalnenorSliderView textSliderView) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.closeImageView = closeImageView;
        this.containerHeight = containerHeight;
        this.navigationBar = navigationBar;
        this.navigationBar2 = navigationBar2;
        this.navigationBarOverlay = navigationBarOverlay;
        this.resetImageView = resetImageView;
        this.textSliderView = textSliderView;
    }

    /**
     * Looks up each required id under rootView in a fixed order, and the first id not found stops
     * the lookup. Its name goes into the NullPointerException thrown. rootView itself must be a
     * ConstraintLayout, or the cast at the
     * end throws ClassCastException.
     */
    public static FragmentLineHeightBinding bind(View rootView) {
        // id is reassigned before each lookup, so every throw names the id that just failed. For
        // example, if both containerHeight and navigationBar were missing, the message would name
        // containerHeight, because it is checked first.
        int id = R.id.bottomSheetTitle;
        AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.closeImageView;
        AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
        if (closeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.containerHeight;
        Space containerHeight = ViewBindings.findChildViewById(rootView, id);
        if (containerHeight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.navigationBar;
        Space navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.navigationBar2;
        Space navigationBar2 = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.navigationBarOverlay;
        GradientView navigationBarOverlay = ViewBindings.findChildViewById(rootView, id);
        if (navigationBarOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.resetImageView;
        AppCompatImageView resetImageView = ViewBindings.findChildViewById(rootView, id);
        if (resetImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.textSliderView;
        GalnenorSliderView textSliderView = ViewBindings.findChildViewById(rootView, id);
        if (textSliderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast runs only after all eight lookups succeed, so a root of the wrong type is
        // reported only when every id was found.
        return new FragmentLineHeightBinding((ConstraintLayout) rootView, bottomSheetTitle, closeImageView,
                containerHeight, navigationBar, navigationBar2, navigationBarOverlay, resetImageView, textSliderView);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
     * layout parameters for the root, and the root is added by hand only when attachToParent is
     * true. Passing attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static FragmentLineHeightBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_line_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentLineHeightBinding.bind(root);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout parameters from
     * a container.
     */
    public static FragmentLineHeightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {

        return rootView;
    }
}
