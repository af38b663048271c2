/*
 * Acts on scheduled broadcasts by handing the work to AlarmUtil. The three code checks are
 * separate ifs, not an else chain, so a code that matched more than one constant would run each
 * matching branch. The snooze branch needs the same id and position extras that AlarmReceiver puts
 * on its intents.
 */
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
 * Dispatches on the int "code" extra. 1005 re-arms every item alarm plus the 3-hour reminder, 1004
 * re-arms the daily reminder, and the snooze code snoozes one item. A missing code reads as 0 and
 * does nothing.
 */
public class AlarmReceiverAll extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            int code = intent.getIntExtra("code", 0);
            // 1005: reschedule all reminders
            if (code == 1005) {
                AppConstants.logError(" AlarmReceiverAll ", "REQUEST_CODE_REMAINDER_ALL - called");
                AppConstants.toastDebug(context, " AlarmReceiverAll ", "REQUEST_CODE_REMAINDER_ALL - called");
                // Item alarms are set first and then the 3-hour reminder.
                AlarmUtil.setAllAlarm(context);
                AlarmUtil.remind3hour(context);
            }

            // 1004: repeating daily reminder
            if (code == 1004) {
                AppConstants.logError(" AlarmReceiverAll ", "REQUEST_CODE_REMAINDER_REPEAT - called ");
                AppConstants.toastDebug(context, " AlarmReceiverAll ", "REQUEST_CODE_REMAINDER_REPEAT - called");
                AlarmUtil.remind24(context);
            }

            // Snooze a single reminder
            if (code == Constants.REQUEST_CODE_REMAINDER_SNOOZE) {
                AppConstants.logError(" AlarmReceiverAll ", "REQUEST_CODE_REMAINDER_SNOOZE - called");
                AppConstants.toastDebug(context, " AlarmReceiverAll ", "REQUEST_CODE_REMAINDER_SNOOZE - called");

                // If either extra is missing, the snooze branch only logs and does nothing else.
                if (intent != null && intent.hasExtra(EditTodoActivity.EXTRA_ID)
                        && intent.hasExtra(EditTodoActivity.EXTRA_POSITION)) {

                    int index = intent.getIntExtra(EditTodoActivity.EXTRA_POSITION, 0);
                    String id = intent.getStringExtra(EditTodoActivity.EXTRA_ID);

                    // This is the same lookup AlarmReceiver uses, by id and today's database date,
                    // so it finds the row whose notification id was used to post.
                    TodoRowModel model = AppDataBase.getAppDatabase(context).todoListDao()
                            .getDetail(id, AppConstants.getFormattedDate(AppConstants.getCurrentMidNightInMillis(),
                                    Constants.DATE_FORMAT_DATE_DB));
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Cancels with the same int cast used in notify, which removes this item's
                    // shown notification before it is re-armed.
                    manager.cancel((int) model.getNotificationId());
                    // The stored position is passed through unchanged with the reloaded row.
                    AlarmUtil.setSingleAlarm(context, model, index, true);
                }
            }
        } catch (Exception e1) {
            // Any failure, including a row that can't be found, is printed and swallowed.
            e1.printStackTrace();
        }
    }
}
