/*
 * Wraps the dialog_layout_direction layout, exposing its LinearLayout root and two LinearLayout
 * children. Instances are built only through bind, either directly or through inflate, so every
 * field of a returned instance is non-null.
 */
package galnenor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.settings.R;

public final class DialogLayoutDirectionBinding implements ViewBinding {
    public final LinearLayout layoutDirectionDialogLtr;
    public final LinearLayout layoutDirectionDialogRtl;
    private final LinearLayout rootView;

    private DialogLayoutDirectionBinding(LinearLayout rootView, LinearLayout layoutDirectionDialogLtr, LinearLayout layoutDirectionDialogRtl) {
        this.rootView = rootView;
        this.layoutDirectionDialogLtr = layoutDirectionDialogLtr;
        this.layoutDirectionDialogRtl = layoutDirectionDialogRtl;
    }

    /**
     * The LTR child is checked before the RTL one. If the first is missing, the second lookup is
     * skipped and the message names the LTR id.
     */
    public static DialogLayoutDirectionBinding bind(View view) {
        int id = R.id.layoutDirectionDialogLtr;
        LinearLayout layoutDirectionDialogLtr = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (layoutDirectionDialogLtr != null) {
            id = R.id.layoutDirectionDialogRtl;
            LinearLayout layoutDirectionDialogRtl = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutDirectionDialogRtl != null) {
                return new DialogLayoutDirectionBinding((LinearLayout) view, layoutDirectionDialogLtr, layoutDirectionDialogRtl);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent is passed, so the inflated root comes back unattached, with no layout parameters
     * generated from a parent.
     */
    public static DialogLayoutDirectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent only supplies layout
     * parameters. Attaching is then done by addView, which needs a non-null viewGroup whenever
     * attachToParent is true.
     */
    public static DialogLayoutDirectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_layout_direction, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
