package ir.tapsell.plus;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    // A when with no matching branch fails as Kotlin's own exhaustive when does.
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
