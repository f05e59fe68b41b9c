/*
 * Lets the user pick a whole-number rating by tapping or dragging across a row of numbered stars.
 * initView builds one child per star with ids 1 to stars. onLayout records each child's centre x
 * and the edge zone that means a zero rating, and onTouchEvent maps the touch x to the nearest
 * centre. A gesture only counts as rating once it is judged horizontal or a tap, and a mostly
 * vertical drag is handed to the parent. On release the listener gets the new rate and the rate at
 * touch down.
 */
package galnenor.vitrine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import galnenor.base.ui.util.getNullableInteger
import galnenor.base.ui.util.localized
import galnenor.vitrine.R
import kotlin.math.abs

class StarRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var rate: Int = 0
        set(rate) {
            field = rate
            drawStars()
        }
    lateinit var onRateChangeListener: OnRateChangeListener
    private var stars: Int = 5
    /**
     * Maps a star id, which equals its star number, to the x of its centre in this view's
     * coordinates; the nearest entry to a touch becomes the rate.
     */
    private val hashSet: HashMap<Int, Int> = HashMap()
    /**
     * Width of the leading edge zone; a touch inside it sets the rate to 0.
     */
    private var touchLimit = 10
    /**
     * viewX and viewY hold the ACTION_DOWN position and are used to classify the gesture.
     */
    private var viewX: Float = 0.toFloat()
    private var viewY: Float = 0.toFloat()
    private var scrollLimit = 50
    private var callbackRate = false
    /**
     * Becomes true once the current gesture counts as rating, and stays true until the next
     * ACTION_DOWN.
     */
    private var updateRate = false
    /**
     * Rate at ACTION_DOWN, reported to the listener as the previous rate.
     */
    private var tempRate: Int? = null


    init {
        isClickable = false

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRateView)
        // Falls back to 5 stars when the helper returns null.
        stars = typedArray.getNullableInteger(R.styleable.StarRateView_srv_stars) ?: stars
        (typedArray.getNullableInteger(R.styleable.StarRateView_srv_rate))?.let {
            // Runs before any children exist, so initView's later drawStars is what shows this
            // value.
            rate = it
        }

        typedArray.recycle()
        initView()
    }

    private fun initView() {
        val settings = this
        settings.orientation = HORIZONTAL
        settings.removeAllViews()
        settings.removeAllViewsInLayout()
        for (i in 1..stars) {
            val aV = LayoutInflater.from(context).inflate(
                R.layout.widget_rate_view,
                this,
                false
            )
            aV.findViewById<TextView>(R.id.starRateViewItemText).text =
                if (!isInEditMode) i.localized() else i.toString()
            // Star numbers double as view ids, so a key found in hashSet can be used directly as
            // the rate.
            aV.id = i
            settings.addView(aV)
        }
        drawStars()

    }

    private fun drawStars() {
        for (i in 0 until childCount) {
            val stars = getChildAt(i)
            // Before the first layout, x and width are still 0; generateValues refreshes these
            // positions in onLayout.
            hashSet[stars.id] = (stars.x + stars.width / 2).toInt()
            val starView = stars.findViewById<ImageView>(R.id.starRateViewItemStarImage)
            val textView = stars.findViewById<TextView>(R.id.starRateViewItemText)
            // Child index i is star i + 1, so rate 3 fills indices 0 to 2 and dims the rest.
            if (i + 1 <= rate) {
                textView.alpha = 1F
                starView.setImageResource(R.drawable.ic_star_filled)
            } else {
                textView.alpha = .5F
                starView.setImageResource(R.drawable.ic_star)
            }
        }
    }

    private fun generateValues() {
        for (i in 0 until childCount) {
            val stars = getChildAt(i)
            hashSet[stars.id] = (stars.x + stars.width / 2).toInt()
            val starView = stars.findViewById<ImageView>(R.id.starRateViewItemStarImage)
            if (i == 0 && layoutDirection == View.LAYOUT_DIRECTION_LTR || i == childCount - 1 && layoutDirection == View.LAYOUT_DIRECTION_RTL)
                // The padding around the leading star's image; for example, a 60 px item with a 24
                // px image gives (60 - 24) / 2 = 18.
                touchLimit = (stars.width - starView.width) / 2
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        generateValues()
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        // A null event is treated as a touch at x 0.
        val x = motionEvent?.x ?: 0F
        var newDistance: Int
        var minDistance: Int? = null

        when (motionEvent?.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {

                if (!updateRate) {

                    // A mostly vertical drag is handed back to the parent so it can scroll.
                    if (abs(viewX - motionEvent!!.x) < scrollLimit && abs(viewX - motionEvent.x) < abs(
                            viewY - motionEvent.y
                        ) && abs(viewY - motionEvent.y) > scrollLimit
                    ) {
                        requestDisallowInterceptTouchEvent(false)
                        return false
                    }

                    // A horizontal move past 50 px, or a release within 50 px vertically (a tap),
                    // starts rating.
                    if (abs(viewX - motionEvent.x) > scrollLimit || (((motionEvent.action == MotionEvent.ACTION_UP && abs(
                            viewY - motionEvent.y
                        ) < scrollLimit)))
                    ) {
                        updateRate = true
                    }
                }
                if (motionEvent!!.action == MotionEvent.ACTION_UP && updateRate) {
                    requestDisallowInterceptTouchEvent(false)
                    callbackRate = true
                }
            }
            MotionEvent.ACTION_DOWN -> {
                updateRate = false
                callbackRate = false
                viewX = motionEvent!!.x
                viewY = motionEvent.y
                tempRate = rate
                // Holds the parent off until the gesture is classified.
                requestDisallowInterceptTouchEvent(true)
            }
        }
        if (updateRate) {
            // The zone sits on the left in LTR and on the right in RTL.
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL && x > width - touchLimit || layoutDirection == View.LAYOUT_DIRECTION_LTR && x < touchLimit)
                this.rate = 0
            else {
                // With five 60 px stars the centres are 30, 90, 150, 210 and 270, so x 100 picks
                // star 2.
                for ((key, value) in hashSet) {
                    newDistance = abs(x.toInt() - value)
                    if (minDistance == null || newDistance < minDistance) {
                        minDistance = newDistance
                        this.rate = key
                    }
                }
                // Fires on every rating release, even when the rate equals tempRate.
                if (callbackRate && this::onRateChangeListener.isInitialized) {
                    callbackRate = false
                    onRateChangeListener.onRateChanged(this.rate, tempRate ?: 0)
                }
            }
            drawStars()
        }
        // Consumes the whole sequence unless the vertical-drag branch above returned false.
        return true
    }

    fun interface OnRateChangeListener {
        fun onRateChanged(currentRate: Int, previousRate: Int)
    }
}
