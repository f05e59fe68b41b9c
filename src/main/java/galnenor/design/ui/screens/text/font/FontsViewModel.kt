/*
 * Backs a font picker screen: it holds the visible font list, the selected source tab, search and
 * like filters, and browsing of the user's storage for font files. Built-in tabs are filled at
 * once from static lists, while storage tabs go through storageTabFlow, which the init block
 * starts collecting on the IO dispatcher alongside a liked-fonts observer. Storage entries become
 * DesignFont items through getTypefaceAndDir, and mapLikedFonts marks liked local fonts. Changing
 * tab or granting permission clears the saved directory path and scroll states, so browsing starts
 * again from the top.
 */
package galnenor.design.ui.screens.text.font

import android.graphics.Typeface
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import galnenor.base.data.utils.withoutExtension
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.Retrieved
import galnenor.base.ui.UiColor
import galnenor.base.ui.common.viewmodel.GalnenorStateOptionalPermissibleViewModel
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.design.domain.usecase.GetLikedFontsUseCase
import galnenor.design.domain.usecase.LikeFontUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.domain.usecase.UnlikeFontUseCase
import galnenor.domain.foundation.flow.MutableEventFlow

internal class FontsViewModel(
    private val storageManager: StorageManager,
    val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    val likedFontsUseCase: GetLikedFontsUseCase,
    val likeFontUseCase: LikeFontUseCase,
    val unlikeFontUseCase: UnlikeFontUseCase
) :
    GalnenorStateOptionalPermissibleViewModel<FontsViewModel.State>(storageManager, State()) {

    /**
     * Screen state; the default shows the built-in Farsi fonts already loaded, matching the
     * default selected tab.
     */
    data class State(
        val fonts: DeferredData<List<DesignFont>> = Retrieved(farsiFonts),
        val selectedTab: FontsSourceType = FontsSourceType.LocalFarsi,
        val shouldShowPermissionState: Boolean = false,
        val shouldShowEmptyMessage: Boolean = false,
        val isSearchContainerVisible: Boolean = false,
        val isLikesFiltered: Boolean = false
    ) {
        /**
         * Going back is possible only while the list holds an "up" entry, which exists only inside
         * a nested storage directory.
         */
        val isBackEnabled: Boolean = fonts.data.orEmpty().any { it is DesignStorageDirectoryUp }
    }

    internal var shouldEmitScrollState = false
    /**
     * Holds the selected tab, a flag that permissionIsGranted sets to true, and the nested
     * directory names; each of tabSelected and permissionIsGranted replaces the whole value so
     * collectors see one consistent update.
     */
    val storageTabFlow = MutableStateFlow<Triple<FontsSourceType, Boolean, List<String>>>(
        Triple(
            FontsSourceType.LocalFarsi,
            false,
            emptyList()
        )
    )
    /**
     * Saved list scroll states for the directories being browsed; it is emptied whenever the tab
     * changes or permission is granted.
     */
    internal val fontsDirectoryScrollStateFlowInternal = MutableStateFlow<List<Parcelable>>(emptyList())
    internal val fontsDirectoryScrollFlowInternal = MutableEventFlow<Parcelable>()
    val fontsDirectoryScrollFlow: Flow<Parcelable> = fontsDirectoryScrollFlowInternal.asFlow()
    val isLikesFilteredFlow = MutableStateFlow<Boolean>(false)

    init {
        observeStorageTabs()
        observeLikedFonts()
    }

    private val job = Job()

    /**
     * Turns one storage entry into a list item coloured by its position. A file whose typeface
     * fails to load with an exception still appears, with the default typeface and false as its
     * last argument, but a file whose loader returns null gives null. Anything that is not a
     * GalnenorFile becomes a directory item.
     */
    suspend fun getTypefaceAndDir(galnenorFile: GalnenorStorage, index: Int): DesignFont? {
        return when (galnenorFile) {
            is GalnenorFile -> {
                runCatching {
                    galnenorFile.getTypeface()
                }.fold(
                    onSuccess = { it?.let { typeface ->
                        DesignStorageFont(galnenorFile.fileName.withoutExtension, typeface, getUiColor(index), galnenorFile.uri)
                    } },
                    onFailure = {
                        DesignStorageFont(galnenorFile.fileName.withoutExtension, Typeface.DEFAULT, getUiColor(index), galnenorFile.uri, false)
                    }
                )
            }

            else -> {
                DesignStorageDirectory(galnenorFile.fileName, getUiColor(index))
            }
        }
    }

    /**
     * The first two rules win over the later ones: 0, 6, 12 and 42 give Blue and 1, 7 and 14 give
     * Yellow. After that, 10 and 20 give Red, 4 and 8 Green, 3 and 9 Purple, 2 Pink, and a number
     * such as 11 falls back to Blue.
     */
    private fun getUiColor(index: Int): UiColor {
        return when {
            index == 0 || index % 6 == 0 -> UiColor.Blue
            index == 1 || index % 7 == 0 -> UiColor.Yellow
            else -> {
                when {
                    index % 5 == 0 -> UiColor.Red
                    index % 4 == 0 -> UiColor.Green
                    index % 3 == 0 -> UiColor.Purple
                    index % 2 == 0 -> UiColor.Pink
                    else -> UiColor.Blue
                }
            }
        }
    }

    /**
     * Opens the main files storage under this view model's job and lists the given directory path
     * with UserLocalFontsLoader; the result is null when the storage call gives no list.
     */
    suspend fun listUserLocalFonts(
        directory: GalnenorDirectoryType,
        nestedDirectories: List<String>
    ): List<DesignFont>? = storageManager.openMainStorage(
        job,
        StorageType.MainFiles,
        UserLocalFontsLoader(directory, nestedDirectories, this)::invoke
    )

    /**
     * The three built-in tabs show their static lists at once with no permission or empty-message
     * prompt; any other tab is treated as a storage tab and is set to Fetching with both prompts
     * turned on until its listing arrives.
     */
    private fun loadFontsForSelectedTab(sourceType: FontsSourceType) {
        when (sourceType) {
            FontsSourceType.LocalFarsi -> {
                updateData { state ->
                    state.copy(
                        fonts = Retrieved(farsiFonts),
                        selectedTab = sourceType,
                        shouldShowPermissionState = false,
                        shouldShowEmptyMessage = false
                    )
                }
            }

            FontsSourceType.LocalLatin -> {
                updateData { state ->
                    state.copy(
                        fonts = Retrieved(latinFonts),
                        selectedTab = sourceType,
                        shouldShowPermissionState = false,
                        shouldShowEmptyMessage = false
                    )
                }
            }

            FontsSourceType.LocalSymbol -> {
                updateData { state ->
                    state.copy(
                        fonts = Retrieved(symbolFonts),
                        selectedTab = sourceType,
                        shouldShowPermissionState = false,
                        shouldShowEmptyMessage = false
                    )
                }
            }

            else -> {
                updateData { state ->
                    state.copy(
                        fonts = Fetching,
                        selectedTab = sourceType,
                        shouldShowPermissionState = true,
                        shouldShowEmptyMessage = true
                    )
                }
            }
        }
    }

    // Marks each local font as liked or not by walking the fonts and the liked ids in ascending id order
    fun mapLikedFonts(currentFonts: List<DesignFont>?, likedFonts: List<Int>): List<DesignFont>? {
        if (currentFonts == null) return null

        val updatedFonts = mutableListOf<DesignFont>()
        var likedIndex = 0

        for (i in currentFonts.indices) {
            val font = currentFonts[i]

            when (font) {
                is DesignLocalFont -> {
                    // Once every liked id has been used, or none exist, each remaining local font
                    // is unliked.
                    if (likedIndex > likedFonts.lastIndex || likedFonts.isEmpty()) {
                        updatedFonts.add(font.copy(isLiked = false))
                    } else if (font.id == likedFonts[likedIndex]) {
                        updatedFonts.add(font.copy(isLiked = true))
                        likedIndex++
                    } else if (font.id > likedFonts[likedIndex]) {
                        // The font's id is past the current liked id, so smaller liked ids are
                        // skipped. For example, with liked ids [2, 5] and a font with id 3, id 2
                        // is passed, the loop stops at 5, and the font is added as it was.
                        var mappedFont: DesignFont = font
                        while (likedIndex <= likedFonts.lastIndex && font.id >= likedFonts[likedIndex]) {
                            if (font.id == likedFonts[likedIndex]) {
                                mappedFont = font.copy(isLiked = true)
                            }
                            likedIndex++
                        }
                        updatedFonts.add(mappedFont)
                    } else {
                        updatedFonts.add(font.copy(isLiked = false))
                    }
                }

                else -> {
                    updatedFonts.add(font)
                }
            }
        }

        return updatedFonts
    }

    private fun observeLikedFonts() {
        // Liked-font updates are collected on the IO dispatcher for as long as viewModelScope
        // lives.
        viewModelScope.launch(Dispatchers.IO) {
            ObserveLikedFontsOnIO(this@FontsViewModel)(this)
        }
    }

    private fun observeStorageTabs() {
        viewModelScope.launch(Dispatchers.IO) {
            collectStorageTabs(this@FontsViewModel)
        }
    }

    /**
     * Going back means selecting the "up" entry, which sends the same path through
     * typefaceSelected as tapping it would.
     */
    fun backClicked() {
        when {
            currentState.state.isBackEnabled -> {
                currentState.state.fonts.data?.find {
                    it is DesignStorageDirectoryUp
                }?.let { typefaceSelected(designFont = it) }
            }

            else -> Unit
        }
    }

    fun likeFont(font: DesignLocalFont) {
        viewModelScope.launch(Dispatchers.IO) {
            likeFontOnIo(font)
        }
    }

    /**
     * Permission is granted: the storage tab is listed again from its root, and the saved scroll
     * states are cleared.
     */
    override fun permissionIsGranted() {
        super.permissionIsGranted()
        storageTabFlow.value = storageTabFlow.value.copy(second = true, third = emptyList())

        // compareAndSet in a loop swaps in the empty list without losing a value set by another
        // thread in between.
        while (true) {
            val value = fontsDirectoryScrollStateFlowInternal.value
            if (fontsDirectoryScrollStateFlowInternal.compareAndSet(value, emptyList())) {
                break
            }
        }
    }

    fun searchIconClicked() {
        updateData { state ->
            state.copy(isSearchContainerVisible = !state.isSearchContainerVisible)
        }
    }

    fun tabSelected(sourceType: FontsSourceType) {
        // Selecting the tab that is already shown does nothing, so its directory path and scroll
        // states are kept.
        if (currentState.state.selectedTab != sourceType) {
            loadFontsForSelectedTab(sourceType)
            storageTabFlow.value =
                storageTabFlow.value.copy(first = sourceType, third = emptyList())

            while (true) {
                val value = fontsDirectoryScrollStateFlowInternal.value
                if (fontsDirectoryScrollStateFlowInternal.compareAndSet(value, emptyList())) {
                    break
                }
            }
        }
    }

    fun toggleLiked() {
        // Turning the filter off reloads the selected tab, which for a storage tab puts it back to
        // Fetching.
        isLikesFilteredFlow.value = !isLikesFilteredFlow.value
        if (!isLikesFilteredFlow.value) loadFontsForSelectedTab(currentState.state.selectedTab)
    }

    /**
     * Runs on the IO dispatcher; the optional Parcelable is the list scroll state to keep for the
     * current directory.
     */
    fun typefaceSelected(designFont: DesignFont, onSaveInstanceState: Parcelable? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            applyTypefaceSelection(this@FontsViewModel, designFont, onSaveInstanceState)
        }
    }
}
