/*
 * Forwards to StaticLayout.Builder.setUseLineSpacingFromFallbacks, which exists only from API 28.
 */
package ir.tapsell.plus;

import android.text.StaticLayout;

public abstract class StaticLayoutBuilderCompat {
    public static void setLineSpacingFallback(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
