/*
 * Room row of historyProductList that stores only a generated id and a productId. The category id,
 * name and selection flag are display fields that callers set; changes to the name and the
 * selection notify bound views.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.product;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

@Entity(tableName = "historyProductList")
public class HistoryProductRowModel extends BaseObservable {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String productId;

    // Display fields read from the product; not stored.
    @Ignore
    private int categoryId;
    @Ignore
    private String name;
    @Ignore
    private boolean isSelected;

    public HistoryProductRowModel() {
    }

    @Ignore
    public HistoryProductRowModel(String productId, int categoryId, String name) {
        this.productId = productId;
        this.categoryId = categoryId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The selection is not stored, and notifyChange refreshes every binding on this object.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }
}
