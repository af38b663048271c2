/*
 * Holds typed references to the views of the edit-item layout: buttons, text fields, three
 * spinners, the coupon and tax check images, add and remove images, the total text, and the
 * included toolbar's binding, plus a bindable ShoppingRowModel. Instances come from the static
 * inflate and bind methods, which resolve activity_edit_item through DataBindingUtil and use the
 * library's default component when none is passed. The model is stored through the abstract
 * setRowModel, so a concrete subclass decides which views it drives and how they are marked for
 * rebinding, and getRowModel reads it back.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;

public abstract class ActivityEditItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final TextView btnAddEdit;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final EditText etCouponAmount;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etNotes;
    @NonNull
    public final EditText etUnit;
    @NonNull
    public final EditText etUnitPrice;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgAddCategory;
    @NonNull
    public final ImageView imgCheckCoupon;
    @NonNull
    public final ImageView imgCheckTax;
    @NonNull
    public final ImageView imgRemove;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linRoot;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final Spinner spinnerCategory;
    @NonNull
    public final Spinner spinnerCoupon;
    @NonNull
    public final Spinner spinnerUnitType;
    @NonNull
    public final TextView textListTotal;
    @NonNull
    public final TextView txtUnitPriceLabel;
    /**
     * Model a subclass uses to fill the views; stays null until setRowModel runs, and getRowModel
     * returns it without copying.
     */
    @Bindable
    protected ShoppingRowModel mRowModel;

    /**
     * Views arrive already found by the caller, and localFieldCount tells the base class how many
     * observed objects a subclass will track.
     */
    protected ActivityEditItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout adView, TextView btnAddEdit, TextView btnDelete, EditText etCouponAmount
            , EditText etName, EditText etNotes, EditText etUnit, EditText etUnitPrice, ImageView imgAdd
            , ImageView imgAddCategory, ImageView imgCheckCoupon, ImageView imgCheckTax, ImageView imgRemove
            , ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot, NestedScrollView scrollRoot
            , Spinner spinnerCategory, Spinner spinnerCoupon, Spinner spinnerUnitType, TextView textListTotal, TextView txtUnitPriceLabel) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.btnAddEdit = btnAddEdit;
        this.btnDelete = btnDelete;
        this.etCouponAmount = etCouponAmount;
        this.etName = etName;
        this.etNotes = etNotes;
        this.etUnit = etUnit;
        this.etUnitPrice = etUnitPrice;
        this.imgAdd = imgAdd;
        this.imgAddCategory = imgAddCategory;
        this.imgCheckCoupon = imgCheckCoupon;
        this.imgCheckTax = imgCheckTax;
        this.imgRemove = imgRemove;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar's binding as a child, so it rebinds together with this binding.
        setContainedBinding(this.includedToolbar);
        this.linMain = linMain;
        this.linRoot = linRoot;
        this.scrollRoot = scrollRoot;
        this.spinnerCategory = spinnerCategory;
        this.spinnerCoupon = spinnerCoupon;
        this.spinnerUnitType = spinnerUnitType;
        this.textListTotal = textListTotal;
        this.txtUnitPriceLabel = txtUnitPriceLabel;
    }

    public abstract void setRowModel(@Nullable ShoppingRowModel rowModel);

    @Nullable
    public ShoppingRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so globally set binding adapters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the views to root; false uses root, which may be null, only for
        // layout parameters.
        return (ActivityEditItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (ActivityEditItemBinding) DataBindingUtil.<ActivityEditItemBinding>inflate(inflater
                , R.layout.activity_edit_item, null, false, bindingComponent);
    }

    public static ActivityEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_edit_item; the layout id picks the matching
        // concrete binding class.
        return (ActivityEditItemBinding) bind(bindingComponent, view, R.layout.activity_edit_item);
    }
}
