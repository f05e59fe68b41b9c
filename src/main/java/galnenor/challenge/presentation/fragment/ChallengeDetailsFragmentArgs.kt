package galnenor.challenge.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChallengeDetailsFragmentArgs(
    val id: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeDetailsFragmentArgs {
            bundle.setClassLoader(ChallengeDetailsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ChallengeDetailsFragmentArgs(bundle.getInt("id"))
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }
}
