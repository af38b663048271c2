package com.lanletec.myshopping.list.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.view.EditTodoActivity;

import java.util.List;

/**
 * All alarms are one-shot: AlarmReceiverAll arms the 3-hour and the daily alarm again each time
 * one fires.
 */
public class AlarmUtil {

    // Open reminders due later today; the position passed on is the index in the query result.
    public static void setAllAlarm(Context context) {
        List<TodoRowModel> list = AppDataBase.getAppDatabase(context).todoListDao().getAllRemind();
        for (int i = 0; i < list.size(); i++) {
            TodoRowModel model = list.get(i);
            if (model.getDateInMillis() == AppConstants.getCurrentMidNightInMillis()
                    && Long.valueOf(model.getDateAndTimeInMillis()) > AppConstants.getCurrentDateInMillis()) {
                setSingleAlarm(context, model, i, false);
            }
        }
    }

    // 1005: AlarmReceiverAll arms today's reminders and this alarm again
    public static void remind3hour(Context context) {
        setCycleAlarm(context, 1005, AppConstants.getCurrentDateInMillis() + 3 * AlarmManager.INTERVAL_HOUR);
    }

    // 1004: AlarmReceiverAll arms this alarm again
    public static void remind24(Context context) {
        setCycleAlarm(context, 1004, AppConstants.getCurrentDateInMillis() + AlarmManager.INTERVAL_DAY);
    }

    // At the reminder's time (getDateInMillis() is only its day), or snoozed: snooze minutes from now.
    public static void setSingleAlarm(Context context, TodoRowModel model, int position, boolean isSnooze) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(EditTodoActivity.EXTRA_ID, model.getId());
        intent.putExtra(EditTodoActivity.EXTRA_POSITION, position);
        long time = isSnooze ? AppConstants.getCurrentDateInMillis() + AppPref.getSnoozeTime(context) * 60000L
                : Long.valueOf(model.getDateAndTimeInMillis());
        setAlarm(context, time, PendingIntent.getBroadcast(context, (int) model.getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    // The code doubles as request code, so the two cycle alarms don't replace each other.
    private static void setCycleAlarm(Context context, int code, long time) {
        Intent intent = new Intent(context, AlarmReceiverAll.class);
        intent.putExtra("code", code);
        setAlarm(context, time, PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private static void setAlarm(Context context, long time, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }
}
