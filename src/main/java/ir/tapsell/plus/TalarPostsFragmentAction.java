/*
 * Wraps a BaseTalarPostsFragment in a no-argument Kotlin function that runs one of four static
 * fragment actions. Selector 0 runs the primary action, 1 the secondary, 2 the tertiary, and any
 * other value runs the default action. Each action receives the captured fragment and its result
 * is returned.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.art.presentation.fragment.BaseTalarPostsFragment;

public final class TalarPostsFragmentAction implements Function0 {
    public final BaseTalarPostsFragment fragment;
    public final int selector;

    public TalarPostsFragmentAction(BaseTalarPostsFragment baseTalarPostsFragment, int i) {
        this.selector = i;
        this.fragment = baseTalarPostsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BaseTalarPostsFragment.onPrimaryAction(this.fragment);
            case 1:
                return BaseTalarPostsFragment.onSecondaryAction(this.fragment);
            case 2:
                return BaseTalarPostsFragment.onTertiaryAction(this.fragment);
            default:
                return BaseTalarPostsFragment.onDefaultAction(this.fragment);
        }
    }
}
