/*
 * Shows a full-screen launch screen that decides when to leave and where to go next. Ad-free users
 * get a 3-second timer. Other users get a 15-second fallback timer while the ad consent status is
 * fetched, possibly through a personalization dialog. afternpa then either seeds the database on
 * first launch or loads an interstitial whose listener moves on when the ad closes or fails. The
 * shared Ad_Show flag gates the timers and the ad-loaded callback, and each path that takes over
 * clears it; openMainActivity picks the next screen and finishes this one.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.BackgroundAsync;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.JsonData;
import com.lanletec.myshopping.list.appBase.utils.OnAsyncBackground;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListenerAdmob;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    private Context context;
    /**
     * Set in insertDefaultDataList before the background task starts and used by the seeding
     * methods on the worker thread; it is null until then.
     */
    private AppDataBase db;
    private AnimationDrawable animationDrawable;
    /**
     * Created anew by each afternpa call outside first launch; the listener reads it to check and
     * show the loaded ad.
     */
    InterstitialAd interstitialAd;
    SplashActivity splash_activity;
    /**
     * Starts true and is cleared when seeding begins, while the consent dialog is pending, when an
     * ad is shown and in openMainActivity; afternpa sets it back to true.
     */
    boolean Ad_Show = true;
    /**
     * Lets the consent callback, which can arrive after the screen is gone, check that the
     * activity still exists and is not finishing before it shows the dialog.
     */
    private WeakReference<SplashActivity> splash_activityWeakReference;

    /**
     * Resets the shared ad state each time a splash instance is built; isAdinit becomes true again
     * only after MobileAds is initialized in onCreate.
     */
    public SplashActivity() {
        AdConstants.isAdinit = false;
        AdConstants.isAdShown = false;
        AdConstants.adCounter = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = SplashActivity.this;

        try {
            // requestWindowFeature has to run before content is set, so the title is removed and
            // full screen is applied before super.onCreate and setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_splash);
            MobileAds.initialize(context, getString(R.string.strAdsAppId));

            AdConstants.isAdinit = true;
            AdConstants.setAdClickForToday(context);

            ((TextView) findViewById(R.id.versionApp)).setText(AppConstants.getVersion(context));

            AppConstants.hideKeyboard(context, (TextView) findViewById(R.id.versionApp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ad-free users wait 3000 ms and skip consent and ads. Others get a 15000 ms fallback that
        // opens the next screen only if nothing has cleared Ad_Show by then.
        if(AppPref.getIsAdfree(context)){
            new Handler().postDelayed(new OpenActivityRunnable(), 3000);
        }else{

            new Handler().postDelayed(new OpenActivityRunnable(), 15000);
            splash_activity = SplashActivity.this;
            splash_activityWeakReference = new WeakReference<>(splash_activity);
            // The consent request runs alongside the fallback timer; its callback settles whether
            // ads are personalized before any ad is requested.
            fornpa();
        }


    }

    /**
     * Seeds the database on a background task, then opens the next screen from onPostExecute.
     * Ad_Show is cleared first, so a pending fallback runnable does not open it before the seeding ends.
     */
    private void insertDefaultDataList() {
        Ad_Show=false;
        db = AppDataBase.getAppDatabase(context);
        // The seeding runs off the main thread, and onPostExecute opens the next screen only after
        // all three seeding steps have returned.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                insertDefaultList();
            }

            @Override
            public void onPostExecute() {
                openMainActivity();
            }
        }).execute();
    }

    /**
     * Runs on the background thread. Each step has its own catch, so a failure in one still lets
     * the later ones run.
     */
    private void insertDefaultList() {
        addDefaultSpinnerList();
        addCategoryList(context);
        addCategoryProductList();
    }

    private void addDefaultSpinnerList() {
        // All three inserts share one try, so an exception stops the remaining lists; lists
        // already inserted keep their rows and their selected-id preferences.
        try {
            SpinnerRowModel listModel;
            // The id of each new default list is saved as the selected list of its kind.
            listModel = new SpinnerRowModel(AppConstants.getUniqueId(), getString(R.string.drawerTitleShoppingList), Constants.SPINNER_TYPE_SHOPPING, true);
            db.spinnerListDao().insert(listModel);
            AppPref.setSelectedShoppingListId(context,listModel.getId());

            listModel = new SpinnerRowModel(AppConstants.getUniqueId(), getString(R.string.drawerTitleTodoList), Constants.SPINNER_TYPE_TODO, true);
            db.spinnerListDao().insert(listModel);
            AppPref.setSelectedTodoListId(context,listModel.getId());

            listModel = new SpinnerRowModel(AppConstants.getUniqueId(), getString(R.string.drawerTitlePantryList), Constants.SPINNER_TYPE_PANTRY, true);
            db.spinnerListDao().insert(listModel);
            AppPref.setSelectedPantryListId(context,listModel.getId());
        } catch (Exception e) {
            AppConstants.logDebug(context,"addDefaultSpinnerList","Exception => "+e.getMessage());
            e.printStackTrace();
        }

    }

    public void addCategoryList(Context context) {
        // Each category gets a fixed numeric id, a localized name and an icon, and the last two
        // rows share one drawable. One try wraps every insert, so a failure part-way keeps the
        // earlier categories and skips the rest.
        try {
            db.categoryListDao().insert(new CategoryRowModel(1596, context.getString(R.string.cat_alk), R.drawable.cat_alkohol_i_tyton));
            db.categoryListDao().insert(new CategoryRowModel(1958, context.getString(R.string.cat_med), R.drawable.cat_apteczka));
            db.categoryListDao().insert(new CategoryRowModel(1956, context.getString(R.string.cat_office), R.drawable.cat_art_biurowe));
            db.categoryListDao().insert(new CategoryRowModel(1634, context.getString(R.string.cat_pets), R.drawable.cat_art_dla_zwierzat));
            db.categoryListDao().insert(new CategoryRowModel(1639, context.getString(R.string.cat_househ), R.drawable.cat_art_domowe));
            db.categoryListDao().insert(new CategoryRowModel(1654, context.getString(R.string.cat_baby), R.drawable.cat_art_dla_dzieci));
            db.categoryListDao().insert(new CategoryRowModel(1687, context.getString(R.string.cat_powdery), R.drawable.cat_sypkie));
            db.categoryListDao().insert(new CategoryRowModel(1696, context.getString(R.string.cat_chemistry), R.drawable.cat_chemia_gosp));
            db.categoryListDao().insert(new CategoryRowModel(1740, context.getString(R.string.cat_cake), R.drawable.cat_ciasta_desery));
            db.categoryListDao().insert(new CategoryRowModel(1726, context.getString(R.string.cat_meals), R.drawable.cat_dania_gotowe));
            db.categoryListDao().insert(new CategoryRowModel(1803, context.getString(R.string.cat_hygiene), R.drawable.cat_art_higien));
            db.categoryListDao().insert(new CategoryRowModel(1782, context.getString(R.string.cat_coffee), R.drawable.cat_kawa_herbata));
            db.categoryListDao().insert(new CategoryRowModel(1828, context.getString(R.string.cat_canned), R.drawable.cat_konserwy));
            db.categoryListDao().insert(new CategoryRowModel(1831, context.getString(R.string.cat_cosmetics), R.drawable.cat_kosmetyki));
            db.categoryListDao().insert(new CategoryRowModel(1885, context.getString(R.string.cat_meat), R.drawable.cat_mieso));
            db.categoryListDao().insert(new CategoryRowModel(1895, context.getString(R.string.cat_motor), R.drawable.cat_motoryzacja));
            db.categoryListDao().insert(new CategoryRowModel(1896, context.getString(R.string.cat_frozen), R.drawable.cat_mrozonki));
            db.categoryListDao().insert(new CategoryRowModel(1907, context.getString(R.string.cat_milk), R.drawable.cat_nabial));
            db.categoryListDao().insert(new CategoryRowModel(1962, context.getString(R.string.cat_bread), R.drawable.cat_chleb));
            db.categoryListDao().insert(new CategoryRowModel(1766, context.getString(R.string.cat_paper), R.drawable.cat_gazety));
            db.categoryListDao().insert(new CategoryRowModel(1754, context.getString(R.string.cat_preserves), R.drawable.cat_przetwory));
            db.categoryListDao().insert(new CategoryRowModel(2002, context.getString(R.string.cat_spices), R.drawable.cat_przyprawy));
            db.categoryListDao().insert(new CategoryRowModel(2020, context.getString(R.string.cat_fish), R.drawable.cat_ryby));
            db.categoryListDao().insert(new CategoryRowModel(2059, context.getString(R.string.cat_sweets), R.drawable.cat_slodycze));
            db.categoryListDao().insert(new CategoryRowModel(1738, context.getString(R.string.cat_agd_rtv), R.drawable.cat_rtv_agd));
            db.categoryListDao().insert(new CategoryRowModel(2083, context.getString(R.string.cat_fats), R.drawable.cat_olej));
            db.categoryListDao().insert(new CategoryRowModel(2094, context.getString(R.string.cat_veg), R.drawable.cat_owoce_i_warzywa));
            db.categoryListDao().insert(new CategoryRowModel(1931, context.getString(R.string.cat_drinks), R.drawable.cat_woda));
            db.categoryListDao().insert(new CategoryRowModel(2111, context.getString(R.string.cat_diet), R.drawable.cat_zdrowa_zywnosc));
            db.categoryListDao().insert(new CategoryRowModel(3000, context.getString(R.string.cat_clothes), R.drawable.cat_ubrania));
            db.categoryListDao().insert(new CategoryRowModel(2, context.getString(R.string.cat_other), R.drawable.cat_inne));
            db.categoryListDao().insert(new CategoryRowModel(1, context.getString(R.string.cat_un), R.drawable.cat_inne));

        } catch (Exception e) {
            AppConstants.logDebug(context,"addCategoryList","Exception => "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Turns each element of the asset's JSON array into one product row with a fresh unique id,
     * the number under key CI and the text under key W.
     */
    private void addCategoryProductList() {
        try {

            try {
                // If the asset could not be read, loadJSONFromAsset returns null; whatever the
                // parse then throws lands in one of the two catch blocks, and no products are
                // added.
                JSONArray jsonArray = new JSONArray(loadJSONFromAsset());

                // Rows are inserted one by one, so a bad element part-way through leaves the
                // products before it in the database.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonCategoryProductObject = jsonArray.getJSONObject(i);
                    db.categoryProductListDao().insert(new CategoryProductRowModel(AppConstants.getUniqueId(), JsonData.getInt(jsonCategoryProductObject,"CI"), JsonData.getString(jsonCategoryProductObject,"W")));
                }

            } catch (JSONException e) {
                AppConstants.logDebug(context,"addCategoryProductList","JSONException => "+e.getMessage());
                e.printStackTrace();
                return;
            }

        } catch (Exception e) {
            AppConstants.logDebug(context,"addCategoryProductList","Exception => "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8; whatever its file extension, the
     * caller parses the text as a JSON array.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("categoryProductListEN.csv");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException e) {
            AppConstants.logDebug(context,"loadJSONFromAsset","IOException => "+e.getMessage());
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            AppConstants.logDebug(context,"loadJSONFromAsset","Exception => "+e.getMessage());
            e.printStackTrace();
        }
        return json;

    }

    /**
     * Users who have accepted the terms go to MainActivity, others to the disclosure screen, and
     * finish removes the splash from the back stack.
     */
    private void openMainActivity() {
        try{
            // Clearing Ad_Show first stops a still-pending timer or a late ad load from opening a
            // second screen.
            Ad_Show=false;

            if(AppPref.IsTermsAccept(context)){
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
            }else{
                Intent intent = new Intent(SplashActivity.this, DisclosureAcitivity1.class);
                startActivity(intent);
            }

            finish();
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    public void fornpa(){
        // Fetches the consent status for the publisher ids, then sets AdConstants.npaflag and
        // continues with afternpa. In the EEA or an unknown region, an UNKNOWN status opens the
        // consent dialog instead.
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        consentInformation.requestConsentInfoUpdate(AdConstants.publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d("consentStatus",consentStatus.toString());
                Log.d("conse",""+ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown());
                // Only requests from the EEA or an unknown location depend on the stored status;
                // elsewhere npaflag is cleared and ads stay personalized.
                if(ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()){
                    if(ConsentInformation.getInstance(context).getConsentStatus()==ConsentStatus.PERSONALIZED){
                        AdConstants.npaflag = false;
                        afternpa();
                    }
                    if(ConsentInformation.getInstance(context).getConsentStatus()==ConsentStatus.NON_PERSONALIZED){
                        AdConstants.npaflag=true;
                        afternpa();
                    }
                    if(ConsentInformation.getInstance(context).getConsentStatus()==ConsentStatus.UNKNOWN){

                        // Cleared while the dialog is up, so a fallback timer firing meanwhile
                        // does nothing; afternpa sets it true again once the user answers.
                        Ad_Show=false;
                        try {
                            // The dialog needs a live window, so it is shown only when the
                            // activity still exists and is not finishing; otherwise the flow stops
                            // here.
                            if(splash_activityWeakReference.get()!=null&&!splash_activityWeakReference.get().isFinishing()) {
                                showDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }else {
                    AdConstants.npaflag=false;
                    afternpa();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String s) {
                // When the consent lookup fails, the flag is left to AdConstants.setnpa and the
                // flow continues as if a status had been found.
                AdConstants.setnpa(SplashActivity.this);
                afternpa();
            }
        });

    }

    /**
     * Continues once consent is settled. On first launch it seeds the default data instead of
     * loading an ad. Otherwise it requests an interstitial and adds the extra npa=1 when npaflag
     * is set, so that only non-personalized ads are requested.
     */
    public void afternpa(){
        // Re-arms the gate that the consent dialog may have cleared, so the fallback timer and
        // onAdLoaded can act again.
        Ad_Show=true;
        if(AppPref.isFirstLaunch(context)){
            insertDefaultDataList();
            AppPref.setFirstLaunch(context,false);
        }else{
            AdRequest adRequest;
            if(AdConstants.npaflag) {
                Log.d("NPA", "" + AdConstants.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest= new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();


            }else {
                Log.d("NPA",""+AdConstants.npaflag);
                adRequest = new AdRequest.Builder().build();
            }
            interstitialAd= new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConstants.AD_FULL
            );
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new InterstitialAdListener());



        }

    }

    /**
     * Drives the exit once an ad is requested: a loaded ad is shown only while Ad_Show holds,
     * closing it opens the next screen, and a failed load tries the exit again after 3 seconds.
     */
    class InterstitialAdListener extends AdListener {
        @Override
        public void onAdLoaded() {
            // Ad_Show is already false if the fallback timer has left the screen, so a late ad is
            // not shown over the next screen.
            if (interstitialAd.isLoaded()&&Ad_Show) {
                Ad_Show=false;
                AdConstants.isAdShown = true;
                try {
                    interstitialAd.show();


                } catch (Exception e) {
                    // If show throws, the next screen is opened here instead of waiting for
                    // onAdClosed.
                    openMainActivity();
                }
            }
        }
        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Waits 3000 ms, then opens the next screen unless another path has cleared Ad_Show
            // meanwhile.
            new Handler().postDelayed(new OpenMainActivityRunnable(), 3000);
        }
        @Override
        public void onAdClosed() {
            // Does not check Ad_Show, because onAdLoaded cleared it when it showed the ad.
            openMainActivity();
        }
        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }
        class OpenMainActivityRunnable implements Runnable {
            @Override
            public void run() {
                if(Ad_Show){
                    openMainActivity();
                }

            }
        }
    }

    /**
     * Body of the launch timers from onCreate; it does nothing once seeding, the consent dialog, a
     * shown ad or openMainActivity has cleared Ad_Show.
     */
    class OpenActivityRunnable implements Runnable {
        @Override
        public void run() {
            if(Ad_Show){
                OpenActivity();
            }

        }
    }

    /**
     * On first launch the database is seeded and the seeding task opens the next screen; otherwise
     * the next screen opens at once.
     */
    private void OpenActivity() {
        if(AppPref.isFirstLaunch(context)){
            insertDefaultDataList();
            AppPref.setFirstLaunch(context,false);
        }else{
            openMainActivity();
        }
    }

    /**
     * Asks the user about ad personalization. OK stores PERSONALIZED when the boolean is true and
     * NON_PERSONALIZED otherwise, refreshes the flag and resumes at afternpa. Cancel finishes the
     * splash without opening another screen.
     */
    private void showDialog() {
        AdConstants.showPersonalizeDialog(true,this,getString(R.string.app_name),
                getString(R.string.app_description1),
                getString(R.string.app_description2),
                getString(R.string.app_description3),new TwoButtonDialogListenerAdmob() {
                    @Override
                    public void onOk(boolean b) {
                        if(b){
                            ConsentInformation consentInformation = ConsentInformation.getInstance(context);
                            consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                        }else{
                            ConsentInformation consentInformation = ConsentInformation.getInstance(context);
                            consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        }
                        AdConstants.setnpa(SplashActivity.this);
                        afternpa();

                    }

                    @Override
                    public void onCancel() {
                        SplashActivity.this.finish();
                    }
                });
    }
}
