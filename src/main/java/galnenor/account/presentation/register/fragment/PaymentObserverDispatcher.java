package galnenor.account.presentation.register.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.PaymentViewModel;

/**
 * Branch 0 expects PaymentViewModel.State, 1 and the default expect a List, and 2 expects a
 * Boolean.
 */
public final class PaymentObserverDispatcher implements Function1 {

    public final int branch;

    public final PaymentAnnouncementFragment fragment;

    public PaymentObserverDispatcher(PaymentAnnouncementFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (branch) {
            case 0:
                return PaymentAnnouncementFragment$registerObservers$1.updatePaymentState(fragment, (PaymentViewModel.State) obj);

            case 1:
                return PaymentAnnouncementFragment$registerObservers$1.updatePaymentItems(fragment, (List) obj);

            case 2:
                // Unboxing throws NullPointerException if obj is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return PaymentAnnouncementFragment$registerObservers$1.reloadPaymentItems(fragment, booleanValue);

            // Every branch other than 0, 1 or 2 lands here.
            default:
                return PaymentAnnouncementFragment$registerOptionsClicks$1.updateSubscriptionOptions(fragment, (List) obj);
        }
    }
}
