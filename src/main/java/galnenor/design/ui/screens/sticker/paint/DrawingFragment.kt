/*
 * Hosts a drawing canvas whose size comes from the fragment arguments, with brush style icons, a
 * stroke width slider, a color palette with recent colors, a background toggle, undo/redo and
 * saving. Tool and toggle clicks go to DrawingViewModel. It emits PermissibleData<DrawingState>,
 * and handlePermissionState turns that into the permission overlay plus a full UI refresh in
 * updateUiDrawingState. Color, stroke width, undo and redo go straight to DrawingView, and
 * undo/redo availability is reported to DesignActivity when that is the host. The view fields are
 * assigned in onCreateView, and onViewCreated and the listeners depend on that.
 */
package galnenor.design.ui.screens.sticker.paint

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.Granted
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.getThemeColor
import galnenor.base.ui.util.makeBackgroundUnClickable
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.button.DangerButton
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.base.ui.widget.layout.GalnenorSliderView
import galnenor.base.util.bundleOf
import galnenor.design.R
import galnenor.design.databinding.FragmentPaintingBinding
import galnenor.design.ui.DesignActivity
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.SaveItemScreen
import galnenor.design.ui.screens.UndoRedoScreen
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsAdapter
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsDiffCallback
import galnenor.tools.palette.ui.ColorPaletteView
import galnenor.tools.widgets.paint.DrawingStyle
import galnenor.tools.widgets.paint.DrawingView

private const val WIDTH_TAG = "width"

private const val HEIGHT_TAG = "height"

@AndroidEntryPoint
class DrawingFragment : Hilt_DrawingFragment(), UndoRedoScreen, SaveItemScreen {

    /**
     * Nullable so destroyBinding can clear it; the !! reads in onCreateView depend on the inflate
     * just above them.
     */
    private var binding: FragmentPaintingBinding? = null

    private val viewModel: DrawingViewModel by viewModels()

    override lateinit var closeView: View
    private lateinit var backgroundIcon: AppCompatImageView
    private lateinit var paletteIcon: AppCompatImageView

    private lateinit var drawingView: DrawingView
    private lateinit var colorPalette: ColorPaletteView
    private lateinit var recentColorsRecyclerView: RecyclerView
    private lateinit var paletteContainer: ConstraintLayout

    private lateinit var penIcon: AppCompatImageView
    private lateinit var eraserIcon: AppCompatImageView
    private lateinit var pencilIcon: AppCompatImageView
    private lateinit var dashIcon: AppCompatImageView
    private lateinit var blurIcon: AppCompatImageView
    private lateinit var fillIcon: AppCompatImageView
    private lateinit var sliderView: GalnenorSliderView

    internal lateinit var permissionStateFrameLayout: FrameLayout

    private lateinit var cancelSavePhotoButton: DangerButton
    private lateinit var savePhotoProgressBar: GalnenorProgressView
    private lateinit var savePhotoContainer: LinearLayout
    private lateinit var savePhotoImageView: RoundedImageView
    /**
     * Created along with the fragment and attached to the recent colors list in onCreateView;
     * updateUiDrawingState diffs against its current items.
     */
    private val adapter = RecentColorsAdapter()

    companion object {
        // Stores the size as ints under "width" and "height", the same keys onViewCreated reads;
        // without arguments, requireArguments throws, and if a key is missing, getInt returns 0.
        fun create(size: GalnenorSize): DrawingFragment {
            val fragment = DrawingFragment()
            fragment.arguments = bundleOf(
                "width" to size.width, "height" to size.height
            )
            return fragment
        }
    }

    /**
     * Clears only the binding field; the view fields assigned in onCreateView are left as they
     * are.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's root view is attached by the fragment
        // manager.
        binding = FragmentPaintingBinding.inflate(inflater, container, false)

        closeView = binding!!.closeImageView
        backgroundIcon = binding!!.backgroundIcon
        paletteIcon = binding!!.colorPaletteIcon

        drawingView = binding!!.drawingView
        colorPalette = binding!!.colorPalette
        recentColorsRecyclerView = binding!!.recentColors
        paletteContainer = binding!!.colorContainer

        penIcon = binding!!.penIcon
        eraserIcon = binding!!.eraserIcon
        pencilIcon = binding!!.pencilIcon
        dashIcon = binding!!.dashIcon
        blurIcon = binding!!.blurIcon
        fillIcon = binding!!.fillIcon
        sliderView = binding!!.paintSizeSliderView

        permissionStateFrameLayout = binding!!.permissionStateFrameLayout


        savePhotoContainer = binding!!.savePhotoContainer
        savePhotoImageView = binding!!.savePhotoImageView
        savePhotoProgressBar = binding!!.savePhotoProgressBar
        cancelSavePhotoButton = binding!!.cancelSavePhotoButton


        recentColorsRecyclerView.adapter = adapter

        permissionStateFrameLayout.makeBackgroundUnClickable()
        savePhotoContainer.makeBackgroundUnClickable()
        paletteContainer.makeBackgroundUnClickable()
        applyNavigationPadding(binding!!.navigationBarOverlay, binding!!.navigationBar, binding!!.navigationBar2)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewResumed()
        // The slider allows widths from 1 to 100 in steps of 0.5 (1, 1.5, 2, ...) and starts at
        // the canvas's current stroke width.
        sliderView.setMax(100f)
        sliderView.setMin(1f)
        sliderView.setStepSize(.5f)
        sliderView.setProgress(drawingView.strokeWidth)
        colorPalette.setColor(Color.BLACK)
        // The canvas gets the pixel size from the arguments and is centered, so a 512 by 512
        // argument gives a centered 512 px square; these params and the CENTER_IN_PARENT rule
        // assume the canvas sits in a RelativeLayout.
        drawingView.layoutParams = RelativeLayout.LayoutParams(
            requireArguments().getInt("width"),
            requireArguments().getInt("height")
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        // A tap on a recent color only moves the palette to that color; the tapped position is not
        // used.
        adapter.setItemClickListener(::onPaletteColorChanged)
        registerViewModelObserver()
        registerListeners()
    }


    private fun registerViewModelObserver() {
        // The state observation is started inside runWhenStarted.
        runWhenStarted {
            viewModel.observe(::handlePermissionState)
        }
    }

    override fun undo() {
        drawingView.undo()
    }

    override fun redo() {
        drawingView.redo()
    }

    override fun saveItem() {
        // If the canvas returns no bitmap, nothing happens: there is no preview and no save.
        val bitmap = drawingView.getBitmap()
        if (bitmap != null) {
            // The preview image is set before saving starts; the container holding it becomes
            // visible only once the state's isSavingBitmap is true.
            savePhotoImageView.setImageBitmap(bitmap.bitmap)
            viewModel.saveBitmap(bitmap)
        }
    }

    // The UI is updated in handlePermissionState, nothing to do here
    private fun onDrawingStateObserved(drawingState: DrawingState) {

    }

    fun handlePermissionState(permissibleData: PermissibleData<DrawingState>) {
        // The overlay is shown for every state except Granted.
        permissionStateFrameLayout.visibleIf(permissibleData !is Granted)
        permissionStateFrameLayout.parsePermissibleData(
            permissibleData, ::onDrawingStateObserved, ::navigateToGalleryPermission
        )
        // Any data carried is applied, even when permission is not Granted.
        permissibleData.data?.let {
            updateUiDrawingState(it)
        }
    }

    private fun registerListeners() {
        // Each slider value is written straight to the canvas, without checking fromUser.
        sliderView.onProgressChange = { newValue, fromUser ->
            drawingView.strokeWidth = newValue
        }

        cancelSavePhotoButton.setOnSafeClickListener {
            viewModel.cancelSavingBitmap()
        }

        cancelSavePhotoButton.setOnSafeClickListener {
            viewModel.cancelSavingBitmap()
        }

        // Style choices go through the ViewModel and reach the canvas only through
        // updateUiDrawingState; the pen icon maps to Square and the pencil icon to Round.
        penIcon.setOnSafeClickListener {
            viewModel.onDrawingStyleChanged(DrawingStyle.Square)
        }

        eraserIcon.setOnSafeClickListener {
            viewModel.onDrawingStyleChanged(DrawingStyle.Erase)
        }

        pencilIcon.setOnSafeClickListener {
            viewModel.onDrawingStyleChanged(DrawingStyle.Round)
        }

        dashIcon.setOnSafeClickListener {
            viewModel.onDrawingStyleChanged(DrawingStyle.Dash)
        }

        blurIcon.setOnSafeClickListener {
            viewModel.onDrawingStyleChanged(DrawingStyle.Blur)
        }

        fillIcon.setOnSafeClickListener {
            viewModel.onDrawingStyleChanged(DrawingStyle.Fill)
        }

        // The two toggles flip flags in the state, which updateUiDrawingState then renders.
        backgroundIcon.setOnSafeClickListener {
            viewModel.toggleBackground()
        }

        paletteIcon.setOnSafeClickListener {
            viewModel.toggleColorPalette()
        }

        // Palette colors go directly to the canvas and do not pass through DrawingState.
        colorPalette.setOnColorChangeListener {
            drawingView.setColor(it)
        }

        // Starts the activity's undo and redo icons as disabled; this has an effect only when the
        // host is DesignActivity.
        requireActivity().let {
            if (it is DesignActivity) {
                it.updateMementoIcons(
                    false,
                    false
                )
            }
        }
        // After that, every change the canvas reports to undo/redo availability is forwarded to
        // the activity icons.
        drawingView.setOnUndoRedoChangedListener { canUndo, canRedo ->
            requireActivity().let {
                if (it is DesignActivity) {
                    it.updateMementoIcons(
                        canUndo,
                        canRedo
                    )
                }
            }
        }
    }

    private fun onPaletteColorChanged(color: Int, position: Int) {
        colorPalette.setColor(color)
    }

    /**
     * Opens the gallery permission screen whatever the value of permanentDeny.
     */
    private fun navigateToGalleryPermission(permanentDeny: Boolean) {
        startActivity(
            navigator.navigateTo(
                requireActivity(), GalnenorScreen.GalleryPermission
            )
        )
    }

    /**
     * Sets every piece of the UI from the five DrawingState fields, so it can be called again with
     * any state and need not know the previous one.
     */
    internal fun updateUiDrawingState(drawingState: DrawingState) {
        savePhotoContainer.visibleIf(drawingState.isSavingBitmap)
        drawingView.setStyle(drawingState.currentDrawingStyle)
        savePhotoProgressBar.setTitle(resources.getString(R.string.saving))
        // Diffs the recent colors list from the adapter's current items to the state's list.
        adapter.updateItems(RecentColorsDiffCallback(adapter.items, drawingState.recentColors))
        paletteContainer.visibleIf(drawingState.shouldShowColorPalette)
        // When a toggle is off, its icon is dimmed to 30% opacity.
        backgroundIcon.alpha = if (drawingState.shouldShowBackground) 1f else .3f
        paletteIcon.alpha = if (drawingState.shouldShowColorPalette) 1f else .3f
        // With the background shown, the canvas uses the theme background color; otherwise it is
        // transparent.
        if (drawingState.shouldShowBackground) {
            drawingView.setBackgroundColor(
                requireContext().getThemeColor(R.attr.background)
            )
        } else {
            drawingView.setBackgroundColor(Color.TRANSPARENT)
        }
        // The icon whose style matches the current style is tinted colorSecondary, and every other
        // icon is tinted colorOnBackground.
        pencilIcon.setIconColor(DrawingStyle.Round, drawingState.currentDrawingStyle)
        eraserIcon.setIconColor(DrawingStyle.Erase, drawingState.currentDrawingStyle)
        penIcon.setIconColor(DrawingStyle.Square, drawingState.currentDrawingStyle)
        dashIcon.setIconColor(DrawingStyle.Dash, drawingState.currentDrawingStyle)
        blurIcon.setIconColor(DrawingStyle.Blur, drawingState.currentDrawingStyle)
        fillIcon.setIconColor(DrawingStyle.Fill, drawingState.currentDrawingStyle)

    }

    private fun AppCompatImageView.setIconColor(
        style: DrawingStyle, currentStyle: DrawingStyle
    ) {
        setColorFilter(requireContext().getThemeColor(if (style == currentStyle) R.attr.colorSecondary else R.attr.colorOnBackground))
    }
}
