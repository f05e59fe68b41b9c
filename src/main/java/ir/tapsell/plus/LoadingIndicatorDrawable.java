/*
 * Implements several spinner drawables in one class, with mode choosing the sprite set, their
 * delays, their layout and the drawing. The overridden hooks work together: onCreateChildren
 * builds the sprites, onChildrenCreated shifts some delays, onBoundsChange places the sprites
 * inside a square clipped from the bounds, drawChildren paints them, and onCreateAnimation gives
 * mode 0 a rotation of its own. On API 24 and above the delays are positive; on older versions
 * many are negative, shifted by a fixed offset.
 */
package ir.tapsell.plus;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public final class LoadingIndicatorDrawable extends BaseSpinnerDrawable {
    /**
     * Values 0 to 7 are handled; a hook with no case for a mode falls back to the base behavior,
     * except onChildrenCreated, which then does nothing.
     */
    public final int mode;

    public LoadingIndicatorDrawable(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        switch (this.mode) {
            case 0:
                // Mode 0 maps fractions 0 and 1 to 0 and 360 degrees on ROTATE; the builder also
                // gets 2000L and a LinearInterpolator before it builds the animator.
                float[] fractions = {0.0f, 1.0f};
                io.sentry.android.core.internal.util.i builder = new io.sentry.android.core.internal.util.i(this);
                Integer[] angles = {0, 360};
                builder.e(fractions, AnimatedPropertyHolder.ROTATE, angles);
                builder.a = 2000L;
                builder.d = new LinearInterpolator();
                return builder.a();
            default:
                return super.onCreateAnimation();
        }
    }

    @Override
    public void drawChildren(Canvas canvas) {
        switch (this.mode) {
            // Each cube is rotated 90 degrees more than the one before, starting at 45: 45, 135,
            // 225 and 315 about the square's center; restoreToCount stops each rotation from
            // carrying into the next child.
            case 3:
                Rect square = AnimatedPropertyHolder.clipSquare(getBounds());
                for (int i = 0; i < getChildCount(); i++) {
                    int saveCount = canvas.save();
                    canvas.rotate((i * 90) + 45, square.centerX(), square.centerY());
                    getChildAt(i).draw(canvas);
                    canvas.restoreToCount(saveCount);
                }
                break;
            default:
                super.drawChildren(canvas);
                break;
        }
    }

    @Override
    public void onChildrenCreated(AnimatedPropertyHolder... children) {
        int mode = this.mode;
        int sdkInt = Build.VERSION.SDK_INT;
        switch (mode) {
            case 0:
                // Only the second sprite is changed here: 1000 on API 24 and above, -1000 before.
                if (sdkInt >= 24) {
                    children[1].animationDelay = 1000;
                    break;
                } else {
                    children[1].animationDelay = -1000;
                    break;
                }
            case 2:
                if (sdkInt >= 24) {
                    children[1].animationDelay = 1000;
                    break;
                } else {
                    children[1].animationDelay = -1000;
                    break;
                }
            case 4:
                // index is incremented before use, so delays start at 200: three sprites get 200,
                // 400 and 600.
                int index = 0;
                while (index < children.length) {
                    AnimatedPropertyHolder child = children[index];
                    index++;
                    child.animationDelay = index * 200;
                }
                break;
            case 5:
                int index2 = 0;
                while (index2 < children.length) {
                    AnimatedPropertyHolder child2 = children[index2];
                    index2++;
                    child2.animationDelay = index2 * 200;
                }
                break;
            case 6:
                // Only below API 24 is the second sprite set to -900; newer versions keep the
                // delay it was created with.
                if (sdkInt < 24) {
                    children[1].animationDelay = -900;
                    break;
                }
                break;
        }
    }

    @Override
    public final AnimatedPropertyHolder[] onCreateChildren() {
        int mode = this.mode;
        int i2 = 0;
        switch (mode) {
            case 0:
                return new AnimatedPropertyHolder[]{new ScaleSprite(0), new ScaleSprite(0)};
            case 1:
                // Read row by row, the grid delays drop by 100 per row and rise by 100 per column,
                // so the bottom-left cell starts at 0 and the top-right cell at 400.
                int[] delays = {200, 300, 400, 100, 200, 300, 0, 100, 200};
                LoaderAnimatorFactory[] gridSprites = new LoaderAnimatorFactory[9];
                while (i2 < 9) {
                    LoaderAnimatorFactory gridSprite = new LoaderAnimatorFactory(0);
                    gridSprite.animationDelay = delays[i2];
                    gridSprites[i2] = gridSprite;
                    i2++;
                }
                return gridSprites;
            case 2:
                return new AnimatedPropertyHolder[]{new ScaleSprite(2), new ScaleSprite(2)};
            case 3:
                // Four cubes start hidden at alpha 0, rotated -180, with delays 0, 300, 600, 900
                // on API 24 and above, or -1200, -900, -600, -300 before.
                LoaderAnimatorFactory[] cubeSprites = new LoaderAnimatorFactory[4];
                while (i2 < 4) {
                    LoaderAnimatorFactory loaderAnimatorFactory = new LoaderAnimatorFactory(1);
                    loaderAnimatorFactory.setAlpha(0);
                    loaderAnimatorFactory.rotationDegrees = -180;
                    cubeSprites[i2] = loaderAnimatorFactory;
                    if (Build.VERSION.SDK_INT >= 24) {
                        loaderAnimatorFactory.animationDelay = i2 * 300;
                    } else {
                        loaderAnimatorFactory.animationDelay = (i2 * 300) - 1200;
                    }
                    i2++;
                }
                return cubeSprites;
            case 4:
                return new AnimatedPropertyHolder[]{new ScaleSprite(4), new ScaleSprite(4), new ScaleSprite(4)};
            case 5:
                return new AnimatedPropertyHolder[]{new WaveSprite(), new WaveSprite(), new WaveSprite()};
            case 6:
                return new AnimatedPropertyHolder[]{new SpriteSpinnerAnimator(0), new SpriteSpinnerAnimator(3)};
            default:
                // The default, used by mode 7, makes five bars at scale 0.4 delayed 600 to 1000 in
                // steps of 100, or -1200 to -800 before API 24.
                LoaderAnimatorFactory[] barSprites = new LoaderAnimatorFactory[5];
                while (i2 < 5) {
                    LoaderAnimatorFactory loaderAnimatorFactory2 = new LoaderAnimatorFactory(3);
                    loaderAnimatorFactory2.scale = 0.4f;
                    barSprites[i2] = loaderAnimatorFactory2;
                    if (Build.VERSION.SDK_INT >= 24) {
                        loaderAnimatorFactory2.animationDelay = (i2 * 100) + 600;
                    } else {
                        loaderAnimatorFactory2.animationDelay = (i2 * 100) - 1200;
                    }
                    i2++;
                }
                return barSprites;
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        int mode = this.mode;
        int i2 = 0;
        switch (mode) {
            case 0:
                super.onBoundsChange(rect);
                Rect square = AnimatedPropertyHolder.clipSquare(rect);
                // Both sprites are 60% of the square's width and sit on its right edge, one at the
                // top and one at the bottom; in a 100 square they span y 0..60 and 40..100,
                // overlapping by 20.
                int size = (int) (square.width() * 0.6f);
                AnimatedPropertyHolder first = getChildAt(0);
                int right = square.right;
                int top = square.top;
                first.setDrawBounds(right - size, top, right, top + size);
                AnimatedPropertyHolder second = getChildAt(1);
                int right2 = square.right;
                int bottom = square.bottom;
                second.setDrawBounds(right2 - size, bottom - size, right2, bottom);
                break;
            case 1:
                super.onBoundsChange(rect);
                Rect square2 = AnimatedPropertyHolder.clipSquare(rect);
                // Cells are 33% of the side, truncated, placed at column i%3 and row i/3; a 100
                // square gives 33-pixel cells, which leaves a 1-pixel strip at the right and
                // bottom.
                int cellWidth = (int) (square2.width() * 0.33f);
                int cellHeight = (int) (square2.height() * 0.33f);
                while (i2 < getChildCount()) {
                    int column = i2 % 3;
                    int row = i2 / 3;
                    int cellLeft = square2.left + (column * cellWidth);
                    int cellTop = square2.top + (row * cellHeight);
                    getChildAt(i2).setDrawBounds(cellLeft, cellTop, cellLeft + cellWidth, cellTop + cellHeight);
                    i2++;
                }
                break;
            case 3:
                super.onBoundsChange(rect);
                Rect square3 = AnimatedPropertyHolder.clipSquare(rect);
                // Every cube gets the same top-left box, one pixel past half the side, with its
                // pivot at that box's bottom-right corner, near the square's center.
                int minSide = Math.min(square3.width(), square3.height());
                int cubeRight = square3.left + (minSide / 2) + 1;
                int cubeBottom = square3.top + (minSide / 2) + 1;
                while (i2 < getChildCount()) {
                    AnimatedPropertyHolder cube = getChildAt(i2);
                    cube.setDrawBounds(square3.left, square3.top, cubeRight, cubeBottom);
                    Rect drawBounds = cube.drawBounds;
                    cube.pivotX = drawBounds.right;
                    cube.pivotY = drawBounds.bottom;
                    i2++;
                }
                break;
            case 6:
                // The square, not the raw rect, goes to the base class; both sprites then get a
                // top-left box a quarter of each side, 50 by 50 in a 200 square.
                Rect square4 = AnimatedPropertyHolder.clipSquare(rect);
                super.onBoundsChange(square4);
                while (i2 < getChildCount()) {
                    AnimatedPropertyHolder child = getChildAt(i2);
                    int left = square4.left;
                    int top2 = square4.top;
                    child.setDrawBounds(left, top2, (square4.width() / 4) + left, (square4.height() / 4) + top2);
                    i2++;
                }
                break;
            case 7:
                super.onBoundsChange(rect);
                Rect square5 = AnimatedPropertyHolder.clipSquare(rect);
                // Each bar has a slot of width over child count, is 3/25 of the width wide and is
                // inset a fifth of a slot; with width 100 and five bars, bars are 12 wide and
                // start at 4, 24, 44, 64 and 84.
                int slotWidth = square5.width() / getChildCount();
                int barWidth = ((square5.width() / 5) * 3) / 5;
                while (i2 < getChildCount()) {
                    AnimatedPropertyHolder bar = getChildAt(i2);
                    int barLeft = (slotWidth / 5) + square5.left + (i2 * slotWidth);
                    bar.setDrawBounds(barLeft, square5.top, barLeft + barWidth, square5.bottom);
                    i2++;
                }
                break;
            default:
                super.onBoundsChange(rect);
                break;
        }
    }
}
