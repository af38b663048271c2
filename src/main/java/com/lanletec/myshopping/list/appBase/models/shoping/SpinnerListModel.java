/*
 * Observable holder for the list of spinner rows. Giving it a new list calls notifyChange so bound
 * views read the list again; changing the current list in place sends no notification.
 */
package com.lanletec.myshopping.list.appBase.models.shoping;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;

import java.util.ArrayList;

public class SpinnerListModel extends BaseObservable {

    private ArrayList<SpinnerRowModel> arrayList;

    @Bindable
    public ArrayList<SpinnerRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SpinnerRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }
}
