// Stand-in for the Myket billing client (not served): its service helper
// ir.myket.billingclient.util.a (b: let go of the billing service connection).
package ir.myket.billingclient.util;

import android.content.Context;
import android.content.ServiceConnection;

public class a {
    private final Context context;

    public a(Context context) {
        this.context = context;
    }

    public void b(ServiceConnection serviceConnection) {
        if (serviceConnection == null) {
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException notBound) {
            // never bound: nothing to let go of
        }
    }
}
