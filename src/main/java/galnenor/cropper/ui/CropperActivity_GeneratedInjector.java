/*
 * The type Hilt_CropperActivity casts its component to in order to inject a CropperActivity.
 */
package galnenor.cropper.ui;

public interface CropperActivity_GeneratedInjector {
    void injectCropperActivity(CropperActivity cropperActivity);
}
