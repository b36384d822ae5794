package com.example.speakercleanerbrightmobi;

import C.B_2;
import C.H_2;
import C.I_2;

import D0.d_2;

import R4.p_2;
import R4.q_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import r.b_2;
import r.l_2;

import v3.i_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public int message_number = 0;

    @Override
    public final void c(q_2 remoteMessage) {
        p_2 currentNotification = remoteMessage.c;
        Bundle bundle = remoteMessage.a;
        // The notification payload is built from the raw bundle only when it is absent and the
        // bundle carries one.
        if (currentNotification == null && i_2.r(bundle)) {
            remoteMessage.c = new p_2(new i_2(bundle));
        }
        p_2 notification = remoteMessage.c;

        // Built once and cached on the message. Only String values are kept; keys starting with
        // "google." or "gcm." and the from, message_type and collapse_key entries are left out.
        if (remoteMessage.b == null) {
            b_2 dataMap = new b_2();
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                if (obj instanceof String) {
                    String str2 = (String) obj;
                    if (!str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                        dataMap.put(str, str2);
                    }
                }
            }
            remoteMessage.b = dataMap;
        }
        l_2 dataWrapper = remoteMessage.b;

        Log.d("FROM", bundle.getString("from"));
        // Data-only messages put nothing on screen.
        if (notification != null) {
            Bundle msg_bundle = new Bundle();
            msg_bundle.putString("picture", (String) dataWrapper.getOrDefault("picture", null));

            Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.putExtras(msg_bundle);

            PendingIntent resultIntent;
            // Android 12 and later require an explicit mutability flag. Request code 0 with
            // FLAG_UPDATE_CURRENT makes every notification share one PendingIntent whose extras
            // hold the latest picture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                resultIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                resultIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            String message = notification.a;
            String title = notification.b;

            I_2 Builder = new I_2(this, "default");
            Notification notificationSettings = Builder.t;
            Builder.e = I_2.b(message);
            Builder.f = I_2.b(title);
            Builder.c(true);
            notificationSettings.sound = RingtoneManager.getDefaultUri(2);
            notificationSettings.audioStreamType = -1;
            notificationSettings.audioAttributes = H_2.a(H_2.e(H_2.c(H_2.b(), 4), 5));
            Builder.g = resultIntent;
            Builder.i = I_2.b("Hello");
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), 2131689474);

            IconCompat largeIconCompat;
            if (largeIcon == null) {
                largeIconCompat = null;
            } else {
                Bitmap reducedIcon = NotificationCompat.reduceLargeIconSize(Builder.a, largeIcon);
                PorterDuff.Mode mode = IconCompat.k;
                reducedIcon.getClass();
                largeIconCompat = new IconCompat(1);
                largeIconCompat.b = reducedIcon;
            }

            Builder.h = largeIconCompat;
            notificationSettings.ledARGB = Color.RED;
            notificationSettings.ledOnMS = 1000;
            notificationSettings.ledOffMS = 300;
            // Clears and then sets the lowest bit, so it ends up set whatever the flags held
            // before.
            notificationSettings.flags = (notificationSettings.flags & ~1) | 1;
            notificationSettings.defaults = 2;
            // Counts per service instance and starts again at 0 when the service is recreated.
            message_number++;
            Builder.j = message_number;
            notificationSettings.icon = 2131689474;

            try {
                String imageUrl = (String) dataWrapper.getOrDefault("picture", null);
                if (imageUrl != null && !"".equals(imageUrl)) {
                    // Downloads on the calling thread. A malformed URL raises an IOException
                    // subtype and is caught here; if decoding yields null, the style still applies
                    // without a picture.
                    InputStream inputStream = (new URL(imageUrl)).openConnection().getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    B_2 style = new B_2();
                    if (bitmap != null) {
                        IconCompat iconCompat = new IconCompat(1);
                        iconCompat.b = bitmap;
                        style.d = iconCompat;
                    }
                    style.b = I_2.b(title);
                    style.c = true;

                    Builder.d(style);
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) this.getSystemService("notification");

            NotificationChannel channel;
            // Notification channels exist only from API 26; registering again under an existing id
            // updates that channel rather than adding a new one.
            if (Build.VERSION.SDK_INT >= 26) {
                channel = d_2.a();
                d_2.k(channel);
                d_2.y(channel);
                d_2.A(channel);
                d_2.B(channel);
                d_2.C(channel);
                d_2.D(channel);
                long[] vibrationPattern = new long[]{100L, 200L, 300L, 400L, 500L};
                channel.setVibrationPattern(vibrationPattern);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            if (notificationManager != null) {
                // Fixed id 0: each new message replaces the previous notification rather than
                // stacking.
                notificationManager.notify(0, Builder.a());
            }

        }
    }

    @Override
    public final void d(String token) {
        // A refreshed token is only logged, not stored or sent anywhere.
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }
}
