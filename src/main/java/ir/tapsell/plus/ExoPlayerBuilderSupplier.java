/*
 * Supplies an object built by one of the ExoPlayer builder's static helpers for one stored
 * Context. The int fixed at construction chooses which helper runs on each get call.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int classId;
    public final Context context;

    public ExoPlayerBuilderSupplier(Context context, int classId) {
        this.classId = classId;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Indices 0 to 4 each select one helper, and every other value uses the default branch.
        // Nothing is cached, so each get calls the helper again.
        switch (this.classId) {
            case 0:
                return ExoPlayer.Builder.b(this.context);
            case 1:
                return ExoPlayer.Builder.e(this.context);
            case 2:
                return ExoPlayer.Builder.d(this.context);
            case 3:
                return ExoPlayer.Builder.u(this.context);
            case 4:
                return ExoPlayer.Builder.l(this.context);
            default:
                return ExoPlayer.Builder.k(this.context);
        }
    }
}
