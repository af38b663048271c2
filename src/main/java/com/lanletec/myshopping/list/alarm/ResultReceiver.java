package com.lanletec.myshopping.list.alarm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.view.EditTodoActivity;

/**
 * Tap on a reminder notification (AlarmReceiver): brings the app to the front, as the notification
 * text asks, and removes the notification.
 */
public class ResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The launcher intent resumes the app's task if it runs, else starts the app.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);

            TodoRowModel model = AppDataBase.getAppDatabase(context).todoListDao()
                    .getDetail(intent.getStringExtra(EditTodoActivity.EXTRA_ID),
                            AppConstants.getFormattedDate(AppConstants.getCurrentMidNightInMillis(), Constants.DATE_FORMAT_DATE_DB));
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel((int) model.getNotificationId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
