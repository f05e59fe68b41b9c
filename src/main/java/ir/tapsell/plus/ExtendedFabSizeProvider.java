/*
 * Reports the size, layout parameters and horizontal padding of an extended floating action button
 * in one of two states, chosen by id. With id 0 every answer comes from the collapsed size and
 * collapsed padding, giving a square. Any other id reports the extended layout, deriving the width
 * from the measured content and the extended paddings.
 */
package ir.tapsell.plus;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabSizeProvider implements FabSize {
    public final ExtendedFloatingActionButton button;

    public final int id;

    public ExtendedFabSizeProvider(ExtendedFloatingActionButton button, int id) {
        super();
        this.id = id;
        this.button = button;
    }

    @Override
    public final int getHeight() {
        switch (this.id) {
            case 0:
                return this.button.getCollapsedSize();
            default:
                return this.button.getMeasuredHeight();
        }
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        switch (this.id) {
            case 0:
                ExtendedFloatingActionButton fab = this.button;
                // Collapsed layout params are square, with both sides equal to the collapsed size.
                return new ViewGroup.LayoutParams(fab.getCollapsedSize(), fab.getCollapsedSize());
            default:
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the
                // extended button sizes itself.
                return new ViewGroup.LayoutParams(-2, -2);
        }
    }

    @Override
    public final int getWidth() {
        switch (this.id) {
            case 0:
                return this.button.getCollapsedSize();
            default:
                ExtendedFloatingActionButton fab = this.button;
                // Subtracts the padding currently applied to get the content width, then adds the
                // extended paddings back. For a 200 px measured width with 16 px padding on each
                // side and extended paddings of 20 and 24, the result is 168 + 20 + 24 = 212.
                int contentWidth = fab.getMeasuredWidth() - fab.getPaddingStart() - fab.getPaddingEnd();
                int paddingStart = fab.extendedPaddingStart;
                return fab.extendedPaddingEnd + contentWidth + paddingStart;
        }
    }

    @Override
    public final int getPaddingEnd() {
        switch (this.id) {
            case 0:
                return this.button.getCollapsedPadding();
            default:
                return this.button.extendedPaddingEnd;
        }
    }

    @Override
    public final int getPaddingStart() {
        switch (this.id) {
            case 0:
                return this.button.getCollapsedPadding();
            default:
                return this.button.extendedPaddingStart;
        }
    }
}
