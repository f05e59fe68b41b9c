/*
 * Wraps a CalligraphyFragment and an EraserView as a one-argument function over a View, forwarding
 * to one of two static fragment helpers. The constructor used fixes which helper runs, since both
 * constructors take the same two types in opposite order.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.shared.calligraphy.CalligraphyFragment;
import galnenor.tools.widgets.eraser.EraserView;

public final class CalligraphyViewHandler implements Function1 {
    public final int type;
    public final CalligraphyFragment fragment;
    public final EraserView eraserView;

    /**
     * Fragment-first argument order sets type 0, so invoke routes to applyEraserView.
     */
    public CalligraphyViewHandler(CalligraphyFragment fragment, EraserView eraserView) {
        type = 0;
        this.fragment = fragment;
        this.eraserView = eraserView;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        CalligraphyFragment fragment = this.fragment;
        EraserView eraserView = this.eraserView;
        View view = (View) o;
        switch (type) {
            case 0:
                return CalligraphyFragment.applyEraserView(fragment, eraserView, view);
            default:
                return CalligraphyFragment.updateEraserView(fragment, eraserView, view);
        }
    }

    /**
     * EraserView-first argument order sets type 1, so invoke routes to updateEraserView.
     */
    public CalligraphyViewHandler(EraserView eraserView, CalligraphyFragment fragment) {
        type = 1;
        this.eraserView = eraserView;
        this.fragment = fragment;
    }
}
