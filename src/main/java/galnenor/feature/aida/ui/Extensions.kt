/*
 * Runs a star lookup next to another suspend call and maps cost tiers to colours, icons and
 * labels. getMyStars reads cached user state through currentUserState and fetches only when that
 * state is empty and a user is signed in. It writes back through setUserState after both calls
 * finish. The AidaModelCost extensions are plain when-mappings over the Free, Stars and
 * Subscription cases.
 */
package galnenor.feature.aida.ui

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Retrieved
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.ui.util.localized
import galnenor.domain.util.getGalnenorAccount
import galnenor.feature.aida.R
import galnenor.feature.aida.domain.models.AidaModelCost
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase
import galnenor.feature.aida.ui.model.AidaUserModel

// Loads the user's stars (unless already cached) in parallel with [action];
// a failed star lookup is returned mapped, otherwise the cached state is updated and the action's result returned.
internal suspend fun <T> getMyStars(
    getAidaStarsUseCase: GetAidaStarsUseCase,
    currentUserState: () -> DeferredData<AidaUserModel>,
    setUserState: (DeferredData<AidaUserModel>) -> Unit,
    action: suspend () -> GalnenorResult<T>,
    mapper: AidaUserModel.() -> T
): GalnenorResult<T> {
    // Both async blocks run at once inside coroutineScope, so this returns only after both finish;
    // the list is typed Any? so both kinds of result fit one awaitAll.
    val result = coroutineScope {
        listOf<Deferred<GalnenorResult<Any?>>>(
            async {
                val userData = currentUserState().data
                if (userData != null) {
                    GalnenorResult(userData)
                } else {
                    // When signed out the result is a successful null, which skips the state
                    // update below and returns the action's result.
                    if (getGalnenorAccount().currentUser == null) {
                        GalnenorResult(null)
                    } else {
                        val userStar = getAidaStarsUseCase()
                        if (userStar.isFailure) {
                            userStar
                        } else {
                            val avatar = getGalnenorAccount().currentUser?.avatar
                            GalnenorResult(AidaUserModel(avatar, userStar.getOrNull()!!))
                        }
                    }
                }
            },
            async {
                action()
            }
        ).awaitAll()
    }
    // Destructuring follows the async order: the first element is the user lookup and the second
    // is the action.
    val (userInfo, result2) = result
    return if (userInfo.isFailure) {
        (userInfo as GalnenorResult<AidaUserModel>).map {
            it.mapper()
        }
    } else {
        if (userInfo.isSuccess) {
            // Only a successful lookup updates the cached user state; signed out it holds no user.
            (userInfo.getOrNull() as AidaUserModel?)?.let { setUserState(Retrieved(it)) }
        }
        // Whether the user came from the cache, is signed out or was freshly fetched, the action's
        // own result is returned, including its failure.
        result2
    } as GalnenorResult<T>
}

@ColorRes
internal fun AidaModelCost.cardColor(): Int = when (this) {
    // Each tier has its own highlight colour, and iconTint below uses the default shade of the
    // same hue.
    AidaModelCost.Free -> R.color.blue_highlight
    is AidaModelCost.Stars -> R.color.purple_highlight
    AidaModelCost.Subscription -> R.color.yellow_highlight
}

@DrawableRes
internal fun AidaModelCost.icon(): Int? = when (this) {
    AidaModelCost.Free -> null
    is AidaModelCost.Stars -> R.drawable.ic_star_filled
    // Stars and Subscription share the filled star icon; Free has none, so callers must handle
    // null.
    AidaModelCost.Subscription -> R.drawable.ic_star_filled
}

@ColorRes
internal fun AidaModelCost.iconTint(): Int = when (this) {
    AidaModelCost.Free -> R.color.blue_default
    is AidaModelCost.Stars -> R.color.purple_default
    AidaModelCost.Subscription -> R.color.yellow_default
}

internal fun AidaModelCost.text(context: Context): String = when (this) {
    AidaModelCost.Free -> context.getString(R.string.free)
    is AidaModelCost.Stars -> stars.localized()
    AidaModelCost.Subscription -> context.getString(R.string.golden_subscription)
}
