package galnenor.blog.presentation.blog.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NewsFragment. PostsFragment wraps the context and calls
 * inject(), which here fills the fields of NewsFragment.
 */
public abstract class Hilt_NewsFragment extends PostsFragment {
    private boolean injected = false;

    public Hilt_NewsFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((NewsFragment_GeneratedInjector) generatedComponent()).injectNewsFragment(UnsafeCasts.<NewsFragment>unsafeCast(this));
        }
    }
}
