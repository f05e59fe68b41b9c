/*
 * Declares an Android binder interface type that adds no methods.
 */
package ir.tapsell.plus;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
