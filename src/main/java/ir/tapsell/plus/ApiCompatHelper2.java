package ir.tapsell.plus;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Each method calls an API that exists only on newer platform levels, so callers must check the
 * level first.
 */
public abstract class ApiCompatHelper2 {

    public static void allowLayoutInCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        // Colour 0 is fully transparent.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    /**
     * Parameters arrive as pid, uid, packageName but the platform constructor takes packageName
     * first.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void startActivityAndWait(Instrumentation instrumentation, Intent intent, Bundle bundle) {
        // Blocks until the launched activity has started.
        instrumentation.startActivitySync(intent, bundle);
    }

    public static void useDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
