/*
 * Defers one of three calls on a MyArtsFragment until invoked. Kinds 0 and 1 reach the fragment's
 * activity through two different static helpers, and any other kind builds its adapter. Nothing is
 * cached, so every invoke repeats the chosen call.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.arts.ui.fragment.MyArtsFragment;

public final class MyArtsFragmentProvider implements Function0 {
    public final int kind;
    public final MyArtsFragment fragment;

    public MyArtsFragmentProvider(MyArtsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MyArtsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return MyArtsFragment.requireActivityOnDestroy(fragment);
            case 1:
                return MyArtsFragment.requireActivityFrom(fragment);
            default:
                return MyArtsFragment.createAdapter(fragment);
        }
    }
}
