package com.lanletec.myshopping.list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.view.MainActivity;
import com.lanletec.myshopping.list.databinding.RowDrawerItemBinding;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Drives the app in tests as a person would, through the launcher start (AppStart). */
public final class TestApp {

    private TestApp() {}

    /** The app's database is a process-wide singleton: each test starts with a fresh one. */
    public static void resetDatabase() {
        try {
            Field field = AppDataBase.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AppDataBase db() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    /** A first launch: personalised ads chosen in the consent dialog, terms accepted; MainActivity on the shopping list. */
    public static MainActivity firstLaunch() {
        resetDatabase();
        Activity splash = AppStart.run(AppStart.launch(), 1000);
        Dialog consent = AppStart.showingDialog();
        click(consent.findViewById(R.id.radioPersonalized));
        click(consent.findViewById(R.id.btnOk));
        Activity terms = AppStart.run(splash, 1000);
        click(terms.findViewById(R.id.btnAccept));
        return (MainActivity) AppStart.run(terms, 1000);
    }

    /** Taps a view a person can see. */
    public static void click(View view) {
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a toolbar menu item of the activity (the fragments add theirs). */
    public static void menu(Activity activity, int itemId) {
        assertTrue(shadowOf(activity).clickMenuItem(itemId));
        idle();
    }

    /** Taps OK on the dialog on screen (the confirmation and edit-text dialogs). */
    public static void dialogOk() {
        click(AppStart.showingDialog().findViewById(R.id.btnOk));
    }

    /** Types into the edit-text dialog on screen and taps OK. */
    public static void dialogText(String text) {
        ((EditText) AppStart.showingDialog().findViewById(R.id.etText)).setText(text);
        dialogOk();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Returns a finished activity's result to the activity that started it for a result, as the system does. */
    public static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Opens the drawer from the toolbar and taps the row with that title; returns the activity then in front. */
    public static Activity drawerItem(MainActivity main, String title) {
        tapDrawerRow(main, title);
        return AppStart.run(main, 500);
    }

    /** Opens the drawer from the toolbar and taps the row with that title, leaving what it starts to the caller. */
    public static void tapDrawerRow(MainActivity main, String title) {
        click(main.findViewById(R.id.imgDrawer));
        AppStart.run(main, 500);
        RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            drawer.scrollToPosition(i);
            AppStart.run(main, 100);
            View row = drawer.findViewHolderForAdapterPosition(i).itemView;
            if (((RowDrawerItemBinding) DataBindingUtil.getBinding(row)).getRowModel().getName().equals(title)) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no drawer row " + title);
    }
}
