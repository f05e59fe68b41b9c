package galnenor.cropper.ui

import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yalantis.ucrop.callback.CropBoundsChangeListener
import com.yalantis.ucrop.callback.OverlayViewChangeListener
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.domain.DeferredData
import galnenor.base.domain.StreamData
import galnenor.base.domain.Streaming
import galnenor.base.domain.isLoading
import galnenor.base.domain.model.CropType
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorProgressView
import galnenor.cropper.domain.CropCompressFormat
import galnenor.cropper.domain.CropParameters
import galnenor.cropper.domain.ExifInfo
import galnenor.cropper.domain.ImageData
import galnenor.cropper.domain.ImageState
import galnenor.cropper.ui.adapter.AspectRatioAdapter
import galnenor.cropper.ui.adapter.AspectRatioDetail
import galnenor.cropper.ui.adapter.cropfilter.CropFilterAdapter
import galnenor.cropper.ui.adapter.cropfilter.CropFilterDiffCallback
import galnenor.cropper.ui.adapter.cropfilter.CropFilterUiModel
import galnenor.cropper.ui.viewmodel.CropBitmapViewModel
import galnenor.cropper.ui.viewmodel.CropperBitmapViewModel
import galnenor.cropper.ui.viewmodel.CropperViewModel
import galnenor.cropper.ui.widget.GestureCropImageView
import galnenor.cropper.ui.widget.OverlayView
import tools.matnnegar.cropper.R
import tools.matnnegar.cropper.databinding.CropperControlsBinding
import tools.matnnegar.cropper.databinding.CropperToolbarBinding
import tools.matnnegar.cropper.databinding.CropperViewBinding

/**
 * Crops, rotates and scales the image given by CropperConfigs, optionally erasing or blurring its
 * background, and returns the written file with the crop geometry.
 */
@AndroidEntryPoint
class CropperActivity : Hilt_CropperActivity() {

    @Inject
    internal lateinit var assistedFactory: CropperBitmapViewModel.AssistedFactory

    internal val viewModel: CropperViewModel by viewModels()
    internal val cropBitmapViewModel: CropBitmapViewModel by viewModels()
    internal val bitmapViewModel: CropperBitmapViewModel by viewModels {
        CropperBitmapViewModel.provideFactory(assistedFactory, aspectRatios(), null)
    }

    private lateinit var toolbarBinding: CropperToolbarBinding
    private lateinit var controlsBinding: CropperControlsBinding
    internal lateinit var gestureCropImageView: GestureCropImageView
    internal lateinit var overlayView: OverlayView
    internal lateinit var cropperView: View
    internal lateinit var blockingView: View
    internal lateinit var aspectRecyclerView: RecyclerView
    internal lateinit var rotateLayout: View
    internal lateinit var scaleLayout: View
    internal lateinit var removeBackgroundLayout: View
    internal lateinit var blurProgressView: SeekBar
    internal val aspectRatioAdapter = AspectRatioAdapter()
    private val cropFilterAdapter = CropFilterAdapter()

    private val imageData: ImageData by lazy {
        ImageData(
            checkNotNull(intent.getParcelableExtra<Uri>(CropperConfigs.EXTRA_INPUT_URI)),
            CropType.valueOf(checkNotNull(intent.getStringExtra(CropperConfigs.EXTRA_OUTPUT_URI)))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        setupViews()
        setImageData()
        runWhenResumed {
            CropperActivityCropResultObserver(this).observeState()
        }
    }

    /**
     * The toolbar on top, the crop view in the middle and the controls at the bottom.
     */
    private fun createContentView(): View {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        toolbarBinding = CropperToolbarBinding.inflate(layoutInflater, root, true)
        val frame = FrameLayout(this)
        root.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val cropperBinding = CropperViewBinding.inflate(layoutInflater, frame)
        gestureCropImageView = cropperBinding.imageViewCrop
        overlayView = cropperBinding.viewOverlay
        cropperView = frame
        // Hidden until the first image is set, so no touch reaches an empty cropper.
        blockingView = View(this).apply { isClickable = true }
        frame.addView(blockingView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        controlsBinding = CropperControlsBinding.inflate(layoutInflater, root, true)
        blurProgressView = SeekBar(this).apply { max = 100 }
        controlsBinding.root.addView(blurProgressView, 0)
        return root
    }

    private fun setupViews() {
        cropperView.alpha = 0f
        gestureCropImageView.setCropBoundsChangeListener(CropBoundsChangeListener { overlayView.setTargetAspectRatio(it) })
        overlayView.setOverlayViewChangeListener(OverlayViewChangeListener { gestureCropImageView.setCropRect(it) })
        intent.getIntExtra(CropperConfigs.EXTRA_MAX_SIZE_X, 0).takeIf { it > 0 }?.let { gestureCropImageView.setMaxResultImageSizeX(it) }
        intent.getIntExtra(CropperConfigs.EXTRA_MAX_SIZE_Y, 0).takeIf { it > 0 }?.let { gestureCropImageView.setMaxResultImageSizeY(it) }

        aspectRecyclerView = controlsBinding.aspectRatioRecyclerView
        aspectRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        aspectRatioAdapter.itemClickListener = object : RecyclerViewItemClick.RecyclerViewItemClickListener<AspectRatioDetail> {
            override fun onItemClick(item: AspectRatioDetail, position: Int) = bitmapViewModel.aspectClicked(position)
        }
        aspectRecyclerView.adapter = aspectRatioAdapter

        rotateLayout = controlsBinding.layoutRotateWheel.root
        scaleLayout = controlsBinding.layoutScaleWheel.root
        removeBackgroundLayout = controlsBinding.layoutRemoveBackgroundWheel.root
        controlsBinding.layoutRemoveBackgroundWheel.eraserRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CropperActivity, LinearLayoutManager.HORIZONTAL, false)
            cropFilterAdapter.itemClickListener = object : RecyclerViewItemClick.RecyclerViewItemClickListener<CropFilterUiModel> {
                override fun onItemClick(item: CropFilterUiModel, position: Int) = bitmapViewModel.cropFilterClicked(item)
            }
            adapter = cropFilterAdapter
        }
        controlsBinding.layoutRotateWheel.rotateScrollWheel.setScrollingListener(object : HorizontalProgressWheelView.ScrollingListener {
            override fun onScrollStart() = gestureCropImageView.cancelAllAnimations()
            override fun onScroll(delta: Float, totalDistance: Float) = gestureCropImageView.postRotate(delta / ROTATE_WIDGET_SENSITIVITY_COEFFICIENT)
            override fun onScrollEnd() = gestureCropImageView.setImageToWrapCropBounds()
        })
        controlsBinding.layoutRotateWheel.wrapperResetRotate.setOnClickListener {
            gestureCropImageView.postRotate(-gestureCropImageView.currentAngle)
            gestureCropImageView.setImageToWrapCropBounds()
        }
        controlsBinding.layoutRotateWheel.wrapperRotateByAngle.setOnClickListener {
            gestureCropImageView.postRotate(90f)
            gestureCropImageView.setImageToWrapCropBounds()
        }
        controlsBinding.layoutScaleWheel.scaleScrollWheel.setScrollingListener(object : HorizontalProgressWheelView.ScrollingListener {
            override fun onScrollStart() = gestureCropImageView.cancelAllAnimations()
            override fun onScroll(delta: Float, totalDistance: Float) {
                // Right zooms in, left zooms out, within the view's scale limits.
                val view = gestureCropImageView
                if (delta > 0) {
                    view.zoomInImage(view.currentScale + delta * ((view.maxScale - view.minScale) / SCALE_WIDGET_SENSITIVITY_COEFFICIENT))
                } else {
                    view.zoomOutImage(view.currentScale + delta * ((view.maxScale - view.minScale) / SCALE_WIDGET_SENSITIVITY_COEFFICIENT))
                }
            }
            override fun onScrollEnd() = gestureCropImageView.setImageToWrapCropBounds()
        })
        blurProgressView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) bitmapViewModel.blurBackgroundRadiusChanged(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })

        val navView: BottomNavigationView = controlsBinding.navView
        navView.visibleIf(!intent.getBooleanExtra(CropperOptions.EXTRA_HIDE_BOTTOM_CONTROLS, false))
        listOf(R.drawable.ic_crop, R.drawable.ic_rotate_right_thin, R.drawable.ic_scale, R.drawable.ic_eraser)
            .forEachIndexed { index, icon -> navView.menu.add(0, index, index, "").setIcon(icon) }
        navView.setOnItemSelectedListener { item ->
            viewModel.tabSelected(item.itemId)
            true
        }
        if (!intent.getBooleanExtra(CropperOptions.EXTRA_HIDE_BOTTOM_CONTROLS, false)) viewModel.tabSelected(0) else viewModel.hideBottomBar()

        toolbarBinding.cropperBackButton.setOnClickListener { finish() }
        toolbarBinding.cropButtonContainer.setOnClickListener { cropAndSaveImage() }

        runWhenResumed { CropperActivityTabObserver(this).observeState() }
        runWhenResumed { CropperActivityMapFlow(bitmapViewModel.stateFlow).collect(CropperActivityAspectCollector(this)) }
    }

    private fun setImageData() {
        bitmapViewModel.imageData = imageData
        runWhenResumed { CropperActivityBitmapObserver(this).observeState() }
    }

    private fun cropAndSaveImage() {
        val state = bitmapViewModel.currentState
        var exifInfo = ExifInfo(0, 0, 1)
        state.bitmap.onRetrieve { exifInfo = it.exifInfo }
        val formatName = intent.getStringExtra(CropperOptions.EXTRA_COMPRESSION_FORMAT_NAME)
        cropBitmapViewModel.cropImage(
            imageData,
            ImageState(
                RectF(overlayView.cropViewRect),
                gestureCropImageView.currentImageRect(),
                gestureCropImageView.currentScale,
                gestureCropImageView.currentAngle
            ),
            CropParameters(
                intent.getIntExtra(CropperConfigs.EXTRA_MAX_SIZE_X, 0).takeIf { it > 0 },
                intent.getIntExtra(CropperConfigs.EXTRA_MAX_SIZE_Y, 0).takeIf { it > 0 },
                CropCompressFormat.entries.firstOrNull { it.compressFormat.name == formatName } ?: CropCompressFormat.PNG,
                intent.getIntExtra(CropperOptions.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY),
                exifInfo,
                bitmapViewModel.latestFilter()
            )
        )
    }

    private fun aspectRatios(): List<Pair<Int, Int>> {
        val x = intent.getIntArrayExtra(CropperConfigs.EXTRA_ASPECT_RATIOS_X) ?: return emptyList()
        val y = intent.getIntArrayExtra(CropperConfigs.EXTRA_ASPECT_RATIOS_Y) ?: return emptyList()
        return x.zip(y)
    }

    internal fun toggleLoading(isLoading: Boolean) {
        toolbarBinding.cropButtonLoading.visibleIf(isLoading)
        toolbarBinding.cropButtonContainer.isEnabled = !isLoading
    }

    /**
     * The blur radius shows only on the Erase tab while the blur filter is active.
     */
    internal fun toggleBlurLayoutVisibility(
        tab: CropperViewModel.State.Tab,
        backgroundFilter: CropperBitmapViewModel.State.BackgroundFilter
    ) {
        blurProgressView.visibleIf(tab == CropperViewModel.State.Tab.Erase && backgroundFilter is CropperBitmapViewModel.State.BackgroundFilter.Blur)
    }

    internal fun updateBackgroundFilterUi(filters: DeferredData<List<CropFilterUiModel>>, downloadFilterModel: StreamData?) {
        filters.onRetrieve {
            cropFilterAdapter.updateItems(CropFilterDiffCallback(cropFilterAdapter.items, it))
        }
        val progressView: GalnenorProgressView = controlsBinding.layoutRemoveBackgroundWheel.downloadFilterProgressView
        val download = downloadFilterModel?.data
        progressView.visibleIf(download?.isLoading == true)
        if (download?.isLoading == true) {
            val progress = (downloadFilterModel as? Streaming)?.progress
            if (progress != null) progressView.showProgress(progress) else progressView.indeterminate()
        }
    }

    internal fun setResultUri(uri: Uri, resultAspectRatio: Float, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
        setResult(
            RESULT_OK,
            Intent()
                .setData(uri)
                .putExtra(CropperConfigs.EXTRA_OUTPUT_URI, uri)
                .putExtra(CropperConfigs.EXTRA_OUTPUT_CROP_ASPECT_RATIO, resultAspectRatio)
                .putExtra(CropperConfigs.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                .putExtra(CropperConfigs.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
                .putExtra(CropperConfigs.EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(CropperConfigs.EXTRA_OUTPUT_OFFSET_Y, offsetY)
        )
    }

    internal fun setResultError(throwable: Throwable?) {
        setResult(CropperConfigs.RESULT_ERROR, Intent().putExtra(CropperConfigs.EXTRA_ERROR, throwable))
    }

    private companion object {
        const val DEFAULT_COMPRESS_QUALITY = 100
        const val ROTATE_WIDGET_SENSITIVITY_COEFFICIENT = 42f
        const val SCALE_WIDGET_SENSITIVITY_COEFFICIENT = 15000f
    }
}
