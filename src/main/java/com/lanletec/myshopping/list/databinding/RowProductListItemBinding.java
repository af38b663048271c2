/*
 * Holds the views of a list row that can be picked, with a check image, a delete image, a title
 * and a divider, together with the ShoppingRowModel they show. It creates the binding either by
 * inflating row_product_list_item or by attaching to a view already inflated from it. Every
 * overload without a component uses DataBindingUtil's default one before reaching the same call.
 * The subclass supplies setRowModel and the refresh of the views.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;

/**
 * Views of row_product_list_item: a list item to pick for copy or move, with a check image.
 */
public abstract class RowProductListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewBottom;
    @Bindable
    protected ShoppingRowModel mRowModel;

    /**
     * The subclass passes the views in this order after finding them in the tree. _localFieldCount
     * is the number of observed objects the base class tracks.
     */
    protected RowProductListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCheck, ImageView imgDelete, LinearLayout linMain, TextView textTitle, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgDelete = imgDelete;
        this.linMain = linMain;
        this.textTitle = textTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * The subclass stores the model, observes it and schedules a refresh of the title and check
     * image.
     */
    public abstract void setRowModel(@Nullable ShoppingRowModel rowModel);

    @Nullable
    public ShoppingRowModel getRowModel() {
        // Null before the first setRowModel call or after a call with null.
        return mRowModel;
    }

    @NonNull
    public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new tree is added to root; otherwise root only supplies
        // layout params.
        return DataBindingUtil.<RowProductListItemBinding>inflate(inflater, R.layout.row_product_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a tree with no parent, built without a root.
        return DataBindingUtil.<RowProductListItemBinding>inflate(inflater, R.layout.row_product_list_item, null, false, bindingComponent);
    }
    public static RowProductListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowProductListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from row_product_list_item, or the cast fails.
        return (RowProductListItemBinding) bind(bindingComponent, view, R.layout.row_product_list_item);
    }
}
