/*
 * Turns incoming push messages into a system notification that opens HomeActivity.
 * onMessageReceived takes the title and text either from the message's data map or from its
 * notification part, then passes them to showNotification. showNotification makes sure the channel
 * exists on Android O and later, then posts the notification. Refreshed tokens are only logged.
 */
package com.jalvovik.german;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String, String> data = remoteMessage.getData();
        // With custom fields, the title and text come from the "title" and "message" keys and are
        // null when absent. An Intent with action "new_notification" is also passed on. Without
        // custom fields they come from remoteMessage.getNotification().
        if (data.size() > 0) {
            showNotification(data.get("title"), data.get("message"));

            Intent intent = new Intent("new_notification");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            // This branch expects a notification part to be present whenever the data map is
            // empty.
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }

    }


    public final void showNotification(String title, String message) {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP closes any activities above an existing HomeActivity in the task, rather than
        // stacking another copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Push Notification", title);
        // The title rides along as the "Push Notification" extra. FLAG_ONE_SHOT lets this pending
        // intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The app_name string serves as both channel id and channel name. setChannelId below
            // must pass the same id. Creating a channel whose id already exists changes nothing,
            // so repeating this for every message is allowed.
            NotificationChannel mChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getResources().getString(R.string.app_name));
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // The accent colour tints the small icon, and the launcher bitmap is decoded again for
        // each notification.
        builder.setColor(getResources().getColor(R.color.colorAccent));
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setChannelId(getResources().getString(R.string.app_name));
        builder.setContentIntent(pendingIntent);
        builder.setFullScreenIntent(null, true);
        // The fixed id 1 makes each new notification replace the previous one instead of adding
        // another.
        notificationManager.notify(1, builder.build());
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }
}
