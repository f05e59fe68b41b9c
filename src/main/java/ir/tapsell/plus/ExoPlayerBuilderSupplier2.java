/*
 * Supplies an object built from the stored RenderersFactory by delegating to one of four static
 * ExoPlayer.Builder methods. The id fixed at construction picks the method: ids 0 through 2 pick
 * fixed ones, and any other id goes to the last. Nothing is cached, so each get() calls the chosen
 * method again.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier2 implements Supplier {

    public final int id;
    public final RenderersFactory renderersFactory;

    public ExoPlayerBuilderSupplier2(RenderersFactory renderersFactory, int id) {
        this.id = id;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return ExoPlayer.Builder.a(this.renderersFactory);
            case 1:
                return ExoPlayer.Builder.f(this.renderersFactory);
            case 2:
                return ExoPlayer.Builder.q(this.renderersFactory);
            default:
                return ExoPlayer.Builder.n(this.renderersFactory);
        }
    }
}
