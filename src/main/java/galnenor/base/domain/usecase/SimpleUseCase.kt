/*
 * Base for synchronous use cases that map parameters to a result.
 */
package galnenor.base.domain.usecase

abstract class SimpleUseCase<out Type, in Params> {
    abstract fun run(params: Params): Type
}
