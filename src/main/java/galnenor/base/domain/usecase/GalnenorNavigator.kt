@file:JvmName("GalnenorNavigationUseCaseKt")

package galnenor.base.domain.usecase

/**
 * Assign before first use, because reading it earlier throws UninitializedPropertyAccessException.
 */
lateinit var Navigator: GalnenorNavigationUseCase
