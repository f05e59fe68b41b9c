package galnenor.design.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import galnenor.analytics.services.AnalyticsService
import galnenor.base.domain.model.CropType
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.handleSubscribePromotionClick
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.viewmodel.MainAdViewModel
import galnenor.base.ui.ads.AdProvider
import galnenor.design.databinding.ScreenDesignBinding
import galnenor.design.ui.adapter.DesignItemsAdapter
import galnenor.design.ui.containers.design.BackgroundContainer
import galnenor.design.ui.containers.design.ColorLayersContainer
import galnenor.design.ui.containers.design.DesignErrorContainer
import galnenor.design.ui.containers.design.LockLayersContainer
import galnenor.design.ui.containers.design.MementoContainer
import galnenor.design.ui.containers.design.ShapesLayersContainer
import galnenor.design.ui.containers.design.SharedLayersContainer
import galnenor.design.ui.containers.design.StickersLayersContainer
import galnenor.design.ui.containers.design.TextLayersContainer
import galnenor.design.ui.containers.screens.DesignAdContainer
import galnenor.design.ui.containers.screens.InformCardContainer
import galnenor.design.ui.layers.LayerTypeface
import galnenor.design.ui.layers.LockableLayer
import galnenor.design.ui.layers.SelectableLayer
import galnenor.design.ui.layers.SerializableLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.ShapeLayer
import galnenor.design.ui.layers.image.BackgroundLayerView
import galnenor.design.ui.screens.SaveItemScreen
import galnenor.design.ui.screens.UndoRedoScreen
import galnenor.design.ui.screens.other.export.SavePhotoFragment
import galnenor.design.ui.screens.other.export.toSerializedProject
import galnenor.design.ui.screens.other.grid.GridLinesFragment
import galnenor.design.ui.screens.other.layers.LayersFragment
import galnenor.design.ui.screens.other.project.LoadProjectFragment
import galnenor.design.ui.screens.shared.gallery.PhoneGalleryFragment
import galnenor.design.ui.screens.sticker.online.OnlineStickerFragment
import galnenor.design.ui.screens.sticker.shape.ShapesFragment
import galnenor.design.ui.screens.sticker.vitrine.VitrineStickerFragment
import galnenor.design.ui.tools.BackgroundItemType
import galnenor.design.ui.tools.StickerItemType
import galnenor.design.ui.tools.TextItemType
import galnenor.design.ui.viewmodels.DesignBottomViewModel
import galnenor.design.ui.viewmodels.InformCardViewModel
import galnenor.design.ui.viewmodels.MainDesignViewModel
import galnenor.design.ui.viewmodels.ScreenCloseRequestsViewModel
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel
import galnenor.design.ui.viewmodels.background.OpenPhotoViewModel
import galnenor.design.ui.viewmodels.memento.MementoViewModel
import galnenor.design.ui.widget.ZoomView
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.filters.contract.BitmapFilter
import galnenor.tools.ruler.ui.GalnenorGridView
import galnenor.tools.widgets.eraser.EraserView

/**
 * The design editor. The activity itself is the container every layer tool works on: the canvas
 * board's children are the layers, and the ids in selectedLayerIds are the selected ones.
 */
@AndroidEntryPoint
class DesignActivity : Hilt_DesignActivity(), View.OnTouchListener, MementoContainer,
    BackgroundContainer, ColorLayersContainer, DesignErrorContainer, LockLayersContainer,
    ShapesLayersContainer, SharedLayersContainer, StickersLayersContainer, TextLayersContainer {

    @Inject
    lateinit var analyticsServices: AnalyticsService

    @Inject
    lateinit var adViewModelAssistedFactory: MainAdViewModel.AssistedFactory

    @Inject
    lateinit var viewModelAssistedFactory: OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory

    @Inject
    lateinit var adProviders: AdProvider

    private lateinit var binding: ScreenDesignBinding

    internal val bottomViewModel: DesignBottomViewModel by viewModels()
    override val mementoViewModel: MementoViewModel by viewModels()
    internal val designBackgroundViewModel: DesignBackgroundViewModel by viewModels()
    internal val screenCloseViewModel: ScreenCloseRequestsViewModel by viewModels()
    internal val mainDesignViewModel: MainDesignViewModel by viewModels()
    private val informCardViewModel: InformCardViewModel by viewModels()
    internal val openPhotoViewModel: OpenPhotoViewModel by viewModels<OpenPhotoViewModel> {
        OpenPhotoViewModel.provideFactory(viewModelAssistedFactory, null)
    }
    private val adViewModel: MainAdViewModel by viewModels<MainAdViewModel> {
        MainAdViewModel.provideFactory(adViewModelAssistedFactory, true)
    }

    internal val adapter = DesignItemsAdapter()
    internal lateinit var tabLayout: TabLayout
    internal lateinit var bottomView: View
    internal lateinit var recyclerView: RecyclerView
    internal lateinit var zoomView: ZoomView
    lateinit var eraserView: EraserView
    lateinit var gridLineView: GalnenorGridView
    lateinit var designBoardFrame: FrameLayout
    override lateinit var canvasBoard: ViewGroup
    override lateinit var boardBackground: BackgroundLayerView
    override lateinit var lockLayersImageView: ImageView
    override lateinit var errorCoordinatorLayout: View
    override lateinit var errorAnchorView: View
    internal lateinit var informCardFacade: InformCardContainer
    private lateinit var designAdFacade: DesignAdContainer

    /** The tool screen shown over the board, or null when none is open. */
    internal var fragment: Fragment? = null

    internal var textSize = 32f
    internal var textTypeface: LayerTypeface = LayerTypeface.Assets("farsifonts/Iransansbold.ttf")
    internal var textColor = android.graphics.Color.BLACK

    private val selectedLayerIds = linkedSetOf<Int>()

    internal val photoCropIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPhotoCropResult(this, it)
        }

    override val canvasChildCount: Int
        get() = canvasBoard.childCount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenDesignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.designBoard) {
            zoomView = designZoomView
            eraserView = designEraserView
            this@DesignActivity.gridLineView = gridLineView
            this@DesignActivity.designBoardFrame = designBoardFrame
            canvasBoard = designBoardCanvas
            boardBackground = designBoardBackground
        }
        tabLayout = binding.designBottomTabs.bottomTabs
        bottomView = binding.designBottomContainer
        recyclerView = binding.designItemsRecyclerView
        lockLayersImageView = binding.designShortCut.lockLayers
        errorCoordinatorLayout = binding.designCoordinateLayout
        errorAnchorView = binding.designBottomContainer
        applyNavigationPadding(binding.navigationBarContainer, binding.navigationBar)

        informCardFacade = InformCardContainer(
            holderView = binding.informCardContainer,
            viewModel = informCardViewModel,
            onActionClick = ::onInformActionClicked,
            onNeutralClick = ::onInformNeutralClicked,
        )
        designAdFacade = DesignAdContainer(binding.adHolderView, adViewModel, this, adProviders)
        addOrRemoveObserver(DesignActivityObservers.InformCard, true)

        setupToolbar()
        setupBottomView()
        binding.designShortCut.designShortcutColor.setOnColorChangedListener { onShortcutSelected(this, it) }
        registerLockLayerClickListener()
        registerShortcutBarClickListeners()
        val backPressHandler = BackPressHandler(this, this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backPressHandler(this)
        })

        runWhenResumed { observeBottomState() }
        runWhenResumed { observeMementoState() }
        runWhenResumed { observeCanvasBoard() }
        runWhenResumed { observeScreenClose() }
        runWhenResumed { DesignActivitySetupToolbarObserver.observeMemento(this@DesignActivity) }
        // The panels publish their updates once, also while the editor is still starting again
        // after another screen (the cropper's result), so the observer lives as long as the activity.
        lifecycleScope.launch { LayerUpdatesObserver(this@DesignActivity).start() }
        runWhenResumed { IntentImageObserver(this@DesignActivity)() }
        runWhenResumed { AdStateFlow(adViewModel.stateFlow).collect(AdFacadeCollector(this@DesignActivity)) }
        if (savedInstanceState == null) openIntentScreen()
    }

    /** The project, online gallery or quotes that the navigator's intent asks for. */
    private fun openIntentScreen() {
        intent.getStringExtra("project_name")?.let {
            showFragment(LoadProjectFragment.create(it, intent.getBooleanExtra("is_local", true)))
        }
        if (intent.getBooleanExtra("show_online_gallery", false)) backgroundItemClicked(BackgroundItemType.OnlineGallery)
        if (intent.getBooleanExtra("show_online_quotes", false)) textItemClicked(TextItemType.Quote)
    }

    /** Going to the background keeps the board as the latest unsaved project; leaving keeps none. */
    override fun onStop() {
        super.onStop()
        if (!isFinishing) {
            val (layers, size, gridOptions) = canvasBoard.toSerializedProject(gridLineView)
            mainDesignViewModel.appGoneBackground(layers, size, gridOptions)
        }
    }

    private fun onInformActionClicked(information: InformCardViewModel.State.Information) {
        when (information) {
            InformCardViewModel.State.Information.UnsavedProject ->
                mainDesignViewModel.latestUnsavedProject?.let { observeProjectUpdates(it) }
            InformCardViewModel.State.Information.CloseApproval -> finish()
            InformCardViewModel.State.Information.AppUpdate ->
                startActivity(navigator.navigateTo(this, GalnenorScreen.Update))
            InformCardViewModel.State.Information.SlowStorageAccess -> informCardViewModel.slowStorageButtonClicked()
            InformCardViewModel.State.Information.HighContrastFonts ->
                startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            is InformCardViewModel.State.Information.SubscribePromotion ->
                information.subscriptionPromotionState.handleSubscribePromotionClick(SubscriptionPromotionArea.Design) {
                    startActivity(navigator.navigateTo(this, it))
                }
        }
    }

    private fun onInformNeutralClicked(information: InformCardViewModel.State.Information) {
        when (information) {
            InformCardViewModel.State.Information.UnsavedProject -> mainDesignViewModel.projectDiscarded()
            InformCardViewModel.State.Information.CloseApproval -> {
                releaseAllLayers()
                showFragment(SavePhotoFragment.create())
            }
            else -> Unit
        }
    }

    private fun setupToolbar() {
        with(binding.designToolbar) {
            designAppBarBack.setOnSafeClickListener { onBackPressedDispatcher.onBackPressed() }
            // While a screen with its own undo, redo and save is open (the Paint panel), they act on it.
            designAppBarUndo.setOnSafeClickListener { (fragment as? UndoRedoScreen)?.undo() ?: mementoViewModel.undoClicked() }
            designAppBarRedo.setOnSafeClickListener { (fragment as? UndoRedoScreen)?.redo() ?: mementoViewModel.redoClicked() }
            designAppBarSaveButton.setOnSafeClickListener {
                (fragment as? SaveItemScreen)?.saveItem() ?: run {
                    // The save screen draws the board as it stands, so no selection frame may show.
                    releaseAllLayers()
                    showFragment(SavePhotoFragment.create())
                }
            }
        }
        updateMementoIcons(hasUndo = false, hasRedo = false)
    }

    /**
     * The shortcut bar acts on the selected layers, opens the grid lines and layers screens, or
     * shows its colors for the selection.
     */
    private fun registerShortcutBarClickListeners() = with(binding.designShortCut) {
        bringFrontLayer.setOnSafeClickListener { bringLayersFront() }
        removeLayers.setOnSafeClickListener { removeSelectedLayers() }
        gridLines.setOnSafeClickListener {
            val grids = gridLineView.grids
            showFragment(
                GridLinesFragment.create(
                    gridLineView.visibility == View.VISIBLE,
                    gridLineView.magnetEnabled,
                    grids.horizontal,
                    grids.vertical
                )
            )
        }
        layersImageView.setOnSafeClickListener { showFragment(LayersFragment.create()) }
        designPaletteShortcuts.setOnSafeClickListener { showShortcutColors(true) }
        designShortcutColorClose.setOnSafeClickListener { showShortcutColors(false) }
    }

    /** The shortcut colors take the bar's place while they are open. */
    private fun showShortcutColors(show: Boolean) = with(binding.designShortCut) {
        designShortcutColorHolder.visibility = if (show) View.VISIBLE else View.GONE
        designShortcuts.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun setupBottomView() {
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter.setItemClickListener { item, _ ->
            when (val type = item.itemType) {
                is TextItemType -> textItemClicked(type)
                is StickerItemType -> stickerItemClicked(type)
                is BackgroundItemType -> backgroundItemClicked(type)
            }
        }
        recyclerView.adapter = adapter
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bottomViewModel.bottomNavigationItemClicked(
                    tab.position,
                    recyclerView.layoutManager?.onSaveInstanceState()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                bottomViewModel.storeScrollPosition(
                    tab.position,
                    recyclerView.layoutManager?.onSaveInstanceState()
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun updateMementoIcons(hasUndo: Boolean, hasRedo: Boolean) {
        with(binding.designToolbar) {
            designAppBarUndo.isEnabled = hasUndo
            designAppBarUndo.alpha = if (hasUndo) 1f else 0.4f
            designAppBarRedo.isEnabled = hasRedo
            designAppBarRedo.alpha = if (hasRedo) 1f else 0.4f
        }
    }

    /** Adds the observer named by [observer] to the activity's lifecycle, or removes it. */
    fun addOrRemoveObserver(observer: DesignActivityObservers, add: Boolean) {
        val lifecycleObserver: DefaultLifecycleObserver = when (observer) {
            DesignActivityObservers.DesignAd -> designAdFacade
            DesignActivityObservers.InformCard -> informCardFacade
        }
        if (add) lifecycle.addObserver(lifecycleObserver) else lifecycle.removeObserver(lifecycleObserver)
    }

    internal fun showFragment(newFragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentsHolderView.id, newFragment)
            .commit()
        fragment = newFragment
    }

    fun popFragment() {
        val current = fragment ?: return
        supportFragmentManager.beginTransaction().remove(current).commit()
        fragment = null
    }

    fun dismissKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    internal fun navigateToPhoneStickers(isReplace: Boolean) =
        showFragment(PhoneGalleryFragment.create(CropType.Sticker, isReplace))

    internal fun navigateToVitrineStickers(isReplace: Boolean) =
        showFragment(VitrineStickerFragment.create(isReplace))

    internal fun navigateToOnlineStickersScreen(isReplace: Boolean) =
        showFragment(OnlineStickerFragment.create(isReplace))

    // A new shape opens the panel with none picked, so that the first pick adds the layer; a
    // replace opens it with the selected shape's, which the picks then change.
    internal fun navigateToShapesScreen(shape: ShapeLayer? = null) =
        showFragment(ShapesFragment.create(shape?.layerShape, shape?.shapeDrawType))

    // region layers
    internal fun addLayer(layer: View) {
        layer.setOnTouchListener(this)
        toggleLayerSelection(layer.id, true)
        viewAdded(layer)
        layersUpdated()
    }

    internal fun addStickerLayer(layer: View) = addLayer(layer)

    internal fun addTextLayer(layer: View) = addLayer(layer)

    internal fun addShapeLayer(layer: View) = addLayer(layer)

    internal fun releaseAllLayers() {
        selectedLayerIds.toList().forEach { unselectLayer(it) }
    }

    internal fun selectAllLayers() {
        canvasBoard.children.filter { it is SelectableLayer }.forEach { selectLayer(it.id) }
    }

    internal fun layersUpdated() {
        lockLayersUpdated()
    }

    internal fun observeProjectUpdates(project: SerializableProject) {
        canvasBoard.removeAllViews()
        selectedLayerIds.clear()
        project.layers.forEachIndexed { index, serializedLayer ->
            serializedLayer.buildView(index + 1, this, false).also {
                canvasBoard.addView(it)
                it.setOnTouchListener(this)
            }
        }
        layersUpdated()
    }

    override fun selectLayer(id: Int) {
        val layer = canvasBoard.findViewById<View>(id) as? SelectableLayer ?: return
        layer.select()
        selectedLayerIds.add(id)
    }

    override fun unselectLayer(id: Int) {
        (canvasBoard.findViewById<View>(id) as? SelectableLayer)?.unselect()
        selectedLayerIds.remove(id)
    }

    override val selectedLayers: Set<Int>
        get() = selectedLayerIds

    /** A touch on an unlocked layer makes it the only selected one. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && view is SelectableLayer &&
            (view as? LockableLayer)?.isLocked != true && !view.isLayerSelected
        ) {
            releaseAllLayers()
            selectLayer(view.id)
            lockLayersUpdated()
        }
        return false
    }

    /** The selected layers go to the top of the stack, in the order of their ids; one undo. */
    internal fun bringLayersFront() {
        setViewsIndexesChangeMemento()
        canvasBoard.children.toList().mapIndexedNotNull(BringLayersFrontFilter(this))
            .sortedWith(BringLayersFrontComparator())
            .forEach { (_, layer) -> layer.bringToFront() }
        storeViewsIndexesChangeMemento()
    }

    /** The selected layers are removed, each kept with its index so that one undo restores all. */
    internal fun removeSelectedLayers() {
        val removed = canvasBoard.children.withIndex()
            .filter { (_, view) -> view.id in selectedLayerIds && view is SerializableLayer }
            .toList()
        if (removed.isEmpty()) return
        setRemovedLayer(removed.map { (index, view) -> view.id to (view as SerializableLayer).serialize(index) })
        removed.forEach { (_, view) ->
            unselectLayer(view.id)
            canvasBoard.removeView(view)
        }
        layersUpdated()
    }

    override fun lockLayersClicked() {
        val lock = !allLayersAreLock()
        lockableLayers().forEach { toggleLayerLock((it as View).id, lock) }
        lockLayersUpdated()
    }
    // endregion

    // region background
    override fun setBackgroundUri(path: String, filter: BitmapFilter?, colorFilter: Int?) {
        designBackgroundViewModel.photoChosen(path)
        filter?.let { designBackgroundViewModel.filterChosen(it) }
        colorFilter?.let { designBackgroundViewModel.setColorFilter(it) }
    }

    override fun backgroundIsSet() {
        binding.designBoard.canvasBackground.visibility = View.GONE
    }

    override fun setCanvasFrame(size: CanvasBoardSize) {
        designBoardFrame.layoutParams = designBoardFrame.layoutParams.apply {
            width = size.width
            height = size.height
        }
    }

    /** Through the view model, as a photo is, so the board's background state records it. */
    override fun setBackgroundColor(color: Int) = designBackgroundViewModel.colorChosen(color)

    override fun resetBackground() {
        boardBackground.setImageBitmap(null)
        binding.designBoard.canvasBackground.visibility = View.VISIBLE
    }
    // endregion

    // region memento
    override fun requireContext(): Context = this

    override fun viewAdded(view: View) = mementoViewModel.viewAdded(view.id)

    override fun mementoApplied() = layersUpdated()
    // endregion

    override fun errorActionClicked(action: DesignErrorMessage.Action) {
        when (action) {
            DesignErrorMessage.Action.NewText -> textItemClicked(TextItemType.AddText)
            DesignErrorMessage.Action.NewSticker -> navigateToPhoneStickers(false)
            DesignErrorMessage.Action.NewShape -> navigateToShapesScreen()
        }
    }

    companion object {
        /** The shortcut color picker colors the selected layers. */
        @JvmStatic
        fun onShortcutSelected(activity: DesignActivity, color: Int) {
            activity.storeColorsTemporaryMemento()
            activity.setLayersColor(color)
        }

        /** A cropped photo becomes the background; a cancelled crop changes nothing. */
        @JvmStatic
        fun onPhotoCropResult(activity: DesignActivity, result: ActivityResult) {
            val uri: Uri = result.data?.data ?: return
            if (result.resultCode == Activity.RESULT_OK) activity.openPhotoViewModel.photoCropped(uri)
        }
    }
}
