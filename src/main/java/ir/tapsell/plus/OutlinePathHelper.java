/*
 * Static forwarder that sets an Outline's shape from a Path.
 */
package ir.tapsell.plus;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathHelper {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
