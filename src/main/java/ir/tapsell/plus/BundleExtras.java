/*
 * Static wrappers, each making a single Android framework call. Most are class-checked reads of
 * Serializable or Parcelable extras from a Bundle. The rest are factories and constants for editor
 * bounds, component info flags and ICU hour cycles, plus an accessibility listener cast. The
 * class-checked Bundle getters exist only on recent Android releases and are absent on older ones.
 */
package ir.tapsell.plus;

import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;

import java.io.Serializable;

import galnenor.art.domain.model.UserTalarPost;
import galnenor.base.domain.model.CropType;
import galnenor.design.ui.screens.shared.palette.PaletteType;
import galnenor.design.ui.screens.sticker.edit.EditStickerData;
import galnenor.vitrine.ui.ProductDownloadInfo;

public abstract class BundleExtras {
    public static Serializable getFragments(Bundle bundle) {
        // Each getter returns null when the key is missing or its value is not of the requested
        // class, and callers cast the Serializable result themselves.
        return bundle.getSerializable("fragments", InstanceData.class);
    }

    public static Serializable getBackHistory(Bundle bundle) {
        // Passing Serializable.class accepts any serializable value under the key, unlike the
        // getters that require a concrete class.
        return bundle.getSerializable("backHistory", Serializable.class);
    }

    public static Serializable getPaletteType(Bundle bundle) {
        return bundle.getSerializable("type", PaletteType.class);
    }

    public static Serializable getCropType(Bundle bundle) {
        return bundle.getSerializable("cropTypeKey", CropType.class);
    }

    public static Serializable getDownloadInfo(Bundle bundle) {
        return bundle.getSerializable("downloadInfo", ProductDownloadInfo.class);
    }

    public static Serializable getTalarPost(Bundle bundle) {
        return bundle.getSerializable("talarPost", UserTalarPost.class);
    }

    public static Serializable getEditStickerData(Bundle bundle) {
        return bundle.getSerializable("editStickerData", EditStickerData.class);
    }

    public static Serializable getColors(Bundle bundle) {
        return bundle.getSerializable("colors", Serializable.class);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static PackageManager.ComponentInfoFlags getComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(8L);
    }

    public static int getHourCycle11() {
        // Returns the enum ordinal, so each result follows the declaration order of
        // DateFormat.HourCycle, not the hour range in the constant's name.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int getHourCycle12() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int getHourCycle23() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int getHourCycle24() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object obj) {
        // Unchecked cast: any other object type throws ClassCastException, while null passes
        // through as null.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static Object getStreamUri(Bundle bundle) {
        // Reads the standard share-stream extra as a Uri, giving null if it is absent or not a
        // Uri.
        return bundle.getParcelable("android.intent.extra.STREAM", Uri.class);
    }
}
