/*
 * Keeps the signed-in account in a key-value LocalStorage, with one storage key per field read and
 * written through property delegates, and rebuilds an AccountModel from those keys on each read.
 * setAccount and resetAccount both go through setAuthTokens and setUserInformation; a reset passes
 * null, which writes null or each field's fallback value. getAccount gathers the computed getters
 * into an AccountEntity and maps it. A stored user id of zero means there is no user, so the
 * token, premium and user getters then return null. The previous login identifier is written only
 * for a real user, so it outlasts a reset.
 */
package galnenor.account.data.preferences

import galnenor.account.data.mapper.mapToUserModel
import galnenor.account.data.model.AccountEntity
import galnenor.account.data.model.AuthTokensEntity
import galnenor.account.data.model.LastSeenItemsEntity
import galnenor.account.data.model.PremiumAccountEntity
import galnenor.account.data.model.UserContactEntity
import galnenor.account.data.model.UserEntity
import galnenor.account.di.UserPrefModule
import galnenor.account.domain.repository.account.AccountRepository
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.base.data.storage.data
import galnenor.base.data.storage.optional
import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.User
import galnenor.domain.storage.LocalStorage

private const val USER_AVATAR = "user_profile_photo"
private const val USER_VERIFIED = "user_verified"
private const val USER_USERNAME = "user_name"
private const val USER_SUBSCRIPTION_DAYS = "user_subscribe_day_count"
private const val USER_EVER_SUBSCRIBED = "user_ever_subscribed"
private const val USER_SCORE = "user_score_points"
private const val USER_PHONE = "user_phone"
private const val USER_LOGIN_ID = "user_login_details"
private const val USER_LAST_NAME = "user_last_name"
private const val USER_ID = "user_id"
private const val USER_FIRST_NAME = "user_first_name"
private const val USER_EMAIL = "user_email"
private const val USER_REFERRAL_TOKEN = "user_refer"
private const val AUTH_ACCESS_TOKEN = "user_login_token"
private const val AUTH_REFRESH_TOKEN = "user_refresh_token"
private const val AUTH_DEVICE_ID = "user_auth_device_id"
private const val LAST_VITRINE_UNSEEN = "last_vitrine_unseen"
private const val LAST_CHALLENGE_UNSEEN = "last_challenge_unseen"

/**
 * Picks phone first, then email, then username. This is the same order that setUserInformation
 * uses when it writes loginId.
 */
private fun User.identifier(): String = contact.phoneNumber ?: contact.email ?: username

internal class AccountRepositoryImpl(
    @UserPrefModule private val localStorage: LocalStorage,
) : AccountRepository {
    /**
     * Returns null when there is no user. Otherwise a missing token becomes an empty string, so a
     * stored user always comes with a token entity.
     */
    private val authTokens: AuthTokensEntity?
        get() = if (userID == 0) {
            null
        } else {
            AuthTokensEntity(accessToken ?: "", refreshToken ?: "", deviceId)
        }
    private var accessToken: String? by localStorage.optional(AUTH_ACCESS_TOKEN)
    private var refreshToken: String? by localStorage.optional(AUTH_REFRESH_TOKEN)
    private var deviceId: Long by localStorage.data(AUTH_DEVICE_ID, 0L)


    /**
     * Parsed from the stored string. setUserInformation always writes an Int's text here, so after
     * a reset this reads back as 0.
     */
    private val userID: Int
        get() = userId.toInt()

    private val lastSeenItems: LastSeenItemsEntity
        get() = LastSeenItemsEntity(lastSeenVitrine, lastSeenChallenge)
    private var lastSeenVitrine: Int by localStorage.data(LAST_VITRINE_UNSEEN, 0)
    private var lastSeenChallenge: Int by localStorage.data(LAST_CHALLENGE_UNSEEN, 0)

    /**
     * Returns null when there is no user. isLoggedIn is true only for a positive id, so a negative
     * id still builds an entity, but with isLoggedIn false.
     */
    private val premiumAccount: PremiumAccountEntity?
        get() = if (userID == 0) {
            null
        } else {
            PremiumAccountEntity(
                score = userScore,
                subscriptionDays = subscriptionDays,
                isLoggedIn = userID > 0,
                everSubscribed = userEverSubscribed
            )
        }
    private var userScore: Int by localStorage.data(USER_SCORE, 0)
    private var subscriptionDays: Int by localStorage.data(USER_SUBSCRIPTION_DAYS, 0)
    /**
     * Falls back to true, both when the key is absent and when setUserInformation gets no premium
     * data.
     */
    private var userEverSubscribed: Boolean by localStorage.data(USER_EVER_SUBSCRIBED, true)

    /**
     * Stored email and phone take priority. Only when both are null is loginId classified: all
     * digits makes it the phone (for example "12345"), and containing "@" makes it the email.
     * Otherwise the username is treated as the email. The result is null only if every source is
     * null.
     */
    private val userContact: UserContactEntity?
        get() {
            var em = email
            var ph = phone
            if (em == null && ph == null) {
                if (loginId?.all { it.isDigit() } == true) {
                    ph = loginId
                } else if (loginId?.contains("@") == true) {
                    em = loginId
                } else {
                    em = username
                }
            }
            return if (em == null && ph == null) null else UserContactEntity(ph, em)
        }
    private var email: String? by localStorage.optional(USER_EMAIL)
    private var phone: String? by localStorage.optional(USER_PHONE)
    private var loginId: String? by localStorage.optional(USER_LOGIN_ID)


    /**
     * Built only when a contact, a premium entity and a non-zero id are all present. Missing first
     * names and usernames become empty strings, while the family name and avatar stay nullable.
     */
    private val userEntity: UserEntity?
        get() = userContact?.let { contact ->
            val premium = premiumAccount ?: return null
            if (userID == 0) {
                return null
            }
            UserEntity(
                id = userID,
                name = userFirstname ?: "",
                username = username ?: "",
                family = userLastname,
                avatar = avatar,
                verified = verified,
                userContact = contact,
                premiumAccount = premium,
                referralToken = referralToken ?: ""
            )
        }
    private var referralToken: String? by localStorage.optional(USER_REFERRAL_TOKEN)
    private var username: String? by localStorage.optional(USER_USERNAME)
    private var userLastname: String? by localStorage.optional(USER_LAST_NAME)
    private var userFirstname: String? by localStorage.optional(USER_FIRST_NAME)
    private var userId: String by localStorage.data(USER_ID, "0")
    private var avatar: String? by localStorage.optional(USER_AVATAR)
    private var verified: Boolean by localStorage.data(USER_VERIFIED, false)

    /**
     * The key and default come from the shared PrefStorageKeyData rather than this file's
     * constants.
     */
    private var previousLoginId: String?
            by localStorage.optional(
                key = PrefStorageKeyData.PreviousLoginId.key,
                default = PrefStorageKeyData.PreviousLoginId.defaultValue
            )

    /**
     * A null argument writes null for both tokens and 0 for the device id.
     */
    private fun setAuthTokens(authTokens: AuthTokens?) {
        accessToken = authTokens?.accessToken
        refreshToken = authTokens?.refreshToken
        deviceId = authTokens?.deviceId ?: 0L
    }

    private fun setUserInformation(user: User?) {
        // Written only for a non-null user, so a reset keeps the last identifier in place.
        user?.identifier()?.let { previousLoginId = it }
        // A null user stores "0", which makes every id-dependent getter report no account.
        userId = (user?.id ?: 0).toString()
        username = user?.username
        userLastname = user?.family
        userFirstname = user?.name
        avatar = user?.avatar
        verified = user?.verified ?: false
        phone = user?.contact?.phoneNumber
        email = user?.contact?.email
        referralToken = user?.referralToken
        userScore = user?.premiumAccount?.score ?: 0
        subscriptionDays = user?.premiumAccount?.subscriptionDays ?: 0
        userEverSubscribed = user?.premiumAccount?.everSubscribed ?: true
        // Uses the same phone, email, username order as identifier(). The userContact getter
        // relies on this value when the stored email and phone are both missing.
        loginId = user?.contact?.phoneNumber
            ?: user?.contact?.email
                    ?: user?.username
    }

    /**
     * Reads every field from storage again on each call, so nothing is cached between calls.
     */
    override fun getAccount(): AccountModel = AccountEntity(
        user = userEntity,
        authTokens = authTokens,
        lastSeenItems = lastSeenItems,
        loginId = loginId
    ).mapToUserModel()

    override suspend fun resetAccount() {
        setAuthTokens(null)
        setUserInformation(null)
    }

    /**
     * Tokens are written before user info. Each setter overwrites every stored field in its group.
     */
    override suspend fun setAccount(accountModel: AccountModel) {
        accountModel.authTokens.let {
            setAuthTokens(accountModel.authTokens)
        }
        accountModel.user.let {
            setUserInformation(accountModel.user)
        }
    }
}
