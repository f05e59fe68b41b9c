/*
 * Mutable record of layout-state fields, with a toString that prints most of them for debugging.
 */
package ir.tapsell.plus;

public final class LayoutStateDescriptor {
    public int mAvailable;
    public boolean mInfinite;
    public int mFlexLinePosition;
    public int mPosition;
    public int mOffset;
    public int mScrollingOffset;
    public int mLastScrollDelta;
    public int mLayoutDirection;
    public boolean mRecycle;

    @Override
    public final String toString() {
        // mInfinite and mRecycle are left out of the text, and the item direction is always
        // printed as the literal 1 rather than read from a field. The final call receives
        // mLayoutDirection and the closing brace.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("LayoutState{mAvailable=").append(mAvailable).append(", mFlexLinePosition=").append(mFlexLinePosition)
                .append(", mPosition=").append(mPosition).append(", mOffset=").append(mOffset).append(", mScrollingOffset=").append(mScrollingOffset)
                .append(", mLastScrollDelta=").append(mLastScrollDelta).append(", mItemDirection=1, mLayoutDirection="), mLayoutDirection, '}');
    }
}
