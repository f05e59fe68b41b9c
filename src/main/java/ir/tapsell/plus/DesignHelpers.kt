/*
 * Stateless helpers in one object, with no fields and no shared state between calls. They cover
 * several jobs: appending fixed runs of line commands to a Compose PathBuilder, compare-and-set
 * retry loops over coroutine segment references, thin wrappers over Composer change tracking, and
 * design-canvas checks. Each canvas check counts the selected layer ids whose view is of one kind
 * and reports a failure through the container's showError. The file ends with small
 * kotlinx.serialization and coroutine delay adapters and Snackbar error display. The validators
 * return false right after showing an error, so a caller should drop its pending action on false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalCoroutinesApi::class, InternalComposeApi::class)

package ir.tapsell.plus

import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.InternalComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.google.android.material.snackbar.Snackbar
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ConcurrentLinkedListNode
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import galnenor.design.R
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.DesignErrorMessage
import galnenor.design.ui.containers.design.DesignErrorContainer
import galnenor.design.ui.layers.ResizableLayer
import galnenor.design.ui.layers.SelectableLayer
import galnenor.design.ui.layers.ShapeLayer
import galnenor.design.ui.layers.TextLayer

object DesignHelpers {
    /**
     * Builds a new unmodifiable list on every call, so callers can neither change it nor affect
     * later results.
     */
    @JvmStatic fun triggerTypes(): List<String> = Collections.unmodifiableList(arrayListOf("trigger-type-anomaly", "trigger-type-oom"))

    /**
     * Starting from the builder's current point, draws right by width, then down by height, then
     * to the absolute x in direction, and closes back to the subpath start. Example: from (2,3)
     * with width 10, height 5 and direction 2 the points are (12,3), (12,8) and (2,8), then back
     * to (2,3). The returned list is the builder's whole node list, including commands added
     * before this call.
     */
    @JvmStatic
    fun buildClosedPathNodes(
        path: PathBuilder,
        width: Float,
        height: Float,
        direction: Float,
    ): List<PathNode> {
        // A relative command, so the segment is measured from wherever the previous command ended.
        path.horizontalLineToRelative(width)
        path.verticalLineToRelative(height)
        // Absolute x, unlike the two relative steps before it.
        path.horizontalLineTo(direction)
        path.close()
        return path.nodes
    }

    /**
     * Objects.requireNonNull throws NullPointerException if either value is null, so the returned
     * two-element list never holds null.
     */
    @JvmStatic fun pairToList(first: Any?, second: Any?): List<Any?> = Collections.unmodifiableList(arrayListOf(Objects.requireNonNull(first), Objects.requireNonNull(second)))

    /**
     * Draws a diagonal offset by (width, height) from the current point, then a vertical line to
     * the absolute y startY, then closes the subpath. Nothing is returned; callers read the nodes
     * from the builder afterwards.
     */
    @JvmStatic
    fun appendSlantedClose(
        path: PathBuilder,
        width: Float,
        height: Float,
        startY: Float,
    ) {
        path.lineToRelative(width, height)
        path.verticalLineTo(startY)
        path.close()
    }

    @JvmStatic
    fun appendMoveVerticalHorizontal(
        path: PathBuilder,
        startX: Float,
        startY: Float,
        verticalRel: Float,
        horizontal: Float,
    ) {
        // moveTo starts a new subpath, so a later close returns to (startX, startY) rather than to
        // an earlier start point.
        path.moveTo(startX, startY)
        path.verticalLineToRelative(verticalRel)
        path.horizontalLineTo(horizontal)
    }

    /**
     * StringBuilder.append(Float) writes the decimal form, so (1f, ",", 2.5f, ";") adds
     * "1.0,2.5;".
     */
    @JvmStatic fun appendAll(builder: StringBuilder, first: Float, sep1: String, second: Float, sep2: String) { builder.append(first); builder.append(sep1); builder.append(second); builder.append(sep2) }

    /**
     * findViewById searches canvasBoard and its descendants and returns null for an unknown id,
     * and that null is still added to the accumulator.
     */
    @JvmStatic fun addCanvasChildById(activity: DesignActivity, id: Int, accumulator: ArrayList<Any?>) { accumulator.add(activity.canvasBoard.findViewById<View>(id)) }

    /**
     * Passes mod to content as its Int flags argument, then calls endNode to close the node the
     * caller opened before this call; the order matters because endNode must follow the content's
     * own emissions. The Boolean returned is only the current tracing state.
     */
    @JvmStatic fun invokeInColumnAndEndNode(mod: Int, content: Function3<ColumnScopeInstance, Composer, Int, Unit>, scope: ColumnScopeInstance, composer: Composer): Boolean { content.invoke(scope, composer, mod); composer.endNode(); return isTraceInProgress() }

    /**
     * Returns true once compareAndSet succeeds and false as soon as the stored reference no longer
     * equals expectedSegment. It retries only while a failed swap still reads back the expected
     * value. The array and field-updater variants below keep the same contract for one array slot
     * or one object field.
     */
    @JvmStatic fun casSegmentRef(ref: AtomicReference<Segment<*>>, expectedSegment: Segment<*>?, newSegment: Segment<*>?): Boolean { while (true) { if (ref.compareAndSet(expectedSegment, newSegment)) return true; if (ref.get() != expectedSegment) return false } }

    @JvmStatic fun casSegmentArray(array: AtomicReferenceArray<Segment<*>>, index: Int, expected: Segment<*>?, update: Segment<*>?): Boolean { while (true) { if (array.compareAndSet(index, expected, update)) return true; if (array.get(index) != expected) return false } }

    @JvmStatic fun casSegmentFieldUpdater(updater: AtomicReferenceFieldUpdater<Any, Segment<*>>, instance: Any, expected: Segment<*>?, update: Segment<*>?): Boolean { while (true) { if (updater.compareAndSet(instance, expected, update)) return true; if (updater.get(instance) != expected) return false } }

    @JvmStatic fun casNodeFieldUpdater(updater: AtomicReferenceFieldUpdater<ConcurrentLinkedListNode<*>, Any?>, instance: ConcurrentLinkedListNode<*>, expected: Any?, update: ConcurrentLinkedListNode<*>?): Boolean { while (true) { if (updater.compareAndSet(instance, expected, update)) return true; if (updater.get(instance) != expected) return false } }

    /**
     * verticalRel goes to the absolute verticalLineTo, so it is a y coordinate, not an offset;
     * only the horizontal step is relative.
     */
    @JvmStatic fun appendVerticalRelHorizontalVertical(path: PathBuilder, verticalRel: Float, horizontal: Float, vertical: Float) { path.verticalLineTo(verticalRel); path.horizontalLineToRelative(horizontal); path.verticalLineTo(vertical) }

    /**
     * Absolute x first, then a diagonal offset by (dx, dy), then a relative horizontal step of
     * hRel.
     */
    @JvmStatic fun appendHorizontalLineRelHorizontal(path: PathBuilder, hLine: Float, dx: Float, dy: Float, hRel: Float) { path.horizontalLineTo(hLine); path.lineToRelative(dx, dy); path.horizontalLineToRelative(hRel) }

    /**
     * Same contract as casSegmentRef: true on a successful swap, false once the stored value
     * differs from the expected one.
     */
    @JvmStatic fun casSegmentRefLoop(ref: AtomicReference<Segment<*>>, expectedSegment: Segment<*>?, newSegment: Segment<*>?): Boolean { while (true) { if (ref.compareAndSet(expectedSegment, newSegment)) return true; if (ref.get() != expectedSegment) return false } }

    @JvmStatic fun casSegmentArrayLoop(array: AtomicReferenceArray<Segment<*>>, index: Int, expected: Segment<*>?, update: Segment<*>?): Boolean { while (true) { if (array.compareAndSet(index, expected, update)) return true; if (array.get(index) != expected) return false } }

    @JvmStatic fun casSegmentFieldUpdaterLoop(updater: AtomicReferenceFieldUpdater<Any, Segment<*>>, instance: Any, expected: Segment<*>?, update: Segment<*>?): Boolean { while (true) { if (updater.compareAndSet(instance, expected, update)) return true; if (updater.get(instance) != expected) return false } }

    /**
     * Relative horizontal step, then absolute y, then absolute x.
     */
    @JvmStatic fun appendHorizontalRelVerticalHorizontal(path: PathBuilder, hRel: Float, vertical: Float, horizontal: Float) { path.horizontalLineToRelative(hRel); path.verticalLineTo(vertical); path.horizontalLineTo(horizontal) }

    /**
     * Relative vertical step, then a line to the absolute point (lineX, lineY), then a relative
     * horizontal step of dx.
     */
    @JvmStatic fun appendVerticalLineLineHorizontal(path: PathBuilder, dy: Float, lineX: Float, lineY: Float, dx: Float) { path.verticalLineToRelative(dy); path.lineTo(lineX, lineY); path.horizontalLineToRelative(dx) }

    /**
     * All three commands are absolute, so the result does not depend on where the previous command
     * ended, apart from the unchanged axis of each step.
     */
    @JvmStatic fun appendVerticalHorizontalVertical(path: PathBuilder, vertical: Float, horizontal: Float, verticalEnd: Float) { path.verticalLineTo(vertical); path.horizontalLineTo(horizontal); path.verticalLineTo(verticalEnd) }

    /**
     * Despite its name, verticalRel is an absolute y; the horizontal step and the final diagonal
     * (dx, dy) are relative.
     */
    @JvmStatic fun appendVerticalRelHorizontalLineRel(path: PathBuilder, verticalRel: Float, hRel: Float, dx: Float, dy: Float) { path.verticalLineTo(verticalRel); path.horizontalLineToRelative(hRel); path.lineToRelative(dx, dy) }

    /**
     * Each changed helper calls the Composer overload for its type, which compares the value with
     * the one stored at the current slot and reports true when it differs. The calls must
     * therefore come in the same order on every composition.
     */
    @JvmStatic fun changedByte(composer: InternalComposer, value: Byte): Boolean = composer.changed(value)

    @JvmStatic fun changedChar(composer: InternalComposer, value: Char): Boolean = composer.changed(value)

    @JvmStatic fun changedDouble(composer: InternalComposer, value: Double): Boolean = composer.changed(value)

    @JvmStatic fun changedFloat(composer: InternalComposer, value: Float): Boolean = composer.changed(value)

    @JvmStatic fun changedInt(composer: InternalComposer, value: Int): Boolean = composer.changed(value)

    @JvmStatic fun changedLong(composer: InternalComposer, value: Long): Boolean = composer.changed(value)

    @JvmStatic fun changedShort(composer: InternalComposer, value: Short): Boolean = composer.changed(value)

    @JvmStatic fun changedBoolean(composer: InternalComposer, value: Boolean): Boolean = composer.changed(value)

    @JvmStatic fun changedObject(composer: InternalComposer, value: Any?): Boolean = composer.changed(value)

    @JvmStatic
    fun validateSelectableLayer(container: DesignErrorContainer, isText: Boolean): Boolean {
        // Ids whose view is missing or not a SelectableLayer are not counted, so stale selections
        // are ignored.
        val count = container.selectedLayers.count { container.canvasBoard.findViewById<View>(it) is SelectableLayer }
        if (count == 0) {
            container.showError(
                DesignErrorMessage(
                    message = R.string.design_error_no_layer,
                    action = if (isText) DesignErrorMessage.Action.NewText else DesignErrorMessage.Action.NewSticker
                )
            )
            return false
        }
        return true
    }

    @JvmStatic
    fun validateSingleSelectableLayer(container: DesignErrorContainer, isText: Boolean): Boolean {
        // Same counting as validateSelectableLayer, but the check then requires exactly one match.
        // Example: two selectable layers selected gives count 2, which shows the multiple-layers
        // error and returns false.
        val count = container.selectedLayers.count { container.canvasBoard.findViewById<View>(it) is SelectableLayer }
        if (count == 0) {
            container.showError(
                DesignErrorMessage(
                    message = R.string.design_error_no_layer,
                    action = if (isText) DesignErrorMessage.Action.NewText else DesignErrorMessage.Action.NewSticker
                )
            )
            return false
        }

        if (count > 1) {
            container.showError(DesignErrorMessage(R.string.design_error_multiple_layers))
            return false
        }

        return true
    }

    @JvmStatic
    fun validateShapeLayer(container: DesignErrorContainer): Boolean {
        // Only ShapeLayer views count, so a selection of text or sticker layers alone fails this
        // check.
        val count = container.selectedLayers.count { container.canvasBoard.findViewById<View>(it) is ShapeLayer }
        if (count == 0) {
            container.showError(
                DesignErrorMessage(
                    R.string.design_error_no_shape_layer,
                    action = DesignErrorMessage.Action.NewShape
                )
            )
            return false
        }
        return true
    }

    @JvmStatic
    fun validateResizableLayer(container: DesignErrorContainer): Boolean {
        // The missing-layer error uses the sticker message and the NewSticker action for
        // ResizableLayer views.
        val count = container.selectedLayers.count { container.canvasBoard.findViewById<View>(it) is ResizableLayer }
        if (count == 0) {
            container.showError(
                DesignErrorMessage(
                    message = R.string.design_error_no_sticker_layer,
                    action = DesignErrorMessage.Action.NewSticker
                )
            )
            return false
        }
        return true
    }

    @JvmStatic
    fun validateTextLayer(container: DesignErrorContainer): Boolean {
        // Passes only when at least one selected id resolves to a TextLayer.
        val count = container.selectedLayers.count { container.canvasBoard.findViewById<View>(it) is TextLayer }
        if (count == 0) {
            container.showError(
                DesignErrorMessage(
                    R.string.design_error_no_text_layer,
                    action = DesignErrorMessage.Action.NewText
                )
            )
            return false
        }
        return true
    }

    @JvmStatic
    fun validateLayerLimit(container: DesignErrorContainer): Boolean {
        // The canvas accepts at most 1000 layers.
        if (container.canvasBoard.childCount >= 1001) {
            // Example: a childCount of 1000 passes, while 1001 or more shows the limit error and
            // returns false.
            container.showError(
                DesignErrorMessage(R.string.design_error_layers_limit)
            )
            return false
        }
        return true
    }

    @JvmStatic
    fun decodeNullableSerializable(decoder: Decoder, deserializer: DeserializationStrategy<Any>): Any? {
        // Short-circuit order matters: decodeNotNullMark reads input, so it runs only when the
        // descriptor is not nullable. A nullable deserializer handles null itself. Otherwise a
        // false mark sends the call to decodeNull, which returns null.
        if (deserializer.descriptor.isNullable || decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(deserializer)
        } else {
            return decoder.decodeNull()
        }
    }

    /**
     * Calls deserialize directly rather than going through decoder.decodeSerializableValue.
     */
    @JvmStatic fun decodeSerializable(decoder: Decoder, deserializer: DeserializationStrategy<Any>): Any? = deserializer.deserialize(decoder)

    /**
     * A zero or negative delay returns at once without suspending. Otherwise the coroutine
     * suspends until delay resumes the continuation, and cancellation ends the wait early.
     */
    @JvmStatic suspend fun awaitDelay(delay: Delay, timeMillis: Long) { if (timeMillis <= 0L) return; suspendCancellableCoroutine<Unit> { cont -> delay.scheduleResumeAfterDelay(timeMillis, cont) } }

    /**
     * Folds the 64-bit key hash into an Int by XOR-ing its high and low halves. Example: for
     * 0x0000000100000002 the high half is 1 and the low half is 2, giving 3.
     */
    @JvmStatic fun compositeKeyHash(composer: InternalComposer): Int { val h = composer.compositeKeyHashCode; return h.toInt() xor (h ushr 32).toInt() }

    /**
     * The block runs after timeMillis through the default coroutine delay, and disposing the
     * returned handle cancels it if it has not yet run.
     */
    @JvmStatic fun scheduleOnDelay(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle = DefaultDelay.invokeOnTimeout(timeMillis, block, context)

    // Only the non-null check of the parameter is done here.
    @JvmStatic fun requireDescriptor(descriptor: SerialDescriptor) { }

    @JvmStatic
    fun showErrorSnackbar(container: DesignErrorContainer, errorMessage: DesignErrorMessage) {
        // message is a string resource id and length.duration supplies the Snackbar duration.
        val snackbar = Snackbar.make(
            container.errorCoordinatorLayout,
            errorMessage.message,
            errorMessage.length.duration
        )

        val anchorView = container.errorAnchorView
        // Without an anchor the Snackbar keeps its default position in the coordinator layout.
        if (anchorView != null) snackbar.setAnchorView(anchorView)

        val action = errorMessage.action
        if (action != null) {
            val title = action.title
            // The click routes the chosen action back to the container, which decides what to do
            // with it.
            val clickListener = View.OnClickListener { container.errorActionClicked(action) }
            snackbar.setAction(title, clickListener)
        }
        // show comes last so that the anchor and action are set before the Snackbar appears.
        snackbar.show()
    }

    /**
     * Returns a new open subpath, with no close. Example: (0, 0, 10, 5, 2) draws from (0,0) to
     * (10,0), down by 5 to (10,5), then left to (2,5).
     */
    @JvmStatic fun createPath(startX: Float, startY: Float, curveAX: Float, curveAY: Float, lineXY: Float): PathBuilder { val pathBuilder = PathBuilder(); pathBuilder.moveTo(startX, startY); pathBuilder.horizontalLineTo(curveAX); pathBuilder.verticalLineToRelative(curveAY); pathBuilder.horizontalLineTo(lineXY); return pathBuilder }

    /**
     * Opens and at once closes an empty replace group keyed by group, then reads the transition's
     * current state after that group.
     */
    @JvmStatic fun replaceGroupCurrentState(composer: Composer, group: Int, close: Transition<*>): Any? { composer.startReplaceGroup(group); composer.endReplaceGroup(); return close.currentState }

    /**
     * Same appends as appendAll, but returns the builder's full text, including anything it held
     * before.
     */
    @JvmStatic fun appendAllToString(builder: StringBuilder, key: Float, sep1: String, value: Float, sep2: String): String { builder.append(key); builder.append(sep1); builder.append(value); builder.append(sep2); return builder.toString() }

    /**
     * The Int goes fourth, not first. Example: x=3 with "a", "b", "c", "d" gives "abc3d".
     */
    @JvmStatic fun buildStringBuilder(x: Int, xLabel: String, yLabel: String, zLabel: String, wLabel: String): StringBuilder = StringBuilder(xLabel).append(yLabel).append(zLabel).append(x).append(wLabel)
}
