/*
 * Stores a SplashShimmersUiModel property in LocalStorage under one key: every read calls storage
 * again, passing the supplied default as fallback, and every write replaces the stored value.
 */
package galnenor.splash.presentation.viewmodel

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.domain.storage.LocalStorage
import galnenor.splash.presentation.model.SplashShimmersUiModel

class SplashShimmersStorageDelegate(
    private val storage: LocalStorage,
    private val key: String,
    private val defaultValue: SplashShimmersUiModel,
) : ReadWriteProperty<Any?, SplashShimmersUiModel> {
    /**
     * A null from storage throws at the !! instead of reaching the caller.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): SplashShimmersUiModel =
        storage.getData(key, SplashShimmersUiModel::class.java, defaultValue)!!

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: SplashShimmersUiModel) =
        storage.setData(key, SplashShimmersUiModel::class.java, value)
}
