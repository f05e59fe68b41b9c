/*
 * Shows, refreshes and hides an information card inside a FrameLayout, driven by the states that
 * the view model emits. onStart starts observing the view model and sends each state to
 * handleInformState. A state with information creates the InformationView if there is none, binds
 * it and slides it in. A state without information slides the card out and then clears the holder.
 * The card's buttons, dismissInformCard and onBackClicked all report to the view model with the
 * card's hide-forever checkbox value. informationView is the state these paths share, and only the
 * end of the slide-out animation clears it.
 */
package galnenor.design.ui.containers.screens

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import galnenor.base.ui.runWhenLifecycleStarted
import galnenor.base.ui.widget.card.InformationView
import galnenor.base.ui.widget.card.InformationViewType
import galnenor.design.R
import galnenor.design.ui.viewmodels.InformCardViewModel

class InformCardContainer(
    private val holderView: FrameLayout,
    private val viewModel: InformCardViewModel,
    private val onActionClick: (InformCardViewModel.State.Information) -> Unit,
    private val onNeutralClick: (InformCardViewModel.State.Information) -> Unit,
) : DefaultLifecycleObserver {
    /**
     * Created lazily on the first state that has information, and set back to null when the
     * slide-out ends, so the next card gets a new view.
     */
    private var informationView: InformationView? = null
    /**
     * Kept so that a repeated onStart can cancel the earlier observation before it starts a new
     * one.
     */
    private var job: Job? = null

    fun handleInformState(state: InformCardViewModel.State) {
        val information = state.information
        if (information != null) {
            // While a card is showing, a new information reuses that view, so only its content and
            // listeners are bound again.
            if (informationView == null) {
                informationView = InformationView(holderView.context)
            }
            informationView?.let {
                setupInformView(it, information)
                // Plays slide_up_in on every state that has information, even when the card is
                // already on screen.
                showInformation()
            }
        } else {
            removeCard()
        }
    }

    private fun showInformation() {
        informationView?.let { iView ->
            if (holderView.childCount == 0) {
                holderView.addView(iView)
            }
            val animation =
                AnimationUtils.loadAnimation(holderView.context, R.anim.slide_up_in)
            iView.startAnimation(animation)
        }
    }

    private fun removeCard() {
        val activeInforms = informationView
        if (activeInforms != null) {
            val currentAnimation = activeInforms.animation
            // While any animation on the card is still running, for example slide_up_in, a removal
            // request is ignored rather than queued; the card stays until a later state without
            // information arrives.
            if (currentAnimation != null && !currentAnimation.hasEnded()) {
                return
            }
        }
        // Removal is skipped whenever a view with id closeAdButton is found anywhere under the
        // holder.
        if (holderView.findViewById<View>(R.id.closeAdButton) != null) {
            return
        }

        val animation = AnimationUtils.loadAnimation(holderView.context, R.anim.slide_down_out)
        // When there is no card, the animation is never started, so the listener below never fires
        // and the holder stays as it is.
        informationView?.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Removes every child of the holder, not only the card, and drops the reference so
                // that handleInformState builds a new view next time.
                holderView.removeAllViews()
                informationView = null
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun setupInformView(
        iView: InformationView,
        information: InformCardViewModel.State.Information,
    ) {
        iView.setIcon(information.type.icon)
        iView.setCardType(information.type.toCardType())
        // The mode flag is true exactly when the information has a description.
        iView.setMode(information.description != null)
        val title = holderView.context.resources.getString(information.title)
        iView.setTitle(title)

        if (information.canHideForEver) {
            iView.showHideForever()
        } else {
            iView.hideHideForever()
        }

        // also returns the non-null description, so the elvis branch runs hideDescription only
        // when description is null.
        information.description?.also { description ->
            iView.showDescription()
            val desc = holderView.context.resources.getString(description)
            iView.setDescription(desc)
        } ?: iView.hideDescription()

        information.neutralButtonText?.also { neutralText ->
            iView.showNeutralButton()
            val text = holderView.context.resources.getString(neutralText)
            iView.setNeutralButtonText(text)
        } ?: iView.hideNeutralButton()

        iView.setButtonText(holderView.context.resources.getString(information.actionButtonText))

        // A subscription promotion reports its dismissal through its own view-model call, without
        // the hide-forever value; every other type goes through closeClicked.
        iView.onDismissButtonClick {
            if (information is InformCardViewModel.State.Information.SubscribePromotion) {
                viewModel.subscriptionPromotionDismissed(information)
            } else {
                viewModel.closeClicked(iView.isHideForeverChecked())
            }
        }
        // The caller's callback runs before closeClicked, so it gets the information before the
        // view model handles the close.
        iView.onNeutralButtonClick {
            onNeutralClick(information)
            viewModel.closeClicked(iView.isHideForeverChecked())
        }
        iView.onActionButtonClick {
            onActionClick(information)
            viewModel.closeClicked(iView.isHideForeverChecked())
        }
    }

    fun dismissInformCard() {
        val inform = informationView
        // With no card showing, false is sent as the hide-forever value.
        viewModel.closeClicked(inform?.isHideForeverChecked() ?: false)
    }

    /**
     * Primary maps to Info and the other types map by name; because the when has no else branch,
     * adding an InformType requires a new branch here.
     */
    private fun InformCardViewModel.State.InformType.toCardType(): InformationViewType {
        return when (this) {
            InformCardViewModel.State.InformType.Warning -> InformationViewType.Warning
            InformCardViewModel.State.InformType.Success -> InformationViewType.Success
            InformCardViewModel.State.InformType.Danger -> InformationViewType.Danger
            InformCardViewModel.State.InformType.Primary -> InformationViewType.Info
        }
    }

    fun onBackClicked() {
        // Comparing with true turns a missing card into false.
        viewModel.backClicked(informationView?.isHideForeverChecked() == true)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // Without this cancel, a second onStart would leave two observers both calling
        // handleInformState.
        job?.cancel()

        job = owner.lifecycleScope.runWhenLifecycleStarted(owner.lifecycle) {
            viewModel.observe { state ->
                handleInformState(state)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
