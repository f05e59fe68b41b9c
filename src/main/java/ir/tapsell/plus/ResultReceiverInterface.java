/*
 * Binder interface with one remote callback that receives an int code and a Bundle and may throw
 * RemoteException.
 */
package ir.tapsell.plus;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int i, Bundle bundle) throws RemoteException;
}
