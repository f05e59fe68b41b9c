// Stand-in for the Mintegral SDK (com.mbridge.msdk; not served): its internal reward listener type com.mbridge.msdk.video.bt.module.b.g.
package com.mbridge.msdk.video.bt.module.b;

import com.mbridge.msdk.out.RewardVideoListener;

public interface g extends RewardVideoListener {
}
