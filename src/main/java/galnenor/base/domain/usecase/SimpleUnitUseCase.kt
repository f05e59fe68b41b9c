/*
 * Base for synchronous use cases that take parameters and return nothing.
 */
package galnenor.base.domain.usecase

abstract class SimpleUnitUseCase<in Params> {

    abstract fun run(params: Params)
}
