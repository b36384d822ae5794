/*
 * Turns incoming push messages that carry a notification part into a system notification that
 * opens the splash screen when tapped; messages without one are only logged. An optional "picture"
 * data entry is passed to the splash screen as an extra and is also downloaded for a big-picture
 * style. On API 26 and later the "default" channel is created before posting, and every post uses
 * notification id 0.
 */
package com.example.speakercleanerbrightmobi;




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
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;



public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Counts the notifications posted by this service instance and is shown as the notification
     * number; it restarts at zero whenever the service object is recreated.
     */
    public int message_number = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        Map<String, String> dataWrapper = remoteMessage.getData();

        Log.d("FROM", remoteMessage.getFrom());
        if (notification != null) {
            Bundle msg_bundle = new Bundle();
            // Copies the optional image URL into the launch intent for the splash screen; a
            // missing entry stores null.
            msg_bundle.putString("picture", (String) dataWrapper.getOrDefault("picture", null));

            Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.putExtras(msg_bundle);

            PendingIntent resultIntent;
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there; FLAG_UPDATE_CURRENT makes later posts with request code 0 replace the
            // extras of the existing intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                resultIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                resultIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            String title = notification.getTitle();
            String body = notification.getBody();

            // The channel id "default" must match the channel created below for API 26 and later.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setContentIntent(resultIntent);
            builder.setContentInfo("Hello");
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), 2131689474);


            builder.setLargeIcon(largeIcon);
            builder.setLights(Color.RED, 1000, 300);
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
            message_number++;
            builder.setNumber(message_number);
            builder.setSmallIcon(2131689474);

            // The image is downloaded synchronously before posting. A missing or empty URL skips
            // the style, a failed decode keeps the style without a picture, and an IOException
            // drops only the picture while the text notification is still posted.
            try {
                String imageUrl = (String) dataWrapper.getOrDefault("picture", null);
                if (imageUrl != null && !"".equals(imageUrl)) {
                    InputStream inputStream = (new URL(imageUrl)).openConnection().getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    if (bitmap != null) {
                        style.bigPicture(bitmap);
                    }
                    style.setSummaryText(body);

                    builder.setStyle(style);
                }
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) this.getSystemService("notification");

            NotificationChannel channel;
            // Channels exist only from API 26; creating the same channel id again on later
            // messages does not duplicate it.
            if (Build.VERSION.SDK_INT >= 26) {
                channel = new NotificationChannel("default", getString(2131886110), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setShowBadge(true);
                long[] vibrationPattern = new long[]{100L, 200L, 300L, 400L, 500L};
                channel.setVibrationPattern(vibrationPattern);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            if (notificationManager != null) {
                // Reusing id 0 replaces any earlier notification from this service instead of
                // stacking them.
                notificationManager.notify(0, builder.build());
            }

        }
    }

    @Override
    public final void onNewToken(String token) {
        // The refreshed registration token is only logged; nothing here stores or sends it.
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }
}
