/*
 * Room row of the categoryProductList table: a product keyed by a String id, with a name, price
 * text and the int id of its category, plus two display fields that are not columns. It extends
 * BaseObservable so bound views refresh when setName runs. It implements Parcelable, through
 * CREATOR and writeToParcel, so a row, display fields included, can pass between Android
 * components.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.product;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.lanletec.myshopping.list.appBase.appPref.AppPref;

@Entity(tableName = "categoryProductList")
public class CategoryProductRowModel extends BaseObservable implements Parcelable {

    /**
     * The key is a String the caller supplies rather than a generated number, so a second row with
     * an id that already exists hits the table's primary-key constraint.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String price;
    private int categoryId;

    // Display fields filled from the product's category; not stored, but parcelled.
    @Ignore
    private String categoryName;
    @Ignore
    private int categoryIconId;

    public CategoryProductRowModel() {
    }

    @Ignore
    public CategoryProductRowModel(@NonNull String id, int categoryId, String name) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * notifyChange refreshes every binding on this object, not only the name; none of the other
     * setters notify at all.
     */
    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryIconId() {
        return categoryIconId;
    }

    public void setCategoryIconId(int categoryIconId) {
        this.categoryIconId = categoryIconId;
    }

    /**
     * Builds the label from the currency symbol kept in AppPref, so a symbol of "$" gives "Unit
     * price ($)"; the preference is read again on every call.
     */
    public String getUnitPriceLabel(Context context) {
        return "Unit price (" + AppPref.getCurrencySymbol(context) + ")";
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, an int, a
     * string, then an int. A new field has to go in at the same place in both methods.
     */
    protected CategoryProductRowModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        price = in.readString();
        categoryId = in.readInt();
        categoryName = in.readString();
        categoryIconId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeInt(categoryIconId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CategoryProductRowModel> CREATOR = new Parcelable.Creator<CategoryProductRowModel>() {
        @Override
        public CategoryProductRowModel createFromParcel(Parcel in) {
            return new CategoryProductRowModel(in);
        }

        @Override
        public CategoryProductRowModel[] newArray(int size) {
            return new CategoryProductRowModel[size];
        }
    };
}
