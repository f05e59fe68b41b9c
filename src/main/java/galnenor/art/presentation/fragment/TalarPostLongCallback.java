package galnenor.art.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.TalarPostViewModel;

/**
 * The held long is passed with every call alongside the argument. Type 0 expects a Boolean,
 * unboxed so a null throws. Other types expect a TalarPostViewModel.State.
 */
public final class TalarPostLongCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final TalarPostFragment fragment;
    public final long value;

    public TalarPostLongCallback(TalarPostFragment talarPostFragment, long j, int i) {
        this.type = i;
        this.fragment = talarPostFragment;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TalarPostFragment$onViewCreated$11.onFlagChanged(this.fragment, this.value, ((Boolean) obj).booleanValue());
            default:
                return TalarPostFragment$onViewCreated$11.onState(this.fragment, this.value, (TalarPostViewModel.State) obj);
        }
    }
}
