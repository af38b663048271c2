/*
 * Observable state for a shopping list screen: the rows, the cart and list counts, the cart and
 * list totals, a busy flag and the empty-state icon and texts. The setters for the rows, counts,
 * totals and busy flag call notifyChange, which refreshes every bound property. The no-data
 * setters do not notify, so their values appear only when a later notifying setter runs or the
 * model is bound again. The label getters build display text from the current values.
 */
package com.lanletec.myshopping.list.appBase.models.shoping;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;

import java.util.ArrayList;

public class ShoppingListModel extends BaseObservable {

    private ArrayList<ShoppingRowModel> arrayList;
    private int itemInCartCount, itemInListCount;
    /**
     * Totals are kept as ready-made strings, and the label getters join them as they are, without
     * formatting them.
     */
    private String cartTotal, listTotal;
    private int noDataIcon;
    private String noDataText, noDataDetail;
    private boolean isApiCallActive = false;

    @Bindable
    public ArrayList<ShoppingRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ShoppingRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    @Bindable
    public int getItemInCartCount() {
        return itemInCartCount;
    }

    public void setItemInCartCount(int itemInCartCount) {
        this.itemInCartCount = itemInCartCount;
        notifyChange();
    }

    @Bindable
    public int getItemInListCount() {
        return itemInListCount;
    }

    public void setItemInListCount(int itemInListCount) {
        this.itemInListCount = itemInListCount;
        notifyChange();
    }

    @Bindable
    public String getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(String cartTotal) {
        this.cartTotal = cartTotal;
        notifyChange();
    }

    @Bindable
    public String getListTotal() {
        return listTotal;
    }

    public void setListTotal(String listTotal) {
        this.listTotal = listTotal;
        notifyChange();
    }

    @Bindable
    public boolean isApiCallActive() {
        return isApiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        isApiCallActive = apiCallActive;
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
     * Gives true only when the list exists and holds at least one row. A null list or an empty
     * list gives false, which lets a layout choose between the rows and the empty-state view.
     */
    public boolean isListData() {
        return !(getArrayList() == null || getArrayList().size() <= 0);
    }

    public String getItemInCartCountLabel() {
        return "Item in cart " + getItemInCartCount();
    }

    public String getItemInListCountLabel() {
        return "Item in list " + getItemInListCount();
    }

    /**
     * If no cart total has been set, string concatenation gives "Cart total null".
     */
    public String getCartTotalLabel() {
        return "Cart total " + getCartTotal();
    }

    public String getListTotalLabel() {
        return "List total " + getListTotal();
    }
}
