/*
 * Covers the launch path: from the launcher through the splash screen's consent dialog and the
 * seeding of lists, categories and catalogue, to the terms screen and then MainActivity. Each test
 * runs on a freshly reset database. Tests advance the app with AppStart and inspect started
 * activities through Robolectric shadows. The late-consent case holds AsyncTask work in a list to
 * control exactly when seeding finishes.
 */
package com.lanletec.myshopping.list;

import static com.lanletec.myshopping.list.TestApp.click;
import static com.lanletec.myshopping.list.TestApp.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.view.DisclosureAcitivity1;
import com.lanletec.myshopping.list.appBase.view.MainActivity;
import com.lanletec.myshopping.list.appBase.view.ShoppingListFragment;
import com.lanletec.myshopping.list.appBase.view.SplashActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** The start-up job, from the launcher as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void freshInstall() {
        // Every test starts as a fresh install; secondLaunchGoesStraightToMain makes its own first
        // launch on top of it.
        TestApp.resetDatabase();
    }

    @Test
    public void firstLaunchAsksConsentSeedsShowsTermsThenMain() throws Exception {
        Activity splash = AppStart.run(AppStart.launch(), 1000);
        assertTrue(splash instanceof SplashActivity);
        Dialog consent = AppStart.showingDialog();
        assertNotNull("consent dialog", consent);
        // Choosing non-personalized and confirming stores that status in the consent library's
        // ConsentInformation.
        click(consent.findViewById(R.id.radioNonPersonalized));
        click(consent.findViewById(R.id.btnOk));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(splash).getConsentStatus());

        Activity terms = AppStart.run(splash, 1000);
        assertTrue(terms instanceof DisclosureAcitivity1);
        // Seeding creates exactly one list for each type from 1 to 3.
        for (int type = 1; type <= 3; type++) {
            assertEquals(1, db().spinnerListDao().getAllTypeList(type).size());
        }
        assertEquals(32, db().categoryListDao().getAll().size());
        // The product count is checked against the asset itself: the "\\A" delimiter reads the
        // whole stream as one token, which is parsed as a JSON array despite the file extension.
        InputStream asset = splash.getAssets().open("categoryProductListEN.csv");
        int products = new JSONArray(new Scanner(asset, "UTF-8").useDelimiter("\\A").next()).length();
        assertEquals(products, db().categoryProductListDao().getTotalCount());

        click(terms.findViewById(R.id.btnAccept));
        assertTrue(AppPref.IsTermsAccept(terms));
        Activity main = AppStart.run(terms, 1000);
        assertTrue(main instanceof MainActivity);
        // Main opens on the shopping list fragment, with the default list, named by
        // drawerTitleShoppingList, selected in the spinner.
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof ShoppingListFragment);
        Spinner spinner = main.findViewById(R.id.spinner);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(splash.getString(R.string.drawerTitleShoppingList), ((SpinnerRowModel) spinner.getSelectedItem()).getName());
        click(main.findViewById(R.id.imgDrawer));
        AppStart.run(main, 500);
        // The drawer opens from imgDrawer and holds more than five entries.
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(android.view.Gravity.START));
        assertTrue(((RecyclerView) main.findViewById(R.id.recyclerDrawer)).getAdapter().getItemCount() > 5);
    }

    /** The consent is answered just before the 15 s fallback, while the seeding still runs: one terms screen, after the seeding. */
    @Test
    public void lateConsentOpensTheNextScreenOnceAfterSeeding() {
        // Runs to 14.8 s, 200 ms before the fallback, with the consent dialog still showing.
        Activity splash = AppStart.run(AppStart.launch(), 14800);
        List<Runnable> seeding = new ArrayList<>();
        // From here on AsyncTask work is only collected, not run, so the seeding started by the
        // consent answer waits until the test runs it.
        ShadowPausedAsyncTask.overrideExecutor(seeding::add);
        click(AppStart.showingDialog().findViewById(R.id.btnOk));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 500 ms later, past the fallback time, no activity has been started because seeding has
        // not finished.
        assertNull(shadowOf(splash).getNextStartedActivity());
        seeding.forEach(Runnable::run);
        TestApp.idle();
        assertEquals(DisclosureAcitivity1.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second started activity would mean that both the fallback and the consent answer
        // opened the terms screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void secondLaunchGoesStraightToMain() {
        // A full first launch first, so consent, terms and seeding are already done.
        TestApp.firstLaunch();
        int lists = db().spinnerListDao().getAllTypeList(1).size();
        Activity splash = AppStart.run(AppStart.launch(), 500);
        // No consent dialog is shown on the second launch.
        assertNull(AppStart.showingDialog());
        assertTrue(AppStart.run(splash, 5000) instanceof MainActivity);
        // An unchanged count of type-1 lists shows that seeding did not run again.
        assertEquals(lists, db().spinnerListDao().getAllTypeList(1).size());
    }

    @Test
    public void cancelOnConsentClosesTheAppAndSeedsNothing() {
        Activity splash = AppStart.run(AppStart.launch(), 1000);
        // Cancel finishes the splash, starts nothing, seeds no categories and leaves the terms
        // unaccepted.
        click(AppStart.showingDialog().findViewById(R.id.btnCancel));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, db().categoryListDao().getAll().size());
        assertFalse(AppPref.IsTermsAccept(RuntimeEnvironment.getApplication()));
    }
}
