/*
 * Drives the to-do screen end to end under Robolectric, starting each test from a first launch
 * into MainActivity and opening the list from the drawer. To-dos are either seeded straight into
 * the database or typed and edited through the UI. Results are checked two ways: as rendered rows,
 * where a header gives its title and an item gives "[x] name" or "[ ] name", and as the rows
 * stored for the selected to-do list. Alarm and notification tests read the shadow AlarmManager
 * and NotificationManager. They find each alarm by its int "code" extra or by its to-do id extra.
 * All helpers share the main field set in start().
 */
package com.lanletec.myshopping.list;

import static com.lanletec.myshopping.list.TestApp.click;
import static com.lanletec.myshopping.list.TestApp.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletec.myshopping.list.alarm.AlarmReceiverAll;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.view.EditTodoActivity;
import com.lanletec.myshopping.list.appBase.view.MainActivity;
import com.lanletec.myshopping.list.appBase.view.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The to-do screen's jobs, from the drawer's "To-Do List" row. */
@RunWith(RobolectricTestRunner.class)
public class TodoJobsTest {

    /**
     * Computed once when the class loads, so every test measures reminder times from the same
     * midnight. TODAY + 86340000 is 23:59 that day (23 × 3600000 + 59 × 60000).
     */
    private static final long TODAY = AppConstants.getCurrentMidNightInMillis();
    /**
     * One day after TODAY; a time here falls under the "Tomorrow" header.
     */
    private static final long TOMORROW = AppConstants.getIncrementedDecrementedDay(TODAY, true, 1);
    private MainActivity main;

    @Before
    public void start() {
        // firstLaunch clears the database singleton and clicks through consent and terms, so each
        // test starts with no to-dos.
        main = TestApp.firstLaunch();
    }

    @Test
    public void showsToDosGroupedByDayCheckedLast() {
        // Three days ahead falls outside Today and Tomorrow, so its header is the formatted date
        // itself.
        long later = AppConstants.getIncrementedDecrementedDay(TODAY, true, 3);
        // Seeded out of display order on purpose; the expected rows show the screen sorts them
        // into sections.
        seed("Trip", later + 3600000, 0, "");
        seed("Done", 0, 1, "");
        seed("Meet", TOMORROW + 3600000, 0, "");
        seed("Pay", TODAY + 86340000, 0, "rent");
        seed("Call", 0, 0, "");
        open();
        // Sections run: No reminder, Today, Tomorrow, later dates, then Checked items last. Done
        // has no time but sits under Checked items because its status is 1.
        assertEquals(Arrays.asList("No reminder", "[ ] Call", "Today", "[ ] Pay", "Tomorrow", "[ ] Meet",
                AppConstants.getFormattedDate(later, Constants.SIMPLE_DATE_FORMAT_EEELLLDD), "[ ] Trip",
                "Checked items", "[x] Done"), rows());
        // Position 3 is Pay: 0 is "No reminder", 1 Call, 2 "Today", 3 Pay.
        View pay = row(3);
        assertEquals("rent", ((TextView) pay.findViewById(R.id.textNote)).getText().toString());
        // A row with a reminder shows its time and note; Call, with neither, hides both views.
        assertTrue(pay.findViewById(R.id.textTime).isShown());
        assertFalse(row(1).findViewById(R.id.textTime).isShown());
        assertFalse(row(1).findViewById(R.id.textNote).isShown());
    }

    @Test
    public void addsTypedToDoUnderNoReminderButNotBlankText() {
        open();
        // The empty-state view shows before any to-do exists.
        assertTrue(main.findViewById(R.id.linNoData).isShown());
        add("Milk");
        // Blank text adds nothing, so only one row reaches the database.
        add("   ");
        assertEquals(Arrays.asList("No reminder", "[ ] Milk"), rows());
        assertEquals(1, stored().size());
        assertEquals("Milk", stored().get(0).getName());
    }

    @Test
    public void checksAndUnchecksOneOrAll() {
        // Rows will be No reminder, Call, Mail, Today, Pay, so Pay is at position 4.
        seed("Pay", TODAY + 86340000, 0, "");
        seed("Call", 0, 0, "");
        seed("Mail", 0, 0, "");
        open();
        // Checking Pay moves it under Checked items, and the Today header disappears with its last
        // row.
        click(row(4).findViewById(R.id.imgCheck));
        assertEquals(Arrays.asList("No reminder", "[ ] Call", "[ ] Mail", "Checked items", "[x] Pay"), rows());
        // Pay is still at position 4, now below "Checked items"; unchecking returns it under
        // Today.
        click(row(4).findViewById(R.id.imgCheck));
        assertEquals(Arrays.asList("No reminder", "[ ] Call", "[ ] Mail", "Today", "[ ] Pay"), rows());
        // Check-all leaves only the Checked items section; empty sections lose their headers.
        TestApp.menu(main, R.id.todoCheckAll);
        assertEquals(Arrays.asList("Checked items", "[x] Call", "[x] Mail", "[x] Pay"), rows());
        assertEquals(3, stored().stream().filter(t -> t.getStatus() == 1).count());
        TestApp.menu(main, R.id.todoUncheckAll);
        assertEquals(Arrays.asList("No reminder", "[ ] Call", "[ ] Mail", "Today", "[ ] Pay"), rows());
        // Checks Mail first; Call stays at position 1, so the next click checks Call. The
        // later-checked Call is then listed first.
        click(row(2).findViewById(R.id.imgCheck));
        click(row(1).findViewById(R.id.imgCheck));
        assertEquals(Arrays.asList("Today", "[ ] Pay", "Checked items", "[x] Call", "[x] Mail"), rows());
        // Position 2 is now the "Checked items" header, which carries the uncheck-all link.
        click(row(2).findViewById(R.id.txtUnCheckAll));
        assertEquals(Arrays.asList("No reminder", "[ ] Call", "[ ] Mail", "Today", "[ ] Pay"), rows());
        assertEquals(0, stored().stream().filter(t -> t.getStatus() == 1).count());
    }

    @Test
    public void deletesOneCheckedOrAllAfterConfirmingAndShares() {
        open();
        // With no to-dos, sharing only shows a toast.
        TestApp.menu(main, R.id.todoShareOrSendList);
        assertEquals("No To-Do found to share", TestApp.lastToast());
        for (String name : new String[]{"Call", "Mail", "Pay", "Shop"}) {
            add(name);
        }
        // Typed to-dos are listed in typing order, so position 1 is Call; deleting asks for
        // confirmation first.
        click(row(1).findViewById(R.id.imgDelete));
        TestApp.dialogOk();
        // After Mail is checked, Pay moves up to position 1, so the same position is clicked
        // twice. Pay, the later-checked row, is then listed first.
        click(row(1).findViewById(R.id.imgCheck));
        click(row(1).findViewById(R.id.imgCheck));
        assertEquals(Arrays.asList("No reminder", "[ ] Shop", "Checked items", "[x] Pay", "[x] Mail"), rows());
        // The header's delete-all removes only checked rows.
        click(row(2).findViewById(R.id.txtDeleteAll));
        TestApp.dialogOk();
        assertEquals(Arrays.asList("No reminder", "[ ] Shop"), rows());
        assertEquals(1, stored().size());

        TestApp.menu(main, R.id.todoShareOrSendList);
        // The started activity is a chooser; the send intent with the text is in its EXTRA_INTENT
        // extra.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Todo\n********************\n-> Shop\n", share.getStringExtra(Intent.EXTRA_TEXT));

        TestApp.menu(main, R.id.todoDeleteAll);
        TestApp.dialogOk();
        assertEquals(0, rows().size());
        assertEquals(0, stored().size());
        // A second delete-all on an empty list only shows a toast.
        TestApp.menu(main, R.id.todoDeleteAll);
        assertEquals("No Product found to delete", TestApp.lastToast());
    }

    @Test
    public void editsRenamesSetsAndClearsReminderAndDeletes() {
        open();
        add("Milk");
        // Tapping a row opens EditTodoActivity with that to-do.
        EditTodoActivity edit = edit(1);
        EditText name = edit.findViewById(R.id.etName);
        assertEquals("Milk", name.getText().toString());
        // A name of only spaces is refused with a toast, and the editor stays open.
        name.setText(" ");
        click(edit.findViewById(R.id.btnAddEdit));
        assertEquals("Please enter valid name", TestApp.lastToast());
        assertFalse(edit.isFinishing());
        name.setText("Oat milk");
        ((EditText) edit.findViewById(R.id.etNotes)).setText("2 l");
        // With no reminder set, tapping opens a date picker that defaults to today and allows
        // nothing before TODAY; confirming it then opens a time picker.
        click(edit.findViewById(R.id.linRemind));
        DatePickerDialog date = (DatePickerDialog) AppStart.showingDialog();
        DatePicker picker = date.getDatePicker();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        assertEquals(now.get(Calendar.MONTH), picker.getMonth());
        assertEquals(TODAY, picker.getMinDate());
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) AppStart.showingDialog();
        // 23:59 gives TODAY + 86340000, the value shown in the editor and stored below.
        time.updateTime(23, 59);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(AppConstants.getFormattedDate(TODAY + 86340000, Constants.DATE_FORMAT_TIME), ((TextView) edit.findViewById(R.id.txtTime)).getText().toString());
        save(edit);
        // With a reminder for today, the row moves from No reminder to Today.
        assertEquals(Arrays.asList("Today", "[ ] Oat milk"), rows());
        TodoRowModel stored = stored().get(0);
        assertEquals("2 l", stored.getNote());
        assertEquals(1, stored.getIsRemind());
        assertEquals(String.valueOf(TODAY + 86340000), stored.getDateAndTimeInMillis());

        edit = edit(1);
        // Tapping the reminder again on a to-do that has one clears it; isRemind becomes 0 and the
        // row goes back under No reminder.
        click(edit.findViewById(R.id.linRemind));
        save(edit);
        assertEquals(Arrays.asList("No reminder", "[ ] Oat milk"), rows());
        assertEquals(0, stored().get(0).getIsRemind());

        edit = edit(1);
        // Deleting from the editor's menu also needs confirmation. The finished editor's result is
        // then passed back to main.
        TestApp.menu(edit, R.id.productDelete);
        TestApp.dialogOk();
        TestApp.returnResult(main, edit);
        assertEquals(0, rows().size());
        assertEquals(0, stored().size());
    }

    @Test
    public void checkedSectionStaysLastAfterItsLastRowIsDeletedOrARowIsRenamed() {
        // Rows start as No reminder, Call, Mail, Today, Pay.
        seed("Pay", TODAY + 86340000, 0, "");
        seed("Call", 0, 0, "");
        seed("Mail", 0, 0, "");
        open();
        // Checks Mail, which makes it position 5, the only row under Checked items.
        click(row(2).findViewById(R.id.imgCheck));
        // Deleting that last checked row removes the section.
        click(row(5).findViewById(R.id.imgDelete));
        TestApp.dialogOk();
        // A typed to-do still goes under No reminder, not after the removed section.
        add("Tea");
        assertEquals(Arrays.asList("No reminder", "[ ] Call", "[ ] Tea", "Today", "[ ] Pay"), rows());
        // Position 2 is Tea; renaming Call afterwards must keep Checked items last.
        click(row(2).findViewById(R.id.imgCheck));
        EditTodoActivity edit = edit(1);
        ((EditText) edit.findViewById(R.id.etName)).setText("Call mum");
        save(edit);
        assertEquals(Arrays.asList("No reminder", "[ ] Call mum", "Today", "[ ] Pay", "Checked items", "[x] Tea"), rows());
    }

    @Test
    public void todaysReminderArmsAnAlarmWhoseNotificationLeadsBackToTheApp() throws Exception {
        seed("Call", TODAY + 86340000, 0, "");
        open();
        // Saving the to-do with a reminder today arms an alarm keyed by its id.
        save(edit(1));
        String id = stored().get(0).getId();
        ShadowAlarmManager.ScheduledAlarm reminder = alarm(id);
        assertEquals(TODAY + 86340000, reminder.getTriggerAtMs());

        alarms().fireAlarm(reminder);
        TestApp.idle();
        // The notification id is the to-do id as an int: "1000" gives 1000.
        Notification notification = notifications().getNotification((int) Long.parseLong(id));
        assertEquals("Call", notification.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification starts SplashActivity, and the notification is gone afterwards.
        notification.contentIntent.send();
        TestApp.idle();
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(0, notifications().size());

        // With to-do notifications off, the same alarm posts nothing.
        AppPref.setTodoNotification(main, false);
        reminder.operation.send();
        TestApp.idle();
        assertEquals(0, notifications().size());

        AppPref.setTodoNotification(main, true);
        // With notification type 1, the alarm opens the editor on that to-do instead of posting a
        // notification.
        AppPref.setNotificationType(main, 1);
        reminder.operation.send();
        TestApp.idle();
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditTodoActivity.class.getName(), editor.getComponent().getClassName());
        // A device refuses an activity start from a receiver without a new task.
        assertTrue((editor.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Call", editor.<TodoRowModel>getParcelableExtra(EditTodoActivity.EXTRA_MODEL).getName());
    }

    @Test
    public void cycleAlarmsReArmThemselvesAndTodaysOpenRemindersAndSnoozeArmsOneLater() throws Exception {
        // Cycle alarm times are relative to now, so they are checked within 60000 ms.
        long now = System.currentTimeMillis();
        seed("Pay", TODAY + 86340000, 0, "");
        seed("Meet", TOMORROW + 3600000, 0, "");
        seed("Paid", TODAY + 86340000, 1, "");
        open();
        // Opening the list arms two cycle alarms, codes 1004 (about 24 h ahead) and 1005 (about 3
        // h ahead), and no per-to-do alarm.
        assertEquals(now + 24 * 3600000, alarm("1004").getTriggerAtMs(), 60000);
        assertEquals(now + 3 * 3600000, alarm("1005").getTriggerAtMs(), 60000);
        assertEquals(2, alarms().getScheduledAlarms().size());

        // Firing 1005 arms today's unchecked reminders (Pay, id 1000) and re-arms itself 3 h
        // later. Meet is tomorrow and Paid is checked, so neither gets an alarm.
        alarms().fireAlarm(alarm("1005"));
        TestApp.idle();
        assertEquals(TODAY + 86340000, alarm("1000").getTriggerAtMs());
        assertEquals(now + 3 * 3600000, alarm("1005").getTriggerAtMs(), 60000);
        ShadowAlarmManager.ScheduledAlarm daily = alarm("1004");
        alarms().fireAlarm(daily);
        TestApp.idle();
        // Firing 1004 replaces its alarm with a new one about 24 h later, leaving three alarms:
        // 1004, 1005 and 1000.
        assertNotSame(daily, alarm("1004"));
        assertEquals(now + 24 * 3600000, alarm("1004").getTriggerAtMs(), 60000);
        assertEquals(3, alarms().getScheduledAlarms().size());

        // Code 1006 with a to-do id snoozes that reminder to two minutes from now.
        main.sendBroadcast(new Intent(main, AlarmReceiverAll.class).putExtra("code", 1006)
                .putExtra(EditTodoActivity.EXTRA_ID, "1000").putExtra(EditTodoActivity.EXTRA_POSITION, 0));
        TestApp.idle();
        assertEquals(System.currentTimeMillis() + 2 * 60000, alarm("1000").getTriggerAtMs(), 5000);

        for (String action : new String[]{Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            // Each action starts from an empty alarm manager and must re-arm both cycles and Pay
            // at 23:59. The snooze is not kept.
            ShadowAlarmManager.reset();
            main.sendBroadcast(new Intent(action));
            TestApp.idle();
            // The action is the assertion message, so a failure names the broadcast.
            assertEquals(action, 3, alarms().getScheduledAlarms().size());
            assertEquals(TODAY + 86340000, alarm("1000").getTriggerAtMs());
        }
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The scheduled alarm for a cycle code or a to-do id. */
    private ShadowAlarmManager.ScheduledAlarm alarm(String key) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (key.equals(intent.hasExtra("code") ? String.valueOf(intent.getIntExtra("code", 0)) : intent.getStringExtra(EditTodoActivity.EXTRA_ID))) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm " + key);
    }

    private void open() {
        // The to-do screen opens inside MainActivity, so the activity in front must still be main.
        assertTrue(TestApp.drawerItem(main, main.getString(R.string.drawerTitleTodoList)) == main);
    }

    private List<TodoRowModel> stored() {
        // Only to-dos of the to-do list selected in preferences.
        return db().todoListDao().getAllType(AppPref.getSelectedTodoListId(main));
    }

    private void seed(String name, long time, int status, String note) {
        TodoRowModel todo = new TodoRowModel();
        // Ids follow the stored count, so seeds in one test get 1000, 1001, 1002 in order.
        todo.setId(String.valueOf(1000 + stored().size()));
        todo.setSpinnerId(AppPref.getSelectedTodoListId(main));
        todo.setName(name);
        todo.setNote(note);
        todo.setStatus(status);
        // A zero time means no reminder; the time is still stored as "0".
        todo.setIsRemind(time > 0 ? 1 : 0);
        todo.setDateAndTimeInMillis(String.valueOf(time));
        // Goes straight to the database, so seeds must come before open() to be shown.
        db().todoListDao().insert(todo);
    }

    private void add(String text) {
        ((EditText) main.findViewById(R.id.etSearch)).setText(text);
        click(main.findViewById(R.id.imgRight));
    }

    private EditTodoActivity edit(int position) {
        click(row(position));
        // The activity in front after the tap is the editor.
        return (EditTodoActivity) AppStart.run(main, 100);
    }

    private void save(EditTodoActivity edit) {
        click(edit.findViewById(R.id.btnAddEdit));
        // returnResult asserts the editor is finishing, so a save refused by validation fails
        // here.
        TestApp.returnResult(main, edit);
    }

    private View row(int position) {
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // A holder exists only for bound positions, so the row is scrolled into view before it is
        // looked up.
        recycler.scrollToPosition(position);
        AppStart.run(main, 100);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows on screen: a header's title, or an item's name after its check box. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        AppStart.run(main, 100);
        for (int i = 0; i < ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter().getItemCount(); i++) {
            View row = row(i);
            String title = ((TextView) row.findViewById(R.id.textTitle)).getText().toString();
            ImageView check = row.findViewById(R.id.imgCheck);
            // Header rows have no check image, so a null check view marks a header. Checked items
            // are told apart by the drawable resource the image was created from.
            rows.add(check == null ? title : (shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.check ? "[x] " : "[ ] ") + title);
        }
        return rows;
    }
}
