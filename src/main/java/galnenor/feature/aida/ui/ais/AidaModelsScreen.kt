/*
 * Shows a grid of AI models with a card for the current user's stars and avatar, and passes paging
 * and retry events back to the view model. Views are looked up in onCreateView, and onViewCreated
 * then wires the adapter, the grid layout, a scroll listener and a collector of the view model's
 * state that runs while resumed. Each state emission toggles the stars card, sends the user to
 * onAidaUserChanged and hands the model list with the two callbacks to parseContinuousApiResponse.
 * Tapping an item navigates to the details screen with that item's id.
 */
package galnenor.feature.aida.ui.ais

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.Retrieved
import galnenor.base.domain.onRetrieve
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.load
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.px
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.feature.aida.R
import galnenor.feature.aida.databinding.AidaModelsScreenBinding
import galnenor.feature.aida.domain.models.AidaModel
import galnenor.feature.aida.ui.adapter.AidaModelDiffCallback
import galnenor.feature.aida.ui.adapter.AidaModelsAdapter
import galnenor.feature.aida.ui.detail.AidaModelDetailsScreenArgs
import galnenor.feature.aida.ui.model.AidaUserModel

@AndroidEntryPoint
class AidaModelsScreen : Hilt_AidaModelsScreen() {

    /**
     * Belongs to the fragment rather than its view, so the items it holds outlive a view rebuild,
     * and onViewCreated reattaches it to the new RecyclerView.
     */
    internal val adapter = AidaModelsAdapter()
    internal val viewModel by viewModels<AidaModelsViewModel>()

    private var binding: AidaModelsScreenBinding? = null

    /**
     * Assigned in onCreateView, so reading these before that point throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var recyclerView: GalnenorPaginateRecyclerView
    private lateinit var userAvatarToolbar: AppBarLayout
    internal lateinit var starsCardView: MaterialCardView
    internal lateinit var starsText: TextView
    internal lateinit var avatar: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AidaModelsScreenBinding.inflate(inflater, container, false).also {
            recyclerView = it.root.findViewById(R.id.aidaModelsRecyclerView)
            userAvatarToolbar = it.root.findViewById(R.id.textToolbarAppBar)
            starsCardView = it.root.findViewById(R.id.userInfoCard)
            starsText = it.root.findViewById(R.id.userInfoStars)
            avatar = it.root.findViewById(R.id.userAvatar)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.recyclerView.adapter = adapter
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        recyclerView.recyclerView.layoutManager = GridLayoutManager(
            requireContext(),
            resources.getInteger(R.integer.aida_models_items_count)
        )
        observeRecyclerViewReachEnd()
        runWhenResumed {
            viewModel.stateFlow.collect {
                // The card shows only once the user is Retrieved and stays hidden for every other
                // state.
                starsCardView.visibleIf(it.user is Retrieved)
                it.user.onRetrieve(::onAidaUserChanged)
                recyclerView.parseContinuousApiResponse(it.models, ::onModelsChanged, ::onStateChanged)
            }
        }
        adapter.setItemClickListener { item, _ ->
            findNavController().navigate(
                R.id.action_aidaModelsScreen_to_aidaModelDetailsScreen,
                AidaModelDetailsScreenArgs(item.id).toBundle()
            )
        }
    }

    fun onAidaUserChanged(user: AidaUserModel?) {
        // If the user or its stars is null, the text shows a localized 0.
        starsText.text = (user?.stars ?: 0L).localized()
        avatar.load(R.drawable.im_user, user?.avatar)
    }

    fun onModelsChanged(models: List<AidaModel>?) {
        models?.let {
            // Diffs the current adapter items against the new list so only changed rows update; a
            // null list leaves the grid as it is.
            adapter.updateItems(AidaModelDiffCallback(adapter.items, it))
        }
    }

    fun onStateChanged(retry: Boolean) {
        viewModel.retryClicked()
    }

    override fun destroyBinding() {
        binding = null
    }

    private fun observeRecyclerViewReachEnd() {
        recyclerView.recyclerView.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The toolbar gets elevation while the list can still scroll up, that is, when
                    // it is not at the top, and drops back to 0 at the top.
                    userAvatarToolbar.elevation = if (recyclerView.canScrollVertically(-1))
                        2.px.toFloat() else 0f
                    // Runs on every scroll callback while the bottom is reached, so listReachedEnd
                    // can be called several times in a row.
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.listReachedEnd()
                    }
                }
            })
        }
    }

}
