/*
 * Checks MainActivity's shell under Robolectric: the drawer rows, the purchase screen and its
 * billing callbacks, the rating prompt on back, the ad banner with its daily click cap, and the
 * terms page. Most tests start from TestApp.firstLaunch. Purchases are simulated by calling
 * onPurchasesUpdated directly with a response code, and restarts by launching again through
 * AppStart and running long enough to pass the splash screen. Preferences carry state across those
 * relaunches, and the ad-free and ad-click tests rely on that.
 */
package com.lanletec.myshopping.list;

import static com.lanletec.myshopping.list.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.models.drawer.DrawerRowModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.view.DisclosureAcitivity1;
import com.lanletec.myshopping.list.appBase.view.InAppPurchaseActivity;
import com.lanletec.myshopping.list.appBase.view.MainActivity;
import com.lanletec.myshopping.list.appBase.view.ManageCategoryFragment;
import com.lanletec.myshopping.list.appBase.view.ManageProductFragment;
import com.lanletec.myshopping.list.appBase.view.PantryListFragment;
import com.lanletec.myshopping.list.appBase.view.PrivacyPolicyActivity;
import com.lanletec.myshopping.list.appBase.view.SettingFragment;
import com.lanletec.myshopping.list.appBase.view.ShoppingListFragment;
import com.lanletec.myshopping.list.appBase.view.TodoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The app's shell: drawer, purchase screen, back, ads, terms and privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Test
    public void drawerRowsOpenTheirScreensHighlighted() {
        MainActivity main = TestApp.firstLaunch();
        // Pairs each drawer title with the fragment class it should show; the shopping list comes
        // last, so the loop ends on the main screen.
        Object[][] rows = {{R.string.drawerTitlePantryList, PantryListFragment.class}, {R.string.drawerTitleTodoList, TodoFragment.class},
                {R.string.drawerTitleCategory, ManageCategoryFragment.class}, {R.string.drawerTitleProduct, ManageProductFragment.class},
                {R.string.drawerTitleSetting, SettingFragment.class}, {R.string.drawerTitleShoppingList, ShoppingListFragment.class}};
        for (Object[] row : rows) {
            String title = main.getString((Integer) row[0]);
            // A screen row keeps main as the current activity.
            assertEquals(main, TestApp.drawerItem(main, title));
            assertEquals(row[1], screen(main).getClass());
            assertEquals(title, main.toolbarModel.getTitle());
            for (DrawerRowModel model : main.drawerArrayList) {
                // Only the tapped row is selected; each model's name is the failure message.
                assertEquals(model.getName(), model.getName().equals(title), model.isSelected());
            }
        }
        // The Pro row starts the purchase activity instead of a fragment.
        assertTrue(TestApp.drawerItem(main, main.getString(R.string.pro_version)) instanceof InAppPurchaseActivity);
    }

    @Test
    public void drawerRateShareAndLinks() {
        MainActivity main = TestApp.firstLaunch();
        tapDrawerRow(main, main.getString(R.string.drawerTitleRatting));
        assertTrue(((TextView) AppStart.showingDialog().findViewById(android.R.id.message)).getText().toString().contains("rate it"));
        // Dismissed so that later dialog lookups do not find it.
        AppStart.showingDialog().dismiss();

        tapDrawerRow(main, main.getString(R.string.drawerTitleShare));
        // The share goes through a chooser, and its inner send intent holds a store link with the
        // package name.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));

        tapDrawerRow(main, main.getString(R.string.drawerTitlePrivacyPolicy));
        assertEquals(DisclosureAcitivity1.strPrivacyUri, shadowOf(main).getNextStartedActivity().getDataString());
        // This row is found by its literal title.
        tapDrawerRow(main, "Terms of Services");
        assertEquals(DisclosureAcitivity1.strTermsUri, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void proVersionUnpaidShowsNoPriceAndBuyFails() {
        MainActivity main = TestApp.firstLaunch();
        // Runs the purchase screen long enough for its setup to finish before anything is read.
        Activity pro = AppStart.run(TestApp.drawerItem(main, main.getString(R.string.pro_version)), 500);
        assertEquals("Remove all ads with a one-time purchase.", text(pro, R.id.textDesc));
        // With no price loaded, the price shows a dash.
        assertEquals("-", text(pro, R.id.textPrice));
        click(pro.findViewById(R.id.cardBuyPlan));
        assertEquals("Server Error try once again..", TestApp.lastToast());
        assertFalse(AppPref.getIsAdfree(pro));
        // A failed buy shows only the toast: no dialog, and ad-free stays off.
        assertNull(AppStart.showingDialog());
        click(pro.findViewById(R.id.imgBack));
        assertTrue(pro.isFinishing());
    }

    @Test
    public void purchaseStoresAdFreeAndTheAppDropsItsAds() {
        MainActivity main = TestApp.firstLaunch();
        InAppPurchaseActivity pro = (InAppPurchaseActivity) TestApp.drawerItem(main, main.getString(R.string.pro_version));
        // A cancel leaves the stored flag and the buy card untouched.
        pro.onPurchasesUpdated(BillingClient.BillingResponse.USER_CANCELED, null);
        assertFalse(AppPref.getIsAdfree(pro));
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        buy(pro);
        assertTrue(AppPref.getIsAdfree(pro));
        assertPurchased(pro);
        Dialog restart = AppStart.showingDialog();
        assertEquals("Purchased Successfully Done. Restart Application for Pro Version!", text(restart, android.R.id.message));

        // Restarted by hand (the dialog's OK ends the process): no consent, no banner, no Pro row, no consent row.
        Activity splash = AppStart.run(AppStart.launch(), 500);
        // The relaunch adds no dialog of its own, so the restart dialog is still the showing one.
        assertSame(restart, AppStart.showingDialog());
        // Runs the splash long enough to reach the main activity.
        main = (MainActivity) AppStart.run(splash, 3000);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adView)).getChildCount());
        for (DrawerRowModel row : main.drawerArrayList) {
            assertFalse(row.getName().equals(main.getString(R.string.pro_version)));
        }
        TestApp.drawerItem(main, main.getString(R.string.drawerTitleSetting));
        assertEquals(View.GONE, main.findViewById(R.id.linAddPrivacy).getVisibility());
        // A freshly started purchase screen reads the stored flag and shows the bought state.
        assertPurchased(AppStart.start(new Intent(main, InAppPurchaseActivity.class)));
    }

    @Test
    public void itemAlreadyOwnedCountsAsBought() {
        InAppPurchaseActivity pro = (InAppPurchaseActivity) TestApp.drawerItem(TestApp.firstLaunch(), "Pro version");
        // An already-owned response counts the same as a fresh purchase.
        pro.onPurchasesUpdated(BillingClient.BillingResponse.ITEM_ALREADY_OWNED, null);
        TestApp.idle();
        assertTrue(AppPref.getIsAdfree(pro));
        assertPurchased(pro);
        assertTrue(text(AppStart.showingDialog(), android.R.id.message).startsWith("The item already purchased."));
    }

    @Test
    public void backShowsTheRatingDialogOnceThenCloses() {
        MainActivity main = TestApp.firstLaunch();
        main.onBackPressed();
        TestApp.idle();
        // The first back shows the rating dialog and keeps the activity open.
        assertTrue(text(AppStart.showingDialog(), android.R.id.message).contains("rate it"));
        assertFalse(main.isFinishing());
        click(((AlertDialog) AppStart.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens the app's store URL.
        assertEquals(Constants.APP_PLAY_STORE_URL, shadowOf(main).getNextStartedActivity().getDataString());
        main.onBackPressed();
        // The second back finishes, because the rating prompt is shown only once.
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannersStayHiddenAndTheClickCapSkipsLoading() {
        MainActivity main = TestApp.firstLaunch();
        ViewGroup banner = main.findViewById(R.id.adView);
        // A banner view is added at first but stays hidden until an ad loads.
        assertEquals(1, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());

        AppPref.setAdClickCount(main, AdConstants.adClickLimit);
        // With the count at the cap, the relaunch adds no banner view.
        main = (MainActivity) AppStart.run(AppStart.launch(), 5000);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adView)).getChildCount());
        // A new day clears the count: the banner is asked for again.
        AppPref.setTodayDate(main, "2000-01-01");
        main = (MainActivity) AppStart.run(AppStart.launch(), 5000);
        // The count is reset to 0 on the first launch of a new day.
        assertEquals(0, AppPref.getAdClickCount(main));
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void termsLinkOpensThePolicyPageAndItsBackCloses() {
        // A reset database sends the launch through the first-run path: a dialog to confirm, then
        // the terms screen.
        TestApp.resetDatabase();
        Activity splash = AppStart.run(AppStart.launch(), 1000);
        TestApp.dialogOk();
        Activity terms = AppStart.run(splash, 1000);
        click(terms.findViewById(R.id.txtReadTerms));
        Activity policy = AppStart.run(terms, 100);
        assertTrue(policy instanceof PrivacyPolicyActivity);
        WebView page = policy.findViewById(R.id.privacyWebView);
        assertEquals("http://policy.example/terms/index.html", shadowOf(page).getLastLoadedUrl());
        // The progress view stays visible until the page finishes loading.
        assertEquals(View.VISIBLE, policy.findViewById(R.id.progress).getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, policy.findViewById(R.id.progress).getVisibility());

        // Back steps through the page's history first.
        shadowOf(page).setCanGoBack(true);
        click(policy.findViewById(R.id.imgBack));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(policy.isFinishing());
        shadowOf(page).setCanGoBack(false);
        click(policy.findViewById(R.id.imgBack));
        assertTrue(policy.isFinishing());
        // Closing the policy page leaves the terms screen open beneath it.
        assertFalse(terms.isFinishing());
    }

    /** The purchase listener reports a bought item, as the store would after a payment. */
    static void buy(InAppPurchaseActivity pro) {
        // An OK response with one purchase, then idle, so whatever the listener posts has run
        // before the caller checks.
        pro.onPurchasesUpdated(BillingClient.BillingResponse.OK, Collections.singletonList(new Purchase()));
        TestApp.idle();
    }

    private static void assertPurchased(Activity pro) {
        assertEquals("The item is purchased. (Ads Free)", text(pro, R.id.textDesc));
        // Bought state: the description changes and both the price and buy cards are hidden.
        assertEquals(View.GONE, pro.findViewById(R.id.cardPrice).getVisibility());
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Fragment screen(MainActivity main) {
        // The fragment currently in the main container, which is the screen a drawer row opened.
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /** Opens the drawer and taps a row that starts no screen of the app (its intent stays for the test to read). */
    private static void tapDrawerRow(MainActivity main, String title) {
        // Runs main first so the drawer is ready before the row is tapped.
        AppStart.run(main, 500);
        TestApp.tapDrawerRow(main, title);
    }
}
