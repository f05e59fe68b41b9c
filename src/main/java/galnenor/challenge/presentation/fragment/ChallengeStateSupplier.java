/*
 * Packs three value lookups into one Function0 type. The target is untyped and is cast per
 * selector to a ChallengeDetailViewModel.State, a ChallengesFragment or a
 * ChallengeViewModel.State. Selector and target must therefore be paired correctly, or invoke
 * throws ClassCastException.
 */
package galnenor.challenge.presentation.fragment;

import java.util.List;

import galnenor.base.domain.DeferredDataKt;
import kotlin.jvm.functions.Function0;

import galnenor.challenge.presentation.viewmodel.ChallengeDetailViewModel;
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel;

// Supplies a value from the target chosen by the selector.
public final class ChallengeStateSupplier implements Function0 {

    public ChallengeStateSupplier(Object object, int $id$) {
        this.selector = $id$;
        this.target = object;
    }

    /**
     * Selector 0 yields whether the challenge info counts as retrieved. Selector 1 yields the
     * fragment view model's current challenge data itself, which may be null, as the default
     * branch allows.
     */
    public Object invoke() {
        Object state;
        switch (selector) {
            case 0:
                state = Boolean.valueOf(DeferredDataKt.isRetrieved(((ChallengeDetailViewModel.State) this.target).getChallengeInfo()));
                break;

            case 1:
                state = ((ChallengesFragment) target).getViewModel$galnenor().getCurrentState().getChallenges().getData();
                break;

            default:
                // True while the list holds at least one item.
                List challenges = ((ChallengeViewModel.State) target).getChallenges().getData();
                // A null list counts as empty, so it gives false rather than throwing.
                state = Boolean.valueOf(challenges != null && !challenges.isEmpty());
                break;
        }
        
        return state;
    }

    public final int selector;
    public final Object target;
}
