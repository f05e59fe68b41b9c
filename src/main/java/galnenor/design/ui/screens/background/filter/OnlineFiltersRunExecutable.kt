/*
 * A suspend consumer that takes a GalnenorResult of any type T.
 */
package galnenor.design.ui.screens.background.filter

import galnenor.base.domain.usecase.GalnenorResult

internal class OnlineFiltersRunExecutable<T> : suspend (GalnenorResult<T>) -> Unit {
    override suspend fun invoke(result: GalnenorResult<T>) {
    }
}
