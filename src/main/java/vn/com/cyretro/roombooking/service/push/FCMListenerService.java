/*
 * Handles incoming Firebase data messages. A message with a non-empty alert becomes a
 * PushDataEntity, which is stored in the notification cache, posted on EventBus for any listening
 * screen, and then shown as a system notification. Tapping the notification starts MainActivity
 * with the push data as JSON in an extra. Any failure while parsing or showing is passed to the
 * shared exception handler, so nothing is posted for a message that fails to parse.
 */
package vn.com.cyretro.roombooking.service.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.misa.roombooking.R;

import java.util.Date;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventDetailListType;

import vn.com.cyretro.roombooking.MainActivity;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.PushDataEntity;

/**
 * FCMListenerService
 * Dịch vụ hỗ trợ nhận thông báo đẩy từ firebase cloud messages
 */
public class FCMListenerService extends FirebaseMessagingService {
    /**
     * Display name of the notification channel on Android 8.0 and later.
     */
    public static final String ROOM_BOOKING = "ROOM_BOOKING";

    /**
     * Channel id; it must stay the same across calls so each notification goes to the one channel.
     */
    public static final String CHANNEL_ID = "CHANEL_ROOM_BOOKING";

    /**
     * Extra keys put on the launch intent: a flag marking a start from a notification, and the
     * push data as JSON.
     */
    public final static String FROM_PUSH = "ROOM_BOOKING_FROM_PUSH";
    public final static String PUSH_DATA = "PUSH_DATA_FROM_PUSH";


    public FCMListenerService() {
    }

    /**
     * Hiển thị thông báo đẩy lên
     *
     * @param pushData Dữ liệu đẩy về từ server
     */
    private void showPushNotification(PushDataEntity pushData) {
        try {

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(FROM_PUSH, true);
            intent.putExtra(PUSH_DATA, new Gson().toJson(pushData));
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK with it
            // removes the existing task, so MainActivity starts fresh on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Each notification gets its own request code, so each PendingIntent keeps the push
            // data of its own notification.
            PendingIntent contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            // Without a notification manager nothing can be shown, so the method stops before
            // building anything.
            if (notificationManager == null) return;

            NotificationCompat.Builder notificationBuilder;
            // From Android 8.0 a notification needs a channel; creating one with an id that
            // already exists keeps the existing channel in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // if  >= 8.0
                CharSequence name = ROOM_BOOKING;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notifyChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                notificationManager.createNotificationChannel(notifyChannel);
                notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            } else {
                // Before 8.0 there are no channels, so the builder is made without an id.
                notificationBuilder = new NotificationCompat.Builder(this);
            }
            // The alert can carry HTML markup; Html.fromHtml followed by toString keeps only the
            // plain text, so an alert of <b>Hi</b> shows as Hi.
            notificationBuilder.setSmallIcon(R.drawable.ic_notification_small)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_notification))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(Html.fromHtml(pushData.alert).toString())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(contentIntent)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(Html.fromHtml(pushData.alert).toString()));

            if (notificationManager != null) {
                // A random id from 0 to 9999 is used for each notification, so a new push normally
                // does not replace an earlier one still on screen.
                int m = new Random().nextInt(10000);
                notificationManager.notify(m, notificationBuilder.build());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Lắng nghe tin nhắn/thông báo đẩy về
     *
     * @param remoteMessage tin nhắn/ thông báo
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("FCM", "onMessageReceived: " + remoteMessage.getData().toString());
        try {
            Map data = remoteMessage.getData();

            if (data != null) {
                // Messages with a missing or empty alert are ignored entirely: nothing is cached,
                // posted or shown.
                if (data.get("alert") != null && !MISACommon.isNullOrEmpty((String) data.get("alert"))) {
                    PushDataEntity pushData = new PushDataEntity();
                    // RoomID, badge and EventID arrive as strings; a missing or non-numeric value
                    // throws NumberFormatException, caught below, which skips the whole message.
                    // For RoomID "5" and EventID "12" the entity gets 5 and 12.
                    pushData.RoomID = Integer.parseInt((String) data.get("RoomID"));
                    pushData.alert = (String) data.get("alert");
                    pushData.badge = Integer.parseInt((String) data.get("badge"));
                    pushData.sound = (String) data.get("sound");
                    pushData.EventID = Integer.parseInt((String) data.get("EventID"));
                    pushData.message = (String) data.get("message");
                    pushData.Action = (String) data.get("Action");
                    // EventDetail is a JSON string, parsed with the Type that EventDetailListType
                    // supplies.
                    pushData.EventDetail = new Gson().fromJson((String) data.get("EventDetail"), new EventDetailListType(this).getType());
                    // The time is taken on the device when the message arrives, not from the
                    // message.
                    pushData.NotifyTime = new Date();
                    // Caching comes first, then the EventBus post, then the notification; a
                    // failure in showPushNotification is handled inside it and does not undo the
                    // first two.
                    MISACache.getInstance().addNotify(pushData);
                    EventBus.getDefault().post(pushData);
                    showPushNotification(pushData);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


}
