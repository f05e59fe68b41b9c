/*
 * Binds one NavDeepLink to a no-argument function. The function returns the result of one of eight
 * NavDeepLink static methods, chosen by the caseIndex fixed at construction.
 */
package ir.tapsell.plus;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class NavDeepLinkAccessor implements Function0 {
    public final int caseIndex;
    public final NavDeepLink deepLink;

    public NavDeepLinkAccessor(NavDeepLink deepLink, int caseIndex) {
        this.caseIndex = caseIndex;
        this.deepLink = deepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 6 pick their own method. Every other value, negative ones too, calls
        // NavDeepLink.e.
        switch (this.caseIndex) {
            case 0:
                return NavDeepLink.d(this.deepLink);
            case 1:
                return NavDeepLink.c(this.deepLink);
            case 2:
                return NavDeepLink.a(this.deepLink);
            case 3:
                return NavDeepLink.i(this.deepLink);
            case 4:
                return NavDeepLink.g(this.deepLink);
            case 5:
                return NavDeepLink.b(this.deepLink);
            case 6:
                return NavDeepLink.f(this.deepLink);
            default:
                return NavDeepLink.e(this.deepLink);
        }
    }
}
