/*
 * A compound view that shows an integer between minus and plus buttons. Holding a button repeats
 * the step through TouchRepeatListener, first after 300 ms and then every 100 ms. Each change goes
 * through setCurrentProgress, which updates the text (localized outside edit mode) and notifies
 * the listener. XML attributes supply the starting value, bounds and step once the layout is
 * inflated.
 */
package galnenor.design.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import galnenor.base.ui.util.localize
import galnenor.design.R
import galnenor.design.ui.utils.TouchRepeatListener
import galnenor.design.ui.vibrate

class StepperTouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var value: Int = 0
    private var min: Int = 0
    private var max: Int = Int.MAX_VALUE
    private var step: Int = 1
    private val valueTextView: TextView
    private var onValueChangeListener: ((Int) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_stepper_touch_view, this, true)

        valueTextView = view.findViewById(R.id.stepperTouchValueTextView)
        val decreaseButton = view.findViewById<TextView>(R.id.minusTextView)
        val increaseButton = view.findViewById<TextView>(R.id.plusTextView)

        decreaseButton.setOnTouchListener(TouchRepeatListener(initialInterval = 300, normalInterval = 100, listener = {
            if (value > min) {
                // Steps down but never below min; e.g. value 3, step 5, min 1 gives 1.
                setCurrentProgress((value - step).coerceAtLeast(min))
                context.vibrate(20)
            }
        }))
        increaseButton.setOnTouchListener(TouchRepeatListener(initialInterval = 300, normalInterval = 100, listener = {
            if (value < max) {
                // Steps up but never past max; e.g. value 9, step 5, max 10 gives 10.
                setCurrentProgress((value + step).coerceAtMost(max))
                context.vibrate(20)
            }
        }))

        // Runs inside init, so the listener field is still null and the first setCurrentProgress
        // call notifies nobody.
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.StepperTouchView).apply {
            // These defaults differ from the field initializers: value 1, range 1..10, step 1.
            value = getInteger(R.styleable.StepperTouchView_value, 1)
            min = getInteger(R.styleable.StepperTouchView_min, 1)
            max = getInteger(R.styleable.StepperTouchView_max, 10)
            step = getInteger(R.styleable.StepperTouchView_step, 1)
            setCurrentProgress(value)
            recycle()
        }
    }

    /**
     * Stores any value without clamping to min and max; only the buttons clamp.
     */
    fun setCurrentProgress(value: Int) {
        this.value = value
        if (isInEditMode) {
            valueTextView.text = "$value"
        } else {
            valueTextView.text = "$value".localize()
        }
        onValueChangeListener?.invoke(value)
    }

    fun setOnValueChangeListener(listener: (Int) -> Unit) {
        onValueChangeListener = listener
    }
}
