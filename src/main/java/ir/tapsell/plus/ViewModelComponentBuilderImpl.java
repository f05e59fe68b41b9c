package ir.tapsell.plus;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a ViewModelComponent under the two parent components; the handle and lifecycle Hilt
 * passes in are required but the component reads neither.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ApplicationComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponent(this.singletonComponent, this.activityRetainedComponent);
    }
}
