/*
 * Forwards search-screen events to a SearchTalarFragment as a Kotlin Function1, with the handler
 * picked by the type code.
 */
package galnenor.art.presentation.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.SearchTalarViewModel;

public final class SearchTalarCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final SearchTalarFragment fragment;

    public SearchTalarCallback(SearchTalarFragment searchTalarFragment, int type) {
        this.type = type;
        this.fragment = searchTalarFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 submits a user list and type 1 reloads the users. Any other type applies a
        // SearchTalarViewModel.State. Every branch returns Unit.
        switch (this.type) {
            case 0:
                this.fragment.submitUsers((List) obj);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.fragment.reloadUsers();
                return Unit.INSTANCE;
            default:
                this.fragment.applyState((SearchTalarViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
