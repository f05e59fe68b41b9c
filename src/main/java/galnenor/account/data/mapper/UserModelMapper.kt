/*
 * Converts account data into domain models from two sources: network DTOs and persisted entities.
 * The network path, AccountDto.mapToAccount, builds the user from the response's user info and
 * subscription. It takes tokens from the response or, failing that, from the account currently
 * held in galnenorAccount.accountFlow. The entity path, AccountEntity.mapToUserModel, rebuilds the
 * user, contact, premium data, last seen items and tokens from stored fields. Separate mappers
 * turn OTP responses and subscription upgrades into their domain forms.
 */
package galnenor.account.data.mapper

import galnenor.account.data.model.AccountDto
import galnenor.account.data.model.AccountEntity
import galnenor.account.data.model.AuthTokensEntity
import galnenor.account.data.model.LastSeenItemsEntity
import galnenor.account.data.model.OauthTokens
import galnenor.account.data.model.OtpDto
import galnenor.account.data.model.PremiumAccountEntity
import galnenor.account.data.model.SubscriptionDto
import galnenor.account.data.model.SubscriptionUpgradeObjectDto
import galnenor.account.data.model.UserContactEntity
import galnenor.account.data.model.UserDto
import galnenor.account.data.model.UserEntity
import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.LastSeenItems
import galnenor.domain.model.OtpRequestModel
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.model.UserContact
import galnenor.domain.util.appSettings
import galnenor.domain.util.galnenorAccount

/**
 * A null userInfo yields a default AccountModel() instead of failing. On this network path
 * lastSeenItems is default-constructed, unlike the entity path, which restores stored values.
 */
fun AccountDto.mapToAccount(): AccountModel =
    userInfo?.let {
        AccountModel(
            user = mapToUser(it.user, subscription),
            lastSeenItems = LastSeenItems(),
            loginId = mapToLoginId(it.user),
            authTokens = mapToAuthTokens(this)
        )
    } ?: AccountModel()

/**
 * A null entity gives null tokens. Here deviceId comes from the stored entity, whereas both
 * network paths read it from appSettings.installationInfo.
 */
private fun mapToAuthToken(authTokensEntity: AuthTokensEntity?): AuthTokens? =
    authTokensEntity?.let {
        AuthTokens(
            accessToken = it.accessToken,
            refreshToken = it.refreshToken,
            deviceId = it.deviceId
        )
    }

// Falls back to the tokens of the current account when the response has none
private fun mapToAuthTokens(accountDto: AccountDto): AuthTokens {
    // If the current account lacks a token too, orEmpty makes it an empty string. For example, a
    // response with token "a" and no refresh token keeps "a" and takes the refresh token from
    // accountFlow. deviceId is never read from the response.
    return AuthTokens(
        accessToken = accountDto.token
            ?: galnenorAccount.accountFlow.value?.authTokens?.accessToken.orEmpty(),
        refreshToken = accountDto.refreshToken
            ?: galnenorAccount.accountFlow.value?.authTokens?.refreshToken.orEmpty(),
        deviceId = appSettings.installationInfo.deviceId
    )
}

/**
 * Both token and refreshToken must be non-null, or the result is null. A token without a refresh
 * token yields null, never a partial AuthTokens.
 */
fun OauthTokens?.mapToAuthToken(): AuthTokens? {
    val token = this?.token
    val refreshToken = this?.refreshToken
    return if (token != null && refreshToken != null) {
        AuthTokens(
            accessToken = token,
            refreshToken = refreshToken,
            deviceId = appSettings.installationInfo.deviceId
        )
    } else {
        null
    }
}

private fun mapToLastSeenItems(lastSeenItemsEntity: LastSeenItemsEntity): LastSeenItems =
    LastSeenItems(
        vitrineProduct = lastSeenItemsEntity.vitrineProduct,
        challenge = lastSeenItemsEntity.challenge
    )

/**
 * Mail is preferred, then phone, then username. A user with no mail but with phone and username
 * gets the phone as login id, and the result is null when all three are null.
 */
private fun mapToLoginId(userDto: UserDto): String? = userDto.mail ?: userDto.phone ?: userDto.username

/**
 * The when is an expression over OtpDto, so it must stay exhaustive. A new OtpDto subtype or Type
 * value stops compilation until it is mapped here.
 */
fun OtpDto.mapToOTPModel(): OtpRequestModel = when (this) {
    is OtpDto.RegistrationRequired -> {
        val idType = when (idType) {
            OtpDto.RegistrationRequired.Type.Mail -> OtpRequestModel.RegistrationRequired.Type.Mail
            OtpDto.RegistrationRequired.Type.Username -> OtpRequestModel.RegistrationRequired.Type.Username
        }
        OtpRequestModel.RegistrationRequired(
            idType = idType,
            predefinedPassword = predefinedPassword
        )
    }

    OtpDto.PasswordRequired -> OtpRequestModel.PasswordRequired
    is OtpDto.Success -> {
        OtpRequestModel.Success(
            message = message,
            timeout = timeout
        )
    }
}

/**
 * Only score and days are set, so everSubscribed keeps PremiumAccount's default value.
 */
fun SubscriptionUpgradeObjectDto.mapToPremiumAccount(): PremiumAccount =
    PremiumAccount(
        score = subscription.score,
        subscriptionDays = subscription.days
    )

/**
 * Score comes from the user DTO, while days and everSubscribed come from the subscription DTO.
 * UserContact is built by position as (phone, mail), so the order must match its parameters
 * phoneNumber then email.
 */
private fun mapToUser(userDto: UserDto, subscriptionDto: SubscriptionDto): User =
    User(
        name = userDto.firstname,
        family = userDto.lastname,
        username = userDto.username,
        verified = userDto.verified,
        avatar = userDto.photo,
        referralToken = userDto.referral,
        id = userDto.userid,
        contact = UserContact(userDto.phone, userDto.mail),
        premiumAccount = PremiumAccount(
            score = userDto.score,
            subscriptionDays = subscriptionDto.days,
            everSubscribed = subscriptionDto.everSubscribed
        ),
    )

private fun mapToUserContact(userContactEntity: UserContactEntity): UserContact = UserContact(
    phoneNumber = userContactEntity.phoneNumber,
    email = userContactEntity.email
)

/**
 * The user is null when the entity stores none, and authTokens is null when no tokens were saved.
 */
fun AccountEntity.mapToUserModel(): AccountModel =
    AccountModel(
        user = mapToUser(user),
        lastSeenItems = mapToLastSeenItems(lastSeenItems),
        loginId = loginId,
        authTokens = mapToAuthToken(authTokens)
    )

private fun mapToPremiumAccount(premiumAccountEntity: PremiumAccountEntity): PremiumAccount =
    PremiumAccount(
        score = premiumAccountEntity.score,
        subscriptionDays = premiumAccountEntity.subscriptionDays,
        everSubscribed = premiumAccountEntity.everSubscribed
    )

/**
 * Only the user entity may be null; its userContact and premiumAccount are passed straight to
 * mappers that take non-null values.
 */
private fun mapToUser(userEntity: UserEntity?): User? =
    userEntity?.let {
        User(
            name = userEntity.name,
            family = userEntity.family,
            username = userEntity.username,
            verified = userEntity.verified,
            avatar = userEntity.avatar,
            referralToken = userEntity.referralToken,
            id = userEntity.id,
            contact = mapToUserContact(userEntity.userContact),
            premiumAccount = mapToPremiumAccount(userEntity.premiumAccount)
        )
    }
