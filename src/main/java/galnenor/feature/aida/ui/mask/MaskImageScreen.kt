/*
 * Lets the user paint a translucent mask over the image whose URI comes in the navigation
 * arguments, then hands the mask to the view model for saving. onCreateView inflates the binding
 * and caches the child views, including app bar controls found by id, so onViewCreated can wire
 * them. The slider drives the brush stroke width, and the drawing view's undo/redo callback
 * enables or dims the undo, redo and save controls. On save, the drawn bitmap is scaled to the
 * source image's pixel size before being passed on. The view model's savingMask state swaps the
 * save button for a loading view and leaves the screen once saving moves past fetching.
 */
package galnenor.feature.aida.ui.mask

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.loadBitmap
import galnenor.base.util.scale
import galnenor.design.ui.withAlpha
import galnenor.feature.aida.R
import galnenor.feature.aida.databinding.AidaMaskImageScreenBinding
import galnenor.tools.widgets.paint.DrawingStyle
import galnenor.tools.widgets.paint.DrawingView

@AndroidEntryPoint
class MaskImageScreen : Hilt_MaskImageScreen() {
    private val args: MaskImageScreenArgs by navArgs()
    private val viewModel: MaskImageViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in destroyBinding; the lateinit view fields below are filled
     * from it during onCreateView.
     */
    private var binding: AidaMaskImageScreenBinding? = null

    private lateinit var paintView: DrawingView
    private lateinit var progressBar: GalnenorSliderView
    private lateinit var imageView: ImageView
    private lateinit var saveView: View
    private lateinit var undoView: View
    private lateinit var redoView: View
    private lateinit var saveButtonView: View
    private lateinit var saveLoadingView: View

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AidaMaskImageScreenBinding.inflate(inflater, container, false)
        imageView = binding!!.imagePaintImageView
        paintView = binding!!.drawingView
        progressBar = binding!!.galnenorProgressView2
        undoView = binding!!.root.findViewById(R.id.designAppBarUndo)
        redoView = binding!!.root.findViewById(R.id.designAppBarRedo)
        saveView = binding!!.root.findViewById(R.id.designAppBarSaveCard)
        saveLoadingView = binding!!.root.findViewById(R.id.designAppBarSaveLoading)
        saveButtonView = binding!!.root.findViewById(R.id.designAppBarSaveButton)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val imageUri = Uri.parse(args.uri)
        imageView.setImageURI(imageUri)
        // Mask mode with a translucent red round brush keeps the underlying photo visible through
        // the strokes.
        paintView.setColor(Color.RED.withAlpha(75))
        paintView.setStyle(DrawingStyle.Round)
        paintView.setIsMask(true)
        paintView.strokeWidth = 12f
        progressBar.setMax(100f)
        // Range 4 to 100 with a start of 12 matches the initial strokeWidth of 12f; the slider
        // value becomes the width directly, so sliding to 50 gives a 50-pixel stroke.
        progressBar.setMin(4f)
        progressBar.setProgress(12f)
        progressBar.setOnProgressChange { percent, _ -> paintView.strokeWidth = percent }
        // Both arguments are booleans despite their names: true when an undo or redo step exists.
        // Save is enabled only while there is something to undo, and disabled controls drop to
        // half alpha.
        paintView.setOnUndoRedoChangedListener { undoCount, redoCount ->
            undoView.alpha = if (undoCount) 1f else 0.5f
            saveView.alpha = if (undoCount) 1f else 0.5f
            redoView.alpha = if (redoCount) 1f else 0.5f
            saveView.isEnabled = undoCount
            undoView.isEnabled = undoCount
            redoView.isEnabled = redoCount
        }
        undoView.setOnSafeClickListener { paintView.undo() }
        redoView.setOnSafeClickListener { paintView.redo() }
        saveView.setOnSafeClickListener {
            // If either the drawn bitmap or the source image can't be obtained, the click does
            // nothing. For example, a 1080x1920 drawing over a 3000x4000 photo is scaled to
            // 3000x4000.
            paintView.getBitmap()?.bitmap?.let { bitmap ->
                requireContext().loadBitmap(Uri.parse(args.uri))?.let { actualBitmap ->
                    // The drawn mask is scaled to the original image's size before saving
                    viewModel.saveMask(bitmap.scale(actualBitmap.width, actualBitmap.height), Uri.parse(args.uri))
                }
            }
        }
        runWhenResumed {
            viewModel.observe { state ->
                when (state.savingMask) {
                    ReadyToFetch -> {
                        saveLoadingView.gone()
                        saveButtonView.visible()
                    }

                    // While saving, the loading indicator replaces the save button so it can't be
                    // pressed again.
                    Fetching -> {
                        saveLoadingView.visible()
                        saveButtonView.gone()
                    }

                    else -> {
                        // Any other savingMask state restores the save button and pops this screen
                        // off the back stack.
                        saveLoadingView.gone()
                        saveButtonView.visible()
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
