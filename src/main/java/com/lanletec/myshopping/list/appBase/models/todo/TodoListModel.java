/*
 * Observable state for a to-do list screen: the rows, a busy flag and the empty-state icon and
 * texts. Setting the rows or the busy flag calls notifyChange and refreshes all bound properties.
 * The three no-data setters send no notification, so their values appear on the next refresh or
 * binding.
 */
package com.lanletec.myshopping.list.appBase.models.todo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;

import java.util.ArrayList;

public class TodoListModel extends BaseObservable {

    private ArrayList<TodoRowModel> arrayList;
    private int noDataIcon;
    private String noDataText, noDataDetail;
    private boolean isApiCallActive = false;

    @Bindable
    public ArrayList<TodoRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<TodoRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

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
     * Gives false for a null list and for an empty list, and true once at least one row is
     * present.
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
}
