/*
 * Draws a one-time-code input as a row of boxes, one per digit, backed by a hidden EditText that
 * holds the actual text. Attributes read at construction set the box count, text style, spacing
 * and three box backgrounds, and the boxes are built from them. A text watcher strips non-digits,
 * caps the length at the box count, copies each digit into its box and calls onOtpFilled when
 * every box is full. The watcher is removed on detach and registered again on attach.
 */
package galnenor.account.presentation.widget

import android.content.Context
import android.graphics.Color
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import galnenor.account.R
import galnenor.account.presentation.doOnEditTextChanged
import galnenor.base.ui.util.getNullableDimen
import galnenor.base.ui.util.getNullableInteger
import galnenor.base.ui.util.getNullableResourceId
import galnenor.base.ui.util.localized

class GalnenorOtpEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Margin in pixels on each inner edge of a box, so two neighbouring boxes sit twice this value
     * apart; the outer edges of the row get none.
     */
    private var boxPadding: Int = 0

    /**
     * Any non-null value paints every box with the error background. Each text change sets this
     * back to null first, so typing clears the error state.
     */
    var error: String? = null
        set(value) {
            field = value
            otpItemList.forEachIndexed { index, view ->
                view.setBackgroundResource(index.otpBackground)
            }
        }

    var isLoading: Boolean = false
        set(value) {
            field = value
            otpContainer.isEnabled = !value
            otpEditText.isEnabled = !value
        }

    /**
     * Number of boxes and the maximum code length. If otp_size is absent it stays 0, no boxes are
     * built and every edit is cut to an empty string.
     */
    private var size: Int = 0
    private var textAppearance: Int? = null
    private var textSize: Float? = null
    private val otpItemList = mutableListOf<TextView>()
    private var defaultOtpBackground = R.drawable.bg_otp_item_inactive
    private var activeOtpBackground = R.drawable.bg_otp_item
    private var dangerOtpBackground = R.drawable.bg_otp_error

    var onOtpFilled: (String) -> Unit = {}

    private val otpContainer: LinearLayout
    private val otpEditText: EditText
    private val textChangeListener: TextWatcher

    /**
     * Reads the raw field text, which the watcher keeps to digits only, at most size of them.
     */
    val otp: String
        get() = otpEditText.text.toString()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_otp_edit_text, this, true)
        otpContainer = findViewById(R.id.widgetOtpContainer)
        otpEditText = findViewById(R.id.widgetOtpEditText)
        if (isInEditMode) {
            otpEditText.setText("12345")
        }
        initView(context, attrs)
        // The hidden edit text holds the code; its digits are mirrored into the boxes
        textChangeListener = doOnEditTextChanged { text ->
            error = null
            // Example: with size 4, pasting "12a345" gives "1234". Because that differs from the
            // input, setText writes it back, and this watcher runs again with the cleaned text
            // before the rest of this pass continues.
            val digits = text.filter { it.isDigit() }.take(size)
            if (digits != text) {
                otpEditText.setText(digits)
            }
            // This fires on every change that leaves exactly size digits, so deleting and retyping
            // the last digit fires it again.
            if (digits.length == size) {
                onOtpFilled(digits)
            }
            otpItemList.forEachIndexed { index, view ->
                view.text = index.text(digits).localized()
                view.setBackgroundResource(index.otpBackground)
            }
        }
        listenTextChange()
    }

    /**
     * Background for the box at this index. Error wins for every box. Otherwise boxes up to and
     * including the current text length are active, so with 2 digits boxes 0, 1 and 2 (the next
     * one to fill) are active and the rest are inactive.
     */
    private val Int.otpBackground: Int
        get() {
            if (error != null) return dangerOtpBackground
            if (this <= otpEditText.text.length) return activeOtpBackground
            return defaultOtpBackground
        }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.GalnenorOtpEditText)
        array.getNullableResourceId(R.styleable.GalnenorOtpEditText_textAppearance)?.let {
            textAppearance = it
        }
        array.getNullableDimen(R.styleable.GalnenorOtpEditText_otp_textSize)?.let {
            textSize = it
        }
        array.getNullableResourceId(R.styleable.GalnenorOtpEditText_otp_background)?.let {
            defaultOtpBackground = it
        }
        array.getNullableResourceId(R.styleable.GalnenorOtpEditText_otp_background_active)?.let {
            activeOtpBackground = it
        }
        array.getNullableResourceId(R.styleable.GalnenorOtpEditText_otp_background_error)?.let {
            dangerOtpBackground = it
        }
        array.getNullableDimen(R.styleable.GalnenorOtpEditText_otp_box_padding)?.let {
            boxPadding = it.toInt()
        }
        // Boxes are built only when otp_size is given. It is read last so that the padding, text
        // appearance and text size read above already apply to the new boxes.
        array.getNullableInteger(R.styleable.GalnenorOtpEditText_otp_size)?.let {
            size = it
            initializeBoxes(size)
        }
        array.recycle()
    }

    /**
     * Clears both the list and the container first, so a rebuild starts empty. Zero width with
     * weight 1 gives every box an equal share of the row. Example: 3 boxes with padding 8 give box
     * 0 an end margin of 8, box 1 both margins of 8 and box 2 a start margin of 8.
     */
    private fun initializeBoxes(count: Int) {
        otpItemList.clear()
        otpContainer.removeAllViews()
        for (index in 0 until count) {
            val view = TextView(context)
            view.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            view.gravity = Gravity.CENTER
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                if (index > 0) marginStart = boxPadding
                if (index + 1 < count) marginEnd = boxPadding
            }
            textAppearance?.let { TextViewCompat.setTextAppearance(view, it) }
            view.includeFontPadding = false
            textSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            view.setTextColor(Color.BLACK)
            view.setBackgroundResource(index.otpBackground)
            view.text = index.text("")
            otpItemList.add(view)
            otpContainer.addView(view)
        }
    }

    private fun listenTextChange() {
        otpEditText.addTextChangedListener(textChangeListener)
    }

    /**
     * Returns the character at this index of the text, or an empty string when the text is
     * shorter. Example: index 3 of "12" gives "".
     */
    private fun Int.text(text: String): String {
        if (this <= text.lastIndex) {
            return text[this].toString()
        }
        return ""
    }

    /**
     * init has already registered the watcher, so removing it before adding it again keeps it from
     * being registered twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        otpEditText.removeTextChangedListener(textChangeListener)
        listenTextChange()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        otpEditText.removeTextChangedListener(textChangeListener)
    }

    fun requestEditTextFocus(): Boolean = otpEditText.requestFocus()

    /**
     * Goes through the watcher while it is registered, so the text is filtered, the boxes refresh,
     * the error clears and onOtpFilled may fire.
     */
    fun setOtpCode(otp: String) {
        otpEditText.setText(otp)
    }
}
