/*
 * Handles the reminder broadcast for one list item: it reads the item's id and position from the
 * extras, loads that item for today's date from the database, and then, if two preference checks
 * and the item's own reminder flag allow it, either opens the edit screen or posts a notification.
 * The fields model, modelPosition and modelId are filled in onReceive and then read by the
 * PendingIntent builders and setNotificationReceiver, so those must run only after onReceive has
 * set them. On API 26 and higher the notification goes through a channel; below that the compat
 * builder sets sound and vibration directly. Tapping the notification sends a broadcast to
 * ResultReceiver.
 */
package com.lanletec.myshopping.list.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.view.EditTodoActivity;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The same id both creates the channel and builds the notification on API 26 and higher; if
     * the two differ, the notification has no channel to post to.
     */
    private String NOTIFICATION_CHANNEL_ID = "channe1";
    /**
     * Only the pre-API-26 path sets this group key.
     */
    private String GROUP_KEY_WORK_EMAIL = "com.android.example";
    /**
     * Stays null until onReceive loads a row; both PendingIntent builders dereference it, so
     * calling them first throws.
     */
    private TodoRowModel model;
    /**
     * -1 until onReceive reads the position extra.
     */
    private int modelPosition = -1;
    private String modelId = null;

    /**
     * The request code is the item's notification id cast to int, and FLAG_UPDATE_CURRENT makes a
     * later call for the same item reuse its PendingIntent while replacing the extras, so each
     * item keeps one tap intent that carries the newest position and id.
     */
    private PendingIntent buildPendingIntentTake(Context context) {

        Intent showTaskIntent = new Intent(context, ResultReceiver.class);
        showTaskIntent.putExtra(EditTodoActivity.EXTRA_POSITION, modelPosition);
        showTaskIntent.putExtra(EditTodoActivity.EXTRA_ID, modelId);
        return PendingIntent.getBroadcast(context, (int) model.getNotificationId(), showTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * This uses the same request code as the tap intent but targets a different receiver class, so
     * the system keeps it as a separate PendingIntent.
     */
    private PendingIntent buildPendingIntentSnooze(Context context) {

        Intent showTaskIntent = new Intent(context, AlarmReceiverAll.class);
        // Snooze request code, handled by AlarmReceiverAll
        showTaskIntent.putExtra("code", Constants.REQUEST_CODE_REMAINDER_SNOOZE);
        showTaskIntent.putExtra(EditTodoActivity.EXTRA_POSITION, modelPosition);
        showTaskIntent.putExtra(EditTodoActivity.EXTRA_ID, modelId);
        return PendingIntent.getBroadcast(context, (int) model.getNotificationId(), showTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            AppConstants.customLogDebug(context, "AlarmReceiver - onReceive", " called");
            if (intent != null && intent.hasExtra(EditTodoActivity.EXTRA_ID)
                    && intent.hasExtra(EditTodoActivity.EXTRA_POSITION)) {
                // The default 0 is never used here, because the condition above already requires
                // the extra.
                modelPosition = intent.getIntExtra(EditTodoActivity.EXTRA_POSITION, 0);
                modelId = intent.getStringExtra(EditTodoActivity.EXTRA_ID);

                // The lookup is keyed by the item id and today's midnight formatted as the
                // database date string, so only today's row can match; if it yields null, the
                // getIsRemind call below throws and the catch absorbs it.
                model = AppDataBase.getAppDatabase(context).todoListDao()
                        .getDetail(modelId,
                                AppConstants.getFormattedDate(AppConstants.getCurrentMidNightInMillis(),
                                        Constants.DATE_FORMAT_DATE_DB));

                if ((AppPref.isTodoNotification(context))) {
                    if (model.getIsRemind() == 1) {
                        // Any other notification type shows nothing.
                        if ((AppPref.getNotificationType(context)) == Constants.NOTIFICATION_TYPE_POPUP) {

                            // A receiver's context is not an Activity, so starting an activity
                            // from it requires FLAG_ACTIVITY_NEW_TASK.
                            Intent intent1 = new Intent(context, EditTodoActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.putExtra(EditTodoActivity.EXTRA_POSITION, modelPosition);
                            intent1.putExtra(EditTodoActivity.EXTRA_MODEL, model);
                            intent1.putExtra(EditTodoActivity.EXTRA_IS_RESULT, false);
                            context.startActivity(intent1);

                        } else if ((AppPref.getNotificationType(context)) == Constants.NOTIFICATION_TYPE_NOTIFICATION) {
                            setNotificationReceiver(context);
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any failure is reported through toastDebug and then swallowed, so the broadcast
            // finishes without showing anything.
            AppConstants.toastDebug(context, "AlarmReceiver - onReceive - Exception", e.getMessage());
            e.printStackTrace();
        }
    }

    public void setNotificationReceiver(Context context) {
        try {

            // With no loaded row, nothing is posted.
            if (model != null) {
                AppConstants.toastDebug(context, "AlarmReceiver - notification", "name : " + model.getName() +
                        "time : " +
                        AppConstants.getFormattedDate(model.getDateInMillis(), Constants.DATE_FORMAT_TIME));

                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // The vibration pattern reads as 0 ms delay, then 500 ms of vibration, then a 1000
                // ms pause.
                long[] pattern = {0, 500, 1000};
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                // NotificationChannel exists only from API 26, and on those versions sound and
                // vibration come from the channel, not from the builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // USAGE_ALARM makes the sound play on the alarm audio stream and not the
                    // notification stream.
                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build();

                    int importance = NotificationManager.IMPORTANCE_DEFAULT;

                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), importance);

                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

                    notificationChannel.enableLights(true);

                    notificationChannel.setLightColor(Color.BLUE);

                    notificationChannel.enableVibration(true);

                    notificationChannel.setVibrationPattern(pattern);

                    notificationChannel.setSound(notificationSound, attributes);

                    Notification notification;

                    // The channel must exist before notify; creating it again with the same id
                    // leaves its earlier sound and vibration settings in place, so later changes
                    // to these values won't reach users who already have the channel.
                    notificationManager.createNotificationChannel(notificationChannel);

                    Notification.Action action = new Notification.Action(0, context.getResources().getString(R.string.take), buildPendingIntentTake(context));

                    Notification.Builder notificationBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID);

                    notification = notificationBuilder.setSmallIcon(R.drawable.notification)
                            .setColor(ContextCompat.getColor(context, R.color.actionbar))
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                            .setContentTitle(model.getName())
                            .setContentText(context.getResources().getString(R.string.go_back_to_the_app_now_and_take_your_list))
                            .setStyle(new Notification.BigTextStyle().
                                    bigText(context.getResources().getString(R.string.go_back_to_the_app_now_and_take_your_list)))
                            .setContentIntent(buildPendingIntentTake(context))
                            .setAutoCancel(true)
                            .build();

                    // Posting with the same int id replaces any notification already shown for
                    // this item, and AlarmReceiverAll cancels by this id.
                    notificationManager.notify((int) model.getNotificationId(), notification);

                } else {

                    // Prepare Notification
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.notification)
                            .setContentTitle(model.getName())
                            .setColor(ContextCompat.getColor(context, R.color.actionbar))
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                            .setContentText(context.getResources().getString(R.string.go_back_to_the_app_now_and_take_your_list))
                            .setStyle(new NotificationCompat.BigTextStyle().
                                    bigText(context.getResources().getString(R.string.go_back_to_the_app_now_and_take_your_list)))
                            .setContentIntent(buildPendingIntentTake(context))
                            .setVibrate(pattern)
                            .setSound(notificationSound)
                            .setGroup(GROUP_KEY_WORK_EMAIL)
                            .setGroupSummary(true);

                    // Without channels, vibration and sound are set on the builder;
                    // setGroupSummary(true) marks this notification as the summary of the group.
                    notificationManager.notify((int) model.getNotificationId(), notificationBuilder.build());
                }
            }
        } catch (Exception e) {
            // Errors while building or posting are printed and ignored.
            e.printStackTrace();
        }
    }

}
