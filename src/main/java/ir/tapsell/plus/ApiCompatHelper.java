/*
 * Static wrappers, each forwarding to a single Android framework or widget call. Several fix a
 * constant on the caller's behalf: transient audio focus, not-exported receivers, short-edge
 * cutout layout, transparent shadow colors and specific image-decoder policies. None keeps state;
 * each changes or returns the object it is given.
 */
package ir.tapsell.plus;

import android.app.Instrumentation;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.unity3d.services.ads.video.VideoPlayerView;

import java.io.File;
import java.io.FileDescriptor;

public abstract class ApiCompatHelper {

    public static void noop() {
    }

    /**
     * Returns the same builder from setRequiresBatteryNotLow, so calls can be chained.
     */
    public static JobInfo.Builder requireBatteryNotLow(JobInfo.Builder builder) {
        return builder.setRequiresBatteryNotLow(true);
    }

    public static Typeface.Builder createTypefaceBuilderFromAsset(AssetManager assetManager, String path) {
        return new Typeface.Builder(assetManager, path);
    }

    public static Typeface.Builder createTypefaceBuilderFromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder createTypefaceBuilderFromDescriptor(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // Always requests AUDIOFOCUS_GAIN_TRANSIENT; a caller that needs another focus type must
        // create its own builder.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void requestAudioFocusCompat(AudioManager audioManager, AudioFocusRequest focusRequest) {
        // Returns nothing, so the grant result from requestAudioFocus does not reach the caller.
        audioManager.requestAudioFocus(focusRequest);
    }

    public static void setVideoAudioFocus(VideoPlayerView videoView) {
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void clearVideoAudioFocus(VideoPlayerView videoView) {
        // Passing AUDIOFOCUS_NONE undoes setVideoAudioFocus on the same player view.
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    public static void setVideoViewAudioFocus(VideoView videoView) {
        videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static Intent registerNotExportedReceiver(Context context, BroadcastReceiver receiver,
            IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps. The
        // returned Intent is the current sticky broadcast that matches the filter, or null if
        // there is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void allowLayoutInCutout(WindowManager.LayoutParams layoutParams) {
        // SHORT_EDGES lets the window extend into the display cutout along the short edges of the
        // screen.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        // 0 is the ARGB value 0x00000000, a fully transparent color, so the ambient shadow becomes
        // invisible; the spot variant below does the same for the spot shadow.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        // The parameters arrive as (pid, uid, packageName), but the constructor takes the package
        // name first; keep this reordering if either signature changes.
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void startActivityAndWait(Instrumentation instrumentation, Intent intent, Bundle bundle) {
        // startActivitySync blocks the calling thread until the launched activity has started.
        instrumentation.startActivitySync(intent, bundle);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        // MEMORY_POLICY_LOW_RAM lets the decoder lower quality, for example by using a smaller
        // pixel format, to save memory.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        // Hardware bitmaps live in graphics memory and are immutable; the software allocator below
        // is the choice when the pixels must be read or changed.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
