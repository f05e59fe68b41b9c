// Stand-in for the Myket billing client (not served), shrunk into ir.tapsell.plus: IabHelper
// (m: start setup, h: launch a purchase, j: query the inventory, d: consume a purchase; b: the
// service helper, c: disposed, d: the service connection). With no Myket app to bind to, setup
// answers that billing is unavailable, a purchase answers that it failed and the inventory holds
// nothing bought.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;

public class qs0 {
    public interface SetupFinishedListener {
        void a(rs0 result);
    }

    public interface ConsumeFinishedListener {
        void a(tn1 purchase, rs0 result);
    }

    public ir.myket.billingclient.util.a b;
    public boolean c;
    public ServiceConnection d;

    public qs0(Context context) {
        this.b = new ir.myket.billingclient.util.a(context);
    }

    public void m(SetupFinishedListener listener) {
        listener.a(new rs0(3, "Billing service unavailable on device."));
    }

    public void h(Activity activity, String sku, os0 listener, String payload) {
        listener.a(new rs0(6, "Billing service unavailable on device."), null);
    }

    public void j(ps0 listener) {
        listener.a(new rs0(0, "Inventory refresh successful."), new ow0());
    }

    public void d(tn1 purchase, ConsumeFinishedListener listener) {
        listener.a(purchase, new rs0(6, "Billing service unavailable on device."));
    }
}
