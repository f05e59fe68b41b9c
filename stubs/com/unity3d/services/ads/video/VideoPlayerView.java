// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.ads.video.VideoPlayerView, its video view.
package com.unity3d.services.ads.video;

import android.content.Context;
import android.widget.VideoView;

public class VideoPlayerView extends VideoView {
    public VideoPlayerView(Context context) {
        super(context);
    }
}
