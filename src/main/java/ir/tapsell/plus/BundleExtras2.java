/*
 * Static helpers that read typed extras out of a Bundle by fixed keys, plus one that registers a
 * back callback. Every getter uses the class-checked getParcelable and getSerializable overloads
 * added in API 33, so callers must run on that level or newer. Each getter returns null when the
 * key is absent, maps to null, or holds a value of another type.
 */
package ir.tapsell.plus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.window.OnBackInvokedDispatcher;

import com.google.android.gms.common.api.Status;

import java.io.Serializable;

import galnenor.art.domain.model.TalarPost;
import galnenor.art.domain.model.UserTalarPost;
import galnenor.design.ui.layers.shape.ShapeDrawType;
import galnenor.design.ui.layers.shape.ShapeType;
import galnenor.vitrine.domain.ProductPrice;
import galnenor.vitrine.ui.DesignerUiModel;

public abstract class BundleExtras2 {
    public static Object getStatus(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }

    public static Object getConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }

    /**
     * Priority 1000 is above the default priority of 0, and higher-priority callbacks are invoked
     * first, so this callback is offered the back event before default-priority ones.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback backCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000, backCallback);
    }

    public static Serializable getPayment(Bundle bundle) {
        return bundle.getSerializable("payment", ProductPrice.Purchase.class);
    }

    public static Serializable getUserId(Bundle bundle) {
        return bundle.getSerializable("userId", Integer.class);
    }

    public static Serializable getDesigner(Bundle bundle) {
        return bundle.getSerializable("designer", DesignerUiModel.class);
    }

    public static Serializable getCoupon(Bundle bundle) {
        return bundle.getSerializable("coupon", String.class);
    }

    /**
     * Reads the same postKey entry as getUserPostKey; only the requested class differs, so which
     * getter returns non-null depends on the stored value's type.
     */
    public static Serializable getPostKey(Bundle bundle) {
        return bundle.getSerializable("postKey", TalarPost.class);
    }

    public static Serializable getUserPostKey(Bundle bundle) {
        return bundle.getSerializable("postKey", UserTalarPost.class);
    }

    public static Serializable getPostId(Bundle bundle) {
        return bundle.getSerializable("postId", TalarPost.class);
    }

    /**
     * Same key and class as getDesigner, so both return the same value.
     */
    public static Serializable getDesignerModel(Bundle bundle) {
        return bundle.getSerializable("designer", DesignerUiModel.class);
    }

    public static Serializable getStyles(Bundle bundle) {
        return bundle.getSerializable("styles", Serializable.class);
    }

    public static Serializable getShapeDrawType(Bundle bundle) {
        return bundle.getSerializable("shapeDrawType", ShapeDrawType.class);
    }

    public static Serializable getShapeType(Bundle bundle) {
        return bundle.getSerializable("shapeType", ShapeType.class);
    }

    /**
     * Accepts any Parcelable under the caller's key, so the result still needs a cast.
     */
    public static Object getParcelableExtra(Bundle bundle, String key) {
        return bundle.getParcelable(key, Parcelable.class);
    }
}
