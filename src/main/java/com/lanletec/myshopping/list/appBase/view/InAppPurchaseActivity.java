/*
 * Sells a single in-app product through the Google Play Billing client and records ownership as an
 * ad-free flag in AppPref. setViews creates the client with this activity as purchase listener and
 * connects unless the flag is already set. A successful connection queries the product's details,
 * keeps them in skuDetail and shows the price. The buy card launches the purchase flow only when
 * both the connection and skuDetail are ready; otherwise it reconnects and asks the user to retry.
 * A successful or already-owned purchase sets the flag, hides the purchase cards and restarts the
 * app.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;

import java.util.ArrayList;
import java.util.List;

public class InAppPurchaseActivity extends AppCompatActivity implements
        View.OnClickListener, PurchasesUpdatedListener{


    static final String TAG = "INAPP";
    ImageView imgBack;
    TextView textDesc,textPrice;
    CardView cardPrice,cardBuyPlan;

    /**
     * Billing client built in setViews; its connection state is tracked in isServiceConnected by
     * the listener in setUpBilling.
     */
    private BillingClient mBillingClient;
    Activity mactivity;
    /**
     * Details for skuID from the last successful query; null until then, and buyPlan cannot launch
     * a purchase without it.
     */
    SkuDetails skuDetail;

    boolean isServiceConnected;
    boolean mIsPremium=false;

    /**
     * Product id that is queried and matched against the returned details.
     */
    String skuID="shopping_adsfree";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_purchase);
        setViews();
        setOnClicks();
    }

    protected void setViews(){
        mactivity=this;
        imgBack= (ImageView) findViewById(R.id.imgBack);
        textDesc= (TextView) findViewById(R.id.textDesc);
        textPrice=(TextView)findViewById(R.id.textPrice);
        cardPrice=(CardView)findViewById(R.id.cardPrice);
        cardBuyPlan=(CardView)findViewById(R.id.cardBuyPlan);
        try{
            if(mactivity!=null){
                mBillingClient = BillingClient.newBuilder(mactivity).setListener(InAppPurchaseActivity.this).build();
                // Already ad-free: no connection is made, and the screen shows the owned state.
                if(!AppPref.getIsAdfree(this)) {
                    setUpBilling();
                }else {
                    changeAlreadyOwnItem();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected void setOnClicks(){
        imgBack.setOnClickListener(this);
        cardBuyPlan.setOnClickListener(this);
    }

    public void changeAlreadyOwnItem() {
        try {
            textDesc.setText("The item is purchased. (Ads Free)");
            cardPrice.setVisibility(View.GONE);
            cardBuyPlan.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setUpBilling(){
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Only an OK setup marks the service connected and starts the details query; any
                // other code leaves the flag false, so the next buy tap reconnects.
                if(responseCode==BillingClient.BillingResponse.OK){
                    isServiceConnected=true;
                    Log.e(TAG,"isServiceConnected == "+isServiceConnected);
                    OkBillingProcess();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag makes buyPlan reconnect on the next tap instead of using a
                // dropped service.
                Log.e(TAG,"isServiceConnected == "+isServiceConnected);
                isServiceConnected=false;
            }
        });
    }

    public void OkBillingProcess(){
        List<String> skuList=new ArrayList<>();
        skuList.add(skuID);
        SkuDetailsParams.Builder params= SkuDetailsParams.newBuilder();
        // The query asks for one INAPP product, the id in skuID.
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                        if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                String price = skuDetails.getPrice();
                                // Only the details whose id equals skuID are kept and their price
                                // shown; the step is skipped when textPrice is null.
                                if (skuID.equals(sku) && textPrice != null) {
                                    try {
                                        skuDetail=skuDetails;
                                        textPrice.setText(price);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.cardBuyPlan:
                buyPlan();
                break;
        }
    }

    private void buyPlan() {
        // A missing connection or missing details both lead to the same path: a fresh connection
        // attempt, which reruns the details query on success, plus a retry toast.
        if(isServiceConnected){
            try{
                if(skuDetail!=null){
                    BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuDetail);
                    BillingFlowParams flowParams = billingFlowParamsBuilder.build();
                    int responseCode = mBillingClient.launchBillingFlow(mactivity, flowParams);
                    Log.e("responseCode", responseCode+"==========>");
                }else{
                    setUpBilling();
                    Toast.makeText(mactivity,"Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            setUpBilling();
            Toast.makeText(mactivity,"Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        // OK with a non-null purchase list and ITEM_ALREADY_OWNED both grant ad-free status; a
        // cancel is only logged, and any other code changes nothing.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            mIsPremium=true;
            AppPref.setIsAdfree(mactivity,mIsPremium);
            Log.e(TAG,"Purchased Ok");
            changeAlreadyOwnItem();
            restartapp("Purchased Successfully Done.");
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            Log.e(TAG,"Purchased Canceled");
        } else if(responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED){
            mIsPremium=true;
            AppPref.setIsAdfree(mactivity,mIsPremium);
            changeAlreadyOwnItem();
            Log.e(TAG,"Purchased already item");
            restartapp("The item already purchased.");
        }

    }

    /**
     * The dialog can only be closed with OK. OK relaunches the app's launch activity in a new,
     * cleared task, finishes this screen and ends the process with System.exit, so the next start
     * rebuilds all in-memory state and reads the stored ad-free flag.
     */
    public void restartapp(String strMsg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(strMsg + " Restart Application for Pro Version!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity);
                            finish();
                                System.exit(0);

                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
