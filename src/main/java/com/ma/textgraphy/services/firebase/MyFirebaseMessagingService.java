/*
 * Handles Firebase Cloud Messaging callbacks for the app. A new registration token is stored
 * through UserInfo, and each data message is routed by which marker key it carries. A message with
 * "galnenor_self_message" is parsed into display flags held in this service's fields, given a tap
 * Intent chosen by its "nit" value, and posted on the "news" channel in one of three layouts,
 * optionally waking the screen. A message with "galnenor_user_active" instead sends the stored
 * user and device ids, plus the message's "notid", through RestApi. Parsing and posting failures
 * are swallowed, so a malformed payload simply produces nothing.
 */
package com.ma.textgraphy.services.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Splash;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Built fresh from the notification_small and notification_big layouts for each self message,
     * but attached to the notification only in the custom-layout branch.
     */
    RemoteViews contentViewSmall;
    RemoteViews contentViewBig;
    /**
     * These are fields, not locals, so each value lasts until the next self message overwrites it;
     * Boolean.parseBoolean gives false for a missing key or any text other than "true" in any
     * case.
     */
    boolean vibrate = false, wakeup = false, playsound = false, bigorsmall = false;
    /**
     * The default accent is RGB(82, 129, 235) and the default id is 1; both are replaced by each
     * parsed message. notid is the id passed to notify, so a later message with the same id
     * replaces the earlier notification.
     */
    int ncolor = Color.rgb(82, 129, 235), notid = 1;
    /**
     * True selects the RemoteViews layout. A missing "custom" key leaves it false, because
     * parseBoolean returns false for null.
     */
    boolean is_Custom = false;
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        UserInfo userInfo = new UserInfo(getApplicationContext());
        userInfo.setFirebaseToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is examined. A message with neither marker key does nothing.
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getData().containsKey("galnenor_self_message")) {

            try {
                Bitmap bitmap2;
                Intent intent, viewIntent;

                // parseInt and Color.parseColor throw on a missing or malformed value, which jumps
                // to the outer catch and drops the message. So "nt", "ihp", "nit", "notid" and
                // "setColor" must all be present: "#5281EB" parses, while an absent "setColor"
                // aborts.
                int nt = Integer.parseInt(remoteMessage.getData().get("nt"));
                int ihp = Integer.parseInt(remoteMessage.getData().get("ihp"));
                int nit = Integer.parseInt(remoteMessage.getData().get("nit"));
                notid = Integer.parseInt(remoteMessage.getData().get("notid"));
                ncolor = Color.parseColor(remoteMessage.getData().get("setColor"));
                vibrate = Boolean.parseBoolean(remoteMessage.getData().get("vibrate"));
                playsound = Boolean.parseBoolean(remoteMessage.getData().get("playSound"));
                wakeup = Boolean.parseBoolean(remoteMessage.getData().get("wakeup"));
                bigorsmall = Boolean.parseBoolean(remoteMessage.getData().get("bigorsmall"));
                try {
                    is_Custom = Boolean.parseBoolean(remoteMessage.getData().get("custom"));
                } catch (Exception e) {

                }
                // When present, ip is rewritten through ExtensionsKt.getActivity before it is
                // used, as a class name for nit 1 or as a package for nit 2.
                String ip = remoteMessage.getData().get("ip");
                if (ip != null)
                    ip = ExtensionsKt.getActivity(ip);
                // iu is the primary link for nit 2; iup is its fallback and the direct target for
                // nit 3.
                String iu = remoteMessage.getData().get("iu");
                String iup = remoteMessage.getData().get("iup");

                 // Splash is the tap target for nit values other than 1 to 3, and also for nit 1
                 // when building the explicit Intent throws.
                 intent = new Intent(this, Splash.class);
                // nit chooses the action. With 1 a tap opens the class named by ip in this app,
                // with 2 iu is opened immediately in package ip, and with 3 a tap views iup.
                switch (nit) {
                    case 1:
                        try {
                            intent = new Intent().setClassName(getApplicationContext(), ip);
                        } catch (Exception e) {

                        }
                        break;
                    case 2:
                        try {
                            // This case launches at once from the service instead of on tap.
                            // FLAG_ACTIVITY_NEW_TASK is needed because a Service has no task of
                            // its own. On success intent is still Splash, so the notification
                            // opens the splash screen. If the launch throws, for example because
                            // no activity in ip handles iu, a tap opens iup instead.
                            viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(iu));
                            viewIntent.setPackage(ip);
                            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            this.startActivity(viewIntent);
                        } catch (Exception e) {
                            // fall back to the alternative link
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(iup));
                        }
                        break;
                    case 3:
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(iup));
                        break;

                }
                try {
                    // With ihp 1, one extra is added to the tap Intent, keyed by ipdk. For
                    // example, ipdt "int", ipdk "id" and ipdv "42" store the int 42 under "id",
                    // while any other ipdt stores "42" as a string. A null ipdt or a non-numeric
                    // ipdv is caught, and the extra is skipped.
                    if (ihp == 1) {
                        try {
                            String ipdt = remoteMessage.getData().get("ipdt"), ipdk = remoteMessage.getData().get("ipdk"),
                                    ipdv = remoteMessage.getData().get("ipdv");
                            if (ipdt.equals("int"))
                                intent.putExtra(ipdk, Integer.parseInt(ipdv));
                            else intent.putExtra(ipdk, ipdv);

                        } catch (Exception e) {

                        }
                    }

                    contentViewSmall = new RemoteViews(getPackageName(), R.layout.notification_small);
                    contentViewBig = new RemoteViews(getPackageName(), R.layout.notification_big);


                    // The request code is always 1, so FLAG_CANCEL_CURRENT replaces the pending
                    // intent held by any earlier notification from this service. FLAG_ONE_SHOT
                    // lets the pending intent fire only once.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);


                    String title = remoteMessage.getData().get("title");
                    String messages = remoteMessage.getData().get("message");

                    contentViewSmall.setTextViewText(R.id.title, title);
                    contentViewSmall.setTextViewText(R.id.text, messages);

                    contentViewBig.setTextViewText(R.id.title, title);
                    contentViewBig.setTextViewText(R.id.text, messages);


                    // nt 2 means a picture notification. The "img" URL is downloaded synchronously
                    // on this callback's thread, and the big custom view gets the image only if
                    // decoding succeeded.
                    if (nt == 2) {
                        bitmap2 = getBitmap(remoteMessage.getData().get("img"), 5);
                        if (bitmap2 != null)
                            contentViewBig.setImageViewBitmap(R.id.image_notification, bitmap2);

                    } else {
                        bitmap2 = null;
                    }

                    // Non-custom messages use either picture style (nt 2), with the bitmap as both
                    // large icon and big picture, or plain text. Custom messages use the two
                    // RemoteViews. Only the custom branch applies the vibrate flag.
                    if (!is_Custom) {
                        if (nt == 2) {
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "news")
                                    .setSmallIcon(R.drawable.notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(messages)
                                    .setAutoCancel(true)
                                    .setColorized(false)
                                    .setLargeIcon(bitmap2)
                                    .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131755008"))
                                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap2))
                                    .setContentIntent(pendingIntent);

                            // Lights blink in ncolor, 1000 ms on and 2000 ms off.
                            builder.setColor(ncolor);
                            builder.setLights(ncolor, 1000, 2000);
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                // Recreating a channel whose id already exists does not reset
                                // settings the user changed, so doing it for every message keeps
                                // the channel in place.
                                notificationManager.createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT));
                                builder.setChannelId("news");
                            }
                            try {
                                notificationManager.notify(notid, builder.build());
                            } catch (Exception e) {
                            }
                        } else {
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "news")
                                    .setSmallIcon(R.drawable.notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(messages)
                                    .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131755008"))
                                    .setAutoCancel(true)
                                    .setColorized(false)
                                    .setContentIntent(pendingIntent);

                            builder.setColor(ncolor);
                            builder.setLights(ncolor, 1000, 2000);
                            // bigorsmall switches the text notification to BigTextStyle so it can
                            // expand.
                            if (bigorsmall) builder.setStyle(new NotificationCompat.BigTextStyle());

                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                notificationManager.createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT));
                                builder.setChannelId("news");
                            }
                            try {
                                notificationManager.notify(notid, builder.build());
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "news")
                                .setSmallIcon(R.drawable.notification_icon)
                                .setContentTitle(title)
                                .setAutoCancel(true)
                                .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131755008"))
                                .setCustomContentView(contentViewSmall)
                                .setCustomBigContentView(contentViewBig)
                                .setContentIntent(pendingIntent);

                        builder.setColor(ncolor);
                        builder.setLights(ncolor, 1000, 2000);
                        if (vibrate) {
                            // The pattern waits 0 ms, vibrates 100 ms, pauses 1000 ms, then
                            // vibrates 1100 ms.
                            long[] v = {0, 100, 1000, 1100};
                            builder.setVibrate(v);
                        }
                        if (bigorsmall) builder.setStyle(new NotificationCompat.BigTextStyle());

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            notificationManager.createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT));
                            builder.setChannelId("news");
                        }
                        try {
                            notificationManager.notify(notid, builder.build());
                        } catch (Exception e) {
                        }

                    }
                    PowerManager pm = (PowerManager) getApplicationContext()
                            .getSystemService(Context.POWER_SERVICE);
                    boolean isScreenOn = pm.isScreenOn();
                    // The screen is woken only when the message asks for it and the screen is
                    // currently off.
                    if (wakeup && !isScreenOn) {
                        // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on, and
                        // ON_AFTER_RELEASE keeps it lit briefly afterward. Both locks use a timed
                        // acquire of 10000 ms, so they release themselves after ten seconds.
                        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
                        wl.acquire(10000);
                        PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
                        wl_cpu.acquire(10000);
                    }
                } catch (Exception e) {

                }


            } catch (Exception e) {

            }
        } else if (remoteMessage.getData().containsKey("galnenor_user_active")) {
            try {
                // Here notid is not shown as a notification. It is passed to activeUserCallback
                // together with the user and device ids, and a missing or non-numeric value aborts
                // silently.
                notid = Integer.parseInt(remoteMessage.getData().get("notid"));
                RestApi restApi = new RestApi(getApplicationContext());
                UserInfo userInfo = new UserInfo(getApplicationContext());
                restApi.activeUserCallback(userInfo.getuserIntegerId(), userInfo.getuserDeviceIntegerid(), notid);
            } catch (Exception e) {
            }

        }


    }

    /**
     * Downloads src over the URL's protocol and decodes it on the calling thread. Returns null
     * when any step throws, such as a malformed URL or a network error, and also when
     * BitmapFactory cannot decode the stream.
     */
    private Bitmap getBitmap(String src, int limiter) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
