/*
 * Groups static one-call wrappers around newer Android APIs: JobInfo.Builder constraints,
 * variable-font axes, audio volume, display cutouts, view shadow colors and file copying. The
 * methods share no state and can be called in any order. Each forwards its arguments to the
 * platform and returns its result, except copyFile, which turns any failure of Files.copy into an
 * undeclared throw.
 */
package ir.tapsell.plus;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.graphics.fonts.FontVariationAxis;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;
import android.view.textclassifier.TextClassificationContext;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class AndroidApiHelper {
    public static void placeholder() {
    }

    /**
     * Unlike setStorageNotLow below, this always sets the requirement to true.
     */
    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void consumeAction(Object object) {
        // The cast alone checks that the object is a RemoteAction.
        RemoteAction action = (RemoteAction) object;
    }

    public static void copyFile(Path path, OutputStream outputStream) {
        try {
            Files.copy(path, outputStream);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front only lets the compiler treat
            // this path as ending, so a checked IOException from Files.copy reaches the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static FontVariationAxis weightAxis(float value) {
        // "wght" is the standard OpenType weight axis tag, so value is a font weight, for example
        // 700 for bold.
        return new FontVariationAxis("wght", value);
    }

    /**
     * The platform constructor rejects a tag that is not four printable ASCII characters with
     * IllegalArgumentException.
     */
    public static FontVariationAxis createAxis(String tag, float value) {
        return new FontVariationAxis(tag, value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original Throwable
        // object is thrown as it is.
        throw (T) thrown;
    }

    // These each forward to one platform call, so callers reach these APIs through a single class.

    public static int getMinMusicVolume(AudioManager androidAudioManager){
        return androidAudioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void doNothing(){
        //nothing
    }

    public static TextClassificationContext.Builder createTextClassificationContextBuilder(String packageName, String widgetType){
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static void makeImportantWhileForeground(JobInfo.Builder builder){
        builder.setImportantWhileForeground(true);
    }

    public static void setJobNetworkRequirement(JobInfo.Builder builder, NetworkRequest networkRequest){
        builder.setRequiredNetwork(networkRequest);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout){
        displayCutout.getSafeInsetBottom();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int value){
        layoutParams.layoutInDisplayCutoutMode = value;
    }

    public static void setSpotShadowColor(int color, View target) {
        target.setOutlineSpotShadowColor(color);
    }

    public static void setAmbientShadowColor(int color, View target){
        target.setOutlineAmbientShadowColor(color);
    }
}
