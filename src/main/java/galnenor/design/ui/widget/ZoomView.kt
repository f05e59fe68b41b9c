/*
 * Zooms and pans the first child of a frame layout by drawing it through a matrix instead of
 * moving it. dispatchTouchEvent consumes every event and routes it by pointer count. Two fingers
 * pinch-zoom and pan. One finger handles double-tap zoom steps and scrolling when zoomed;
 * otherwise its events go on to the children with coordinates mapped into content space. Both
 * paths change zoom and the centre zoomX/zoomY through scaleLayout or scaleLayoutAnimated, and
 * dispatchDraw clamps that centre and rebuilds the matrix on each frame. touchType carries state
 * between the two paths, so a finger left over after a pinch re-anchors instead of jumping.
 */
package galnenor.design.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

class ZoomView : FrameLayout {
    /**
     * Current scale, kept within 1..maxZoom by scaleLayout; zoomX/zoomY are the content point
     * drawn at the view centre.
     */
    private var zoom = 1f
    private var zoomX = 0f
    private var zoomY = 0f
    /**
     * Working centre that gestures move; dispatchDraw resets it to zoomX/zoomY on every frame.
     */
    private var smoothZoomX = 0f
    private var smoothZoomY = 0f
    private var maxZoom = 4f
    private var touchType: ZoomViewTouchType = ZoomViewTouchType.None
    private val matrix = Matrix()

    /**
     * Off by default: pinches only pass through until a double tap turns this on, and scrolling
     * also needs shouldScroll.
     */
    var isTouchingEnabled = false
    var shouldScroll = false
    val currentZoom get() = zoom

    private var listener: ZoomViewListener? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle)

    private fun clamp(min: Float, value: Float, max: Float): Float {
        // Limits value to min..max; if the bounds cross, min wins.
        return min.coerceAtLeast(value.coerceAtMost(max))
    }

    /**
     * Time of the last single tap; a second tap within 200 ms counts as a double tap.
     */
    private var lastTapTime: Long = 0L
    /**
     * Last pointer positions and finger gap, kept between calls to turn absolute positions into
     * per-event deltas.
     */
    private var lastDx1 = 0f
    private var lastDy1 = 0f
    private var lastDx2 = 0f
    private var lastDy2 = 0f
    private var startD = 0f
    private var lastD = 0f
    private var pinching = false
    private fun processDoubleTouchEvent(ev: MotionEvent) {
        var dx1 = ev.getX(0)
        val dxx1 = dx1 - lastDx1
        lastDx1 = dx1

        var dy1 = ev.getY(0)
        val dyy1 = dy1 - lastDy1
        lastDy1 = dy1

        var dx2 = ev.getX(1)
        val dxx2 = dx2 - lastDx2
        lastDx2 = dx2

        var dy2 = ev.getY(1)
        val dyy2 = dy2 - lastDy2
        lastDy2 = dy2

        val diffX = dx2 - dx1
        val diffY = dy2 - dy1
        val d = hypot(diffX, diffY)

        val dd = d - lastD
        lastD = d

        // How far the finger gap has changed since the gesture started; more than 30 px starts a
        // pinch.
        val dd2 = abs(d - startD)
        val angle = atan2(diffY, diffX)

        // The last-position fields are updated before this check, so they stay current while
        // touching is disabled.
        if (!isTouchingEnabled) {
            super.dispatchTouchEvent(ev)
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startD = d
                pinching = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Once pinching starts, it stays on until an action other than a move arrives.
                if (pinching || dd2 > 30f) {
                    pinching = true
                    // Pans by the average finger movement in content units; e.g. both fingers
                    // moving 20 px right at zoom 2 shifts the centre 10 to the left.
                    smoothZoomX = zoomX - (dxx1 + dxx2) * 0.5f / zoom
                    smoothZoomY = zoomY - (dyy1 + dyy2) * 0.5f / zoom
                    // The new zoom scales by the ratio of the current to the previous finger gap,
                    // since d - dd is lastD: zoom 2 with the gap going from 100 to 120 gives 2.4.
                    // Results below 1 become 1, and scaleLayout caps them at maxZoom.
                    scaleLayout(
                        1f.coerceAtLeast(zoom * d / (d - dd)),
                        smoothZoomX,
                        smoothZoomY
                    )
                }
            }

            else -> {
                pinching = false
            }
        }

        super.dispatchTouchEvent(ev)
    }

    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchLastX = 0f
    private var touchLastY = 0f
    private var isScrolling = false
    private fun processSingleTouchOutsideMinimap(ev: MotionEvent) {
        val currentX = ev.x
        val currentY = ev.y
        // Measured from the gesture start before ACTION_DOWN resets that start.
        val swipeDistance = hypot(currentX - touchStartX, currentY - touchStartY)
        run {
            val dx = currentX - touchLastX
            val dy = currentY - touchLastY

            touchLastX = currentX
            touchLastY = currentY


            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = currentX
                    touchStartY = currentY
                    touchLastX = currentX
                    touchLastY = currentY
                    isScrolling = false
                }

                MotionEvent.ACTION_OUTSIDE,
                MotionEvent.ACTION_UP -> {
                    // Less than 30 px of travel counts as a tap.
                    if (swipeDistance < 30f) {
                        // close to start
                        if (System.currentTimeMillis() - lastTapTime < 200L) {
                            isTouchingEnabled = true
                            shouldScroll = true
                            // The zoom target is halfway between the current centre and the tap:
                            // zoomX 500 with a tap at 300 gives 400. A double tap steps the zoom:
                            // below 2 goes to 2, from 2 to under 3 goes to 4, and 3 or more resets
                            // to 1 at the view centre.
                            val flingCenterX = (zoomX - currentX) / 2f + currentX
                            val flingCenterY = (zoomY - currentY) / 2f + currentY

                            // Double tap
                            if (zoom < 2f) {
                                scaleLayoutAnimated(
                                    2f, flingCenterX, flingCenterY
                                )
                            } else if (zoom < 3f) {
                                scaleLayoutAnimated(
                                    4f, flingCenterX, flingCenterY
                                )
                            }
                            // Already zoomed in: reset
                            else scaleLayoutAnimated(
                                1f, width / 2f, height / 2f
                            )
                            // Cleared so that a third quick tap starts a new pair instead of
                            // forming another double tap.
                            lastTapTime = 0L

                            // Skip this event fire
                            ev.action = MotionEvent.ACTION_CANCEL
                            // Children get a cancel instead of the up, so the double tap does not
                            // also click them.
                            super.dispatchTouchEvent(ev)
                            return
                        } else {
                            lastTapTime = System.currentTimeMillis()
                            // A single tap also clicks this view itself.
                            performClick()
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // The first single-finger move after a pinch re-anchors the start and last
                    // positions, so the remaining finger causes no jump or false tap distance; the
                    // event is still forwarded.
                    if (touchType == ZoomViewTouchType.Pinch) {
                        touchType = ZoomViewTouchType.Single
                        touchStartX = currentX
                        touchStartY = currentY
                        touchLastX = currentX
                        touchLastY = currentY
                        return@run
                    }
                    // Scrolling starts only when zoomed in and after more than 30 px of travel,
                    // then continues for the rest of the gesture because ACTION_DOWN is the only
                    // reset.
                    if (isTouchingEnabled && shouldScroll && (isScrolling || (zoom > 1 && swipeDistance > 30f))) {
                        if (!isScrolling) {
                            isScrolling = true
                            // The first scrolling move sends children a cancel so they drop any
                            // press in progress.
                            ev.action = MotionEvent.ACTION_CANCEL
                            super.dispatchTouchEvent(ev)
                        }
                        // Pans against the finger in content units: a 40 px drag at zoom 2 moves
                        // the centre 20.
                        smoothZoomX -= dx / zoom
                        smoothZoomY -= dy / zoom

                        scaleLayout(zoom, smoothZoomX, smoothZoomY)
                        // Scroll moves are consumed here and not forwarded.
                        return
                    }
                }
            }
        }

        // Maps the view point into content coordinates around the zoom centre: width 1000, zoom 2,
        // zoomX 500 and a touch at 700 give 600.
        val virtualX = zoomX + (currentX - 0.5f * width) / zoom
        val virtualY = zoomY + (currentY - 0.5f * height) / zoom

        ev.setLocation(virtualX, virtualY)


        ev.x
        ev.y

        super.dispatchTouchEvent(ev)
    }

    /**
     * Applies the zoom at once; the centre is stored unclamped because dispatchDraw clamps it on
     * the next frame.
     */
    private fun scaleLayout(targetZoom: Float, targetZoomX: Float, targetZoomY: Float) {
        val newZoom = clamp(1f, targetZoom, maxZoom)
        zoom = newZoom
        zoomX = targetZoomX
        zoomY = targetZoomY
        listener?.onZoomStarted(newZoom, targetZoomX, targetZoomY)
        rootView.invalidate()
        invalidate()
    }

    private fun scaleLayoutAnimated(targetZoom: Float, targetZoomX: Float, targetZoomY: Float) {
        val startZoomX = zoomX
        val diffZoomX = startZoomX - targetZoomX
        val startZoomY = zoomY
        val diffZoomY = startZoomY - targetZoomY
        // Signed zoom change over the animation; zoomProgress divides by it.
        val extraZoom = targetZoom - zoom

        val targetClampedZoom = clamp(1f, targetZoom, maxZoom)

        ValueAnimator.ofFloat(zoom, targetClampedZoom).apply {
            addUpdateListener {
                val newZoom = it.animatedValue as Float
                // Since extraZoom + newZoom - targetZoom equals newZoom minus the starting zoom,
                // this is the fraction of the zoom change done: going from 1 to 3, a zoom of 2
                // gives 0.5.
                val zoomProgress = abs((extraZoom + (newZoom - targetZoom)) / extraZoom)

                zoom = clamp(1f, newZoom, maxZoom)
                if (extraZoom >= 0f) {
                    // When zooming in, the centre moves linearly from its start to the target as
                    // progress goes from 0 to 1.
                    zoomX = startZoomX - diffZoomX * zoomProgress
                    zoomY = startZoomY - diffZoomY * zoomProgress
                } else {
                    zoomX = startZoomX + diffZoomX * zoomProgress
                    zoomY = startZoomY + diffZoomY * zoomProgress
                }

                rootView.invalidate()
                invalidate()
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    listener?.onZoomStarted(zoom, targetZoomX, targetZoomY)
                }

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })

            // 100ms for each whole step of zoom difference (fraction truncated)
            duration = abs(zoom - targetClampedZoom).toLong() * 100
            start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Gesture code reads smoothZoomX/Y as the centre, so they are synced with zoomX/Y before
        // clamping.
        smoothZoomX = zoomX
        smoothZoomY = zoomY

        // keep the zoom centre inside the bounds visible at the current zoom
        zoomX = clamp(0.5f * width / zoom, smoothZoomX, width - 0.5f * width / zoom)
        // E.g. at zoom 2 with height 800, the centre stays within 200..600.
        zoomY = clamp(0.5f * height / zoom, smoothZoomY, height - 0.5f * height / zoom)
        if (zoom != zoom) {
            listener?.onZooming(zoom, zoomX, zoomY)
        }
        // Only the first child is drawn; super.dispatchDraw is never called.
        if (childCount == 0) return
        // The pre-operations apply right to left: the child offset, moving the centre to the
        // origin, scaling, then moving to the view centre. This way content point zoomX/zoomY
        // lands in the middle of the view.
        matrix.setTranslate(width * 0.5f, height * 0.5f)
        matrix.preScale(zoom, zoom)
        matrix.preTranslate(
            -clamp(0.5f * width / zoom, smoothZoomX, width - 0.5f * width / zoom),
            -clamp(0.5f * height / zoom, smoothZoomY, height - 0.5f * height / zoom)
        )
        val child = getChildAt(0)
        matrix.preTranslate(
            child.left.toFloat(), child.top.toFloat()
        )
        // save/restore keeps the matrix from affecting later drawing on this canvas.
        canvas.save()
        canvas.concat(matrix)
        child.draw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Events with three or more pointers reach neither handler but are still consumed.
        if (ev.pointerCount == 1) {
            processSingleTouchOutsideMinimap(ev)
        }
        if (ev.pointerCount == 2) {
            // Marks a pinch so the next single-pointer move re-anchors.
            touchType = ZoomViewTouchType.Pinch
            processDoubleTouchEvent(ev)
        }
        // Returning true claims every gesture for this view, which forwards events to children
        // itself.
        return true
    }

    fun zoomOut() {
        // Animates back to zoom 1, centred on the middle of the view.
        scaleLayoutAnimated(1f, width / 2f, height / 2f)
    }

    interface ZoomViewListener {
        /**
         * Called by scaleLayout and when an animation starts, with the zoom and target centre.
         */
        fun onZoomStarted(zoom: Float, zoomX: Float, zoomY: Float)

        fun onZooming(zoom: Float, zoomX: Float, zoomY: Float)
    }
}
