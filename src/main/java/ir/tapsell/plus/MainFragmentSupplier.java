/*
 * Binds one MainFragment and a fixed selector into a zero-argument Function0, so each of the
 * fragment's static lambda bodies can be passed wherever a supplier is expected. invoke passes the
 * fragment to the lambda chosen by the selector and returns its result.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.splash.presentation.fragment.MainFragment;

public final class MainFragmentSupplier implements Function0 {
    /**
     * Values 0 to 7 pick a named lambda; any other value runs provideVideoAdProviders$lambda$11.
     */
    public final int selector;
    public final MainFragment fragment;

    /**
     * The fragment comes first and the selector second.
     */
    public MainFragmentSupplier(MainFragment mainFragment, int i) {
        this.selector = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                return MainFragment.onViewCreated$lambda$20(mainFragment);
            case 1:
                return MainFragment.onViewCreated$lambda$15(mainFragment);
            case 2:
                return MainFragment.onViewCreated$lambda$10(mainFragment);
            case 3:
                return MainFragment.loadViewModel$lambda$24(mainFragment);
            case 4:
                return MainFragment.getNativeAdContainer$lambda$14(mainFragment);
            case 5:
                return MainFragment.getBinding$lambda$19(mainFragment);
            case 6:
                return MainFragment.provideVideoAdProviders$lambda$13(mainFragment);
            case 7:
                return MainFragment.provideVideoAdProviders$lambda$12(mainFragment);
            // Covers selector 8 and every value outside 0 to 7.
            default:
                return MainFragment.provideVideoAdProviders$lambda$11(mainFragment);
        }
    }
}
