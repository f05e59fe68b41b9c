/*
 * Qualifier that picks out the user-preferences LocalStorage from other LocalStorage bindings.
 */
package galnenor.account.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class UserPrefModule
