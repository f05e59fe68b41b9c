package galnenor.account.data.preferences

import galnenor.domain.model.User

/**
 * Stored preference keys; changing a string value leaves values saved under the old key
 * unreadable.
 */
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
 * Prefers phone number, then email, and falls back to the non-null username, so a result always
 * exists.
 */
private fun User.identifier(): String = contact.phoneNumber ?: contact.email ?: username
