/*
 * Function1 that maps a list to whether it is empty; an argument that is not a List fails the
 * cast.
 */
package galnenor.ui.fragments;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProjectsListFragmentMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ((List) p0).isEmpty();
    }
}
