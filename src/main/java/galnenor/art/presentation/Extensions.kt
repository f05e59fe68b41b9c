/*
 * Provides two view helpers for art screens. popOnUserLogout leaves the current fragment once the
 * observed profile has no user. showArtState colours and labels a status card from a TalarPost
 * state.
 */
package galnenor.art.presentation

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import galnenor.art.R
import galnenor.art.domain.model.TalarPost.State
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.util.findFraggerController
import galnenor.base.ui.viewmodel.UserProfileViewModel

fun Fragment.popOnUserLogout(
    profileViewModel: UserProfileViewModel
) {
    runWhenResumed {
        profileViewModel.observe {
            // Every emission with a null user triggers a pop, not only the first one after logout.
            if (it.user == null) {
                // Fall back to the fragger controller when the nav controller can't pop.
                kotlin.runCatching { findNavController().popBackStack() }.onFailure {
                    findFraggerController()?.popFragment()
                }
            }
        }
    }
}

fun MaterialCardView.showArtState(state: State?) {
    // A null state leaves the card's previous colours and text untouched.
    if (state == null) return
    // If either child view is missing from this card's layout, the card is not changed at all.
    val imageView = findViewById<ImageView>(R.id.artStatusDot) ?: return
    val textView = findViewById<TextView>(R.id.artStatusTitle) ?: return
    val color = context.getColor(
        when (state) {
            State.Approved -> R.color.green
            State.UnderReview -> R.color.blue_default
            else -> R.color.red_default
        }
    )
    val backgroundColor = context.getColor(
        when (state) {
            State.Approved -> R.color.green_light_highlight
            State.UnderReview -> R.color.blue_highlight
            else -> R.color.red_highlight
        }
    )
    setCardBackgroundColor(backgroundColor)
    imageView.setColorFilter(color)
    textView.setTextColor(color)
    textView.text = when (state) {
        State.Approved -> context.getString(R.string.approved_label)
        State.UnderReview -> context.getString(R.string.under_review_label)
        else -> context.getString(R.string.rejected_label)
    }
}
