/*
 * Rebuilds the app's schedules after system events. Boot completion, a change of clock time and an
 * update of this app's own package each call remind24, remind3hour and setAllAlarm in that order.
 * Other package events and a date change only log. Each case matches one action string, so
 * unlisted actions do nothing.
 */
package com.lanletec.myshopping.list.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanletec.myshopping.list.appBase.utils.AppConstants;

public class AlarmReceiverRebootAll extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Log.i("DevTag", "onReceive: AlarmReceiverRebootAll" + action);
        AppConstants.toastDebug(context, "AlarmReceiverRebootAll - onReceive - action", action);

        // A string switch compares with equals, so an action not listed here skips every branch.
        switch (action) {

            // Alarms set through AlarmManager are cleared when the device restarts, so all three
            // schedules are registered again.
            case Intent.ACTION_BOOT_COMPLETED: {
                Log.d("DevTag", "android.intent.action.BOOT_COMPLETED");
                AppConstants.toastDebug(context, "AlarmReceiverRebootAll - onReceive - action", "android.intent.action.BOOT_COMPLETED");
                AlarmUtil.remind24(context);
                AlarmUtil.remind3hour(context);
                AlarmUtil.setAllAlarm(context);
                break;
            }
            // The string value of ACTION_TIME_CHANGED is "android.intent.action.TIME_SET", which
            // is why the log uses that text; re-arming gives alarms set as clock times new trigger
            // points on the changed clock.
            case Intent.ACTION_TIME_CHANGED: {
                Log.d("DevTag", "android.intent.action.TIME_SET");
                AppConstants.toastDebug(context, "AlarmReceiverRebootAll - onReceive - action", "android.intent.action.TIME_SET");
                AlarmUtil.remind24(context);
                AlarmUtil.remind3hour(context);
                AlarmUtil.setAllAlarm(context);
                break;
            }
            // These package events are only logged.
            case Intent.ACTION_PACKAGE_ADDED:
                Log.d("DevTag", "android.intent.action.PACKAGE_ADDED");
                break;
            case Intent.ACTION_PACKAGE_REPLACED:
                Log.d("DevTag", "android.intent.action.PACKAGE_REPLACED");
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                Log.d("DevTag", "android.intent.action.PACKAGE_REMOVED");
                break;
            // After this app is updated, the same three calls as after boot register the schedules
            // again.
            case Intent.ACTION_MY_PACKAGE_REPLACED: {
                Log.d("DevTag", "android.intent.action.MY_PACKAGE_REPLACED");
                AppConstants.toastDebug(context, "AlarmReceiverRebootAll - onReceive - action", "android.intent.action.MY_PACKAGE_REPLACED");
                AlarmUtil.remind24(context);
                AlarmUtil.remind3hour(context);
                AlarmUtil.setAllAlarm(context);
                break;
            }
            case Intent.ACTION_PACKAGE_RESTARTED:
                Log.d("DevTag", "android.intent.action.PACKAGE_RESTARTED");
                break;
            // A date change logs and toasts but reschedules nothing.
            case Intent.ACTION_DATE_CHANGED:
                Log.d("DevTag", "android.intent.action.DATE_CHANGED");
                AppConstants.toastDebug(context, "AlarmReceiverRebootAll - onReceive - action", "android.intent.action.DATE_CHANGED");
                break;
        }
    }
}
