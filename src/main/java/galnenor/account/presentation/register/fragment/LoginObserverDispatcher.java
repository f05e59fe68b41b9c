/*
 * One Function1 class serves as the state observer for four login fragments. The branch fixed at
 * construction picks which fragment method receives each emitted value, and each case returns
 * Unit.
 */
package galnenor.account.presentation.register.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.register.viewmodel.LoginViewState;
import galnenor.account.presentation.register.viewmodel.OtpRequestViewState;
import galnenor.account.presentation.register.viewmodel.SignUpViewState;

public final class LoginObserverDispatcher implements Function1 {

    /**
     * 0, 1 and 2 select LoginFragment, LoginOtpCodeFragment and LoginOtpFragment. The fragment
     * must be the matching subclass, or the cast throws ClassCastException on the first value.
     */
    public final int branch;

    public final BaseLoginFragment fragment;

    public LoginObserverDispatcher(BaseLoginFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0:
                ((LoginFragment) fragment).observeButtonsState((LoginViewState) obj);
                return Unit.INSTANCE;
            case 1:
                ((LoginOtpCodeFragment) fragment).onOtpStateChanged((OtpRequestViewState) obj);
                return Unit.INSTANCE;
            case 2:
                ((LoginOtpFragment) fragment).observeState((OtpRequestViewState) obj);
                return Unit.INSTANCE;
            // Any other branch, such as 3 or -1, is routed to RegisterFragment.
            default:
                ((RegisterFragment) fragment).onSignUpStateChanged((SignUpViewState) obj);
                return Unit.INSTANCE;
        }
    }
}
