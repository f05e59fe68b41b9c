/*
 * One-argument callback bound to a TalarFragment. Kind 0 casts the argument to Integer and selects
 * a bottom navigation item, and any other kind casts it to Boolean to enable or disable back
 * handling. A mismatched argument type throws ClassCastException.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.fragment.TalarFragment;

public final class TalarFragmentCallback implements Function1 {
    public final int kind;
    public final TalarFragment fragment;

    public TalarFragmentCallback(TalarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        TalarFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return TalarFragment.selectBottomNavItem(fragment, (Integer) arg);
            default:
                return TalarFragment.setBackHandlerEnabled(fragment, (Boolean) arg);
        }
    }
}
