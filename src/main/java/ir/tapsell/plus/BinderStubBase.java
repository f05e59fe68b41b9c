/*
 * Abstract Android Binder base that also implements RemoteInterface for its subclasses.
 */
package ir.tapsell.plus;

import android.os.Binder;

public abstract class BinderStubBase extends Binder implements RemoteInterface {
    public static final int firstTransaction = 0;
}
