package galnenor.base.di

import javax.inject.Qualifier

/**
 * Runtime-retained qualifier that tells apart injection bindings marked with it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersionName
