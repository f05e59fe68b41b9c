/*
 * Holds a FlexboxLayoutManager's layout anchor: the adapter position, flex line, pixel coordinate
 * and side that layout starts from. reset returns it to an unset state and derives layoutFromEnd
 * from the manager's wrap and direction values. updateCoordinate then reads layoutFromEnd to take
 * the coordinate from the manager's padded start or end edge, so it has to run after that flag is
 * set.
 */
package ir.tapsell.plus;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public boolean assignedFromSavedState;
    public int coordinate;
    public int flexLinePosition;
    public boolean layoutFromEnd;
    public final FlexboxLayoutManager layoutManager;
    /**
     * Set to 0 only by the constructor; reset leaves it as it is.
     */
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }

    /**
     * Under RTL with a non-horizontal main axis, the start side is measured back from the width.
     * For example, width 1080 and start padding 16 give a coordinate of 1064.
     */
    public static void updateCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        if (!flexboxLayoutManager.isMainAxisDirectionHorizontal() && flexboxLayoutManager.mIsRtl) {
            if (anchorInfo.layoutFromEnd) {
                anchorInfo.coordinate = flexboxLayoutManager.mOrientationHelper.getEndAfterPadding();
                return;
            } else {
                anchorInfo.coordinate = flexboxLayoutManager.getWidth() - flexboxLayoutManager.mOrientationHelper.getStartAfterPadding();
                return;
            }
        }
        // All other layouts take the helper's padded end or start value directly.
        if (anchorInfo.layoutFromEnd) {
            anchorInfo.coordinate = flexboxLayoutManager.mOrientationHelper.getEndAfterPadding();
        } else {
            anchorInfo.coordinate = flexboxLayoutManager.mOrientationHelper.getStartAfterPadding();
        }
    }

    public static void reset(AnchorInfo anchorInfo) {
        // -1 positions and an Integer.MIN_VALUE coordinate serve as unset markers, and valid stays
        // false until other code sets it.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        if (flexboxLayoutManager.isMainAxisDirectionHorizontal()) {
            int flexWrap = flexboxLayoutManager.mFlexWrap;
            // With wrap 0 the direction decides: mFlexDirection 1 lays out from the end here, and
            // any other value does not. With any other wrap, only wrap 2 gives true, so wrap 1
            // gives false.
            if (flexWrap == 0) {
                anchorInfo.layoutFromEnd = flexboxLayoutManager.mFlexDirection == 1;
                return;
            } else {
                anchorInfo.layoutFromEnd = flexWrap == 2;
                return;
            }
        }
        int flexWrap = flexboxLayoutManager.mFlexWrap;
        // The same rule for a vertical main axis, except that with wrap 0 the direction value that
        // lays out from the end is 3 rather than 1.
        if (flexWrap == 0) {
            anchorInfo.layoutFromEnd = flexboxLayoutManager.mFlexDirection == 3;
        } else {
            anchorInfo.layoutFromEnd = flexWrap == 2;
        }
    }

    @Override
    public final String toString() {
        // Lists every field except layoutManager, with m-prefixed labels.
        StringBuilder sb = new StringBuilder();
        sb.append("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        sb.append(this.assignedFromSavedState);
        sb.append('}');
        return sb.toString();
    }
}
