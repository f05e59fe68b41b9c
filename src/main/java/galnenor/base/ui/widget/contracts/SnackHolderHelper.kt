/*
 * Shows a snack bar by sliding the holder's view down from above, and hides it after a quiet
 * period. Each showSnack writes a fresh tag to both snackTag and dismissSnackFlow. The collector
 * started by startDismissDebounce waits 2000 ms without a new tag, then slides the view back up
 * only if the emitted tag is still the holder's current one. stopDismissDebounce cancels that
 * collector through the job stored for each holder.
 */
package galnenor.base.ui.widget.contracts

import android.animation.Animator
import java.util.WeakHashMap

import androidx.core.view.isVisible

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.visible

internal object SnackHolderHelper {

    /**
     * Weak keys let a holder be collected without its entry being removed by hand; the value is
     * the collector job to cancel on detach.
     */
    private val dismissJobs = WeakHashMap<SnackHolder, Job>()
    
    fun showSnack(
        holder: SnackHolder,
        title: String,
        background: BackgroundStatus,
        actionText: String?,
        action: () -> Unit,
        onShow: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // A hidden bar is first moved up by its own height, so the animation below slides it into
        // place; before layout the height is 0, so no offset is applied.
        if (!holder.snackBarHolder.isVisible)
            holder.snackBarHolder.translationY = -holder.snackBarHolder.height.coerceAtLeast(0).toFloat()

        holder.appBar?.setExpanded(true)
        holder.onDismissSnack = onDismiss
        // Tags come from a post-increment, so a counter of 3 yields SNK3 and leaves 4; distinct
        // tags keep the state flow from dropping the update as a duplicate.
        val currentSnackTag = "SNK${holder.snackCounter++}"
        holder.dismissSnackFlow.value = currentSnackTag
        holder.snackTag = currentSnackTag

        holder.snackBarHolder.clearAnimation()
        holder.snackBarHolder.visible()

        holder.snackBarTextView.text = title
        holder.snackBarButton.text = actionText
        holder.snackBarHolder.setBackgroundColor(background.background(holder.snackContainerContext))
        holder.snackBarTextView.setTextColor(background.textColor(holder.snackContainerContext))
        holder.snackBarButton.setTextColor(background.actionTextColor(holder.snackContainerContext))
        holder.snackBarButton.apply { if (actionText != null) visible() else gone() }
        // The listener captures this call's tag, so action runs only while that snack is still the
        // current one.
        holder.snackBarButton.setOnClickListener {
            if (holder.snackTag == currentSnackTag)
                action()
        }

        holder.snackBarHolder.animate().translationY(0f).setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    holder.snackBarHolder.visible()
                    onShow()
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            .start()

    }
    /**
     * The bar hides 2000 ms after the last tag change. A newer showSnack within that window
     * restarts the wait, so only the latest snack is dismissed. Nothing is launched when scope is
     * null, and the collector runs until scope is cancelled or stopDismissDebounce is called.
     */
    fun startDismissDebounce(holder: SnackHolder) {
        holder.scope?.launch {
            holder.dismissSnackFlow.debounce(2000L).collect { dismissSnackTag ->
                if (dismissSnackTag == holder.snackTag) {
                    holder.snackBarHolder.clearAnimation()
                    // Visibility is left as is, so the next showSnack skips the reposition step
                    // and slides down from this offset.
                    holder.snackBarHolder.animate()
                        .translationY(-holder.snackBarHolder.height.coerceAtLeast(0).toFloat())
                        .setDuration(200)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {
                            }

                            override fun onAnimationEnd(p0: Animator) {
                            }

                            override fun onAnimationCancel(p0: Animator) {
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                            }
                        })
                        .start()
                }
            }
        }?.let { dismissJobs[holder] = it }
    }

    fun stopDismissDebounce(holder: SnackHolder) {
        // This cancels only the collector launched by startDismissDebounce, so the scope stays
        // usable for a later start.
        dismissJobs.remove(holder)?.cancel()
        holder.onDismissSnack = {}
    }
}
