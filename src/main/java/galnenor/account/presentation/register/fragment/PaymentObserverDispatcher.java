/*
 * Function1 observer for PaymentAnnouncementFragment. The branch, fixed at construction, chooses
 * which of four fragment update methods gets each value, and each case returns Unit.
 */
package galnenor.account.presentation.register.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.PaymentViewModel;

public final class PaymentObserverDispatcher implements Function1 {

    public final int branch;

    public final PaymentAnnouncementFragment fragment;

    public PaymentObserverDispatcher(PaymentAnnouncementFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (branch) {
            case 0:
                fragment.updatePaymentState((PaymentViewModel.State) obj);
                return Unit.INSTANCE;

            case 1:
                fragment.updatePaymentItems((List) obj);
                return Unit.INSTANCE;

            case 2:
                // A null value here throws NullPointerException on unboxing rather than passing
                // false.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                fragment.reloadPaymentItems(booleanValue);
                return Unit.INSTANCE;

            // Any branch other than 0, 1 or 2 treats the value as the subscription option list.
            default:
                fragment.updateSubscriptionOptions((List) obj);
                return Unit.INSTANCE;
        }
    }
}
