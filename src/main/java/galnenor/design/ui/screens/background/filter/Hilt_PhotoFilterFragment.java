/*
 * Attaches a fragment base to Hilt. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager and runs a one-time inject step against the fragment component.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, so lookups and
 * inflated views reach the same component. The default ViewModel factory is also routed through
 * Hilt's fragment factory.
 */
package galnenor.design.ui.screens.background.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import galnenor.design.ui.screens.BaseCloseFragment;
import galnenor.design.ui.screens.background.edit.PhotoFilterFragment;
import galnenor.design.ui.screens.background.edit.PhotoFilterFragment_GeneratedInjector;

public abstract class Hilt_PhotoFilterFragment extends BaseCloseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the host context once, in initializeComponentContext; when true, getContext skips
     * its early null return.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance; with
     * the lock it forms double-checked creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before attachment super.getContext() is null, so null is returned instead of a wrapper
        // around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper is built only once; later calls, including from the other onAttach overload,
        // reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injected flag means whichever onAttach overload runs first does the work, and the
        // second returns at once.
        if (!injected) {
            injected = true;
            PhotoFilterFragment_GeneratedInjector component = (PhotoFilterFragment_GeneratedInjector) generatedComponent();
            PhotoFilterFragment fragment = (PhotoFilterFragment) this;
            // Nothing is injected into this fragment; the component is only null-checked.
            component.getClass();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On re-attach the existing wrapper must belong to the same activity, otherwise the
        // fragment would keep a component bound to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in a fragment-bound wrapper, so
        // inflated views see this fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
