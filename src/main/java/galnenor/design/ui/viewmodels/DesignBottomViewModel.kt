package galnenor.design.ui.viewmodels

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.design.ui.tools.DesignItemModel
import galnenor.design.ui.tools.backgroundItems
import galnenor.design.ui.tools.stickerItems
import galnenor.design.ui.tools.textItems
import galnenor.domain.model.LayoutDirection
import galnenor.domain.util.appSettings

/**
 * The initial direction is read synchronously from appSettings, so the state is complete before
 * the settings flow first emits.
 */
internal class DesignBottomViewModel : GalnenorStateViewModel<DesignBottomViewModel.State>(
    State(
        layoutDirection = appSettings.designLayoutDirection
    )
) {
    private var textItemsScroll: Parcelable? = null
    private var backgroundItemsScroll: Parcelable? = null
    private var stickerItemsScroll: Parcelable? = null

    init {
        observeLayoutDirectionChanges()
    }

    /**
     * Observes changes in the application's layout direction and updates the state accordingly.
     * Specifically, it launches a coroutine in the IO dispatcher context to collect the layout direction
     * from the settings flow and updates the ViewModel's state whenever the layout direction changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeLayoutDirectionChanges() {
        viewModelScope.launch(Dispatchers.IO) {
            // flatMapLatest over flowOf only maps each settings value to its direction;
            // distinctUntilChanged then drops emissions where other settings changed but the
            // direction did not.
            appSettings.settingsFlow.flatMapLatest { flowOf(it.layoutDirection) }
                .distinctUntilChanged()
                .collect {
                    setState { state ->
                        state.copy(layoutDirection = it)
                    }
                }
        }
    }

    /**
     * Handles the event when a bottom navigation item is clicked.
     *
     * This method checks if the clicked item is already selected. If not, it stores the given
     * layout manager state under the currently selected index and updates the state to reflect the new selection.
     *
     * @param index The index of the clicked bottom navigation item.
     * @param layoutManagerState The current state of the layout manager, which can be null.
     */
    fun bottomNavigationItemClicked(index: Int, layoutManagerState: Parcelable?) {
        if (currentState.selectedIndex == index) return
        // This saves the outgoing tab's position before setState switches to the clicked tab.
        storeScrollPosition(currentState.selectedIndex, layoutManagerState)
        setState { state ->
            state.copy(
                selectedIndex = index,
                items = when (index) {
                    // Any index other than 0 or 1, including negative ones, selects stickers. Keep
                    // this mapping the same as in storeScrollPosition and State.selectedTab.
                    0 -> textItems
                    1 -> backgroundItems
                    else -> stickerItems
                },
                itemsScrollPosition = when (index) {
                    0 -> textItemsScroll
                    1 -> backgroundItemsScroll
                    else -> stickerItemsScroll
                }
            )
        }
    }

    /**
     * Stores the scroll position for the bottom navigation item at the given index.
     *
     * @param index The index of the item being scrolled.
     * @param layoutManagerState The current state of the layout manager.
     */
    fun storeScrollPosition(index: Int, layoutManagerState: Parcelable?) {
        // A null layoutManagerState overwrites any earlier saved position for that tab.
        when (index) {
            0 -> textItemsScroll = layoutManagerState
            1 -> backgroundItemsScroll = layoutManagerState
            else -> stickerItemsScroll = layoutManagerState
        }
    }

    /**
     * The defaults match tab 0: text items, selectedIndex 0, and no saved scroll position.
     */
    data class State(
        val layoutDirection: LayoutDirection,
        val items: List<DesignItemModel> = textItems,
        val itemsScrollPosition: Parcelable? = null,
        val selectedIndex: Int = 0
    ) {
        /**
         * This is computed when the instance is built, so each copy() derives it again from its
         * own selectedIndex.
         */
        val selectedTab = when (selectedIndex) {
            0 -> BottomTabs.Text
            1 -> BottomTabs.Background
            else -> BottomTabs.Sticker
        }

        enum class BottomTabs { Text, Background, Sticker }
    }
}
