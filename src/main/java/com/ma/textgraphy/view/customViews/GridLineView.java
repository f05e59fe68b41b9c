/*
 * Draws a translucent guide grid over its parent, with vertical lines at the x offsets in rows and
 * horizontal lines at the y offsets in columns, and lets callers snap a moving object to those
 * lines. toggleGrid seeds three evenly spaced lines per axis when both lists are empty and fixes
 * densityDpi at one fiftieth of the width, which is both the snap tolerance and the handle radius.
 * getLineMagnet and touch dragging record the index of the active line in xPosition or yPosition,
 * and onDraw paints that line red. Touches are handled only after setFocused(true).
 */
package com.ma.textgraphy.view.customViews;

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
    private int densityDpi;
    /**
     * Index into rows of the highlighted vertical line, or -1 for none; yPosition does the same
     * for columns.
     */
    private int xPosition = -1;
    private int yPosition = -1;
    private List<Integer> rows = new ArrayList<>();

    public List<Integer> getRows() {
        return rows;
    }

    public int getColor() {
        return color;
    }

    private List<Integer> columns = new ArrayList<>();

    public List<Integer> getColumns() {
        return columns;
    }

    /**
     * Keeps the given list itself, so later reset calls and drags change the caller's list too.
     */
    public void setColumns(List<Integer> columns) {
        this.columns = columns;
    }

    public void setRows(List<Integer> rows) {
        this.rows = rows;
    }

    public boolean hasAnyRowCol() {
        return rows.size() > 0 || columns.size() > 0;
    }

    public GridLineView(Context context) {
        super(context);
        densityDpi = 0;
        init();
    }

    public GridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        densityDpi = 0;
        init();
    }

    public GridLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        densityDpi = 0;
        init();
    }

    private void init() {
        paint.setColor(color);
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
        this.showGrid = show;
        toggleGrid();
        invalidate();
    }

    /**
     * Places three lines per axis at quarter steps, replacing any dragged lines; a 400 px wide
     * view gets rows 100, 200 and 300.
     */
    public void reset() {
        int horizontalStep = getMeasuredWidth() / 4;
        int verticalStep = getMeasuredHeight() / 4;
        rows.clear();
        columns.clear();
        for (int i = 1; i < 4; i++) {
            rows.add(i * horizontalStep);
            columns.add(i * verticalStep);
        }
        invalidate();
    }

    /**
     * Splits each axis into lines + 1 equal steps, so lines = 2 on a 300 px width gives rows 100
     * and 200.
     */
    public void reset(int lines) {
        int horizontalStep = getMeasuredWidth() / (lines + 1);
        int verticalStep = getMeasuredHeight() / (lines + 1);
        rows.clear();
        columns.clear();
        for (int i = 1; i < lines + 1; i++) {
            rows.add(i * horizontalStep);
            columns.add(i * verticalStep);
        }
        invalidate();
    }

    /**
     * Redraws only when a line was actually highlighted, so repeated calls cost nothing.
     */
    public void release() {
        if (xPosition != -1 || yPosition != -1) {
            xPosition = -1;
            yPosition = -1;
            invalidate();
        }
    }

    /**
     * Reports 3 while no lines exist yet, the count toggleGrid would create.
     */
    public int getGridCount() {
        return !hasAnyRowCol() ? 3 : rows.size();
    }

    public void toggleGrid() {
        // Reads getWidth, so this needs a laid-out view; until then densityDpi stays 0 and
        // snapping and hit tests need an exact match.
        if (densityDpi == 0)
            this.densityDpi = getWidth() / 50;

        // Seeds defaults only when empty, so lines the user already moved survive hiding and
        // showing the grid.
        if (!hasAnyRowCol()) {
            int horizontalStep = this.getMeasuredWidth() / 4;
            int verticalStep = this.getMeasuredHeight() / 4;
            for (int i = 1; i < 4; i++) {
                rows.add(i * horizontalStep);
                columns.add(i * verticalStep);
            }
        }
    }

    public void setGridColor(int color) {
        this.color = color;
        paint.setColor(color);
        paint.setAlpha(85);
        invalidate();
    }

    /**
     * Checks each vertical line against the object's left edge, centre (xPos + w / 2) and right
     * edge within plus or minus densityDpi, and shifts x so the matching edge sits on the line; y
     * works the same way with columns. With densityDpi 8, a row at 100, xPos 70 and w 50, the
     * centre 95 is within range, so x becomes 100 - 25 = 75. A later matching line overrides an
     * earlier one.
     */
    public GridLineActor getLineMagnet(float xPos, float yPos, int w, int h) {
        GridLineActor actor = new GridLineActor();
        actor.setX(xPos);
        actor.setY(yPos);
        // Clears the old highlight first so that, when nothing snaps, no line stays red.
        xPosition = -1;
        yPosition = -1;
        if (magnet && showGrid) {
            int horizontalStep = w / 2;
            int verticalStep = h / 2;
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) >= xPos - densityDpi && rows.get(i) <= xPos + densityDpi) {
                    actor.setX(rows.get(i));
                    xPosition = i;
                } else if (rows.get(i) >= xPos + horizontalStep - densityDpi && rows.get(i) <= xPos + horizontalStep + densityDpi) {
                    actor.setX(rows.get(i) - horizontalStep);
                    xPosition = i;
                } else if (rows.get(i) >= xPos + w - densityDpi && rows.get(i) <= xPos + w + densityDpi) {
                    actor.setX(rows.get(i) - w);
                    xPosition = i;
                }
            }

            for (int i = 0; i < columns.size(); i++) {
                if (columns.get(i) <= yPos + densityDpi && columns.get(i) >= yPos - densityDpi) {
                    actor.setY(columns.get(i));
                    yPosition = i;
                } else if (columns.get(i) <= yPos + verticalStep + densityDpi && columns.get(i) >= yPos + verticalStep - densityDpi) {
                    actor.setY(columns.get(i) - verticalStep);
                    yPosition = i;
                } else if (columns.get(i) <= yPos + h + densityDpi && columns.get(i) >= yPos + h - densityDpi) {
                    actor.setY(columns.get(i) - h);
                    yPosition = i;
                }
            }
        }
        invalidate();
        return actor;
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
            float w = getMeasuredWidth();
            float h = getMeasuredHeight();

            for (int i = 0; i < rows.size(); i++) {
                if (xPosition != -1 && xPosition == i)
                    canvas.drawLine(rows.get(i), 0, rows.get(i), h, strokePaint);
                else
                    canvas.drawLine(rows.get(i), 0, rows.get(i), h, paint);
                // While focused, white circles at both ends of each line act as drag handles.
                if (focused) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(rows.get(i), 0, densityDpi, paint);
                    canvas.drawCircle(rows.get(i), h, densityDpi, paint);
                    paint.setColor(color);
                    // setColor also resets alpha, so the translucency has to be applied again
                    // after the grid colour is restored.
                    paint.setAlpha(85);
                }
            }

            for (int i = 0; i < columns.size(); i++) {
                if (yPosition != -1 && yPosition == i)
                    canvas.drawLine(0, columns.get(i), w, columns.get(i), strokePaint);
                else
                    canvas.drawLine(0, columns.get(i), w, columns.get(i), paint);
                if (focused) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(0, columns.get(i), densityDpi, paint);
                    canvas.drawCircle(w, columns.get(i), densityDpi, paint);
                    paint.setColor(color);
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
        // Returning false lets touches pass to views underneath when the grid is not being edited.
        if (!focused || (columns.size() == 0 && rows.size() == 0))
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Horizontal lines are hit-tested first with twice the snap tolerance, and
                // vertical lines only if none matched, so at most one line is grabbed and the
                // first match in list order wins.
                release();
                for (int i = 0; i < columns.size(); i++) {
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
                break;
            case MotionEvent.ACTION_MOVE:
                if (xPosition == -1 && yPosition == -1)
                    return false;

                if (xPosition != -1)
                    rows.set(xPosition, (int) event.getX());
                if (yPosition != -1)
                    columns.set(yPosition, (int) event.getY());

                invalidate();
                break;

            default:
                // Up, cancel and any other action end the drag and clear the highlight.
                release();
                return false;
        }
        return true;
    }
}
