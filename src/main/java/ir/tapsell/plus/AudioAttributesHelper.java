/*
 * Static forwarder that sets a spatialization behavior value on an AudioAttributes builder.
 */
package ir.tapsell.plus;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void setSpatialization(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
