package ir.tapsell.plus;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a FragmentComponentImpl for one fragment under the application, retained and activity
 * components.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ApplicationComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final CropperModule activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(ApplicationComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, CropperModule activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, this.fragment);
    }
}
