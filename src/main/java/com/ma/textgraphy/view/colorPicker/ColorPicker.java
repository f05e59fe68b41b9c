package com.ma.textgraphy.view.colorPicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of colour swatches in a grid, from hex strings ("#FF0000"). A tap on a swatch hands its
 * position and colour to the fast listener and closes the dialog; with the default buttons, the
 * tapped swatch is chosen with OK (the choose listener's onChooseColor) and Cancel calls onCancel.
 */
public class ColorPicker {
    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }

    public interface OnFastChooseColorListener {
        void setOnFastChooseColorListener(int position, int color);

        void onCancel();
    }

    private final Activity activity;
    private final List<Integer> colors = new ArrayList<>();
    private int columns = 5;
    private boolean defaultButtons = true;
    private OnChooseColorListener onChooseColorListener;
    private OnFastChooseColorListener onFastChooseColorListener;
    private AlertDialog dialog;
    private int chosen = -1;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public ColorPicker setOnChooseColorListener(OnChooseColorListener listener) {
        onChooseColorListener = listener;
        return this;
    }

    public ColorPicker setOnFastChooseColorListener(OnFastChooseColorListener listener) {
        onFastChooseColorListener = listener;
        return this;
    }

    public ColorPicker disableDefaultButtons(boolean disable) {
        defaultButtons = !disable;
        return this;
    }

    public ColorPicker setColors(ArrayList<String> hexColors) {
        colors.clear();
        for (String hex : hexColors) colors.add(Color.parseColor(hex));
        return this;
    }

    public ColorPicker setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public void show() {
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columns);
        int size = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        List<View> swatches = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            final int position = i;
            View swatch = new View(activity);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            swatch.setLayoutParams(params);
            swatch.setBackground(swatchShape(colors.get(i), false));
            swatch.setOnClickListener(v -> {
                if (onFastChooseColorListener != null) {
                    onFastChooseColorListener.setOnFastChooseColorListener(position, colors.get(position));
                    dismissDialog();
                    return;
                }
                if (chosen >= 0) swatches.get(chosen).setBackground(swatchShape(colors.get(chosen), false));
                chosen = position;
                v.setBackground(swatchShape(colors.get(position), true));
            });
            swatches.add(swatch);
            grid.addView(swatch);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(grid)
                .setOnCancelListener(d -> cancelled());
        if (defaultButtons) {
            builder.setPositiveButton(android.R.string.ok, (d, w) -> {
                if (chosen >= 0 && onChooseColorListener != null)
                    onChooseColorListener.onChooseColor(chosen, colors.get(chosen));
            });
            builder.setNegativeButton(android.R.string.cancel, (d, w) -> cancelled());
        }
        dialog = builder.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void cancelled() {
        if (onChooseColorListener != null) onChooseColorListener.onCancel();
        if (onFastChooseColorListener != null) onFastChooseColorListener.onCancel();
    }

    /** A round swatch; the chosen one has a ring in the colour's opposite, so it shows on any colour. */
    private GradientDrawable swatchShape(int color, boolean chosen) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        if (chosen) shape.setStroke(6, Color.rgb(255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color)));
        return shape;
    }
}
