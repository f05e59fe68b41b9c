/*
 * Qualifier that tags the LocalStorage built in SingletonModules.
 */
package galnenor.settings.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class SettingsPrefModule
