package galnenor.blog.presentation.blog.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GuidesFragment. PostsFragment wraps the context and calls
 * inject(), which here fills the fields of GuidesFragment.
 */
public abstract class Hilt_GuidesFragment extends PostsFragment {
    private boolean injected = false;

    public Hilt_GuidesFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((GuidesFragment_GeneratedInjector) generatedComponent()).injectGuidesFragment(UnsafeCasts.<GuidesFragment>unsafeCast(this));
        }
    }
}
