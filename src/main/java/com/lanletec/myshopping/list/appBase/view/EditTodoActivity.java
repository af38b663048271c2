/*
 * Shows one to-do item for editing, lets the user switch its reminder on or off and pick its date
 * and time, then saves or deletes it through the Room DAO. It returns the outcome to the calling
 * screen as an activity result. The item arrives as a Parcelable extra, or a blank item is built
 * when none is passed. A single Calendar, seeded from the item's stored time, collects the picker
 * choices and is written back to the model as a millisecond string. The model, the calendar and
 * the isDateUpdated flag are shared by the click handlers, picker callbacks and save and delete
 * paths, and openList packs them into the result before finishing.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.google.android.gms.ads.MobileAds;
import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.alarm.AlarmUtil;
import com.lanletec.myshopping.list.appBase.baseClass.BaseActivityRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.ActivityEditTodoBinding;

import java.util.Calendar;

public class EditTodoActivity extends BaseActivityRecyclerBinding {
    private ActivityEditTodoBinding binding;
    /**
     * Item being edited; it is bound to the layout in setBinding, receives the picker and reminder
     * changes, and is passed back whole in the result.
     */
    private TodoRowModel model;
    public static String EXTRA_MODEL = "model";
    public static final String EXTRA_IS_DATE_UPDATED = "isDateUpdated";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";
    public static String EXTRA_IS_DELETE = "isDelete";
    public static String EXTRA_IS_RESULT = "isResult";
    private AppDataBase db;
    private Context context;
    /**
     * Set when the reminder is switched on, switched off or given a new date, and after an alarm
     * is scheduled; returned as EXTRA_IS_DATE_UPDATED so the caller can tell that the reminder
     * time changed.
     */
    private boolean isDateUpdated = false;

    public ToolbarModel toolbarModel;

    /**
     * Working date and time for the pickers: the date dialog fills year, month and day and the
     * time dialog fills hour and minute, so the two dialogs together build one instant.
     */
    private Calendar calendar;

    @Override
    protected void onResume() {
        AdConstants.destroyBanner(this, binding.adView);
        super.onResume();

    }

    @Override
    protected void setBinding() {
        // Binding, context and db are assigned here; setToolbar and setOnClicks read binding, so
        // they rely on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_todo);
        context = this;
        db = AppDataBase.getAppDatabase(context);
        initAd();
        setModelDetail();
        binding.setRowModel(model);
    }

    private void initAd() {
        // The static flag makes MobileAds initialise only once per process; later screens skip it.
        if (!AdConstants.isAdinit) {
            MobileAds.initialize(context, getString(R.string.strAdsAppId));
            AdConstants.isAdinit = true;
        }
        AdConstants.setnpa(this);
    }

    /**
     * method to get item from intent and
     * if not then add default
     */
    private void setModelDetail() {
        if (getIntent() != null && getIntent().hasExtra(EXTRA_MODEL)) {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } else {
            // With no extra, the item falls back to an empty name and an id taken from the current
            // time in milliseconds.
            model = new TodoRowModel();
            model.setName("");
            model.setId(String.valueOf(AppConstants.getCurrentDateInMillis()));
        }
        calendar = Calendar.getInstance();
        // A stored time of "0" means no reminder, and the calendar then keeps the current moment;
        // any positive value, such as "1700000000000", moves the calendar to that instant.
        if (Long.valueOf(model.getDateAndTimeInMillis()) > 0) {
            calendar.setTimeInMillis(Long.valueOf(model.getDateAndTimeInMillis()));
        }
        // Seconds and milliseconds are cleared so that a saved time is a whole minute, because the
        // pickers set only hour and minute and would otherwise keep the seconds of "now".
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.to_do_detail));
        binding.includedToolbar.setModel(toolbarModel);
        setSupportActionBar(binding.includedToolbar.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_cat_product, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delete menu entry asks for confirmation before removing the item.
        if (item.getItemId() == R.id.productDelete) {
            deleteProduct();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void deleteProduct() {
        // The confirmation text puts a line break and bold HTML tags around the item name.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true,
                true, getString(R.string.delete),  getString(R.string.cancel),
                new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        // delete returns the number of rows removed; only a positive count closes
                        // the screen with isDelete=true, otherwise the screen stays open and the
                        // failure is logged.
                        if(db.todoListDao().delete(model)>0){
                            //return to listing
                            openList(true);
                        }else{
                            AppConstants.customLogDebug(context, "deleteProduct", "unable to delete");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.linRemind.setOnClickListener(this);
        binding.txtDate.setOnClickListener(this);
        binding.txtTime.setOnClickListener(this);
        binding.btnAddEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.linRemind:
                // The reminder row toggles the reminder. When it is off, the date picker starts
                // the date-then-time flow that switches it on. When it is on, the reminder is
                // cleared and its time reset to "0" in the model only, which is persisted only if
                // the user then taps save.
                if (model.getIsRemind() == 0) {
                    showDatePickerDialog();
                } else {
                    model.setIsRemind(0);
                    isDateUpdated = true;
                    model.setDateAndTimeInMillis("0");
                }
                break;
            case R.id.txtDate:
                showDatePickerDialog();
                break;
            case R.id.txtTime:
                showTimePickerDialog(0);
                break;
            case R.id.btnAddEdit:
                checkValidation();
                break;
        }
    }

    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Reminder off: this is the first step of enabling it, so the time picker follows.
                // Reminder on: only the date changes, and the hour and minute chosen earlier stay
                // in the calendar.
                if (model.getIsRemind() == 0) {
                    showTimePickerDialog(calendar.getTimeInMillis());
                } else {
                    model.setDateAndTimeInMillis(String.valueOf(calendar.getTimeInMillis()));
                    isDateUpdated = true;
                }
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today's midnight cannot be chosen, so a reminder is never set on an earlier
        // day.
        datePickerDialog.getDatePicker().setMinDate(AppConstants.getCurrentMidNightInMillis());
        try {
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //show time picker to set time
    private void showTimePickerDialog(long timeInMillis) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.AppThemeDialogActionBar, new TimePickerDialog.OnTimeSetListener() {
            @SuppressLint("NewApi")
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                // The first time set finishes enabling the reminder: it stores the instant, marks
                // the reminder on and flags the date change. Later time edits only replace the
                // stored instant.
                if (model.getIsRemind() == 0) {
                    model.setDateAndTimeInMillis(String.valueOf(calendar.getTimeInMillis()));
                    model.setIsRemind(1);
                    isDateUpdated = true;
                } else {
                    model.setDateAndTimeInMillis(String.valueOf(calendar.getTimeInMillis()));
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    //validate fields
    private void checkValidation() {
        // The name is checked after trimming, so a name made only of spaces is rejected.
        if (binding.etName.getText().toString().trim().length() <= 0) {
            binding.etName.requestFocus();
            AppConstants.toastShort(context, "Please enter valid name");
        } else {
            addUpdate();
        }
    }

    //update to-do item
    private void addUpdate() {
        try {
            // update returns the number of rows affected; the alarm step runs only when at least
            // one row changed.
            if (db.todoListDao().update(model) > 0) {
                // An alarm is set here only for an item that is not marked done (status 1), has
                // its reminder on and whose date value equals today's midnight. For example, a
                // reminder dated tomorrow gets no alarm from this screen.
                if (model.getStatus() != 1 && model.getIsRemind() == 1 && model.getDateInMillis() == AppConstants.getCurrentMidNightInMillis()) {
                    //open reminder dated today: set alarm
                    AlarmUtil.setSingleAlarm(context, model, getIntent().getIntExtra(EXTRA_POSITION, 0), false);
                    isDateUpdated = true;
                }
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "addUpdate", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
        // Runs even when the update changed nothing or threw, so the screen always closes with
        // isDelete=false and the in-memory model.
        openList(false);
    }

    //return result with latest data to listing
    private void openList(boolean isDelete) {
        // The result carries the delete flag, the date-changed flag, the list position received in
        // the launching intent (0 when absent) and the current model, so the listing can update
        // that row.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_IS_DELETE, isDelete);
        resultIntent.putExtra(EXTRA_IS_DATE_UPDATED, isDateUpdated);
        resultIntent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        resultIntent.putExtra(EXTRA_MODEL, model);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void initMethods() {
        AdConstants.loadBannerAd(this, binding.adView);
    }

    /**
     * Left empty, since this screen has no remote load, no list data and no recycler.
     */
    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setRecycler() {

    }
}
