package galnenor.vitrine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.internal.Ref

import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.observe
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.util.applyScrollBehaviour
import galnenor.base.util.bundleOf
import galnenor.vitrine.R
import galnenor.vitrine.databinding.FragmentVitrineProductCommentsBinding
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.ui.adapter.VitrineProductCommentDiffCallback
import galnenor.vitrine.ui.adapter.VitrineProductsCommentsAdapter
import galnenor.vitrine.ui.dialog.RateProductBottomSheet
import galnenor.vitrine.ui.viewmodel.ProductCommentReactionViewModel
import galnenor.vitrine.ui.viewmodel.ProductCommentsViewModel

/**
 * All comments of one product, with like and dislike on each, and the user's own rate in the
 * toolbar button.
 */
@AndroidEntryPoint
internal class ProductCommentsFragment : Hilt_ProductCommentsFragment() {
    private var binding: FragmentVitrineProductCommentsBinding? = null
    private val viewModel: ProductCommentsViewModel by viewModels()
    private val reactionViewModel: ProductCommentReactionViewModel by viewModels()
    override val searchEditText: EditText? = null
    override lateinit var avatarImageView: ImageView
    override lateinit var toolbar: MaterialToolbar
    private val adapter = VitrineProductsCommentsAdapter()

    companion object {
        /**
         * The keys must match the ones onViewCreated reads back.
         */
        fun create(productId: Int, rate: Int, productName: String, comment: String?) =
            ProductCommentsFragment().apply {
                arguments = bundleOf(
                    "id" to productId,
                    "rate" to rate,
                    "name" to productName,
                    "comment" to comment,
                )
            }

        /**
         * Opens the rate sheet with the user's latest rate and comment.
         */
        @JvmStatic
        fun onViewClick(
            fragment: ProductCommentsFragment,
            rate: Ref.IntRef,
            comment: Ref.ObjectRef<*>,
            view: View,
        ) {
            fragment.findFraggerController()?.showDialogFragment(
                RateProductBottomSheet.create(
                    productId = fragment.viewModel.productId,
                    rate = rate.element,
                    myComment = comment.element as String?,
                ),
                RateProductBottomSheet::class.java.name,
            )
        }

        @JvmStatic
        fun refreshComments(fragment: ProductCommentsFragment) {
            fragment.viewModel.refresh()
        }
    }

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVitrineProductCommentsBinding.inflate(inflater, container, false)
        avatarImageView = binding!!.userAvatar
        toolbar = binding!!.textToolbar
        binding!!.toolbarStatusBar.applyStatusBarSize()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Captured by the rate button and updated whenever the user rates again.
        val rate = Ref.IntRef().apply { element = arguments.getInt("rate") }
        val comment = Ref.ObjectRef<String?>().apply { element = arguments.getString("comment") }
        binding!!.toolbarProductName.text = arguments.getString("name")
        binding!!.toolbarRateProductButton.setOnSafeClickListener {
            onViewClick(this, rate, comment, it)
        }
        adapter.itemClickListener = object : VitrineProductsCommentsAdapter.CommentItemClickListener {
            override fun onItemClick(item: UsersComment, position: Int) = Unit

            override fun onCommentActionClicked(isLiked: Boolean, comment: UsersComment) {
                onReaction(isLiked, comment)
            }
        }
        val paginateRecyclerView = binding!!.usersCommentsRecyclerView
        paginateRecyclerView.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        paginateRecyclerView.recyclerView.adapter = adapter
        paginateRecyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.reloadClicked()
                }
            }
        })
        paginateRecyclerView.setOnRefreshListener = { refreshComments(this) }
        viewModel.productId = arguments.getInt("id")
        runWhenStarted {
            viewModel.observe { renderState(it) }
        }
        runWhenStarted {
            viewModel.productComment.observe {
                if (it != null) ProductCommentsFragmentRateUpdate.updateRateAndComment(rate, comment, it)
            }
        }
    }

    fun renderState(state: ContinuousDeferredData<List<UsersComment>>) {
        binding?.toolbarContent?.applyScrollBehaviour { hasComments(state) }
        binding?.usersCommentsRecyclerView?.parseContinuousApiResponse(
            deferredData = state,
            onLoad = ::updateAdapterItems,
            onRetryClicked = ::reloadOnStateChange,
            emptyItemsFilter = { it.data?.isEmpty() == true },
            showEmpty = true,
            onEmptyListReady = ::bindEmptyState,
        )
    }

    fun updateAdapterItems(list: List<UsersComment>?) {
        adapter.updateItems(VitrineProductCommentDiffCallback(adapter.items, list.orEmpty()))
    }

    /**
     * The flag is ignored; every retry reloads.
     */
    fun reloadOnStateChange(isNetworkAvailable: Boolean) {
        viewModel.reloadClicked()
    }

    private fun bindEmptyState(apiStateInfo: ApiStateInfoView) {
        apiStateInfo.imageView.setImageResource(R.drawable.ic_no_comment)
        apiStateInfo.title.text = resources.getString(R.string.no_comment)
        apiStateInfo.button.text = resources.getString(R.string.back)
        apiStateInfo.button.setOnSafeClickListener { findFraggerController()?.popFragment() }
    }

    /**
     * Tapping the reaction the user already gave takes it back; any other tap sets it.
     */
    private fun onReaction(isLiked: Boolean, comment: UsersComment) {
        if ((isLiked && comment.likes.liked) || (!isLiked && comment.likes.disliked)) {
            reactionViewModel.userRemovedReaction(comment)
        } else {
            reactionViewModel.userReactedToComment(comment, isLiked)
        }
    }

    private fun hasComments(state: ContinuousDeferredData<List<UsersComment>>) =
        !state.data.isNullOrEmpty()
}
