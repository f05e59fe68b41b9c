package ir.tapsell.plus;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;
import android.view.textclassifier.TextClassificationContext;

/**
 * Static helpers that each forward to one platform call, so callers reach these APIs through a
 * single class.
 */
public abstract class AndroidApiHelper2 {

    /**
     * Returns the lowest index allowed for the music stream, which need not be zero.
     */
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

    /**
     * The value is stored as given with no range check, and takes effect only once these params
     * reach a window.
     */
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
