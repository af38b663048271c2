/*
 * Holds ad unit IDs returned by a native library, global mutable ad state, and helpers for a
 * banner ad and a consent choice. setAdClickForToday resets the stored daily ad-open count when
 * the date changes. loadBannerAd skips loading when the app is ad-free or that count has reached
 * adClickLimit. Each ad open increments the count, and destroyBanner tears the banner down once
 * the limit is hit. setnpa turns the current consent status into npaflag, which loadBannerAd reads
 * when it builds the request, so it has to run before loading to take effect.
 */
package com.lanletec.myshopping.list.appBase.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AdConstants {

    static {
        // Static initializers run in textual order, so the library is loaded before the field
        // initializers below call its native methods. Without it, those calls would throw
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public static String  AD_FULL = StrADFULL();
    public static String AD_BANNER = StrADBANNER();
    public static String[] publisherIds = {StrPUBLISHERID()};

    /**
     * Written by setnpa and read by loadBannerAd.
     */
    public static boolean npaflag=false;
    public static int adCounter = 0;
    public static int adLimit = 5;
    public static boolean isAdShown = false;
    public static boolean isAdinit = false;
    /**
     * Compared with the stored AppPref count. Once 5 ads have been opened, banners stop loading
     * until setAdClickForToday sees a new date.
     */
    public static int adClickLimit = 5;

    public static native String StrPUBLISHERID();

    public static native String StrADFULL();

    public static native String StrADBANNER();

    public static void setAdClickForToday(Context c) {
        final Date myDate = new Date();
        // The date string uses the default time zone. An unchanged date leaves the count alone, so
        // only the first call on a new day resets it to 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(myDate);
        Log.d("Date", date);
        if (!AppPref.getTodayDate(c).equalsIgnoreCase(date)) {
            AppPref.setTodayDate(c, date);
            AppPref.setAdClickCount(c, 0);
        }
    }


    public static void destroyBanner(Context context, RelativeLayout layout) {
        try {
            if (layout != null) {
                // The banner is destroyed only after the daily limit is reached, and only when the
                // first child's class is exactly AdView; subclasses fail the == check.
                if (AppPref.getAdClickCount(context) >= adClickLimit) {
                    if (layout.getChildAt(0) != null && layout.getChildAt(0).getClass() == AdView.class) {
                        ((AdView) layout.getChildAt(0)).destroy();
                    }
                }
            }

        } catch (Exception e) {
            // Any failure here is printed and swallowed, so callers never see it.
            e.printStackTrace();
        }
    }


    public static void loadBannerAd(final Context context, final ViewGroup layout) {
        try {
            // The container starts hidden and becomes visible only in onAdLoaded. It stays hidden
            // after the early returns and after a failed load.
            layout.setVisibility(View.GONE);
            if (AppPref.getIsAdfree(context))
                return;


            if (AppPref.getAdClickCount(context) >= adClickLimit)
                return;

            AdView mAdView = new AdView(context);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(AD_BANNER);
            AdRequest adRequest;

            if (npaflag) {
                Bundle extras = new Bundle();
                // The "npa"="1" extra, passed for AdMobAdapter, asks Google Mobile Ads for a
                // non-personalized ad.
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                adRequest = new AdRequest.Builder().build();
            }


            // Each call adds a new AdView to the container before the request is sent.
            layout.addView(mAdView);
            mAdView.loadAd(adRequest);

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    layout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    // The persisted count goes up on each ad open, and loadBannerAd and
                    // destroyBanner compare that count with adClickLimit.
                    AppPref.setAdClickCount(context, AppPref.getAdClickCount(context) + 1);
                    Log.d("Onresume", "called====" + AppPref.getAdClickCount(context));
                    // Code to be executed when an ad opened an overlay that
                    // covers the screen.
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    layout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog cannot be cancelled, so only the two buttons close it. Cancel dismisses it and
     * then calls onCancel; OK calls onOk with true only when the personalized radio is checked.
     * Radios are pre-checked from the current consent status only when isadfree is false. If the
     * status is neither value, nothing is pre-checked and OK reports false.
     */
    public static void showPersonalizeDialog(boolean isadfree, final Context context, String title, String desc1, String desc2, String desc3, final TwoButtonDialogListenerAdmob twoButtonDialogListener) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.alert_dialog_addmob);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        TextView txtDesc1 = (TextView) dialog.findViewById(R.id.txtDesc1);
        TextView txtDesc2 = (TextView) dialog.findViewById(R.id.txtDesc2);
        TextView txtDesc3 = (TextView) dialog.findViewById(R.id.txtDesc3);

        RadioButton radioPersonalized = (RadioButton) dialog.findViewById(R.id.radioPersonalized);
        RadioButton radioNonPersonalized = (RadioButton) dialog.findViewById(R.id.radioNonPersonalized);
        final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);

        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOk= (Button) dialog.findViewById(R.id.btnOk);

        txtTitle.setText(title);
        txtDesc1.setText(desc1);
        txtDesc2.setText(desc2);
        txtDesc3.setText(desc3);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                twoButtonDialogListener.onCancel();
            }
        });

        if (!isadfree) {
            Log.d(" consentStatus setti", "" + ConsentInformation.getInstance(context).getConsentStatus());
            radioNonPersonalized.setChecked(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED);
            radioPersonalized.setChecked(ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioPersonalized) {
                    twoButtonDialogListener.onOk(true);
                } else {
                    twoButtonDialogListener.onOk(false);
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Only PERSONALIZED and NON_PERSONALIZED change npaflag; any other consent status leaves its
     * previous value.
     */
    public static void setnpa(Context context){
        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
            npaflag = false;
        }

        if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            npaflag = true;
        }
        Log.d("consentStatus setting", "" + ConsentInformation.getInstance(context).getConsentStatus());

    }
}
