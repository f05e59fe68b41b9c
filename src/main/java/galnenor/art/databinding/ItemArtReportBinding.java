/*
 * Binds the item_art_report layout, whose root view is itself the only RadioButton, so the
 * rootView and reportItemRadioButton fields point at the same view. Callers either inflate through
 * one of the inflate overloads or pass an existing view to bind.
 */
package galnenor.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import galnenor.art.R;

public final class ItemArtReportBinding implements ViewBinding {
    private final RadioButton rootView;

    public final RadioButton reportItemRadioButton;

    private ItemArtReportBinding(RadioButton rootView, RadioButton reportItemRadioButton) {
        this.rootView = rootView;
        this.reportItemRadioButton = reportItemRadioButton;
    }

    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    public static ItemArtReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArtReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and then added by hand, so the parent can
        // supply layout params without attaching twice. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_art_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArtReportBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup here: the root itself is cast, so a root that is not a
        // RadioButton throws ClassCastException.
        RadioButton reportItemRadioButton = (RadioButton) rootView;

        return new ItemArtReportBinding((RadioButton) rootView, reportItemRadioButton);
    }
}
