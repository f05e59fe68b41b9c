package galnenor.challenge.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.challenge.R

class ChallengesFragmentDirections private constructor() {

    private data class ActionFirstFragmentToSecondFragment(val id: Int) : NavDirections {
        override val actionId: Int = R.id.action_FirstFragment_to_SecondFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "id" key is the argument ChallengeDetailsFragmentArgs reads.
                result.putInt("id", this.id)
                return result
            }
    }

    companion object {
        fun actionFirstFragmentToSecondFragment(id: Int): NavDirections = ActionFirstFragmentToSecondFragment(id)
    }
}
