/*
 * Packs four different one-argument callbacks into one Function1: index picks which function
 * invoke calls, and the captured target and flag are passed along with the single argument. The
 * two constructors store the same three values and differ only in argument order.
 */
package ir.tapsell.plus;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.components.FadeGradientKt;
import galnenor.vitrine.domain.UsersComment;
import galnenor.vitrine.ui.viewmodel.ProductCommentReactionViewModel;

public final class ComposeDrawInvoker implements Function1 {
    public final int index;
    public final Object target;
    public final boolean flag;

    public ComposeDrawInvoker(Object obj, boolean z, int i) {
        this.index = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts target and the argument to what its callee expects, so an index paired
        // with the wrong target type fails with ClassCastException when invoke runs, not when the
        // object is built. Any index other than 0, 1 or 2 takes the default branch.
        switch (this.index) {
            case 0:
                return FadeGradientKt.drawFadeGradient$lambda$1$lambda$0((State) this.target, this.flag, (DrawScope) obj);
            case 1:
                return ProductCommentReactionViewModel.withUserReaction(this.flag, (UsersComment) this.target, (List) obj);
            case 2:
                return PullRefreshIndicatorTransformKt.a((PullRefreshState) this.target, this.flag, (GraphicsLayerScope) obj);
            default:
                return SliderKt.x(this.flag, (SliderState) this.target, (SemanticsPropertyReceiver) obj);
        }
    }

    public ComposeDrawInvoker(boolean z, Object obj, int i) {
        this.index = i;
        this.flag = z;
        this.target = obj;
    }
}
