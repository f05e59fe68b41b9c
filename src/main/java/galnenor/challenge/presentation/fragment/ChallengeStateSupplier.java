package galnenor.challenge.presentation.fragment;

import kotlin.jvm.functions.Function0;

import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel;
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel;

// Supplies a value from the target chosen by the selector.
public final class ChallengeStateSupplier implements Function0 {

    /**
     * The target type must match the id: 0 needs a ChallengeDetailViewModel.State, 1 a
     * ChallengesFragment, and any other id a ChallengeViewModel.State. A mismatch throws
     * ClassCastException in invoke.
     */
    public ChallengeStateSupplier(Object object, int $id$) {
        this.selector = $id$;
        this.target = object;
    }

    public Object invoke() {
        Object state;
        switch (selector) {
            case 0:
                state = ChallengeDetailsFragment$onViewCreated$5.isChallengeRetrieved((ChallengeDetailViewModel.State) this.target);
                break;

            case 1:
                state = ChallengesFragment$onViewCreated$5.hasChallenges((ChallengesFragment) target);
                break;

            default:
                Object viewState = ChallengesFragment$onViewCreated$6.isEmptyResult((ChallengeViewModel.State) target);
                state = viewState;
                break;
        }
        
        return state;
    }

    public final int selector;
    public final Object target;
}
