package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.timepicker.MaterialTimePicker;

import galnenor.design.ui.DesignErrorMessage;
import galnenor.design.ui.containers.design.DesignErrorContainer;

/**
 * Kind 0 pairs a DesignErrorContainer with its action, kind 1 a MaterialTimePicker with a
 * ViewGroup, and any other kind a BaseTransientBottomBar with a wrapped listener.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object extra;
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((DesignErrorContainer) target).errorActionClicked((DesignErrorMessage.Action) extra);
                return;
            case 1:
                // The picker's own OK handler is private to Material; dismiss is the public part of it.
                ((MaterialTimePicker) target).dismiss();
                return;
            default:
                // Run the wrapped action, then dismiss the bar.
                BaseTransientBottomBar<?> viewModelHost = (BaseTransientBottomBar<?>) target;
                ((ClickActionListener) extra).onClick(view);
                // The dismiss runs only after the wrapped listener returns, and is skipped if it
                // throws.
                viewModelHost.dismiss();
                return;
        }
    }
}
