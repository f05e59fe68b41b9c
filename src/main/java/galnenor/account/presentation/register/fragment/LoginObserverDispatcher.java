package galnenor.account.presentation.register.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.register.viewmodel.LoginViewState;
import galnenor.account.presentation.register.viewmodel.OtpRequestViewState;
import galnenor.account.presentation.register.viewmodel.SignUpViewState;

/**
 * One class serves four observers. The branch fixes which fragment subtype and which state type
 * the callback casts to.
 */
public final class LoginObserverDispatcher implements Function1 {

    public final int branch;

    public final BaseLoginFragment fragment;

    public LoginObserverDispatcher(BaseLoginFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // fragment and obj must match the branch, or the cast throws ClassCastException. Any
        // branch other than 0, 1 or 2 goes to RegisterFragment.
        switch (branch) {
            case 0:
                return LoginFragment$registerStateObservers$1.onLoginStateChanged((LoginFragment) fragment, (LoginViewState) obj);
            case 1:
                return LoginOtpCodeFragment$registerObservers$3.onOtpStateChanged((LoginOtpCodeFragment) fragment, (OtpRequestViewState) obj);
            case 2:
                return LoginOtpFragment$registerObservers$3.observeState((LoginOtpFragment) fragment, (OtpRequestViewState) obj);
            default:
                return RegisterFragment$registerObservers$1.onSignUpStateChanged((RegisterFragment) fragment, (SignUpViewState) obj);
        }
    }
}
