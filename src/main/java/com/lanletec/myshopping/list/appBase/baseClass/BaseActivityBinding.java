package com.lanletec.myshopping.list.appBase.baseClass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

//
// This is base binding activity whose all activity will extend
//
public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    // Activity life cycle function
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclass hooks run once per onCreate in this fixed order, so setToolbar, setOnClicks and
        // initMethods always run after setBinding.
        setBinding();
        setToolbar();
        setOnClicks();
        initMethods();
    }

    protected abstract void setBinding();
    protected abstract void setToolbar();
    protected abstract void setOnClicks();
    protected abstract void initMethods();
}
