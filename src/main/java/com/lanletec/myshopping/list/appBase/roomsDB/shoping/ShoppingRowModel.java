/*
 * Holds one shopping-list row for Room, for data binding and for Parcel transport, and works out
 * its price labels. The stored columns carry price, quantity, unit, coupon, tax, status and note
 * as strings or int flags. getGrandTotal turns them into a total using the sales-tax and currency
 * preferences from AppPref, and getPriceLabel and getPriceAndNoteLabel wrap that total for
 * display. readFrom and writeToParcel share one field order, which both the Parcel constructor and
 * the copy constructor rely on.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.shoping;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;

/**
 * One product in a shopping or pantry list. The fields marked @Ignore are display data filled from
 * the list, product and category tables; they travel in the Parcel and the copy constructor.
 */
@Entity(tableName = "shoppingList")
public class ShoppingRowModel extends BaseObservable implements Parcelable {

    /**
     * The key is a String the caller supplies and Room does not generate it, so the constructors
     * and setId must be given a non-null id.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String spinnerId;
    private String productId;
    /**
     * The column is named productPrice, so hand-written SQL has to use that name, not unitPrice.
     */
    @ColumnInfo(name = "productPrice")
    private String unitPrice;
    private int categoryId;
    /**
     * These defaults give a new row a quantity of one, no unit and a zero coupon. quantity and
     * couponValue are kept as text and are parsed only when a total is computed.
     */
    private String quantity = "1";
    private String unitType = Constants.UNIT_TYPE_NONE;
    /**
     * "%" takes couponValue as a percentage off; anything else (the currency symbol) as an amount.
     */
    private String couponType;
    private String couponValue = "0.00";
    private String note = "";
    private int status;
    /**
     * getGrandTotal counts a flag as set only when it equals 1; any other number turns tax or the
     * coupon off.
     */
    private int isTax;
    private int isCoupon;
    /**
     * 1 when quantity is a number that multiplies the unit price; otherwise it counts as 1.
     */
    private int isQuantityNumber = 1;
    private int isFull;

    @Ignore
    private String name;
    @Ignore
    private int spinnerType;
    @Ignore
    private String spinnerName;
    @Ignore
    private int categoryIconId;
    @Ignore
    private String categoryName;
    @Ignore
    private int categoryColor;
    @Ignore
    private int viewType;
    @Ignore
    private boolean isSelected;

    public ShoppingRowModel() {
    }

    /**
     * Fills the ids, the category and product display data and the unit price for a new row. The
     * currency symbol goes into couponType, so the coupon starts as an amount rather than a
     * percentage, and viewType is set to a plain row.
     */
    @Ignore
    public ShoppingRowModel(@NonNull String id, String spinnerId, int spinnerType, String spinnerName, int categoryId, int categoryIconId,
                            String categoryName, int categoryColor, String productId, String name, String unitPrice, String currencySymbol) {
        this.id = id;
        this.spinnerId = spinnerId;
        this.spinnerType = spinnerType;
        this.spinnerName = spinnerName;
        this.categoryId = categoryId;
        this.categoryIconId = categoryIconId;
        this.categoryName = categoryName;
        this.categoryColor = categoryColor;
        this.productId = productId;
        this.name = name;
        this.unitPrice = unitPrice;
        this.couponType = currencySymbol;
        this.viewType = Constants.VIEW_TYPE_ROW;
    }

    @Ignore
    public ShoppingRowModel(ShoppingRowModel row) {
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        readFrom(parcel);
        parcel.recycle();
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getSpinnerId() {
        return spinnerId;
    }

    public void setSpinnerId(String spinnerId) {
        this.spinnerId = spinnerId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Bindable
    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        // notifyChange refreshes every binding on this object, so labels derived from the price,
        // such as getPriceLabel, are redrawn too. Setters that skip it, such as setSpinnerId,
        // update no views.
        notifyChange();
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Bindable
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyChange();
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
        notifyChange();
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
        notifyChange();
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
        notifyChange();
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyChange();
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange();
    }

    @Bindable
    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
        notifyChange();
    }

    @Bindable
    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
        notifyChange();
    }

    public int getIsQuantityNumber() {
        return isQuantityNumber;
    }

    public void setIsQuantityNumber(int isQuantityNumber) {
        this.isQuantityNumber = isQuantityNumber;
    }

    public int getIsFull() {
        return isFull;
    }

    public void setIsFull(int isFull) {
        this.isFull = isFull;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public int getSpinnerType() {
        return spinnerType;
    }

    public void setSpinnerType(int spinnerType) {
        this.spinnerType = spinnerType;
    }

    public void setSpinnerName(String spinnerName) {
        this.spinnerName = spinnerName;
    }

    public int getCategoryIconId() {
        return categoryIconId;
    }

    public void setCategoryIconId(int categoryIconId) {
        this.categoryIconId = categoryIconId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(int categoryColor) {
        this.categoryColor = categoryColor;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    /**
     * A null quantity shows as empty text, and the unit follows after a space unless it is empty
     * or the none marker. For example, quantity "2" with unit "kg" gives "2 kg", and with no unit
     * just "2".
     */
    public String getQuantityAndUnitLabel() {
        return (quantity == null ? "" : quantity) + (TextUtils.isEmpty(unitType) || unitType.equals(Constants.UNIT_TYPE_NONE) ? "" : " " + unitType);
    }

    /**
     * Unit price times quantity, less the coupon when isCoupon is 1, plus the sales tax setting
     * when isTax is 1, as "0.00".
     */
    public String getGrandTotal(Context context) {
        double total = AppConstants.getFormattedDoubleForCalcinDouble(unitPrice)
                * (isQuantityNumber == 1 ? AppConstants.getFormattedDoubleForCalcinDouble(quantity) : 1);
        // The coupon comes off before tax, and a percentage coupon is taken from the
        // quantity-adjusted total. If the strings parse to a unit price of 2.50 and a quantity of
        // 4, the total is 10.00; a "%" coupon of 10 leaves 9.00, and a 5 percent sales tax then
        // adds 0.45 for 9.45.
        if (isCoupon == 1) {
            double coupon = AppConstants.getFormattedDoubleForCalcinDouble(couponValue);
            // Any couponType other than "%", null included, makes the value a flat amount, so a
            // coupon larger than the total turns the total negative.
            total -= "%".equals(couponType) ? total * coupon / 100 : coupon;
        }
        if (isTax == 1) {
            total += total * AppConstants.getFormattedDoubleForCalcinDouble(AppPref.getSalesTax(context)) / 100;
        }
        return AppConstants.getFormattedPrice(total);
    }

    // Empty when the row has no price.
    public String getPriceLabel(Context context) {
        // Calls getGrandTotal only when the unit price parses above zero, then puts the currency
        // symbol in front. A zero or negative price gives "" even when a quantity or tax is set.
        return AppConstants.getFormattedDoubleForCalcinDouble(unitPrice) > 0 ? AppPref.getCurrencySymbol(context) + getGrandTotal(context) : "";
    }

    public String getPriceAndNoteLabel(Context context) {
        String price = getPriceLabel(context);
        // Joins price and note. With both present the result is, for example, "$9.45 - weekly"; a
        // missing note gives the price alone, which may be empty, and a missing price gives the
        // note alone.
        return TextUtils.isEmpty(note) ? price : price.isEmpty() ? note : price + " - " + note;
    }

    protected ShoppingRowModel(Parcel in) {
        readFrom(in);
    }

    /**
     * Must read in the same order and with the same types that writeToParcel writes, because a
     * Parcel holds no field names. The boolean travels as one byte, and any nonzero byte reads as
     * true.
     */
    private void readFrom(Parcel in) {
        id = in.readString();
        spinnerId = in.readString();
        productId = in.readString();
        unitPrice = in.readString();
        categoryId = in.readInt();
        quantity = in.readString();
        unitType = in.readString();
        couponType = in.readString();
        couponValue = in.readString();
        note = in.readString();
        status = in.readInt();
        isTax = in.readInt();
        isCoupon = in.readInt();
        isQuantityNumber = in.readInt();
        isFull = in.readInt();
        name = in.readString();
        spinnerType = in.readInt();
        spinnerName = in.readString();
        categoryIconId = in.readInt();
        categoryName = in.readString();
        categoryColor = in.readInt();
        viewType = in.readInt();
        isSelected = in.readByte() != 0;
    }

    /**
     * A new field has to be written here and read in readFrom at the same place; otherwise the
     * Parcel constructor and the copy constructor mix fields up.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(spinnerId);
        dest.writeString(productId);
        dest.writeString(unitPrice);
        dest.writeInt(categoryId);
        dest.writeString(quantity);
        dest.writeString(unitType);
        dest.writeString(couponType);
        dest.writeString(couponValue);
        dest.writeString(note);
        dest.writeInt(status);
        dest.writeInt(isTax);
        dest.writeInt(isCoupon);
        dest.writeInt(isQuantityNumber);
        dest.writeInt(isFull);
        dest.writeString(name);
        dest.writeInt(spinnerType);
        dest.writeString(spinnerName);
        dest.writeInt(categoryIconId);
        dest.writeString(categoryName);
        dest.writeInt(categoryColor);
        dest.writeInt(viewType);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShoppingRowModel> CREATOR = new Parcelable.Creator<ShoppingRowModel>() {
        @Override
        public ShoppingRowModel createFromParcel(Parcel in) {
            return new ShoppingRowModel(in);
        }

        @Override
        public ShoppingRowModel[] newArray(int size) {
            return new ShoppingRowModel[size];
        }
    };
}
