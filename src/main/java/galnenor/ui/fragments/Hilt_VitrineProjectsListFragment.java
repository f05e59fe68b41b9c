package galnenor.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of VitrineProjectsListFragment. BaseProjectsListFragment wraps the context and calls
 * inject(), which here fills the fields of VitrineProjectsListFragment.
 */
public abstract class Hilt_VitrineProjectsListFragment extends BaseProjectsListFragment {
    private boolean injected = false;

    public Hilt_VitrineProjectsListFragment() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((VitrineProjectsListFragment_GeneratedInjector) generatedComponent()).injectVitrineProjectsListFragment(UnsafeCasts.<VitrineProjectsListFragment>unsafeCast(this));
        }
    }
}
