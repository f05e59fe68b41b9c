/*
 * Pairs a TalarPostFragment with a long captured at construction, so each observed value reaches
 * the fragment together with that fixed long.
 */
package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.TalarPostViewModel;

public final class TalarPostLongCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final TalarPostFragment fragment;
    public final long value;

    public TalarPostLongCallback(TalarPostFragment talarPostFragment, long value, int type) {
        this.type = type;
        this.fragment = talarPostFragment;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 unboxes a Boolean and passes it after the long to onClosableChanged. Any other
        // type passes a TalarPostViewModel.State before the long. A null Boolean throws
        // NullPointerException.
        switch (this.type) {
            case 0:
                this.fragment.onClosableChanged(this.value, ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                this.fragment.onArtStateChanged((TalarPostViewModel.State) obj, this.value);
                return Unit.INSTANCE;
        }
    }
}
