// Stand-in for Firebase's RemoteMessage: the message's fields in a Bundle, getData() the fields the
// sender defined, getNotification() its notification, whose title and body come from the
// gcm.notification.title and gcm.notification.body fields.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle fields) {
        bundle = fields;
    }

    public Map<String, String> getData() {
        // Build the data payload map from the message bundle once
        if (data == null) {
            ArrayMap<String, String> dataMap = new ArrayMap<String, String>();
            // Only String values are kept. Keys starting with "google." or "gcm.", plus "from",
            // "message_type" and "collapse_key", are dropped, so only sender-defined fields
            // remain. The result is cached in data for later reads.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, strValue);
                    }
                }
            }
            data = dataMap;
        }
        return data;
    }

    public Notification getNotification() {
        // An object is always returned, with a null title and body when those fields are absent,
        // whereas RemoteMessage gives null for a message without a notification.
        return new Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
