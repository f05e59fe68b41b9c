/*
 * Handles two kinds of incoming push message, told apart by a marker key in the data map. A
 * "galnenor_self_message" is reported back to the server through RestApi with the device token and
 * notid. Its data is then read into the display fields, turned into a tap Intent and shown on the
 * "news" channel in one of three layouts, and it may wake the screen. A "galnenor_user_active"
 * message instead reports the stored user and device ids with its notid. Each display field is
 * overwritten by the message being handled before it is read, and any exception silently ends the
 * remaining steps for that message.
 */
package com.ma.textgraphy.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.SplashActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Rebuilt for every self-message from the notification_small and notification_big layouts;
     * they only reach the screen when the "custom" flag is true.
     */
    RemoteViews contentViewSmall;
    RemoteViews contentViewBig;

    /**
     * Boolean.valueOf yields true only for "true" (any case) and false for a missing key, so
     * absent flags stay off.
     */
    boolean vibrate = false;
    boolean wakeup = false;
    boolean playsound = false;
    boolean bigorsmall = false;
    /**
     * Fallback accent colour, replaced by the "setColor" value parsed with Color.parseColor, for
     * example "#5281EB".
     */
    int ncolor = Color.rgb(82,129,235);
    /**
     * Used as the notification id, so a later message carrying the same notid replaces the
     * notification already shown.
     */
    int notid = 1;
    int limiter =0;
    boolean is_Custom = false;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Only messages with one of the two marker keys are acted on; any other data message is
        // ignored after the superclass call.
        if (message.getData().containsKey("galnenor_self_message")) {
            try {
                Intent intent;

                Log.d("Message", "Message received [" + message.getData() + "]");
                RestApi api = new RestApi(getApplicationContext());
                String firebase_id = FirebaseInstanceId.getInstance().getToken();
                // Integer.parseInt throws on a missing or non-numeric value; the outer catch then
                // drops the whole message with nothing shown.
                int notification_type = Integer.parseInt(message.getData().get("nt"));
                int intent_param_has = Integer.parseInt(message.getData().get("ihp"));
                int intent_type = Integer.parseInt(message.getData().get("nit"));
                notid = Integer.parseInt(message.getData().get("notid"));
                // Receipt is reported before any display work, so the server is told even if a
                // later step fails, for example a bad colour on the next line.
                api.notificationReceived(firebase_id,notid);
                ncolor = Color.parseColor(message.getData().get("setColor"));
                vibrate = Boolean.valueOf(message.getData().get("vibrate"));
                playsound = Boolean.valueOf(message.getData().get("playSound"));
                wakeup = Boolean.valueOf(message.getData().get("wakeup"));
                bigorsmall = Boolean.valueOf(message.getData().get("bigorsmall"));
                try{
                    // A missing "custom" key gives false, which selects the built-in layouts
                    // below.
                    is_Custom = Boolean.valueOf(message.getData().get("custom"));
                }catch (Exception ex){
                }
                String iP = message.getData().get("ip");
                String iU = message.getData().get("iu");
                String iuP = message.getData().get("iup");

                //Initialize intent
                intent = new Intent(this, SplashActivity.class);
                // "nit" picks the tap target: 1 names an activity class in this app via "ip", 2
                // opens the "iu" link at once, 3 builds a VIEW intent for "iup", and any other
                // value keeps SplashActivity.
                if(intent_type == 1) {
                    try {
                        intent = new Intent().setClassName(getApplicationContext(),iP);
                    } catch (Exception ex) {
                    }
                } else if (intent_type == 2) {

                    try {
                        // The link is launched immediately on receipt; when that succeeds, the
                        // notification's own tap target stays SplashActivity.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(iU));
                        startActivity(browserIntent);
                        browserIntent.setPackage(iP);
                    }catch (Exception ex){
                        // Fall back to the plain URL when the link can't be opened
                        try{
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(iuP));
                        }catch (Exception ex2){
                            // Returning here skips the notification and the wake-up step entirely.
                            return;
                        }
                    }

                } else if (intent_type == 3) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(iuP));
                }
                try {
                    // With "ihp" equal to 1 a single extra is attached: "ipdt" of "int" parses the
                    // value, so key "id" with "42" becomes int extra 42; any other type stores the
                    // raw string. A failure here only drops the extra.
                    if (intent_param_has == 1) {
                        try {
                            String ipdt = message.getData().get("ipdt");
                            String ipdk = message.getData().get("ipdk");
                            String ipdv = message.getData().get("ipdv");
                            if (ipdt.equals("int"))
                                intent.putExtra(ipdk, Integer.parseInt(ipdv));
                            else
                                intent.putExtra(ipdk, ipdv);
                        } catch (Exception ex) {
                        }
                    }
                    contentViewSmall = new RemoteViews(getPackageName(), R.layout.notification_small);
                    contentViewBig = new RemoteViews(getPackageName(), R.layout.notification_big);

                    // Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier matching
                    // PendingIntent, and FLAG_ONE_SHOT lets it fire just once.
                    PendingIntent pIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);


                    String sTitle = message.getData().get("title");
                    String sMessage = message.getData().get("message");
                    // Title and text go into both custom views regardless of the custom flag.
                    contentViewSmall.setTextViewText(R.id.title, sTitle);
                    contentViewSmall.setTextViewText(R.id.text, sMessage);

                    contentViewBig.setTextViewText(R.id.title, sTitle);
                    contentViewBig.setTextViewText(R.id.text, sMessage);

                    Bitmap bitmap = null;
                    // Notification type 2 fetches the "img" picture synchronously; a null result
                    // leaves the image view unset and gives a null large icon.
                    if (notification_type == 2) {
                        String imageUrl = message.getData().get("img");
                        int imgesample = 5;
                        bitmap = getBitmap(imageUrl, imgesample);

                        if (bitmap != null)
                            contentViewBig.setImageViewBitmap(R.id.image_notification, bitmap);
                    }
                    // Three layouts: built-in with type 2 shows a big picture, built-in otherwise
                    // shows plain text, and custom uses the two RemoteViews.
                    if(is_Custom == false) {
                        if (notification_type == 2) {
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "news")
                                    .setSmallIcon(R.drawable.notification_icon)
                                    .setContentTitle(sTitle)
                                    .setContentText(sMessage)
                                    .setAutoCancel(true)
                                    .setColorized(false)
                                    .setLargeIcon(bitmap)
                                    .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.coin))
                                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                                    .setContentIntent(pIntent);

                            mBuilder.setColor(ncolor);
                            // The LED flashes in the message colour, 1000 ms on and 2000 ms off.
                            mBuilder.setLights(ncolor, 1000, 2000);


                            NotificationManager mNotificationManager =
                                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            // From Android O a notification needs an existing channel; creating
                            // "news" again on each message keeps the existing channel rather than
                            // failing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel notificationChannel = new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT);
                                mNotificationManager.createNotificationChannel(notificationChannel);
                                mBuilder.setChannelId("news");
                            }
                            try {
                                // A failed notify is swallowed, so the wake-up step still runs.
                                mNotificationManager.notify(notid, mBuilder.build());

                            } catch (Exception e) {
                            }

                        } else {
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "news")
                                    .setSmallIcon(R.drawable.notification_icon)
                                    .setContentTitle(sTitle)
                                    .setContentText(sMessage)
                                    .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.coin))
                                    .setAutoCancel(true)
                                    .setColorized(false)
                                    .setContentIntent(pIntent);
                            // Same colour and light pattern as the picture layout, without a large
                            // icon.
                            mBuilder.setColor(ncolor);
                            mBuilder.setLights(ncolor, 1000, 2000);

                            // bigorsmall set to true makes the text notification use the
                            // expandable text style.
                            if (bigorsmall == true)
                                mBuilder.setStyle(new NotificationCompat.BigTextStyle());

                            NotificationManager mNotificationManager =
                                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel notificationChannel = new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT);
                                mNotificationManager.createNotificationChannel(notificationChannel);
                                mBuilder.setChannelId("news");
                            }
                            try {
                                mNotificationManager.notify(notid, mBuilder.build());

                            } catch (Exception e) {
                            }
                        }
                    } else{
                                // Custom layout: the collapsed view shows contentViewSmall and the
                                // expanded view shows contentViewBig, each carrying the title and
                                // message.
                                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "news")
                                        .setSmallIcon(R.drawable.notification_icon)
                                        .setContentTitle(sTitle)
                                        .setAutoCancel(true)
                                        .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.coin))
                                        .setCustomContentView(contentViewSmall)
                                        .setCustomBigContentView(contentViewBig)
                                        .setContentIntent(pIntent);

                                mBuilder.setColor(ncolor);
                                mBuilder.setLights(ncolor, 1000, 2000);

                                // This layout alone reads the vibrate flag; the pattern waits 0
                                // ms, vibrates 100 ms, pauses 1000 ms, then vibrates 1100 ms.
                                if (vibrate == true)
                                    mBuilder.setVibrate(new long[]{0L, 100L, 1000L, 1100L});

                                if (bigorsmall == true)
                                    mBuilder.setStyle(new NotificationCompat.BigTextStyle());

                                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationChannel notificationChannel = new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT);
                                    mNotificationManager.createNotificationChannel(notificationChannel);
                                    mBuilder.setChannelId("news");
                                }

                                try {
                                    mNotificationManager.notify(notid, mBuilder.build());

                                } catch (Exception e) {

                                }
                    }




                    PowerManager pm = (PowerManager) getApplicationContext()
                            .getSystemService(Context.POWER_SERVICE);
                    // The screen is woken only when the wakeup flag is set and the screen is
                    // currently off.
                    boolean isScreenOn = pm.isScreenOn();
                    if (wakeup == true && isScreenOn == false) {
                        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
                        // Both locks use a 10000 ms timeout, so they release themselves after ten
                        // seconds; ON_AFTER_RELEASE keeps the screen lit briefly after that.
                        wl.acquire(10000);
                        // The partial lock keeps the CPU running for the same ten seconds.
                        PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
                        wl_cpu.acquire(10000);
                    }
                } catch (Exception e) {
                }
            } catch (Exception ex) {
            }
        }else if(message.getData().containsKey("galnenor_user_active")){
            try {
                // A missing or non-numeric notid aborts the callback silently.
                notid = Integer.parseInt(message.getData().get("notid"));
                RestApi api = new RestApi(getApplicationContext());
                UserInfo userInfo = new UserInfo(getApplicationContext());
                // The stored user and device ids are sent with the notid so the server can mark
                // this user as active.
                api.activeUserCallback(userInfo.getuserIntegerId(),userInfo.getuserDeviceIntegerid(),notid);
            }catch (Exception ex){}
        }
    }

    /**
     * Runs on the thread that called onMessageReceived and returns null when the URL is bad, the
     * connection fails (the stack trace is logged) or the data is not an image.
     */
    private Bitmap getBitmap(String URL, int limiter) {
        Bitmap bitmap = null;
        try {

            URL url = new URL(URL);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            // setDoInput(true) lets the response body be read from the connection.
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null when the bytes cannot be decoded as an image.
            bitmap = BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
