/*
 * Exercises MainActivity's settings screen under Robolectric. Each toggle, the currency and
 * sales-tax dialogs and the ad-consent dialog are operated through their views and then checked
 * both in AppPref and in the screens that read those settings. add types a name and taps the add
 * icon, then returns the activity that is current afterwards; on the product screen that activity
 * is the product editor. checked reads a toggle's state from the drawable resource its ImageView
 * was created from, so it holds only while a checked toggle is drawn with R.drawable.check.
 */
package com.lanletec.myshopping.list;

import static com.lanletec.myshopping.list.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.lanletec.myshopping.list.alarm.AlarmReceiver;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.view.AddEditProductActivity;
import com.lanletec.myshopping.list.appBase.view.EditTodoActivity;
import com.lanletec.myshopping.list.appBase.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screen: its toggles, currency, sales tax and ad consent, and the screens that read them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    private MainActivity main;

    @Before
    public void start() {
        main = TestApp.firstLaunch();
    }

    @Test
    public void togglesFlipStoreAndTheShoppingListFollows() {
        add("Beer");
        // One item under its category gives two adapter rows: the header and the item.
        assertEquals(2, rows().getAdapter().getItemCount());
        openSettings();
        int[] toggles = {R.id.imgCheckEnableCat, R.id.imgCheckAutoCat, R.id.imgCheckHideSummaryBar, R.id.imgSendNotification};
        // First-launch defaults, in the same order as toggles; each click has to flip exactly its
        // own toggle.
        boolean[] before = {true, true, false, true};
        for (int i = 0; i < toggles.length; i++) {
            assertEquals(before[i], checked(toggles[i]));
            click(main.findViewById(toggles[i]));
            assertEquals(!before[i], checked(toggles[i]));
        }
        assertFalse(AppPref.isEnableCategories(main));
        assertFalse(AppPref.isAutoCategorize(main));
        assertTrue(AppPref.isHideSummaryBar(main));
        assertFalse(AppPref.isTodoNotification(main));

        TestApp.drawerItem(main, main.getString(R.string.drawerTitleShoppingList));
        AppStart.run(main, 100);
        // Coming back rebuilds the list with categories off, so only the item row remains.
        assertEquals("Beer row without its category header", 1, rows().getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.linSummaryBar).getVisibility());
        openSettings();
        assertFalse(checked(R.id.imgCheckEnableCat));
        assertTrue(checked(R.id.imgCheckHideSummaryBar));
    }

    @Test
    public void todoNotificationsOffSilenceReminders() {
        TodoRowModel todo = new TodoRowModel();
        todo.setId("1001");
        todo.setSpinnerId(AppPref.getSelectedTodoListId(main));
        todo.setName("Call the plumber");
        todo.setIsRemind(1);
        // Reminder time set one minute past today's midnight, stored straight into the database.
        todo.setDateAndTimeInMillis(String.valueOf(AppConstants.getCurrentMidNightInMillis() + 60000));
        TestApp.db().todoListDao().insert(todo);
        Intent alarm = new Intent().putExtra(EditTodoActivity.EXTRA_ID, "1001").putExtra(EditTodoActivity.EXTRA_POSITION, 0);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

        new AlarmReceiver().onReceive(main, alarm);
        // With notifications on, the receiver posts exactly one notification.
        assertEquals(1, shadowOf(notifications).size());
        // Cleared so that the second count starts from zero.
        notifications.cancelAll();
        openSettings();
        click(main.findViewById(R.id.imgSendNotification));
        new AlarmReceiver().onReceive(main, alarm);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void currencyAndSalesTaxDialogs() {
        CategoryProductRowModel beer = TestApp.db().categoryProductListDao().getDetailByName("Beer");
        beer.setPrice("2.00");
        // The price is set in the catalogue before Beer is added, so the new row shows it.
        TestApp.db().categoryProductListDao().update(beer);
        openSettings();
        click(main.findViewById(R.id.linCurrency));
        // The dialog opens prefilled with the current symbol.
        assertEquals(AppPref.getCurrencySymbol(main), ((EditText) AppStart.showingDialog().findViewById(R.id.etText)).getText().toString());
        TestApp.dialogText("€");
        assertEquals("€", text(R.id.txtCurrency));
        assertEquals("€", AppPref.getCurrencySymbol(main));
        TestApp.drawerItem(main, main.getString(R.string.drawerTitleShoppingList));
        add("Beer");
        // Position 1 is the item row under its header, priced with the new symbol and two
        // decimals.
        assertEquals("€2.00", ((TextView) rows().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textPriceAndNoteLabel)).getText().toString());

        openSettings();

        click(main.findViewById(R.id.linSalesTax));
        TestApp.dialogText("8.5");
        assertEquals("8.50", text(R.id.txtSalesTax));
        // 8.5 is stored and shown as 8.50.
        assertEquals("8.50", AppPref.getSalesTax(main));
        click(main.findViewById(R.id.linSalesTax));
        TestApp.dialogText(".");
        assertEquals("0.00", text(R.id.txtSalesTax));
        // A lone dot is stored and shown as 0.00.
        assertEquals("0.00", AppPref.getSalesTax(main));
    }

    @Test
    public void consentRowShowsTheStoredChoiceAndStoresTheNewOne() {
        openSettings();
        click(main.findViewById(R.id.linAddPrivacy));
        RadioButton personalized = AppStart.showingDialog().findViewById(R.id.radioPersonalized);
        // The first launch's stored consent is personalized.
        assertTrue(personalized.isChecked());
        click(AppStart.showingDialog().findViewById(R.id.radioNonPersonalized));
        TestApp.dialogOk();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(main).getConsentStatus());
        // Choosing non-personalized also sets the ads' flag for non-personalized requests.
        assertTrue(AdConstants.npaflag);
        click(main.findViewById(R.id.linAddPrivacy));
        assertTrue(((RadioButton) AppStart.showingDialog().findViewById(R.id.radioNonPersonalized)).isChecked());
        click(AppStart.showingDialog().findViewById(R.id.btnCancel));
        // Cancel leaves the stored choice as it was.
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(main).getConsentStatus());
    }

    @Test
    public void rateRowShowsTheRatingDialog() {
        openSettings();
        click(main.findViewById(R.id.linRate));
        assertTrue(((TextView) AppStart.showingDialog().findViewById(android.R.id.message)).getText().toString().contains("rate it"));
    }

    @Test
    public void autoCategorizeOffPutsAKnownNameUnderUncategorised() {
        int ownCategory = TestApp.db().categoryProductListDao().getDetailByName("Carrots").getCategoryId();
        openSettings();
        click(main.findViewById(R.id.imgCheckAutoCat));
        TestApp.drawerItem(main, main.getString(R.string.drawerTitleShoppingList));
        add("Carrots");
        AppStart.run(main, 100);
        // Position 0 is the header, so the known name was filed as uncategorised.
        assertEquals("Uncategorised", ((TextView) rows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textTitle)).getText().toString());
        // The catalogue product keeps its own category.
        assertEquals(ownCategory, TestApp.db().categoryProductListDao().getDetailByName("Carrots").getCategoryId());

        TestApp.drawerItem(main, main.getString(R.string.drawerTitleProduct));
        AddEditProductActivity editor = (AddEditProductActivity) add("Carrots");
        // The product editor still shows the product's own category, so the setting applies only
        // to the list.
        assertEquals(TestApp.db().categoryListDao().getDetail(ownCategory).getName(), ((Spinner) editor.findViewById(R.id.spinnerCategory)).getSelectedItem());
    }

    private void openSettings() {
        TestApp.drawerItem(main, main.getString(R.string.drawerTitleSetting));
    }

    private Activity add(String name) {
        ((EditText) main.findViewById(R.id.etSearch)).setText(name);
        click(main.findViewById(R.id.imgRight));
        // Returns the activity that is current after the tap, which is an editor when the screen
        // opens one.
        return AppStart.run(main, 100);
    }

    private RecyclerView rows() {
        // Reads the recycler from the fragment currently in the container, not from the activity.
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getView().findViewById(R.id.recycler);
    }

    private boolean checked(int id) {
        // A toggle counts as checked only when its drawable was created from R.drawable.check.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.check;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
