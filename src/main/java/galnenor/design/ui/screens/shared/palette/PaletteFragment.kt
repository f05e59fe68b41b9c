/*
 * Lets the user pick a color with a palette view, a hex text field, an alpha percentage field and
 * a grid of recent colors, and keeps all of them in step. The starting color and PaletteType come
 * from the arguments that create writes. onCreateView caches views from the binding, and
 * onViewCreated then hands the type to the view model and wires the listeners. View model state
 * drives palette visibility, the recent colors list and the remove button. Palette changes are
 * pushed into the text fields and the view model, and text edits are pushed back into the palette,
 * with guards against echoing programmatic text changes.
 */
package galnenor.design.ui.screens.shared.palette

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.fadeIn
import galnenor.base.ui.fadeOut
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.toSafeInt
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.view.input.InputFilterMinMax
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentColorPaletteBinding
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsAdapter
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsDiffCallback
import galnenor.tools.palette.ui.ColorPaletteView
import galnenor.tools.palette.ui.argbInfo
import galnenor.tools.palette.ui.hex
import galnenor.tools.palette.ui.preview.ColorChangePreview

@AndroidEntryPoint
class PaletteFragment : Hilt_PaletteFragment() {
    private val viewModel: PaletteViewModel by viewModels()

    /**
     * Set in onCreateView and cleared by destroyBinding; the lateinit view fields below are copied
     * from it in onCreateView, so they can only be used after that call.
     */
    private var binding: FragmentColorPaletteBinding? = null

    private lateinit var colorPaletteView: ColorPaletteView
    private lateinit var paletteImageView: ImageView
    private lateinit var colorHexInput: EditText
    private lateinit var colorAlphaInput: EditText
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var recentColorsRecyclerView: RecyclerView
    private lateinit var colorHexInputLayout: TextInputLayout
    private lateinit var palettePreview: ColorChangePreview
    private lateinit var removeImageView: ImageView

    /**
     * Last hex text handled by the hex watcher; a text equal to this is treated as already
     * applied.
     */
    private var latestColorValue: String = ""
    /**
     * Last alpha text handled by the alpha watcher; used the same way to skip repeats.
     */
    private var latestColorAlphaValue: String = ""

    private val recentColorsAdapter = RecentColorsAdapter()

    /**
     * Reads the "type" argument, using the typed getSerializable on API 33 and later and a cast
     * before that; the !! throws if the argument is missing or of another type, so instances need
     * the arguments that create supplies.
     */
    val paletteType: PaletteType
        get() = requireArguments().run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("type", PaletteType::class.java)
            } else {
                getSerializable("type") as? PaletteType
            }
        }!!

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentColorPaletteBinding.inflate(inflater, container, false)

        colorPaletteView = binding!!.colorPalette
        paletteImageView = binding!!.paletteImageView
        colorHexInput = binding!!.colorHexInput
        colorAlphaInput = binding!!.colorAlphaInput
        constraintLayout = binding!!.constraintLayout
        recentColorsRecyclerView = binding!!.latestColors
        colorHexInputLayout = binding!!.hexInputLayout
        palettePreview = binding!!.colorChangePreview
        removeImageView = binding!!.removeImageView

        recentColorsRecyclerView.adapter = recentColorsAdapter
        recentColorsRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            justifyContent = JustifyContent.SPACE_AROUND
            alignItems = AlignItems.FLEX_START
            flexDirection = FlexDirection.ROW
        }
        constraintLayout.setOnSafeClickListener { }
        colorPaletteView.setOnSafeClickListener { }

        applyNavigationPadding(binding!!.navigationBarOverlay,
            binding!!.navigationBar,
            binding!!.navigationBar2,
        )
        recentColorsRecyclerView.applyRecyclerViewNavigationBarPadding()
        binding!!.imePaddingView.applyImeSize()

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 when no "color" argument is present.
        val currentColor: Int = requireArguments().getInt("color")

        // The type is passed to the view model before any other view model call below.
        viewModel.setType(paletteType)

        removeImageView.setOnSafeClickListener {
            viewModel.removeClicked()
        }
        observeViewModel()
        // Runs before the watchers and palette listeners are registered, so its setText and
        // setColor calls reach none of them.
        setCurrentColor(currentColor)
        registerAlphaInputChanges()
        registerColorInputChanges()
        addColorChangeListeners()
        registerRecentColorsClick()
        registerToggleImageView()
    }

    fun setCurrentColor(color: Int) {
        viewModel.setCurrentColor(color)
        // Converts the 0..255 alpha byte to a whole percentage by truncation; for example alpha
        // 128 gives 128 / 255 * 100 = 50.19, so 50.
        val alpha = (Color.alpha(color) / 255.0f * 100).toInt()
        colorHexInput.setText(color.hex)
        colorAlphaInput.setText(alpha.toString())
        colorPaletteView.setColor(color)
        // The preview starts with the same color as both its latest and its current color.
        palettePreview.updateLatestColor(color)
        palettePreview.updateCurrentColor(newColor = color)
    }

    private fun addColorChangeListeners() {
        // Receives the picked color as an Int; its setText reaches the hex watcher, which skips it
        // as long as the field is unfocused or the text is unchanged, because a full replacement
        // is not a one-character change.
        colorPaletteView.setOnColorChangeListener { hexCode: Int ->
            palettePreview.updateCurrentColor(hexCode)
            colorHexInput.setText(hexCode.hex)
            // lastIndex + 1 equals the text length, so the cursor goes to the end.
            colorHexInput.setSelection(colorHexInput.text.toString().lastIndex + 1)
            viewModel.colorChanged(color = hexCode)
        }
        colorPaletteView.setOnColorOpacityChangeListener { newAlpha ->
            colorAlphaInput.setText((newAlpha * 100.0F).roundToInt().toString())
            colorAlphaInput.setSelection(colorAlphaInput.text.toString().lastIndex + 1)
        }
    }

    private fun observeViewModel() {
        // Each emitted state updates the eye icon and palette visibility, the recent colors grid
        // and the remove button.
        runWhenStarted {
            viewModel.observe { state ->
                togglePaletteVisibility(state.shouldShowPalette)
                updateRecentColors(newRecentColors = state.recentColors)
                removeImageView.visibleIf(state.shouldShowRemove)
            }
        }
    }

    private fun registerAlphaInputChanges() {
        colorAlphaInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            // Blank text is ignored, so clearing the field leaves the opacity alone. Only a net
            // change of one character pushes opacity: typing "5" after "4" gives "45" with count 1
            // and before 0, so opacity 0.45. A programmatic replacement of "50" by "51" has count
            // 2 and before 2, so it is not pushed back, though it is still recorded.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence?.isBlank() == true) return
                val newText = charSequence?.toString()
                val isDeleting = latestColorAlphaValue != newText
                val changeCountOne = (abs(count - before)) == 1
                // toSafeInt parses the text and the result is clamped to 0..100 before it is
                // divided into a fraction.
                val safeIntText = charSequence.toString().toSafeInt().coerceIn(0, 100)
                if (isDeleting) {
                    if (changeCountOne) {
                        colorPaletteView.setColorOpacity(safeIntText / 100.0f)
                    }
                    latestColorAlphaValue = charSequence?.toString().orEmpty()
                }
            }
        })
        // The filter is built with the same bounds, 0 and 100, that the watcher clamps to.
        colorAlphaInput.filters = arrayOf<InputFilter>(InputFilterMinMax(0, 100))
    }

    private fun registerColorInputChanges() {
        colorHexInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val newText = (charSequence.toString()).trim()
                val changeCount = (abs(count - before))
                // Skips the change and clears any error when the change is not a single character
                // and the text either equals the last handled value or the field lacks focus;
                // single-character edits always go through.
                if (changeCount != 1 && (latestColorValue == newText || !colorHexInput.isFocused)) {
                    colorHexInputLayout.isErrorEnabled = false
                    colorHexInputLayout.error = null
                    return
                }
                latestColorValue = newText
                // toColorInt throws on text that is not a full color, so partial input such as
                // "FF0" is swallowed here and the palette keeps its color.
                runCatching {
                    "#$latestColorValue".toColorInt()
                }.onSuccess { float ->
                    colorPaletteView.setColor(float)
                }
                // Uppercases and trims the text; the nested setText runs this watcher once more,
                // and on that pass the text already matches, so it stops there.
                val newStyledHex = charSequence.toString().trim().uppercase(Locale.ROOT)
                if (newStyledHex != charSequence.toString()) {
                    val selection = colorHexInput.selectionStart
                    colorHexInput.setText(newStyledHex)
                    // The old cursor position is clamped because trimming can make the text
                    // shorter.
                    colorHexInput.setSelection(selection.coerceIn(0, newStyledHex.length))
                }
            }
        })
    }

    private fun registerRecentColorsClick() {
        // Sets the palette to the clicked color, with opacity taken from its alpha byte; for
        // example alpha 51 gives 0.2.
        recentColorsAdapter.setItemClickListener { item: Int, _: Int ->
            colorPaletteView.setColor(item, item.argbInfo.alpha / 255.0f)
        }
    }

    private fun registerToggleImageView() {
        paletteImageView.setOnSafeClickListener {
            viewModel.togglePaletteVisibility()
        }
    }

    /**
     * Swaps the eye icon, then fades only when the current visibility differs from the requested
     * one, so a repeated state with the same flag starts no new animation.
     */
    private fun togglePaletteVisibility(shouldShowPalette: Boolean) {
        paletteImageView.setImageResource(
            if (shouldShowPalette) {
                R.drawable.ic_eye
            } else {
                R.drawable.ic_eye_crossed
            }
        )
        if (shouldShowPalette && colorPaletteView.visibility != View.VISIBLE) {
            colorPaletteView.fadeIn(200L)
        } else if (!shouldShowPalette && colorPaletteView.isVisible) {
            colorPaletteView.fadeOut(200L)
        }
    }

    /**
     * Diffs the adapter's current items against the new list and lets the adapter apply the
     * result.
     */
    private fun updateRecentColors(newRecentColors: List<Int>) {
        val diffCallback = RecentColorsDiffCallback(
            oldList = recentColorsAdapter.items,
            newList = newRecentColors
        )
        recentColorsAdapter.updateItems(diffCallback)
    }

    companion object {
        /**
         * Stores the arguments under the "color" and "type" keys that onViewCreated and
         * paletteType read back.
         */
        fun create(@ColorInt currentColor: Int, type: PaletteType) = PaletteFragment().apply {
            arguments = bundleOf("color" to currentColor, "type" to type)
        }
    }
}
