/*
 * A transparent overlay that draws guide lines and snaps dragged items onto them. rows holds x
 * positions drawn as vertical lines, and columns holds y positions drawn as horizontal lines.
 * toggleGrid and reset fill evenly spaced default lines from the measured size. getLineMagnet
 * snaps an item's edges or centre to a nearby line and stores that line's index in
 * xPosition/yPosition, so onDraw paints it in red until release clears it. While focused, touches
 * grab the nearest line and drag it, and onDraw adds white handles at each line's ends.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ma.textgraphy.data.models.GridLineActor;

import java.util.ArrayList;
import java.util.List;

public class GridLineView extends View {

    private boolean showGrid = false;
    private boolean magnet = false;
    private boolean focused = false;
    private final Paint paint = new Paint();
    private final Paint strokePaint = new Paint();
    private int color = Color.BLACK;
    /**
     * Pixel tolerance for snapping and radius of the focus handles. It is set to width / 50 on the
     * first toggleGrid call that sees a non-zero width, e.g. 1080 px wide gives 21.
     */
    private int densityDpi = 0;
    /**
     * Index into rows of the highlighted or dragged line, -1 for none; yPosition does the same for
     * columns.
     */
    private int xPosition = -1;
    private int yPosition = -1;

    private List<Integer> rows = new ArrayList<>();
    private List<Integer> columns = new ArrayList<>();

    public GridLineView(Context context) {
        super(context);
        init();
    }

    public GridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public List<Integer> getRows() {
        return rows;
    }

    public int getColor() {
        return color;
    }

    public List<Integer> getColumns() {
        return columns;
    }

    public void setColumns(List<Integer> columns) {
        // The list is kept by reference, not copied, so later changes made through either
        // reference reach the same list.
        this.columns = columns;
    }

    public void setRows(List<Integer> rows) {
        this.rows = rows;
    }

    public boolean hasAnyRowCol() {
        return rows.size() > 0 || columns.size() > 0;
    }

    private void init() {
        paint.setColor(color);
        // Alpha 85 of 255 draws the lines at about one third opacity.
        paint.setAlpha(85);
        strokePaint.setColor(Color.RED);
        strokePaint.setAlpha(85);
        strokePaint.setStrokeWidth(8);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public void show() {
        showGrid = true;
        toggleGrid();
        invalidate();
    }

    public void setMagnet(boolean magnet) {
        this.magnet = magnet;
    }

    public void showGrid(boolean show) {
        showGrid = show;
        toggleGrid();
        invalidate();
    }

    public void reset() {
        // Places three lines at the quarter points of each axis, e.g. width 1000 gives rows 250,
        // 500, 750. Any previous lines are discarded.
        int everyXPixel = getMeasuredWidth() / 4;
        int everyYPixel = getMeasuredHeight() / 4;
        rows.clear();
        columns.clear();
        for (int i = 1; i < 4; i++) {
            rows.add(i * everyXPixel);
            columns.add(i * everyYPixel);
        }
        invalidate();
    }

    public void reset(int maxLines) {
        // Places maxLines lines evenly per axis, e.g. maxLines 2 on width 900 gives 300 and 600.
        int everyXPixel = getMeasuredWidth() / (maxLines + 1);
        int everyYPixel = getMeasuredHeight() / (maxLines + 1);
        rows.clear();
        columns.clear();
        for (int i = 1; i < maxLines + 1; i++) {
            rows.add(i * everyXPixel);
            columns.add(i * everyYPixel);
        }
        invalidate();
    }

    public void release() {
        if (xPosition != -1 || yPosition != -1) {
            xPosition = -1;
            yPosition = -1;
            invalidate();
        }
    }

    public int getGridCount() {
        // Reports 3 when no lines exist, matching the default that toggleGrid would create;
        // otherwise it counts only the vertical lines in rows.
        return !hasAnyRowCol() ? 3 : rows.size();
    }

    public void toggleGrid() {
        if (densityDpi == 0) {
            densityDpi = getWidth() / 50;
        }
        int everyXPixel;
        int everyYPixel;
        // Defaults are added only when both lists are empty, so lines the user has moved or set
        // survive toggling.
        if (!hasAnyRowCol()) {
            everyXPixel = getMeasuredWidth() / 4;
            everyYPixel = getMeasuredHeight() / 4;
            for (int i = 1; i < 4; i++) {
                rows.add(i * everyXPixel);
                columns.add(i * everyYPixel);
            }
        }
    }

    public void setGridColor(int color) {
        this.color = color;
        paint.setColor(color);
        // setColor also replaces the alpha, so the one-third opacity has to be applied again.
        paint.setAlpha(85);
        invalidate();
    }

    /**
     * The result starts at the item's own position, and any earlier highlight is cleared. Snapping
     * happens only when both magnet and showGrid are on.
     */
    public GridLineActor getLineMagnet(float from_x, float from_y, int item_width, int item_height) {
        GridLineActor gridLineView = new GridLineActor();
        gridLineView.setX(from_x);
        gridLineView.setY(from_y);
        xPosition = -1;
        yPosition = -1;
        if (magnet && showGrid) {
            int halfWidth = item_width / 2;
            int halfHeight = item_height / 2;
            for (int i = 0; i < rows.size(); i++) {
                // For each line, the item's left edge, then its centre, then its right edge is
                // tested, using an inclusive window of ±densityDpi. A later line that also matches
                // overwrites the result, so the last matching index wins. For example, with
                // densityDpi 20, from_x 240 and width 100, a row at 300 misses the left edge but
                // matches the centre 290, giving x = 300 - 50 = 250.
                if (rows.get(i) >= from_x - densityDpi && rows.get(i) <= from_x + densityDpi) {
                    gridLineView.setX((rows.get(i)));
                    xPosition = i;
                } else if (rows.get(i) >= (halfWidth + from_x) - densityDpi && rows.get(i) <= (halfWidth + from_x) + densityDpi) {
                    gridLineView.setX((rows.get(i) - halfWidth));
                    xPosition = i;
                } else if (rows.get(i) >= (item_width + from_x) - densityDpi && rows.get(i) <= (item_width + from_x) + densityDpi) {
                    gridLineView.setX((rows.get(i) - item_width));
                    xPosition = i;
                }
            }
            // The same three tests, for the top edge, middle and bottom edge, are applied against
            // the horizontal lines.
            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i) <= from_y + densityDpi && columns.get(i) >= from_y - densityDpi) {
                    gridLineView.setY((columns.get(i)));
                    yPosition = i;
                } else if (columns.get(i) <= (halfHeight + from_y) + densityDpi && columns.get(i) >= (halfHeight + from_y) - densityDpi) {
                    gridLineView.setY((columns.get(i) - halfHeight));
                    yPosition = i;
                } else if (columns.get(i) <= (from_y + item_height) + densityDpi && columns.get(i) >= (from_y + item_height) - densityDpi) {
                    gridLineView.setY((columns.get(i) - item_height));
                    yPosition = i;
                }
            }
        }
        // Redraws so the snapped line turns red, or the old highlight disappears.
        invalidate();
        return gridLineView;
    }

    public void setStrokeWidth(int strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
    }

    public boolean isGridShown() {
        return showGrid;
    }

    public boolean isMagnet() {
        return magnet;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showGrid) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            for (int i = 0; i < rows.size(); i++) {
                if (xPosition != -1 && xPosition == i) {
                    canvas.drawLine(rows.get(i), 0, rows.get(i), height, strokePaint);
                } else canvas.drawLine(rows.get(i), 0, rows.get(i), height, paint);
                // The handles are drawn in opaque white; afterwards the grid colour and its alpha
                // are restored for the next line.
                if (focused) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(rows.get(i), 0, densityDpi, paint);
                    canvas.drawCircle(rows.get(i), height, densityDpi, paint);
                    paint.setColor(this.color);
                    paint.setAlpha(85);
                }
            }
            for (int i = 0; i < columns.size(); i++) {
                if (yPosition != -1 && yPosition == i) {
                    canvas.drawLine(0, columns.get(i), width, columns.get(i), strokePaint);
                } else canvas.drawLine(0, columns.get(i), width, columns.get(i), paint);
                if (focused) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(0, columns.get(i), densityDpi, paint);
                    canvas.drawCircle(width, columns.get(i), densityDpi, paint);
                    paint.setColor(this.color);
                    paint.setAlpha(85);
                }
            }
        }
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not focused, or when no lines exist, false is returned so touches reach the views
        // underneath.
        if (focused && (columns.size() != 0 || rows.size() != 0)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    release();
                    for (int i = 0; i < columns.size(); i++) {
                        // Horizontal lines are tried first, within an exclusive window of
                        // ±2·densityDpi, and the first match in list order is taken. Vertical
                        // lines are searched only when no horizontal line was hit.
                        if (columns.get(i) > event.getY() - densityDpi * 2 && columns.get(i) < event.getY() + densityDpi * 2) {
                            yPosition = i;
                            break;
                        }
                    }
                    if (yPosition == -1) {
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i) > event.getX() - densityDpi * 2 && rows.get(i) < event.getX() + densityDpi * 2) {
                                xPosition = i;
                                break;
                            }
                        }
                    }
                    invalidate();
                    // The DOWN event is consumed even when no line was hit, so the following MOVE
                    // events still arrive here.
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (xPosition == -1 && yPosition == -1) return false;
                    if (xPosition != -1) {
                        // The grabbed line follows the finger, with the position truncated to
                        // whole pixels.
                        rows.set(xPosition, (int) event.getX());
                    }
                    if (yPosition != -1) {
                        columns.set(yPosition, (int) event.getY());
                    }
                    invalidate();
                    return true;
                }
                default:
                    // Up, cancel and every other action drop the grab and the red highlight.
                    release();
                    return false;
            }
        } else return false;
    }
}
