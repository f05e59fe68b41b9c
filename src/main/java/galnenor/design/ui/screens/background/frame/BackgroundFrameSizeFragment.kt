/*
 * Shows a screen for choosing a canvas frame size, either by tapping an entry in a list or by
 * typing a width and height. The starting size comes from the fragment arguments written by create
 * and is handed to the view model through an assisted factory. Each state the view model emits
 * refreshes the list and rewrites both inputs, while edits in either input and list taps are sent
 * back to the view model. onViewCreated relies on onCreateView having already set the lateinit
 * view fields.
 */
package galnenor.design.ui.screens.background.frame

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.ui.applyImeSize
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.util.bundleOf
import galnenor.design.databinding.FragmentBackgroundFrameBinding
import galnenor.design.ui.CanvasBoardSize
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.BaseCloseFragment

@AndroidEntryPoint
class BackgroundFrameSizeFragment: Hilt_BackgroundFrameSizeFragment() {

    override lateinit var closeView: View
    private val adapter = BackgroundFrameAdapter()
    private lateinit var canvasRecyclerView: RecyclerView
    private lateinit var widthEditText: EditText
    private lateinit var heightEditText: EditText
    /**
     * Set only around the setText calls made while showing emitted state, so afterTextChanged does
     * not send that state back to the view model as user input.
     */
    private var settingFromState = false

    @Inject
    lateinit var viewModelAssistedFactory: BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory

    /**
     * Built lazily on first access. requireArguments throws if the fragment has no arguments, and
     * a missing key makes getInt return 0.
     */
    private val viewModel: BackgroundFrameSizeViewModel by viewModels {
        BackgroundFrameSizeViewModel.provideFactory(
            viewModelAssistedFactory,
            CanvasBoardSize(requireArguments().getInt("width"), requireArguments().getInt("height"))
        )
    }

    private var binding: FragmentBackgroundFrameBinding? = null

    /**
     * Dropping the reference lets the inflated view hierarchy be released once the view is gone.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackgroundFrameBinding.inflate(inflater, container, false).also { binding ->
            // empty listener so taps on the root are swallowed
            binding.root.setOnSafeClickListener { }
            binding.imePaddingView.applyImeSize()
            canvasRecyclerView = binding.aspects
            widthEditText = binding.widthInput
            heightEditText = binding.heightInput
            closeView = binding.closeImageView

            binding.apply {
                applyNavigationPadding(navigationBarOverlay, binding.navigationBar)
                binding.imePaddingView.applyImeSize()
                binding.imePaddingView2.applyImeSize()
                canvasRecyclerView.adapter = adapter
            }
        }
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runWhenStarted {
            viewModel.observe {
                // The callback gets the adapter's current items along with the new frames, so the
                // adapter can compare the old and new lists.
                adapter.updateItems(BackgroundFrameDiffCallback(adapter.items, it.frames))
                // setText fires the text watchers below, so they are told to skip while the
                // emitted state is being shown.
                settingFromState = true
                widthEditText.setText(it.size.width.toString())
                heightEditText.setText(it.size.height.toString())
                settingFromState = false
            }
        }

        widthEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (settingFromState) return
                // Both values are always sent as a pair, with the other field's text read straight
                // from its EditText, whichever field changed.
                viewModel.inputChanged(s.toString(), heightEditText.text.toString())
            }
        })
        heightEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (settingFromState) return
                // Same pairing as the width watcher, with the width read from its field and the
                // height taken from this edit.
                viewModel.inputChanged(widthEditText.text.toString(), s.toString())
            }
        })

        // Only the size is forwarded, and the listener's second argument is ignored.
        adapter.setItemClickListener { size, _ ->
            viewModel.sizeClicked(size)
        }
    }

    companion object {
        /**
         * Stores the size under the width and height keys that the viewModels factory reads back.
         */
        fun create(width: Int, height: Int) =
            BackgroundFrameSizeFragment().apply {
                arguments = bundleOf(
                    "width" to width,
                    "height" to height,
                )
            }
    }

}
