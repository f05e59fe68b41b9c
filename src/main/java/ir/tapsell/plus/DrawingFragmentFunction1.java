/*
 * Routes single-argument callbacks to static handlers on DrawingFragment, so one Function1 class
 * can stand in for eleven different listeners. The constructor fixes the fragment and a kind.
 * Invoke passes the fragment and the argument to the handler that kind selects, and returns that
 * handler's result.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.design.ui.screens.sticker.paint.DrawingFragment;

public final class DrawingFragmentFunction1 implements Function1 {
    public final int kind;
    public final DrawingFragment fragment;

    public DrawingFragmentFunction1(DrawingFragment drawingFragment, int i) {
        this.kind = i;
        this.fragment = drawingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        DrawingFragment drawingFragment = this.fragment;
        // Kinds 0 to 4 and 6 to 9 expect a View, and kind 5 expects an Integer. Any other kind
        // goes to the tenth click handler with a View. An argument of the wrong type fails with a
        // ClassCastException at the cast.
        switch (i) {
            case 0:
                return DrawingFragment.onFirstViewClicked(drawingFragment, (View) obj);
            case 1:
                return DrawingFragment.onSecondViewClicked(drawingFragment, (View) obj);
            case 2:
                return DrawingFragment.onThirdViewClicked(drawingFragment, (View) obj);
            case 3:
                return DrawingFragment.onFourthViewClicked(drawingFragment, (View) obj);
            case 4:
                return DrawingFragment.onFifthViewClicked(drawingFragment, (View) obj);
            case 5:
                return DrawingFragment.onValueChanged(drawingFragment, (Integer) obj);
            case 6:
                return DrawingFragment.onSixthViewClicked(drawingFragment, (View) obj);
            case 7:
                return DrawingFragment.onSeventhViewClicked(drawingFragment, (View) obj);
            case 8:
                return DrawingFragment.onEighthViewClicked(drawingFragment, (View) obj);
            case 9:
                return DrawingFragment.onNinthViewClicked(drawingFragment, (View) obj);
            default:
                return DrawingFragment.onTenthViewClicked(drawingFragment, (View) obj);
        }
    }
}
