/*
 * Hilt builder for view components: view() records a non-null View and build() checks that one was
 * recorded before returning a new HiltViewComponent. Both constructors discard their arguments,
 * and the recorded view is not passed to the component.
 */
package ir.tapsell.plus;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {

    public View view_;

    public ViewComponentBuilderImpl(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent, CropperModule cropperModule) {
    }

    public ViewComponentBuilderImpl(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent, CropperModule cropperModule, FragmentComponentImpl fragmentComponentImpl) {
    }

    // Serves both builder interfaces through the covariant return type.
    @Override
    public ViewComponentBuilderImpl view(View view) {
        // Null check: a null view throws NullPointerException here rather than at build().
        view.getClass();
        this.view_ = view;
        return this;
    }

    // The built component is both a ViewComponent and a ViewWithFragmentComponent.
    @Override
    public HiltViewComponent build() {
        // Throws when view() was never called.
        Preconditions.checkBuilderRequirement(this.view_, View.class);
        return new HiltViewComponent();
    }
}
