/*
 * Passes the MIME type and the secure and tunneling flags straight to
 * MediaCodecUtil.getDecoderInfos, with no filtering. Query failures propagate unchanged.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DefaultMediaCodecSelector implements MediaCodecSelector {
    @Override
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }
}
