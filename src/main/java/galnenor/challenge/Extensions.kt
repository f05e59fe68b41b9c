/*
 * Maps each challenge state and challenge status to two color resources: a highlight shade for
 * backgrounds and a main shade. Both enums share one palette, red, purple, green and blue, so a
 * state and its status show the same colors.
 */
package galnenor.challenge

import androidx.annotation.AnyRes
import androidx.annotation.ColorRes
import galnenor.challenge.domain.ChallengeState
import galnenor.challenge.domain.ChallengeStatus

/**
 * Ended and Rating are matched with "is", so any instance of those types maps here. The when has
 * no else, so a new state breaks the build until it gets a color.
 */
@AnyRes
fun ChallengeState.backgroundColor(): Int {
    return when (this) {
        ChallengeState.Expired -> R.color.red_highlight
        is ChallengeState.Ended -> R.color.purple_highlight
        ChallengeState.InProgress -> R.color.green_highlight
        is ChallengeState.Rating -> R.color.blue_highlight
    }
}

@ColorRes
fun ChallengeState.color(): Int {
    return when (this) {
        ChallengeState.Expired -> R.color.red_danger
        is ChallengeState.Ended -> R.color.purple_default
        ChallengeState.InProgress -> R.color.green_default
        is ChallengeState.Rating -> R.color.blue_default
    }
}

/**
 * Rated takes the purple that Ended uses for states.
 */
@AnyRes
fun ChallengeStatus.backgroundColor(): Int {
    return when (this) {
        ChallengeStatus.Expired -> R.color.red_highlight
        ChallengeStatus.Rated -> R.color.purple_highlight
        ChallengeStatus.InProgress -> R.color.green_highlight
        ChallengeStatus.Rating -> R.color.blue_highlight
    }
}

@ColorRes
fun ChallengeStatus.color(): Int {
    return when (this) {
        ChallengeStatus.Expired -> R.color.red_danger
        ChallengeStatus.Rated -> R.color.purple_default
        ChallengeStatus.InProgress -> R.color.green_default
        ChallengeStatus.Rating -> R.color.blue_default
    }
}
