/*
 * Wraps a RecyclerView in a swipe-to-refresh container, together with a state frame, a load-more
 * spinner and a load-more error panel. The swipe gesture calls the replaceable
 * setOnRefreshListener callback. The loadingMore property toggles the spinner, and
 * setLoadMoreError and hideLoadMoreError show or hide the error panel. Callers reach the list and
 * state frame through the public recyclerView and stateFrameLayout fields and fill them
 * themselves.
 */
package galnenor.base.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import galnenor.base.R
import galnenor.base.ui.setPaddingBottom
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visible

class GalnenorPaginateRecyclerView : ConstraintLayout {


    /**
     * Exposed so callers can attach their own adapter, layout manager and scroll listeners. This
     * class sets none of these on it.
     */
    val recyclerView: RecyclerView
    val stateFrameLayout: FrameLayout
    private val loadMoreErrorTitle: TextView
    private val loadMoreErrorButton: MaterialButton
    private val loadMoreErrorLayout: FrameLayout
    private val swipeRefreshLayout: SwipeRefreshLayout
    private val loadMoreProgressBar: SpinKitView
    /**
     * Despite its name, this is a property holding the refresh callback and not a setter.
     * Reassigning it at any time takes effect, because the swipe listener reads the property on
     * each refresh.
     */
    var setOnRefreshListener : () -> Unit = {}

    /**
     * Starts false without running the setter, so the spinner's visibility at first comes from the
     * layout until this is first assigned.
     */
    var loadingMore: Boolean = false
        set(value) {
            field = value
            updateLoading(value)
        }

    /**
     * Every constructor registers the same swipe listener right after resolving the views, because
     * swipeRefreshLayout must be assigned before it is used.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.widget_paginate_recycler_view, this, true)
        recyclerView = findViewById(R.id.paginateRecyclerView)
        stateFrameLayout = findViewById(R.id.paginateStateLayout)
        loadMoreErrorTitle = findViewById(R.id.paginateLoadMoreErrorTitle)
        loadMoreErrorButton = findViewById(R.id.toolbarDownloadProductButton)
        loadMoreErrorLayout = findViewById(R.id.paginateLoadMoreErrorLayout)
        swipeRefreshLayout = findViewById(R.id.paginateSwipeRefreshLayout)
        loadMoreProgressBar = findViewById(R.id.paginateLoadMoreSpinKit)
        // The refresh indicator is cleared as soon as the callback returns. If the callback starts
        // asynchronous work, the spinner disappears before that work finishes.
        swipeRefreshLayout.setOnRefreshListener {
            setOnRefreshListener()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.widget_paginate_recycler_view, this, true)
        recyclerView = findViewById(R.id.paginateRecyclerView)
        stateFrameLayout = findViewById(R.id.paginateStateLayout)
        loadMoreErrorTitle = findViewById(R.id.paginateLoadMoreErrorTitle)
        loadMoreErrorButton = findViewById(R.id.toolbarDownloadProductButton)
        loadMoreErrorLayout = findViewById(R.id.paginateLoadMoreErrorLayout)
        swipeRefreshLayout = findViewById(R.id.paginateSwipeRefreshLayout)
        loadMoreProgressBar = findViewById(R.id.paginateLoadMoreSpinKit)
        swipeRefreshLayout.setOnRefreshListener {
            setOnRefreshListener()
            swipeRefreshLayout.isRefreshing = false
        }
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(R.layout.widget_paginate_recycler_view, this, true)
        recyclerView = findViewById(R.id.paginateRecyclerView)
        stateFrameLayout = findViewById(R.id.paginateStateLayout)
        loadMoreErrorTitle = findViewById(R.id.paginateLoadMoreErrorTitle)
        loadMoreErrorButton = findViewById(R.id.toolbarDownloadProductButton)
        loadMoreErrorLayout = findViewById(R.id.paginateLoadMoreErrorLayout)
        swipeRefreshLayout = findViewById(R.id.paginateSwipeRefreshLayout)
        loadMoreProgressBar = findViewById(R.id.paginateLoadMoreSpinKit)
        swipeRefreshLayout.setOnRefreshListener {
            setOnRefreshListener()
            swipeRefreshLayout.isRefreshing = false
        }
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.GalnenorPaginateRecyclerView
        ).recycle()
    }

    /**
     * Only the footer spinner is toggled here. The error panel is not touched, so callers hide it
     * separately with hideLoadMoreError if needed.
     */
    private fun updateLoading(loadingMore: Boolean) {
        if (loadingMore) {
            loadMoreProgressBar.visible()
        } else {
            loadMoreProgressBar.gone()
        }
    }

    /**
     * Only the panel is hidden. The previous title, button text and click action stay attached and
     * are replaced on the next setLoadMoreError call.
     */
    fun hideLoadMoreError() {
        loadMoreErrorLayout.gone()
    }

    /**
     * Each call shows the panel and replaces the button's click handler, so only the most recent
     * action runs on tap.
     */
    fun setLoadMoreError(
        title: String,
        buttonText: String,
        action: () -> Unit
    ) {
        loadMoreErrorLayout.visible()
        loadMoreErrorTitle.text = title
        loadMoreErrorButton.text = buttonText
        loadMoreErrorButton.setOnSafeClickListener {
            action()
        }
    }

    /**
     * The same bottom padding goes to all four stacked areas, so the list, the state view, the
     * spinner and the error panel all clear the same bottom inset.
     */
    fun setPaddingBottom(padding: Int) {
        recyclerView setPaddingBottom padding
        stateFrameLayout setPaddingBottom padding
        loadMoreProgressBar setPaddingBottom padding
        loadMoreErrorLayout setPaddingBottom padding
    }
}
