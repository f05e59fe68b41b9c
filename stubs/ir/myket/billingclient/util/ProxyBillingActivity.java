// Stand-in for the Myket billing client (not served): ir.myket.billingclient.util.ProxyBillingActivity,
// the activity the purchase flow runs in. With no market to buy from, it answers at once that
// nothing was bought.
package ir.myket.billingclient.util;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
