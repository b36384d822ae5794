// Stand-in for the Firebase Cloud Messaging service base class. onStartCommand hands each intent to one
// background thread: action com.google.firebase.MESSAGING_EVENT becomes onMessageReceived(RemoteMessage
// of its extras), com.google.firebase.messaging.NEW_TOKEN becomes onNewToken(extra "token"). Both
// entry points do nothing unless overridden.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    private ExecutorService executor;

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "FirebaseMessagingService");
                thread.setDaemon(true);
                return thread;
            });
        }
        this.executor.execute(() -> {
            String action = intent != null ? intent.getAction() : null;
            if ("com.google.firebase.MESSAGING_EVENT".equals(action)) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(action)) {
                onNewToken(intent.getStringExtra("token"));
            }
        });
        // Nothing here calls stopSelf, so the service keeps running until it is stopped from
        // outside; the real base class stops itself once its queued intents are handled.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (this.executor != null) {
            this.executor.shutdown();
        }
        super.onDestroy();
    }
}
