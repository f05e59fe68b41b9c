package galnenor.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ProjectsListFragment. BaseProjectsListFragment wraps the context and calls
 * inject(), which here fills the fields of ProjectsListFragment.
 */
public abstract class Hilt_ProjectsListFragment extends BaseProjectsListFragment {
    private boolean injected = false;

    public Hilt_ProjectsListFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProjectsListFragment_GeneratedInjector) generatedComponent()).injectProjectsListFragment(UnsafeCasts.<ProjectsListFragment>unsafeCast(this));
        }
    }
}
