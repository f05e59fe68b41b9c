/*
 * Helpers that append fixed runs of Compose PathBuilder commands so that vector shapes take fewer
 * calls. The file also holds a board background applier, a default argument bridge for
 * awaitPointerEvent, a text length read and a protobuf descriptor builder. The build helpers start
 * a new path with moveTo and return the builder. The append helpers continue from the current
 * point, and those returning a List close the subpath and return the builder's nodes.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.List;

import kotlin.coroutines.Continuation;

import galnenor.design.ui.CanvasBoardSize;
import galnenor.design.ui.containers.design.BackgroundContainer;
import galnenor.design.ui.viewmodels.background.BackgroundState;

public abstract class PathShapes {
    /**
     * x and y are offsets for lineToRelative, not coordinates. From (1,1) with 2, 3, 4, 0 the
     * points are (3,4), (7,4) and (7,0).
     */
    public static final void appendRelativeLineHV(PathBuilder pathBuilder, float x, float y, float horizontalDelta, float verticalEnd) {
        pathBuilder.lineToRelative(x, y);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
        pathBuilder.verticalLineTo(verticalEnd);
    }

    /**
     * Draws an absolute line to (x, y), then relative runs; with 2, 3, 4, 5 the pen ends at (6,8).
     */
    public static final void appendLineHRelV(PathBuilder pathBuilder, float x, float y, float horizontalDelta, float verticalDelta) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
        pathBuilder.verticalLineToRelative(verticalDelta);
    }

    /**
     * If the subpath began at (0,3) and the pen is at (0,0), width 4 and height 3 add (4,0) and
     * (4,3), and close returns to (0,3), which completes a rectangle. moveTo then starts a new
     * subpath.
     */
    public static final void appendRectangleAndMove(PathBuilder pathBuilder, float width, float height, float newX, float newY) {
        pathBuilder.horizontalLineToRelative(width);
        pathBuilder.verticalLineToRelative(height);
        pathBuilder.close();
        pathBuilder.moveTo(newX, newY);
    }

    /**
     * From (0,0) with 2, 5, -2, 0 the points are (0,2), (5,2), (5,0) and then (0,0), because the
     * last x is absolute.
     */
    public static final void appendVerticalStepClosed(PathBuilder pathBuilder, float height1, float width, float height2, float startFinalX) {
        pathBuilder.verticalLineToRelative(height1);
        pathBuilder.horizontalLineToRelative(width);
        pathBuilder.verticalLineToRelative(height2);
        pathBuilder.horizontalLineTo(startFinalX);
        pathBuilder.close();
    }

    public static final void applyBoardBackground(BackgroundContainer backgroundContainer, BackgroundState backgroundState, CanvasBoardSize canvasBoardSize) {
        // The state is stored before any branch runs, so it is set even when the bitmap is
        // recycled or no branch matches.
        backgroundContainer.getBoardBackground().setBackgroundState(backgroundState);
        if(backgroundState instanceof BackgroundState.None) {
            backgroundContainer.getBoardBackground().setBackgroundColor(Color.TRANSPARENT);
            // None and plain color both drop any image, so an earlier bitmap does not stay
            // visible.
            backgroundContainer.getBoardBackground().setImageBitmap(null);
        }
        else if(backgroundState instanceof BackgroundState.BackgroundColor) {
            int color = ((BackgroundState.BackgroundColor)backgroundState).getColor();
            backgroundContainer.getBoardBackground().setBackgroundColor(color);
            backgroundContainer.getBoardBackground().setImageBitmap(null);
        }
        else if(backgroundState instanceof BackgroundState.BackgroundBitmap) {
            BackgroundState.BackgroundBitmap bitmapState = (BackgroundState.BackgroundBitmap)backgroundState;
            Bitmap bitmap = bitmapState.getBitmap();
            Number colorFilter = bitmapState.getColorFilter();
            // A recycled bitmap cannot be drawn, so in that case only the state changes. The code
            // still goes on to the frame step and backgroundIsSet.
            if(!bitmap.isRecycled()) {
                backgroundContainer.getBoardBackground().setImageBitmap(bitmap);
                // Without a given size, the frame takes the bitmap's own pixel size, for example
                // 1080 by 720.
                CanvasBoardSize frameSize = canvasBoardSize == null ? new CanvasBoardSize(bitmap.getWidth(), bitmap.getHeight()) : canvasBoardSize;
                backgroundContainer.setCanvasFrame(frameSize);
                if(colorFilter != null) {
                    int filterColor = colorFilter.intValue();
                    backgroundContainer.getBoardBackground().setColorFilter(filterColor);
                }
                else {
                    // A null filter clears any earlier filter rather than keeping it.
                    backgroundContainer.getBoardBackground().clearColorFilter();
                }
                // Fully transparent, so only the image shows.
                backgroundContainer.getBoardBackground().setBackgroundColor(Color.TRANSPARENT);
            }
        }
        else {
            // An unknown subtype returns here, so backgroundIsSet runs only for the three handled
            // states.
            WhenErrors.noBranchMatched();
            return;
        }
        if(canvasBoardSize != null) {
            // A given size is applied for every handled state, so with a bitmap the frame is set a
            // second time here.
            backgroundContainer.setCanvasFrame(canvasBoardSize);
        }
        backgroundContainer.backgroundIsSet();
    }

    /**
     * Default argument bridge for awaitPointerEvent. When bit 0 of defaultMask is set, pass
     * becomes PointerEventPass.Main, so mask 1 gives Main and mask 0 keeps the caller's pass. A
     * non-null superMarker is reported through DebugLog.unsupported and yields null without
     * waiting.
     */
    public static final Object awaitPointerEventDefault(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation, int defaultMask, Object superMarker) {
        if(superMarker != null) {
            DebugLog.unsupported("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
            return null;
        }
        if((defaultMask & 1) != 0) {
            pass = PointerEventPass.Main;
        }
        return scope.awaitPointerEvent(pass, continuation);
    }

    /**
     * As a side effect, each call clears the cached x of the selection state before it returns the
     * length of the prepared text.
     */
    public static final int getSelectionTextLength(BaseTextPreparedSelection selection) {
        selection.getState().resetCachedX();
        return selection.getText$foundation().length();
    }

    /**
     * The returned builder stays open for more commands. From (1,2) with y 5 and dx 3 the points
     * are (1,5) and (4,5).
     */
    public static final PathBuilder buildVerticalStart(float startX, float startY, float y, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * Relative, absolute, relative: from (0,0) with 4, 6, -2 the points are (0,4), (6,4) and
     * (6,2).
     */
    public static final PathBuilder buildStepPath(float startX, float startY, float verticalDelta, float targetX, float endDeltaY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineToRelative(verticalDelta);
        pathBuilder.horizontalLineTo(targetX);
        pathBuilder.verticalLineToRelative(endDeltaY);
        return pathBuilder;
    }

    /**
     * Attaches an AtProtobuf property carrying the tag and builds the descriptor;
     * MetricsWindowEncoder gets its tags 1 to 4 this way.
     */
    public static final FieldDescriptor withTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static final List appendVerticalClosed(PathBuilder pathBuilder, float verticalDelta) {
        pathBuilder.verticalLineToRelative(verticalDelta);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * dx, dy and verticalDelta are all relative; close then draws back to the subpath start before
     * the nodes are returned.
     */
    public static final List appendRelativeLineVClosed(PathBuilder pathBuilder, float dx, float dy, float verticalDelta) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineToRelative(verticalDelta);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * From a subpath start of (0,0) with 1, 1, 3, 2 the outline is (1,1), (4,1), (4,3) and then
     * back to (0,0).
     */
    public static final List appendAbsoluteLineHVClosed(PathBuilder pathBuilder, float x, float y, float horizontalDelta, float verticalDelta) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
        pathBuilder.verticalLineToRelative(verticalDelta);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Closing first ends the current subpath, so moveTo starts a new one and targetX is an
     * absolute x.
     */
    public static final void appendCloseMoveHorizontal(PathBuilder pathBuilder, float newX, float newY, float targetX) {
        pathBuilder.close();
        pathBuilder.moveTo(newX, newY);
        pathBuilder.horizontalLineTo(targetX);
    }

    /**
     * moveTo between the two horizontal lines leaves two separate strokes, and both x targets are
     * absolute.
     */
    public static final void appendHorizontalMoveHorizontal(PathBuilder pathBuilder, float targetX, float newX, float newY, float endX) {
        pathBuilder.horizontalLineTo(targetX);
        pathBuilder.moveTo(newX, newY);
        pathBuilder.horizontalLineTo(endX);
    }

    /**
     * From (0,0) with 5, 3, -5 the points are (5,0), (5,3) and (0,3).
     */
    public static final PathBuilder buildHorizontalStepPath(float startX, float startY, float horizontalDelta, float verticalEnd, float endDeltaX) {
        PathBuilder pathBuilder1 = new PathBuilder();
        pathBuilder1.moveTo(startX, startY);
        pathBuilder1.horizontalLineToRelative(horizontalDelta);
        pathBuilder1.verticalLineTo(verticalEnd);
        pathBuilder1.horizontalLineToRelative(endDeltaX);
        return pathBuilder1;
    }

    public static final List appendRelativeLineHClosed(PathBuilder pathBuilder, float dx, float dy, float horizontalDelta) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Horizontal runs are relative and vertical lines are absolute. From (0,0) with 4, 2, -4, 0
     * the points are (4,0), (4,2), (0,2) and (0,0).
     */
    public static final List appendHVHVClosed(PathBuilder pathBuilder, float dx1, float y1, float dx2, float y2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final void appendVerticalCloseMove(PathBuilder pathBuilder, float verticalDelta, float newX, float newY) {
        pathBuilder.verticalLineToRelative(verticalDelta);
        pathBuilder.close();
        pathBuilder.moveTo(newX, newY);
    }

    /**
     * startX and startY are offsets, not a start point. From (1,1) with 2, 0, 3, -1 the points are
     * (3,1), (3,4) and (2,4).
     */
    public static final void appendRelativeLineVH(PathBuilder pathBuilder, float startX, float startY, float verticalDelta, float horizontalDelta) {
        pathBuilder.lineToRelative(startX, startY);
        pathBuilder.verticalLineToRelative(verticalDelta);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
    }

    /**
     * Only the middle step is relative. targetX and finalX are both absolute x values.
     */
    public static final void appendHorizontalRelativeLine(PathBuilder pathBuilder, float targetX, float deltaX, float deltaY, float finalX) {
        // From (0,0) with 10, 2, 3, 4 the points are (10,0), (12,3) and (4,3).
        pathBuilder.horizontalLineTo(targetX);
        pathBuilder.lineToRelative(deltaX, deltaY);
        pathBuilder.horizontalLineTo(finalX);
    }

    /**
     * After the new subpath starts, targetY is absolute and horizontalDelta is relative.
     */
    public static final void appendCloseMoveVH(PathBuilder pathBuilder, float newX, float newY, float targetY, float horizontalDelta) {
        pathBuilder.close();
        pathBuilder.moveTo(newX, newY);
        pathBuilder.verticalLineTo(targetY);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
    }

    /**
     * All three runs are relative. From (0,0) with 3, 4, -3 the points are (0,3), (4,3) and (4,0).
     */
    public static final void appendVHVClosed(PathBuilder pathBuilder, float dy1, float dx, float dy2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
    }

    /**
     * The new subpath at (newX, newY) is left open after its two relative runs.
     */
    public static final void appendCloseMoveHV(PathBuilder pathBuilder, float newX, float newY, float horizontalDelta, float verticalDelta) {
        pathBuilder.close();
        pathBuilder.moveTo(newX, newY);
        pathBuilder.horizontalLineToRelative(horizontalDelta);
        pathBuilder.verticalLineToRelative(verticalDelta);
    }

    /**
     * x is absolute, and the first and third values are relative y moves.
     */
    public static final void appendVHVSteps(PathBuilder pathBuilder, float dy1, float x, float dy2) {
        // From (1,1) with 2, 5, -2 the points are (1,3), (5,3) and (5,1).
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * Two absolute lines, first to (x1, y1) and then to (x2, y2), followed by close.
     */
    public static final void appendTriangleClosed(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        // With the subpath started at (0,0), the points (3,0) and (0,4) give a closed triangle
        // through all three.
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
    }

    /**
     * From (0,0) with 2, 3, 1 the points are (0,2), (3,2) and (3,3).
     */
    public static final void appendVHVAbsolute(PathBuilder pathBuilder, float y, float x, float dy) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * All four runs are relative. With 1, 2, 1, 2 from (0,0) the stair ends at (4,2).
     */
    public static final void appendVHVHRelative(PathBuilder pathBuilder, float dy1, float dx1, float dy2, float dx2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    /**
     * From (0,0) with 5, 2, 1 the points are (5,0), (5,2) and (1,2).
     */
    public static final void appendHVH(PathBuilder pathBuilder, float targetX, float deltaY, float endX) {
        pathBuilder.horizontalLineTo(targetX);
        pathBuilder.verticalLineToRelative(deltaY);
        pathBuilder.horizontalLineTo(endX);
    }

    /**
     * From (0,0) with 2, 4, 1, 1 the points are (0,2), (4,2) and (5,3).
     */
    public static final void appendVerticalLineRelative(PathBuilder pathBuilder, float dy, float targetX, float lineDx, float lineDy) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(targetX);
        pathBuilder.lineToRelative(lineDx, lineDy);
    }
}
