/*
 * Watches content changes and tracks the music stream volume as a fraction from 0 to 1. On each
 * change, onChange recomputes the volume. When it differs from lastVolume, onChange stores it and
 * calls notifyVolumeListeners. That method writes the volume to the config manager's scale and
 * sends it as setDeviceVolume through the OMID bridge to each session in the registry.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver
{
    public final AudioManager audioManager;
    public final Context context;
    public float lastVolume;
    public final BillingLogger volumeConfig;
    public final AdConfigManager volumeState;
    
    public VolumeObserver(final Handler handler, final Context context, final BillingLogger volumeConfig, final AdConfigManager volumeState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager)context.getSystemService("audio");
        this.volumeConfig = volumeConfig;
        this.volumeState = volumeState;
    }
    
    // Music stream volume as a fraction between 0 and 1
    public final float currentVolume() {
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        final int streamVolume = this.audioManager.getStreamVolume(3);
        final int streamMaxVolume = this.audioManager.getStreamMaxVolume(3);
        this.volumeConfig.getClass();
        // A zero maximum would divide by zero, so it and a zero volume both give 0; for example,
        // volume 5 of a maximum of 15 gives about 0.333, and any result above 1 is capped at 1.
        if (streamMaxVolume > 0 && streamVolume > 0) {
            final float n = streamVolume / (float)streamMaxVolume;
            if (n > 1.0f) {
                return 1.0f;
            }
            return n;
        }
        return 0.0f;
    }
    
    public final void notifyVolumeListeners() {
        final float lastVolume = this.lastVolume;
        final AdConfigManager volumeState = this.volumeState;
        volumeState.scale = lastVolume;
        // A missing registry is replaced with the shared ZipRecordRegistry.INSTANCE before
        // iterating.
        if (volumeState.secondaryConfig == null) {
            volumeState.secondaryConfig = ZipRecordRegistry.INSTANCE;
        }
        final Iterator iterator = Collections.unmodifiableCollection(volumeState.secondaryConfig.entries).iterator();
        while (iterator.hasNext()) {
            final AdSession session = (AdSession) iterator.next();
            AppHelpers.callOmidBridge(session.publisher.getTarget(), "setDeviceVolume", lastVolume);
        }
    }
    
    @Override
    public final void onChange(final boolean b) {
        super.onChange(b);
        final float currentVolume = this.currentVolume();
        // lastVolume starts at 0, so a change while the volume is still 0 notifies nobody.
        if (currentVolume != this.lastVolume) {
            this.lastVolume = currentVolume;
            this.notifyVolumeListeners();
        }
    }
}
