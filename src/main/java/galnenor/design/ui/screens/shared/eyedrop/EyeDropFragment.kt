/*
 * Shows a color swatch and two buttons, with the swatch and the use-color button driven by state
 * from EyeDropViewModel. Views are taken from the inflated binding into lateinit fields in
 * onCreateView, so onViewCreated can only run after that assignment. Once started, each emitted
 * state repaints the swatch and toggles the button. Clicks and colors pushed in through
 * updateColor go to the view model, and the result comes back only through the observed state.
 */
package galnenor.design.ui.screens.shared.eyedrop

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.widget.button.PrimaryButton
import galnenor.design.databinding.FragmentEyeDropBinding
import galnenor.design.ui.applyNavigationPadding

@AndroidEntryPoint
class EyeDropFragment : Hilt_EyeDropFragment() {
    private val viewModel by viewModels<EyeDropViewModel>()
    private var binding: FragmentEyeDropBinding? = null

    private lateinit var addImageView: ImageView
    private lateinit var useColorButton: PrimaryButton
    private lateinit var colorView: View
    override lateinit var closeView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEyeDropBinding.inflate(inflater, container, false)
        // These assignments must happen here because onViewCreated reads the lateinit fields, and
        // reading any of them before assignment throws.
        binding!!.run {
            closeView = closeImageView
            this@EyeDropFragment.addImageView = addImageView
            colorView = colorContainer
            this@EyeDropFragment.useColorButton = useColorButton

            applyNavigationPadding(
                navigationBarOverlay,
                navigationBar,
                navigationBar2
            )

            return root
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runWhenStarted {
            // A null color paints the swatch transparent and disables the button, so useColor can
            // only be clicked once a color exists.
            viewModel.observe { state ->
                colorView.setBackgroundColor(state.color ?: Color.TRANSPARENT)
                useColorButton.setButtonEnabled(state.color != null)
            }
        }
        addImageView.setOnSafeClickListener {
            viewModel.saveColorClicked()
        }

        useColorButton.setOnSafeClickListener {
            viewModel.useColor()
        }
    }

    /**
     * Lets callers feed a picked color in; the swatch updates only when the view model emits the
     * new state.
     */
    fun updateColor(color: Int) {
        viewModel.colorChanged(color)
    }

}
