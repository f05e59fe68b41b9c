/*
 * Routes one untyped argument to one of three ChallengesFragment handlers through Kotlin's
 * Function1 interface. The handler is picked by the selector fixed at construction.
 */
package galnenor.challenge.presentation.fragment;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.challenge.presentation.viewmodel.ChallengeViewModel;

// Passes the argument to one of several fragment handlers chosen by the selector.
public final class ChallengesFragmentConsumer implements Function1 {

    public ChallengesFragmentConsumer(ChallengesFragment challengesFragment, int $id$) {
        this.selector = $id$;
        this.fragment = challengesFragment;
    }

    /**
     * Selector 0 casts the argument to List, 1 to Boolean, and any other value to
     * ChallengeViewModel.State. Each case returns Unit at once, so none falls through.
     */
    public Object invoke(Object listOrState) {
        switch (selector) {
            case 0:
                fragment.updateChallengeItems((List) listOrState);
                return Unit.INSTANCE;

            case 1:
                fragment.finishOrLoadMore((Boolean) listOrState);
                return Unit.INSTANCE;

            default:
                fragment.applyChallengesState((ChallengeViewModel.State) listOrState);
                return Unit.INSTANCE;
        }

    }

    public final int selector;
    public final ChallengesFragment fragment;
}
