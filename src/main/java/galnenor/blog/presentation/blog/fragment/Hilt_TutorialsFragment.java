package galnenor.blog.presentation.blog.fragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TutorialsFragment. PostsFragment wraps the context and calls
 * inject(), which here fills the fields of TutorialsFragment.
 */
public abstract class Hilt_TutorialsFragment extends PostsFragment {
    private boolean injected = false;

    public Hilt_TutorialsFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TutorialsFragment_GeneratedInjector) generatedComponent()).injectTutorialsFragment(UnsafeCasts.<TutorialsFragment>unsafeCast(this));
        }
    }
}
