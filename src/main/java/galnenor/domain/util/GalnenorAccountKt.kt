/*
 * Holds one global UserAccount in a lateinit property; reading it before any set throws.
 */
@file:JvmName("GalnenorAccountKt")

package galnenor.domain.util

@get:JvmName("galnenorAccount")
@set:JvmName("galnenorAccount")
lateinit var galnenorAccount: UserAccount

fun getGalnenorAccount(): UserAccount = galnenorAccount

fun setGalnenorAccount(account: UserAccount) {
    galnenorAccount = account
}
