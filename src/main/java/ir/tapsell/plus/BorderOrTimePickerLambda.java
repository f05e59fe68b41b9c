/*
 * Packs the captured values of one of two callbacks into a single Function1 and runs the matching
 * one when invoked. Each constructor fixes switchId, and the shared Object fields are cast back in
 * invoke to the types that constructor stored. The field-to-parameter pairing in a constructor and
 * the casts in its invoke branch must therefore change together.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class BorderOrTimePickerLambda implements Function1 {
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Holds the border width when switchId is 0 and the touch Y value when switchId is 1; it is
     * the only primitive field, so both uses share it.
     */
    public final float width;
    public final Object fourthArg;

    // Constructor for Border logic
    public BorderOrTimePickerLambda(
            Rect rect,
            Outline.Generic outline,
            Brush brush,
            float width,
            Path path) {
        this.switchId = 0;
        this.firstArg = rect;
        this.secondArg = outline;
        this.thirdArg = brush;
        this.width = width;
        this.fourthArg = path;
    }

    // Constructor for TimePicker w0
    public BorderOrTimePickerLambda(
            CoroutineScope scope,
            AnalogTimePickerState state,
            float touchY,
            MutableState currentDist,
            MutableState innerCircleRadius) {
        // This constructor is the only one that sets 1, which invoke handles in its default
        // branch.
        this.switchId = 1;
        this.firstArg = scope;
        this.secondArg = state;
        this.width = touchY;
        this.thirdArg = currentDist;
        this.fourthArg = innerCircleRadius;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (switchId) {
            case 0: {
                Rect r              = (Rect)            firstArg;
                Outline.Generic o   = (Outline.Generic) secondArg;
                Brush br            = (Brush)           thirdArg;
                Path p              = (Path)            fourthArg;
                // The invoke argument is the DrawScope to draw into; any other type throws
                // ClassCastException here.
                DrawScope s         = (DrawScope)       arg;
                return BorderLogic.c(r, o, br, width, p, s);
            }
            default: {
                CoroutineScope scope          = (CoroutineScope)           firstArg;
                AnalogTimePickerState state   = (AnalogTimePickerState)    secondArg;
                MutableState currentDist      = (MutableState)             thirdArg;
                MutableState innerRadius      = (MutableState)             fourthArg;
                // Unboxing the Boolean means a null argument throws NullPointerException; the flag
                // becomes the last argument of TimePickerKt.w0.
                boolean isStartCall           = (Boolean)                  arg;
                return TimePickerKt.w0(scope, state, width, currentDist, innerRadius, isStartCall);
            }
        }
    }
}
