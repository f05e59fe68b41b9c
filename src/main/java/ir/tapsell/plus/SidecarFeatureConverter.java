/*
 * Exposes SidecarAdapter.a as a Function1, casting each input to SidecarDisplayFeature before the
 * call. Any other input type throws.
 */
package ir.tapsell.plus;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureConverter implements Function1 {
    @Override
    public final Object invoke(Object feature) {
        return SidecarAdapter.a((SidecarDisplayFeature) feature);
    }
}
