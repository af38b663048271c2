/*
 * Shows the terms screen. Its link opens PrivacyPolicyActivity on top of it. Accepting stores the
 * flag in AppPref, opens MainActivity and finishes this activity, so the back key does not return
 * to it.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;

/**
 * First-launch terms screen: SplashActivity opens it until the terms are accepted.
 */
public class DisclosureAcitivity1 extends AppCompatActivity implements View.OnClickListener {

    // MainActivity's drawer opens these too.
    public static String strPrivacyUri = "http://policy.example/privacy/index.html";
    /**
     * Public and static, so other screens read them without an instance.
     */
    public static String strTermsUri = "http://policy.example/terms/index.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);
        findViewById(R.id.txtReadTerms).setOnClickListener(this);
        findViewById(R.id.btnAccept).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtReadTerms:
                // This screen stays on the back stack, so leaving the policy screen comes back
                // here.
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.btnAccept:
                AppPref.setIsTermsAccept(this, true);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }
}
