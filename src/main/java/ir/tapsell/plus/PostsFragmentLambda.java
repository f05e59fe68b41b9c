/*
 * Function0 that binds a PostsFragment and runs one of its static actions by kind. Kind 0 scrolls
 * to the top, 1 calls getActivityOnDestroy, 2 gets the host activity, 3 creates the posts adapter,
 * and any other kind refreshes and reloads. The called method's result is returned as it is.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function0;

import galnenor.blog.presentation.blog.fragment.PostsFragment;

public final class PostsFragmentLambda implements Function0 {
    public final PostsFragment fragment;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return PostsFragment.scrollListToTop(this.fragment);
            }
            // Catches every kind outside 0 to 3, such as 4 or -1, so an unknown kind triggers
            // refreshAndReload.
            default: {
                return PostsFragment.refreshAndReload(this.fragment);
            }
            case 3: {
                return PostsFragment.createPostsAdapter(this.fragment);
            }
            case 2: {
                return PostsFragment.getHostActivity(this.fragment);
            }
            case 1: {
                return PostsFragment.getActivityOnDestroy(this.fragment);
            }
        }
    }

    public PostsFragmentLambda(final PostsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
