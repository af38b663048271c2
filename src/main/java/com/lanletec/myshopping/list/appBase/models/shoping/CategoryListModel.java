/*
 * Holds a category list screen's rows and its empty-state icon and texts for data binding; only
 * setArrayList notifies, through notifyChange, which refreshes all bound properties at once.
 */
package com.lanletec.myshopping.list.appBase.models.shoping;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;

import java.util.ArrayList;

public class CategoryListModel extends BaseObservable {

    private ArrayList<CategoryRowModel> arrayList;
    private int noDataIcon;
    private String noDataText, noDataDetail;

    @Bindable
    public ArrayList<CategoryRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<CategoryRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * These setters don't notify, so set them before the next setArrayList for bound views to pick
     * them up.
     */
    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    /**
     * False for a null or empty list, true once it has a row.
     */
    public boolean isListData() {
        return !(getArrayList() == null || getArrayList().size() <= 0);
    }
}
