package galnenor.ui.fragments;

import kotlin.jvm.functions.Function0;

/**
 * Stateless; each invoke delegates to the same static method.
 */
public final class ProjectsListFragmentSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BaseProjectsListFragment$onViewCreated$7.e();
    }
}
