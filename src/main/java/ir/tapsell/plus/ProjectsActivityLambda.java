/*
 * Forwards a single value to the stored ProjectsActivity. switchId 0 passes it as an Integer to
 * selectBottomNavItem, and any other switchId passes it as a Boolean to setBackHandlerEnabled; the
 * chosen method's result is returned.
 */
package ir.tapsell.plus;

import kotlin.jvm.functions.Function1;

import galnenor.ui.ProjectsActivity;

public final class ProjectsActivityLambda implements Function1 {
    public final int switchId;
    public final ProjectsActivity activity;

    public ProjectsActivityLambda(ProjectsActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.switchId != 0) {
            return ProjectsActivity.setBackHandlerEnabled(activity, (Boolean) value);
        }
        return ProjectsActivity.selectBottomNavItem(
                activity,
                (Integer) value);
    }
}
