package com.lanletec.myshopping.list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.view.MainActivity;

import org.robolectric.RuntimeEnvironment;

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
}
