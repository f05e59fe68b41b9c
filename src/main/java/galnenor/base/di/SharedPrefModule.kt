package galnenor.base.di

import javax.inject.Qualifier

/**
 * Qualifier that selects the LocalStorage backed by the "galnenor" preferences.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SharedPrefModule
