package galnenor.arts.ui.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 that forwards to a no-argument lambda.
 */
public final class FragmentInitAction implements Function0 {
    @Override
    public final Object invoke() {
        return MyArtsFragment$onViewCreated$6.invoke$lambda$24();
    }
}
