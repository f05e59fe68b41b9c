package com.ma.textgraphy.helper.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ma.textgraphy.helper.NetworkUtil;

/**
 * Receives network status broadcasts and notifies the registered listener whenever a connection is available.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {


    Context mContext;
    // Callers implement onConnect and onDisconenct under this name: it is the package's
    // OnNetworkChangedListener.
    public interface OnNetworkChangedListener extends com.ma.textgraphy.helper.services.OnNetworkChangedListener {
    }


    public OnNetworkChangedListener onNetworkChangedListener;




    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The context is kept only from the most recent broadcast.
        mContext = context;
        String status = NetworkUtil.getConnectivityStatusString(context);

        // Every status except "NOT_CONNECT" counts as connected. Losing the connection triggers no
        // callback.
        if (!status.equals("NOT_CONNECT")) {
            // Broadcasts that arrive before a listener is set are dropped.
            if (onNetworkChangedListener != null) {

                onNetworkChangedListener.onConnect();
            }
        }
    }

    public void setOnConnectionListener(OnNetworkChangedListener onClickListener) {
        onNetworkChangedListener = onClickListener;


    }


}
