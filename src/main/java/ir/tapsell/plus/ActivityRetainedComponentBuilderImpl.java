package ir.tapsell.plus;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds one ActivityRetainedComponentImpl under the application component set by
 * ApplicationComponentImpl.retainedComponentBuilder().
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public ApplicationComponentImpl applicationComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        savedStateHandleHolder.getClass();
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(this.applicationComponent);
    }
}
