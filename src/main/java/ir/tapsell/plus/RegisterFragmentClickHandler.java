/*
 * Click handler for the register screen that forwards the clicked View to the fragment's static
 * handlers: kind 0 to onRegisterClick, any other value to onLoginClick.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.register.fragment.RegisterFragment;

public final class RegisterFragmentClickHandler implements Function1 {

    public final int kind;

    public final RegisterFragment fragment;
    /**
     * The fragment stays strongly referenced for as long as this handler lives.
     */
    public RegisterFragmentClickHandler(RegisterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind){
            case 0:
                return RegisterFragment.onRegisterClick(fragment, (View)p0);
            default:
                return RegisterFragment.onLoginClick(fragment, (View)p0);
        }
    }

}
