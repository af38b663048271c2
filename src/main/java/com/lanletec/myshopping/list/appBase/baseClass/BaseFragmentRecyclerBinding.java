/*
 * Fixes the order in which a list fragment builds its view: onCreate turns on the options menu,
 * and onCreateView runs the subclass hooks in a set sequence, then returns whatever root view the
 * subclass built.
 */
package com.lanletec.myshopping.list.appBase.baseClass;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

//
// Base binding fragment whose list screens will extend
//
public abstract class BaseFragmentRecyclerBinding extends Fragment implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list screens add their own items to the toolbar menu.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before every other hook, so each of them can use what it sets up; the view
        // getViewBinding returns becomes the fragment's view.
        setBinding(inflater, container);
        setToolbar();
        setRecycler();
        fillData();
        setOnClicks();
        initMethods();
        callApi();
        return getViewBinding();
    }

    protected abstract View getViewBinding();
    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);
    protected abstract void setToolbar();
    protected abstract void setOnClicks();
    protected abstract void initMethods();
    protected abstract void callApi();
    protected abstract void fillData();
    protected abstract void setRecycler();

    /**
     * An activity can implement this to receive a Uri from a fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
