/*
 * Routes a clicked View to one of three static LoginOtpFragment handlers for the wrapped fragment:
 * selector 0 calls onRegisterClick, 1 calls onLoginClick and any other value calls
 * onLoginOtpClick. The handler's result is returned.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.register.fragment.LoginOtpFragment;

public final class LoginOtpFragmentLambda implements Function1 {
    public final int selector;
    public final LoginOtpFragment age;

    public LoginOtpFragmentLambda(LoginOtpFragment loginOtpFragment, int selector) {
        this.selector = selector;
        this.age = loginOtpFragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.selector) {
            case 0: {
                // The argument must be a View, or the cast throws ClassCastException.
                return LoginOtpFragment.onRegisterClick(this.age, (View)view);
            }
            case 1: {
                return LoginOtpFragment.onLoginClick(this.age, (View)view);
            }
            default: 
        }
        return LoginOtpFragment.onLoginOtpClick(this.age, (View)view);
    }
}
