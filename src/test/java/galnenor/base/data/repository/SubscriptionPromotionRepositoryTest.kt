package galnenor.base.data.repository

import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.SubscriptionPromotionState
import galnenor.domain.model.User
import galnenor.domain.model.UserContact
import galnenor.domain.model.config.FeatureConfigs
import galnenor.domain.model.config.SubscriptionPromotionConfig
import galnenor.domain.storage.LocalStorage
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.domain.util.UserAccount
import galnenor.domain.util.setGalnenorAccount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Which subscription promotion an area shows, read through the global account.
 */
class SubscriptionPromotionRepositoryTest {

    private class MapStorage : LocalStorage {
        val values = mutableMapOf<String, Any>()
        override fun <T : Any> setData(key: String, clazz: Class<T>, value: T?) {
            if (value == null) values.remove(key) else values[key] = value
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getData(key: String, clazz: Class<T>, default: T?): T? = values[key] as T? ?: default
    }

    private class Account(model: AccountModel) : UserAccount {
        override val accountFlow = MutableStateFlow(model)
        override val currentAccount get() = accountFlow.value
        override val currentUser get() = accountFlow.value.user
        override fun isLoggedIn() = currentUser != null
        override suspend fun updatePremiumAccount(premiumAccount: PremiumAccount) = Unit
        override suspend fun updateUser(user: User) = Unit
        override suspend fun updateAccount(accountModel: AccountModel) = Unit
        override suspend fun resetAccount() = Unit
        override suspend fun updateSessionDevice(id: Long) = Unit
        override suspend fun updateAuthTokens(authTokens: AuthTokens) = Unit
    }

    private fun user(days: Int) = User(
        id = 1, name = "n", family = null, username = "u", referralToken = "r",
        contact = UserContact(), premiumAccount = PremiumAccount(subscriptionDays = days),
    )

    private fun repository(user: User?, splashActive: Boolean = true): SubscriptionPromotionRepositoryImp {
        setGalnenorAccount(Account(AccountModel(user = user)))
        val configs = object : GetFeatureConfigsUseCase {
            override fun execute(): StateFlow<FeatureConfigs> =
                MutableStateFlow(FeatureConfigs(subscribePromotion = SubscriptionPromotionConfig(splash = splashActive)))
        }
        return SubscriptionPromotionRepositoryImp(MapStorage(), configs)
    }

    private fun SubscriptionPromotionRepositoryImp.splash() =
        runBlocking { getPromotionState(SubscriptionPromotionArea.Splash).first() }

    @Test
    fun signedOutUserIsAskedToSignIn() {
        assertEquals(SubscriptionPromotionState.NoAccount, repository(null).splash())
    }

    @Test
    fun fewDaysLeftAreAnnounced() {
        assertEquals(SubscriptionPromotionState.LowSubscription(2), repository(user(2)).splash())
    }

    @Test
    fun enoughDaysShowNothing() {
        assertNull(repository(user(10)).splash())
    }

    @Test
    fun inactiveAreaShowsNothing() {
        assertNull(repository(null, splashActive = false).splash())
    }

    @Test
    fun dismissedStateIsNotShownAgain() {
        val repository = repository(user(2))
        repository.promotionDismissed(SubscriptionPromotionArea.Splash, SubscriptionPromotionState.LowSubscription(2))
        assertNull(repository.splash())
    }
}
