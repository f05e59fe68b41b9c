/*
 * Gives typed access to the views of the widget_user_level_view layout: a LinearLayout root with
 * three star ImageViews and a nested LinearLayout. Each inflate overload inflates the layout and
 * passes its root to bind, which finds every child by id and fills the final fields once, so
 * callers read them directly afterwards.
 */
package galnenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.base.R;

public final class WidgetUserLevelViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final LinearLayout starsLinearLayoutWidget;

    private WidgetUserLevelViewBinding(LinearLayout rootView, ImageView star1, ImageView star2, ImageView star3, LinearLayout starsLinearLayoutWidget) {
        this.rootView = rootView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.starsLinearLayoutWidget = starsLinearLayoutWidget;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetUserLevelViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root layout attributes get no LayoutParams and the view
        // stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    public static WidgetUserLevelViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false even when attaching makes inflate return the layout's own root, which bind
        // needs, while parent still supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.widget_user_level_view, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the final cast throws ClassCastException. Children are
     * checked in field order, so id names the first one absent.
     */
    public static WidgetUserLevelViewBinding bind(View rootView) {
        int id;
        // Each failed lookup leaves this labeled block with id set to the id just tried, which the
        // code after the block turns into a resource name.
        missingId: {
            id = R.id.star1;
            ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }

            id = R.id.star2;
            ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }

            id = R.id.star3;
            ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }

            id = R.id.starsLinearLayoutWidget;
            LinearLayout starsLinearLayoutWidget = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (starsLinearLayoutWidget == null) {
                break missingId;
            }

            return new WidgetUserLevelViewBinding((LinearLayout) rootView, star1, star2, star3,
                    starsLinearLayoutWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
