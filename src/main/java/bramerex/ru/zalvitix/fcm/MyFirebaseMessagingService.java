/*
 * Receives push messages and, for any message with a notification part, does two things on the
 * main thread: it sends an in-app local broadcast and posts a system notification that opens
 * BottomNavigationBarActivity. The `click_action` data value picks the kind of message. For a chat
 * message, the tap intent carries the room id and the broadcast carries the sender name. For
 * anything else, the tap intent carries the title and body, and the broadcast carries a
 * base-notification marker. Refreshed tokens are handed to the application object on the main
 * thread. `receiver` is set in `onCreate`, so it must have run before any notification is built.
 */
package bramerex.ru.zalvitix.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.ZalviTixApp;
import bramerex.ru.zalvitix.app.menu.view.BottomNavigationBarActivity;

@SuppressWarnings("ALL")
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Used as the channel id and also as the channel's visible name and description.
     */
    private static final String CHANNEL_ID = "MyFirebaseMessagingService.CHANNEL_ID";

    /**
     * Obtained once in `onCreate` and used only by `sendNotification` to broadcast inside the app
     * process.
     */
    private LocalBroadcastManager receiver;

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Messages that carry only data are logged but produce no notification, because only the
        // notification check below leads to `sendNotification`.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification title: " + remoteMessage.getNotification().getTitle());
            // `sendNotification` runs later on the main thread, and `remoteMessage` is declared
            // final so the runnable can capture it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    sendNotification(remoteMessage);
                }
            });

        }
    }

    @Override
    public void onCreate() {
        receiver = LocalBroadcastManager.getInstance(this);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Builds two intents: `sending`, a local broadcast whose action is the chat-notification
     * constant, and `intent`, which opens the activity. It relies on `getNotification()` being
     * non-null, which the caller has already checked.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        final Intent sending = new Intent(ZalviTixApp.Companion.getCHAT_NOTIFICATION());
        // On API 26+ a notification cannot be shown without its channel, so the channel is created
        // before every notification; registering the same id again does not add a second channel.
        createNotificationChannel();
        Intent intent = new Intent(this, BottomNavigationBarActivity.class);
        // If `click_action` is absent this is null, so the equals check below fails and the
        // non-chat branch is taken.
        String action = remoteMessage.getData().get("click_action");
        intent.setAction(action);
        if (ZalviTixApp.Companion.getCHAT_NOTIFICATION().equals(action)) {
            intent.putExtra(ZalviTixApp.Companion.getMESSAGE_ROOM_ID(), remoteMessage.getData().get("room_id"));
            sending.putExtra("SENDER_NAME", remoteMessage.getNotification().getTitle());
        } else {
            sending.putExtra(ZalviTixApp.Companion.getBASE_NOTIFICATION(), ZalviTixApp.Companion.getBASE_NOTIFICATION());
            intent.putExtra(ZalviTixApp.Companion.getNOTIFICATION_TITLE(), remoteMessage.getNotification().getTitle());
            intent.putExtra(ZalviTixApp.Companion.getNOTIFICATION_BODY(),remoteMessage.getNotification().getBody());
        }
        // The broadcast goes out before the notification is posted, whichever branch was taken.
        receiver.sendBroadcast(sending);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later message whose intent matches (same
        // action and component) overwrites the extras of the earlier pending intent instead of
        // creating a new one.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this,
                        0 ,intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                R.mipmap.app_icon))
                        .setContentTitle(remoteMessage.getNotification().getTitle())
                        .setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 1 makes each new notification replace the previous one, so only the latest
        // message stays in the shade.
        notificationManager.notify(1, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token received");
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(final String token) {
        // The token is stored through the application object on the main thread, not on the thread
        // that delivered it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((ZalviTixApp)getApplication()).setFcmToken(token, false);
            }
        });
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = CHANNEL_ID;
            String description = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
