/*
 * Tests WindowMetrics against a stored split rule by passing the rule, the stored context and the
 * metrics to EmbeddingAdapter. kind 0 checks a pin rule, kind 1 a placeholder rule, and any other
 * kind a pair rule.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate implements Predicate2 {
    public final int kind;
    public final SplitRule rule;
    public final Context context;

    public SplitRulePredicate(SplitRule splitRule, Context context, int i) {
        this.kind = i;
        this.rule = splitRule;
        this.context = context;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object object) {
        // The tested object must be a WindowMetrics; anything else throws ClassCastException
        // before the kind is checked.
        WindowMetrics windowMetrics = (WindowMetrics) object;
        // The rule is cast to the subtype that matches kind, so a rule of another subtype fails
        // only when test is first called.
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.j((SplitPinRule) this.rule, this.context, windowMetrics);
            case 1:
                return EmbeddingAdapter.c((SplitPlaceholderRule) this.rule, this.context, windowMetrics);
            default:
                return EmbeddingAdapter.g((SplitPairRule) this.rule, this.context, windowMetrics);
        }
    }
}
