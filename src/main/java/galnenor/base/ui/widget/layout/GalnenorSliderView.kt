/*
 * Wraps a Material slider with a title, a value readout, a " / max" label and minus and plus
 * buttons that move the value by the step size. The stored minValue and maxValue mirror the
 * slider's range, and both setProgress and the change listener keep values inside them. Every
 * accepted change goes to onProgressChange first and then to the readout. The first init block
 * must inflate the layout before the view fields below are looked up, and the last init block
 * wires the listeners once all fields exist.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.slider.Slider
import galnenor.base.R
import galnenor.base.ui.roundDownToMultipleOf
import galnenor.base.ui.util.TouchRepeatListener
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.localized

class GalnenorSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_slider_view, this, true)
    }

    private val slider: Slider = findViewById(R.id.sliderBar)
    private val progressTextView: TextView = findViewById(R.id.sliderText)
    private val progressTitleTextView: TextView = findViewById(R.id.sliderTitle)
    private val progressTitleMaxText: TextView = findViewById(R.id.sliderMaxValueText)
    private val minusImageView: ImageView = findViewById(R.id.minusProgress)
    private val pusImageView: ImageView = findViewById(R.id.plusProgress)

    /**
     * Defaults to a no-op so the change listener can call it before any listener is set; it is
     * replaced by assignment or by setOnProgressChange.
     */
    var onProgressChange: (progress: Float, fromUser: Boolean) -> Unit = { _, _ -> }

    @JvmName("onProgressChangeListener")
    fun setOnProgressChange(listener: (progress: Float, fromUser: Boolean) -> Unit) {
        onProgressChange = listener
    }

    /**
     * Until setMax runs, this ceiling is Int.MAX_VALUE as a float, so clamping against it has no
     * practical effect.
     */
    private var maxValue = Int.MAX_VALUE.toFloat()
    private var minValue = 0f

    fun setTitle(text: String) {
        progressTitleTextView.text = text
    }

    fun setMax(max: Float) {
        // The value is pulled down before valueTo moves so the slider never holds a value past its
        // end; the label truncates, so a max of 12.9 shows as " / 12".
        if (slider.value > max) slider.value = max
        slider.valueTo = max
        maxValue = max
        progressTitleMaxText.text = " / ${max.toInt()}".localized()
    }

    fun setMin(min: Float) {
        // Same order as setMax for the lower bound; no label shows the minimum.
        if (slider.value < min) slider.value = min
        slider.valueFrom = min
        minValue = min
    }

    fun hideProgress() {
        // Only the readout and the max label are hidden; the title stays visible.
        progressTitleMaxText.gone()
        progressTextView.gone()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        slider.isEnabled = enabled
        minusImageView.isEnabled = enabled
        pusImageView.isEnabled = enabled

        // Visual feedback for disabled state
        slider.alpha = if (enabled) 1.0f else 0.5f
        minusImageView.alpha = if (enabled) 1.0f else 0.5f
        pusImageView.alpha = if (enabled) 1.0f else 0.5f
        progressTitleTextView.alpha = if (enabled) 1.0f else 0.5f
        progressTextView.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun observeProgressChange() {
        slider.addOnChangeListener { _, value, fromUser ->
            if (value > maxValue) {
                slider.value = maxValue
                return@addOnChangeListener
            }
            if (value < minValue) {
                slider.value = minValue
                return@addOnChangeListener
            }
            onProgressChange(value, fromUser)
            updateProgressText(value)
        }
    }

    fun setStepSize(stepSize: Float) {
        slider.stepSize = stepSize
    }

    /**
     * Sets the MaterialSlider's progress using a float value.
     *
     * @param progress The progress value.
     */
    fun setProgress(progress: Float) {
        // Clamps to the stored bounds before aligning the value to the step size; a continuous
        // slider (step 0) takes the value as it is.
        val clampedFloat = progress.coerceIn(minValue, maxValue)
        // For example, with bounds 0 to 100, a progress of -3 becomes 0 and 140 becomes 100 before
        // step alignment.
        slider.value = if (slider.stepSize > 0f) clampedFloat.roundDownToMultipleOf(slider.stepSize) else clampedFloat
    }

    /**
     * Configures listeners for the plus and minus buttons to handle repeated touches.
     */
    private fun registerSliderButtonsListener() {
        minusImageView.setOnTouchListener(
            TouchRepeatListener(
                initialDelayMillis = 300,
                repeatDelayMillis = 10,
                onAction = { _ ->
                    if (slider.value > minValue) {
                        // With a step size of 0 this changes nothing; the check only compares the
                        // current value against the bound before stepping.
                        slider.value -= slider.stepSize
                    }
                }
            )
        )

        pusImageView.setOnTouchListener(
            TouchRepeatListener(
                initialDelayMillis = 300,
                repeatDelayMillis = 30,
                onAction = { _ ->
                    if (slider.value < maxValue) {
                        slider.value += slider.stepSize
                    }
                }
            )
        )
    }

    /**
     * Updates the displayed progress text.
     */
    private fun updateProgressText(progress: Float) {
        // Float.toString shows a whole value such as 25f as "25.0" before localization.
        progressTextView.text = progress.toString().localized()
    }

    init {
        registerSliderButtonsListener()
        observeProgressChange()
    }
}
