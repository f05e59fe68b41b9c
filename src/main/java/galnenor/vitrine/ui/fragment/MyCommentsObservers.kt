/*
 * Turns the view model's ContinuousDeferredData into screen updates for MyCommentsFragment.
 * bindContinuousData passes each state to parseContinuousApiResponse along with callbacks for new
 * items, reloads, the empty check and the empty-state layout. New lists are diffed against the
 * adapter's current items.
 */
package galnenor.vitrine.ui.fragment

import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.util.applyScrollBehaviour
import galnenor.vitrine.R
import galnenor.vitrine.domain.MyComment
import galnenor.vitrine.ui.adapter.MyCommentsDiffCallback

/**
 * Reloads the data; the boolean argument is not used
 */
internal fun MyCommentsFragment.reloadOnStateChange(isNetworkAvailable: Boolean) {
    viewModel.reloadClicked()
}

/**
 * Bind continuous data to the recycler view
 */
internal fun MyCommentsFragment.bindContinuousData(continuousDeferredData: ContinuousDeferredData<List<MyComment>>) {
    // The toolbar's scroll behaviour is tied to whether the state currently holds any items.
    toolbarContent.applyScrollBehaviour(continuousDeferredData::hasData)
    paginateRecyclerView.parseContinuousApiResponse(
        continuousDeferredData,
        this::updateAdapterItems,
        this::reloadOnStateChange,
        ContinuousDeferredData<List<MyComment>>::isEmptyList,
        true,
        this::bindEmptyState,
    )
}

internal fun MyCommentsFragment.bindEmptyState(apiStateInfo: ApiStateInfoView) {
    apiStateInfo.apply {
        imageView.setImageResource(R.drawable.ic_no_comment)
        title.text = resources.getString(R.string.no_comment)
        button.text = resources.getString(R.string.back)
        // The empty-state button pops this fragment.
        button.setOnSafeClickListener {
            onBackClicked()
        }
    }
}

internal fun MyCommentsFragment.updateAdapterItems(list: List<MyComment>?) {
    // A null list counts as empty, so the diff then removes every row.
    adapter.updateItems(
        MyCommentsDiffCallback(
            adapter.items,
            list.orEmpty(),
        )
    )
}

/**
 * Casts data to a Collection: null or empty gives false, and data that is not a collection throws
 * ClassCastException.
 */
internal fun ContinuousDeferredData<*>.hasData() =
    !(data as Collection<*>?).isNullOrEmpty()

/**
 * True only for a non-null empty list; with null data, both this and hasData return false, which
 * separates "no result yet" from "no comments".
 */
internal fun ContinuousDeferredData<*>.isEmptyList() =
    (data as List<*>?)?.isEmpty() == true

internal fun MyCommentsFragment.onBackClicked() {
    // Does nothing when no controller is found.
    findFraggerController()?.popFragment()
}
