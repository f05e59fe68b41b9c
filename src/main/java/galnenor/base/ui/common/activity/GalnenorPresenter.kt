/*
 * Presenter base that stores the view from its constructor as a public, read-only property.
 */
package galnenor.base.ui.common.activity

abstract class GalnenorPresenter<T>(val view: T)
