package com.ma.textgraphy.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Holds the view only while its lifecycle lives. It observes ON_DESTROY to drop the reference.
 */
abstract class BasePresenter<View, ViewModel> : LifecycleObserver{
    protected var view: View? = null
    private var viewLifecycle: Lifecycle? = null
    protected var viewModel: ViewModel? = null

    /**
     * basic pattern to attach activity and viewModel to the view
     *
     * @param view activity or fragment that communicate with presenter
     * @param viewModel view model that communicate with presenter
     */
    fun attachView(view: View, viewModel: ViewModel, viewLifecycle: Lifecycle) {
        this.view = view
        this.viewModel = viewModel
        this.viewLifecycle = viewLifecycle
        // Registering here is what makes onViewDestroyed fire later.
        viewLifecycle.addObserver(this)
        // Runs after view and viewModel are set, so overrides can use both.
        onPresenterStarted()
    }

    open fun onPresenterStarted() {}

    /**
     * Returns null once the view is destroyed. Callers must check.
     */
    protected fun view(): View? {
        return view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onViewDestroyed() {
        view = null
        viewLifecycle = null
    }
}
