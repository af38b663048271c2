/*
 * Holds typed references to the views of the add/edit-product layout, including the included
 * toolbar's own binding, plus a bindable CategoryProductRowModel that a concrete subclass copies
 * into those views. Callers get an instance from the static inflate or bind methods, which resolve
 * activity_add_edit_product through DataBindingUtil and fall back to the library's default
 * component when none is passed. The model is stored through the abstract setRowModel and read
 * back with getRowModel, so a subclass decides how setting it marks views for rebinding.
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
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;

public abstract class ActivityAddEditProductBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adView;
    @NonNull
    public final TextView btnAddEdit;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etUnitPrice;
    @NonNull
    public final ImageView imgAddCategory;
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
    public final TextView txtUnitPriceLabel;
    /**
     * Model whose name fills etName in the subclass; null until setRowModel is called, and
     * getRowModel hands it back unchanged.
     */
    @Bindable
    protected CategoryProductRowModel mRowModel;

    /**
     * localFieldCount sizes the base class's table of observed objects; the subclass passes 2, one
     * slot for the toolbar binding and one for the row model.
     */
    protected ActivityAddEditProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout adView, TextView btnAddEdit, EditText etName, EditText etUnitPrice, ImageView imgAddCategory
            , ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot, NestedScrollView scrollRoot
            , Spinner spinnerCategory, TextView txtUnitPriceLabel) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.btnAddEdit = btnAddEdit;
        this.etName = etName;
        this.etUnitPrice = etUnitPrice;
        this.imgAddCategory = imgAddCategory;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar's own binding as a child, so its rebinds follow this binding.
        setContainedBinding(this.includedToolbar);
        this.linMain = linMain;
        this.linRoot = linRoot;
        this.scrollRoot = scrollRoot;
        this.spinnerCategory = spinnerCategory;
        this.txtUnitPriceLabel = txtUnitPriceLabel;
    }

    public abstract void setRowModel(@Nullable CategoryProductRowModel rowModel);

    @Nullable
    public CategoryProductRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so custom binding adapters set globally still
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters and may be null.
        return (ActivityAddEditProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_edit_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddEditProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityAddEditProductBinding) DataBindingUtil.<ActivityAddEditProductBinding>inflate(inflater
                , R.layout.activity_add_edit_product, null, false, bindingComponent);
    }

    public static ActivityAddEditProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddEditProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from this layout; the layout id lets the library pick
        // the matching concrete class.
        return (ActivityAddEditProductBinding) bind(bindingComponent, view, R.layout.activity_add_edit_product);
    }
}
