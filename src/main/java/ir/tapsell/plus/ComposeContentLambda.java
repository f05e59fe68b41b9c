/*
 * Forwards one of six composable calls when Compose invokes it with a Composer and boxed change
 * flags, chosen by kind and fed from the stored target, extra and two ints. Kinds 0, 1, 2 and 4
 * hand the incoming flags to recompose helpers for splash and shimmer content. Kinds 3 and 5 call
 * the pager item and vector group renderers directly, build their own flags with
 * updateChangedFlags and return Unit. The three constructors place their arguments differently, so
 * a kind only works with values laid out the way its branch casts them.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import galnenor.base.ui.shimmer.ShimmerBoxKt;
import galnenor.splash.presentation.screen.LogoScreenKt;
import galnenor.splash.presentation.screen.components.AppChangesContentKt;
import galnenor.splash.presentation.screen.components.FailedContentKt;
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    /**
     * Kinds 0, 1, 2 and 4 pass this field and defaultMask through as plain ints. Kind 3 passes it
     * as Item's first argument, and kind 5 ORs 1 into it to form the flags.
     */
    public final int changed;
    public final int defaultMask;
    public final Object extra;
    public final int kind;
    public final Object target;

    /**
     * Always kind 3; extra is later handed to Item as its second argument.
     */
    public ComposeContentLambda(PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, int changed, Object extra, int defaultMask) {
        this.kind = 3;
        this.target = pagerLazyLayoutItemProvider;
        this.changed = changed;
        this.extra = extra;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                return AppChangesContentKt.recomposeAppChangesContent((List) this.target, (Modifier) this.extra, this.changed, this.defaultMask, (Composer) composer, ((Integer) changedArg).intValue());
            case 1:
                return FailedContentKt.recomposeFailedContent((Function0) this.target, (Modifier) this.extra, this.changed, this.defaultMask, (Composer) composer, ((Integer) changedArg).intValue());
            case 2:
                return LogoScreenKt.recomposeLogoScreen((SplashLogoViewModel) this.target, (Modifier) this.extra, this.changed, this.defaultMask, (Composer) composer, ((Integer) changedArg).intValue());
            // This branch ignores the incoming flags and ORs 1 into defaultMask before
            // updateChangedFlags. For example, a stored 6 becomes 7 and a stored 7 stays 7.
            case 3:
                ((PagerLazyLayoutItemProvider) this.target).Item(this.changed, this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultMask | 1)); return Unit.INSTANCE;
            case 4:
                return ShimmerBoxKt.recomposeShimmerBox((Modifier) this.extra, (Shape) this.target, this.changed, this.defaultMask, (Composer) composer, ((Integer) changedArg).intValue());
            // The roles of the two ints swap here. changed gets the OR with 1 and goes through
            // updateChangedFlags, while defaultMask is passed unchanged as the last argument.
            default:
                VectorPainterKt.RenderVectorGroup((VectorGroup) this.target, (Map) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask); return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind as given and does not check it, so target and extra must already have the types
     * that kind's branch casts them to, or invoke throws ClassCastException.
     */
    public ComposeContentLambda(int changed, Object target, Object extra, int defaultMask, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Always kind 4. The modifier goes into extra and the shape into target, which is where the
     * ShimmerBox branch reads them from.
     */
    public ComposeContentLambda(Modifier modifier, Shape shape, int changed, int defaultMask) {
        this.kind = 4;
        this.extra = modifier;
        this.target = shape;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
