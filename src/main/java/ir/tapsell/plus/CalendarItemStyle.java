/*
 * Builds a calendar item's style from a style resource. fromStyle reads the MaterialCalendarItem
 * attributes from that resource, collects the four insets into a Rect, and reads the three colour
 * lists through ColorAttributeReader, plus the stroke width and a CornerShape from the appearance
 * and overlay ids. It recycles the TypedArray and then passes everything to the constructor, which
 * validates the insets and keeps the shape.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import androidx.core.util.Preconditions;

public final class CalendarItemStyle {
    /**
     * Each inset must be zero or more. For example, an insetLeft of -4 makes
     * checkArgumentNonnegative throw IllegalArgumentException before the shape is stored.
     */
    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, CornerShape shapeAppearance, Rect insets) {
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle fromStyle(Context context, int itemStyleResId) {
        // A zero id is rejected up front with IllegalArgumentException, before any attributes are
        // read.
        Preconditions.checkArgument(itemStyleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(itemStyleResId, com.google.android.material.R.styleable.MaterialCalendarItem);
        // Any inset missing from the style counts as 0 pixels.
        Rect rect = new Rect(obtainStyledAttributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetLeft, 0), obtainStyledAttributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetTop, 0), obtainStyledAttributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetRight, 0), obtainStyledAttributes.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList fillColor = ColorAttributeReader.getColorStateList(context, obtainStyledAttributes, com.google.android.material.R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = ColorAttributeReader.getColorStateList(context, obtainStyledAttributes, com.google.android.material.R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = ColorAttributeReader.getColorStateList(context, obtainStyledAttributes, com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeColor);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        CornerShape shape = CornerShape.builder(context, obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), obtainStyledAttributes.getResourceId(com.google.android.material.R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
        // The TypedArray is recycled only after every attribute has been read from it.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, dimensionPixelSize, shape, rect);
    }

    public final CornerShape shapeAppearance;
}
