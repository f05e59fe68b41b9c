package galnenor.art.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.art.domain.model.UserTalarPost;

/**
 * Type 0 takes a UserTalarPost. Other types take an Integer, which is unboxed, so a null throws
 * NullPointerException.
 */
public final class TalarPostCallback implements Function1 {
    public final TalarPostFragment fragment;
    // Selects which callback body runs.
    public final int type;

    public TalarPostCallback(TalarPostFragment talarPostFragment, int i) {
        this.type = i;
        this.fragment = talarPostFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return TalarPostFragment$onViewCreated$11.onPost(this.fragment, (UserTalarPost) obj);
            default:
                return TalarPostFragment$onViewCreated$8.onIndexChanged(this.fragment, ((Integer) obj).intValue());
        }
    }
}
