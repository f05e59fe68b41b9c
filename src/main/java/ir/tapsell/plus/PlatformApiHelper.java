/*
 * Static one-line pass-throughs to Android platform APIs for cursor anchor info, stylus
 * handwriting, back events and grapheme segmentation, plus two empty no-op methods. None of them
 * keeps state.
 */
package ir.tapsell.plus;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.BackEvent;

public abstract class PlatformApiHelper {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }

    // Intentionally empty.
    public static void initialize() {
    }

    public static void acceptStylusHandwritingDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }

    /**
     * The arguments map in order to the BackEvent constructor: touch x, touch y, progress and
     * swipe edge.
     */
    public static BackEvent createBackEvent(float f, float f2, float f3, int i) {
        return new BackEvent(f, f2, f3, i);
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * Unchecked narrowing cast. Anything that is not a SegmentFinder throws ClassCastException,
     * and null passes through as null.
     */
    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    // Intentionally empty.
    public static void prepare() {
    }
}
