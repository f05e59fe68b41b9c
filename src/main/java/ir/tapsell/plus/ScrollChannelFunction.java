/*
 * Wraps a coroutine Channel as a no-argument Kotlin function. invoke returns
 * MouseWheelScrollingLogic.b(channel) when variant is 0, and TrackpadScrollingLogic.a(channel) for
 * any other variant.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

public final class ScrollChannelFunction implements Function0 {
    public final int variant;
    public final Channel channel;

    public ScrollChannelFunction(Channel channel, int i) {
        this.variant = i;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Channel channel = this.channel;
        switch (i) {
            case 0:
                return MouseWheelScrollingLogic.b(channel);
            default:
                return TrackpadScrollingLogic.a(channel);
        }
    }
}
