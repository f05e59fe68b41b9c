/*
 * WindowRecomposerFactory that holds no state and passes each view straight to
 * WindowRecomposerFactory.Companion, returning that Recomposer.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class RecomposerFactory implements WindowRecomposerFactory {
    @Override // androidx.compose.ui.platform.WindowRecomposerFactory
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposerFactory.Companion.a(view);
    }
}
