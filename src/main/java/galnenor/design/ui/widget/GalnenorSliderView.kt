/*
 * Compound slider widget that inflates a Material Slider with a title, value text, max label and
 * minus/plus buttons from one layout. The buttons and setProgress clamp to the bounds from setMin
 * and setMax before they move the slider. Every slider value change is passed to onProgressChange.
 */
package galnenor.design.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.Slider
import galnenor.base.ui.util.localize
import galnenor.design.R
import galnenor.design.ui.roundDownToMultipleOf
import galnenor.design.ui.utils.TouchRepeatListener

@SuppressLint("ClickableViewAccessibility")
class GalnenorSliderView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    companion object {
        const val INITIAL_PROGRESS = 0
    }

    private var minValue = 0F
    /**
     * Effectively unbounded until setMax is called, so until then setProgress clamps only against
     * minValue.
     */
    private var maxValue = Integer.MAX_VALUE.toFloat()

    private val slider: Slider
    private val valueText: TextView
    private val titleText: TextView
    private val maxValueText: TextView
    private val minusButton: ImageView
    private val plusButton: ImageView

    var onProgressChange: (Float) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_slider_view, this, true)

        slider = findViewById(R.id.sliderBar)
        valueText = findViewById(R.id.sliderText)
        titleText = findViewById(R.id.sliderTitle)
        maxValueText = findViewById(R.id.sliderMaxValueText)
        minusButton = findViewById(R.id.minusProgress)
        plusButton = findViewById(R.id.plusProgress)

        // Each repeat moves one step through setProgress, so button presses are clamped and
        // step-aligned like direct calls.
        minusButton.setOnTouchListener(
            TouchRepeatListener(300, 10) {
                setProgress(slider.value - slider.stepSize)
            }
        )

        plusButton.setOnTouchListener(
            TouchRepeatListener(300, 30) {
                setProgress(slider.value + slider.stepSize)
            }
        )

        // The fromUser flag is ignored, so values set from code also reach onProgressChange, such
        // as those from setProgress or the clamping in setMin and setMax.
        slider.addOnChangeListener { _, value, _ ->
            onProgressChange.invoke(value)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        slider.isEnabled = enabled
        minusButton.isEnabled = enabled
        plusButton.isEnabled = enabled
        slider.alpha = if (enabled) 1f else 0.5f
        minusButton.alpha = if (enabled) 1f else 0.5f
        plusButton.alpha = if (enabled) 1f else 0.5f
        titleText.alpha = if (enabled) 1f else 0.5f
        valueText.alpha = if (enabled) 1f else 0.5f
    }

    @SuppressLint("SetTextI18n")
    fun setMax(max: Float) {
        // The value is pulled into the new range before valueTo shrinks, because the Material
        // Slider rejects a value outside valueFrom..valueTo.
        if (slider.value > max) {
            slider.value = max
        }

        slider.valueTo = max

        maxValue = max

        maxValueText.text = " / ${max.toInt()}".localize()
    }

    fun setMin(min: Float) {
        if (slider.value < min) {
            slider.value = min
        }

        slider.valueFrom = min

        minValue = min
    }

    fun setProgress(progress: Float) {
        // Example with min 0 and max 100: 103 becomes 100 and -4 becomes 0 before the step
        // rounding.
        val progr = progress.coerceIn(minValue, maxValue)

        slider.value = progr.roundDownToMultipleOf(slider.stepSize)
    }

    fun setStepSize(stepSize: Float) {
        slider.stepSize = stepSize
    }

    fun setTitle(text: String) {
        titleText.text = text
    }
}
