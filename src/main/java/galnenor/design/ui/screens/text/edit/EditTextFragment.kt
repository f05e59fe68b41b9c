/*
 * Shows a bottom sheet with a text field pre-filled from the "text" argument and passes every edit
 * to EditTextViewModel, which publishes it as a text layer update. onCreateView assigns input and
 * closeView from the binding; onViewCreated then relies on them to set the text, attach the
 * watcher, focus the field and ask for the keyboard.
 */
package galnenor.design.ui.screens.text.edit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.ui.applyImeSize
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentEditTextBinding
import galnenor.design.ui.applyNavigationPadding

@AndroidEntryPoint
class EditTextFragment : Hilt_EditTextFragment() {
    companion object {
        fun create(text: String): EditTextFragment {
            return EditTextFragment().apply {
                // The key "text" must match the one read in onViewCreated.
                arguments = bundleOf("text" to text)
            }
        }
    }

    private val viewModel: EditTextViewModel by viewModels()

    private lateinit var input: TextInputEditText
    private var binding: FragmentEditTextBinding? = null

    /**
     * Assigned in onCreateView; being lateinit, reading it before then throws.
     */
    override lateinit var closeView: View

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditTextBinding.inflate(inflater, container, false).apply {
            input = editTextInput
            root.findViewById<TextView>(R.id.bottomSheetTitle).text = resources.getText(R.string.edit_text)
            closeView = closeImageView
            imePaddingView.applyImeSize()
            applyNavigationPadding(navigationBarOverlay, navigationBar)
        }
        // binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the watcher is attached, so the starting text is not sent to the view model.
        input.setText(requireArguments().getString("text"))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text; the view model debounces, so sending on
                // every keystroke is fine.
                viewModel.textChanged(s.toString())
            }
        })
        // Focus comes first so the soft keyboard has a focused target to open for.
        input.requestFocus()
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Because the watcher is already attached, text set here also reaches the view model and gets
     * published. Needs onViewCreated to have run, since input is lateinit.
     */
    fun updateInput(text: String) {
        input.setText(text)
    }
}
