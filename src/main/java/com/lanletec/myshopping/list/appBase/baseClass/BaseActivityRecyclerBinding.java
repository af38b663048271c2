package com.lanletec.myshopping.list.appBase.baseClass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

//
// Base binding activity for screens that show a list or a form over a shared model
//
public abstract class BaseActivityRecyclerBinding extends AppCompatActivity implements View.OnClickListener {

    // Activity life cycle function
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBinding creates the binding and the model that every later hook uses; the recycler
        // gets the model's list before fillData adds to it.
        setBinding();
        setToolbar();
        setRecycler();
        fillData();
        setOnClicks();
        initMethods();
        callApi();
    }

    protected abstract void setBinding();
    protected abstract void setToolbar();
    protected abstract void setOnClicks();
    protected abstract void initMethods();
    protected abstract void callApi();
    protected abstract void fillData();
    protected abstract void setRecycler();
}
