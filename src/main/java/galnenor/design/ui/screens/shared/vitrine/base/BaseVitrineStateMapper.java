/*
 * Exposes BaseVitrinePhotosFragment.hasEmptyRetrievedFiles as a Kotlin function: invoke casts its
 * argument to the view model State and returns the result.
 */
package galnenor.design.ui.screens.shared.vitrine.base;

import kotlin.jvm.functions.Function1;

public final class BaseVitrineStateMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BaseVitrinePhotosFragment.hasEmptyRetrievedFiles((BaseVitrinePhotosViewModel.State) obj);
    }
}
