/*
 * Holds one global navigation implementation, which must be set before it is read, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
@file:JvmName("GalnenorNavigationUseCaseKt")

package galnenor.base.domain.usecase

@get:JvmName("navigator")
@set:JvmName("navigator")
lateinit var navigator: GalnenorNavigationUseCase

fun getNavigator(): GalnenorNavigationUseCase = navigator

fun setNavigator(navigationUseCase: GalnenorNavigationUseCase) {
    navigator = navigationUseCase
}
