package com.lanletec.myshopping.list.appBase.models.toolbar;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * What the toolbar (toolbar_binding) shows. The search and edit-text items have no setter yet, so
 * they stay hidden.
 */
public class ToolbarModel extends BaseObservable {

    private String title;
    // Screens other than the main one show the back arrow without setting it (their imgBack
    // handles the click); MainActivity turns it off.
    private boolean isBack = true;
    private boolean isSpinnerMenu, isProgressMenu, isOtherMenu, isOtherEt, isSearchMenu;
    private String otherEtHint, otherEtText;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    @Bindable
    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
        notifyChange();
    }

    @Bindable
    public boolean isSpinnerMenu() {
        return isSpinnerMenu;
    }

    public void setSpinnerMenu(boolean spinnerMenu) {
        isSpinnerMenu = spinnerMenu;
        notifyChange();
    }

    @Bindable
    public boolean isProgressMenu() {
        return isProgressMenu;
    }

    public void setProgressMenu(boolean progressMenu) {
        isProgressMenu = progressMenu;
        notifyChange();
    }

    @Bindable
    public boolean isOtherMenu() {
        return isOtherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        isOtherMenu = otherMenu;
        notifyChange();
    }

    @Bindable
    public boolean isOtherEt() {
        return isOtherEt;
    }

    @Bindable
    public String getOtherEtHint() {
        return otherEtHint;
    }

    @Bindable
    public String getOtherEtText() {
        return otherEtText;
    }

    @Bindable
    public boolean isSearchMenu() {
        return isSearchMenu;
    }
}
