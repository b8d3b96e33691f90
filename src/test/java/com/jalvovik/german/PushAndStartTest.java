/*
 * Feeds messages to MyFirebaseMessagingService as start intents and checks the notification it
 * posts and the local broadcast it sends. It then checks what MyApplication set up at start. push
 * registers a receiver, starts the service with the message, drains the main looper and returns
 * notification 1.
 */
package com.jalvovik.german;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Push messages (MyFirebaseMessagingService) and the app's start (MyApplication). */
@RunWith(RobolectricTestRunner.class)
public class PushAndStartTest {

    /**
     * The list is fresh for each test, because JUnit makes a new instance for every test method.
     */
    final List<String> broadcasts = new ArrayList<>();

    Notification push(Intent message) {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is registered before the service starts, so a broadcast sent while the
        // message is handled is not missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("new_notification"));
        message.setClass(app, MyFirebaseMessagingService.class);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // LocalBroadcastManager delivers through the main looper, so the receiver runs only here.
        HomeScreenTest.idle();
        // Returns null when nothing was posted with id 1.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void dataMessagePostsNotificationAndBroadcasts() {
        // title and message are sender fields that reach getData, while from and
        // gcm.notification.title are dropped, so the data title wins over the notification title.
        Notification shown = push(new Intent().putExtra("title", "Neu").putExtra("message", "Lektion 3")
                .putExtra("from", "sender").putExtra("gcm.notification.title", "ignored"));
        assertEquals("Neu", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Lektion 3", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("German Lessons", shown.getChannelId());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(broadcasts.contains("new_notification"));
    }

    @Test
    public void messageWithoutDataUsesItsNotification() {
        // There are only gcm and google keys, so getData is empty and the text comes from
        // getNotification; no broadcast is sent in this case.
        Notification shown = push(new Intent().putExtra("gcm.notification.title", "Hallo")
                .putExtra("gcm.notification.body", "Willkommen").putExtra("google.sent_time", "1"));
        assertEquals("Hallo", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Willkommen", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    public void newTokenIsLogged() {
        // The NEW_TOKEN action routes the token extra to onNewToken.
        Intent token = new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "t-42");
        Robolectric.buildService(MyFirebaseMessagingService.class, token).create().startCommand(0, 1);
        assertEquals("Refreshed token: t-42", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
    }

    @Test
    public void appStartSubscribesAndTellsWhetherOnline() {
        assertTrue(FirebaseMessaging.getInstance().topics.contains("app"));
        // Robolectric starts with an active network, so this stays true until goOffline.
        assertTrue(MyApplication.isOnline());
        HomeScreenTest.goOffline();
        assertFalse(MyApplication.isOnline());
    }
}
