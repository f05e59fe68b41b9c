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
import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.User
import galnenor.domain.storage.LocalStorage

internal class AccountRepositoryImpl(
    @UserPrefModule private val localStorage: LocalStorage,
) : AccountRepository {
    /**
     * Missing tokens read as empty strings, so a stored id with cleared tokens still yields an
     * entity.
     */
    private val authTokens: AuthTokensEntity?
        get() = if (userID == 0) {
            null
        } else {
            AuthTokensEntity(accessToken ?: "", refreshToken ?: "", deviceId)
        }
    private var accessToken: String? by localStorage.optional("user_login_token")
    private var refreshToken: String? by localStorage.optional("user_refresh_token")
    private var deviceId: Long by localStorage.data("user_auth_device_id", 0L)


    /**
     * Stored as text; toInt throws on a non-numeric value. The default "0" means no user is
     * stored, which makes tokens, premium data and the user entity all null.
     */
    private val userID: Int
        get() = userId.toInt()

    private val lastSeenItems: LastSeenItemsEntity
        get() = LastSeenItemsEntity(lastSeenVitrine, lastSeenChallenge)
    private var lastSeenVitrine: Int by localStorage.data("last_vitrine_unseen", 0)
    private var lastSeenChallenge: Int by localStorage.data("last_challenge_unseen", 0)

    private val premiumAccount: PremiumAccountEntity?
        get() = if (userID == 0) {
            null
        } else {
            // Here the id is non-zero, so isActive is true for a positive id and false for a
            // negative one.
            PremiumAccountEntity(
                score = userScore,
                daysLeft = subscriptionDays,
                isActive = userID > 0,
                everSubscribed = userEverSubscribed
            )
        }
    private var userScore: Int by localStorage.data("user_score_points", 0)
    private var subscriptionDays: Int by localStorage.data("user_subscribe_day_count", 0)
    private var userEverSubscribed: Boolean by localStorage.data("user_ever_subscribed", true)

    /**
     * A stored email or phone wins. When both are absent, loginId is classified: all digits
     * becomes the phone, a value containing "@" becomes the email, otherwise username is used as
     * the email. An empty loginId passes the all-digits test and becomes an empty phone.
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
    private var email: String? by localStorage.optional("user_email")
    private var phone: String? by localStorage.optional("user_phone")
    private var loginId: String? by localStorage.optional("user_login_details")


    /**
     * Null unless a contact can be derived, premium data exists and the id is non-zero, so a
     * missing contact hides an otherwise stored user.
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
                contact = contact,
                premiumAccount = premium,
                referralToken = referralToken ?: ""
            )
        }
    private var referralToken: String? by localStorage.optional("user_refer")
    private var username: String? by localStorage.optional("user_name")
    private var userLastname: String? by localStorage.optional("user_last_name")
    private var userFirstname: String? by localStorage.optional("user_first_name")
    private var userId: String by localStorage.data("user_id", "0")
    private var avatar: String? by localStorage.optional("user_profile_photo")
    private var verified: Boolean by localStorage.data("user_verified", false)

    private var previousLoginId: String?
            by localStorage.optional(
                key = PrefStorageKeyData.PreviousLoginId.key,
                defaultValue = PrefStorageKeyData.PreviousLoginId.defaultValue
            )

    private fun setAuthTokens(authTokens: AuthTokens?) {
        accessToken = authTokens?.accessToken
        refreshToken = authTokens?.refreshToken
        deviceId = authTokens?.deviceId ?: 0L
    }

    private fun setUserInformation(user: User?) {
        // previousLoginId is only overwritten by a non-null identifier, so a reset keeps it.
        user?.identifier()?.let { previousLoginId = it }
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
        // The cleared value is true, matching the storage default.
        userEverSubscribed = user?.premiumAccount?.everSubscribed ?: true
        // Same order (phone, email, username) that userContact uses to classify loginId.
        loginId = user?.contact?.phoneNumber
            ?: user?.contact?.email
                    ?: user?.username
    }

    override fun getAccount(): AccountModel = AccountEntity(
        user = userEntity,
        authTokens = authTokens,
        lastSeenItems = lastSeenItems,
        loginId = loginId
    ).mapToUserModel()

    /**
     * Clears everything except previousLoginId.
     */
    override suspend fun resetAccount() {
        setAuthTokens(null)
        setUserInformation(null)
    }

    override suspend fun setAccount(accountModel: AccountModel) {
        accountModel.authTokens.let {
            setAuthTokens(accountModel.authTokens)
        }
        accountModel.user.let {
            setUserInformation(accountModel.user)
        }
    }
}
