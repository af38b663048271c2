/*
 * Holds what a product list screen binds to: the rows, the empty-state icon and texts, whether a
 * load is running, and the paging counters. Only setArrayList and setApiCallActive notify, and
 * both call notifyChange, which refreshes every bound property rather than one.
 */
package com.lanletec.myshopping.list.appBase.models.product;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;

import java.util.ArrayList;

/**
 * The product list loads page by page: page is the last page read, totalCount the rows available.
 */
public class CategoryProductListModel extends BaseObservable {

    private ArrayList<CategoryProductRowModel> arrayList;
    private int noDataIcon;
    private String noDataText, noDataDetail;
    private boolean isApiCallActive = false;
    private int page, totalCount;

    @Bindable
    public ArrayList<CategoryProductRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<CategoryProductRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    /**
     * The empty-state setters and the paging setters don't notify, so bound views see them only at
     * the next notifyChange.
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
     * True only for a non-null list with at least one row: null or an empty list both give false.
     */
    public boolean isListData() {
        return !(getArrayList() == null || getArrayList().size() <= 0);
    }

    @Bindable
    public boolean isApiCallActive() {
        return isApiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        isApiCallActive = apiCallActive;
        notifyChange();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
