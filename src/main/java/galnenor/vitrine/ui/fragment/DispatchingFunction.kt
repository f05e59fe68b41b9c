/*
 * Packs three handlers into one Function1. The kind value picks the target handler. The two stored
 * values are cast to that handler's captured arguments, and the invoke argument is passed last.
 */
package galnenor.vitrine.ui.fragment

// Shared callback that forwards to one of several handlers, selected by kind
class DispatchingFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 and 1 each pick their own handler. Any other value, negatives included, goes to the
     * empty-state binder. A value of the wrong type fails its cast with ClassCastException.
     */
    override operator fun invoke(it: Any?): Any? = when (kind) {
        0 -> BaseVitrineFragmentAvatarClick.onAvatarClick(
            first as galnenor.base.ui.viewmodel.UserProfileViewModel.State,
            second as BaseVitrineFragment,
            it as android.view.View,
        )

        1 -> ProductCommentsFragmentRateUpdate.updateRateAndComment(
            first as kotlin.jvm.internal.Ref.IntRef,
            second as kotlin.jvm.internal.Ref.ObjectRef<*>,
            it as kotlin.Pair<*, *>,
        )

        else -> SearchHomeFragmentEmptyState.bindEmptyState(
            first as galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel.State,
            second as SearchHomeFragment,
            it as galnenor.base.ui.model.ApiStateInfoView,
        )
    }
}
