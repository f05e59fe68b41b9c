/*
 * Click callback for MyArtsFragment. Given the clicked View, selector 0 calls goBack and any other
 * selector calls scrollToTop, and the callback returns that call's result.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.arts.ui.fragment.MyArtsFragment;

public final class MyArtsClickHandler implements Function1 {
    public final MyArtsFragment fragment;
    public final int selector;

    public MyArtsClickHandler(MyArtsFragment myArtsFragment, int i) {
        this.selector = i;
        this.fragment = myArtsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return MyArtsFragment.goBack(this.fragment, (View) obj);
            default:
                return MyArtsFragment.scrollToTop(this.fragment, (View) obj);
        }
    }
}
