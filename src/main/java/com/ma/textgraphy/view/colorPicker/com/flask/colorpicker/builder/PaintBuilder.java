package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder;

import android.graphics.Paint;

/** Makes the renderers' paints: anti-aliased, filled. */
public class PaintBuilder {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static PaintBuilder newPaint() {
        return new PaintBuilder();
    }

    public Paint build() {
        return paint;
    }
}
