/*
 * Holds the views of one catalogue product row and the CategoryProductRowModel they display. It
 * also creates the binding, either by inflating row_product_item or by attaching to a view tree
 * already inflated from that layout. The four inflate overloads all reach one DataBindingUtil
 * call, and any overload without a component uses the default one. The view fields are set once in
 * the constructor and never change. The subclass supplies setRowModel and copies the model's
 * values into the views.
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

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;

/**
 * Views of row_product_item: a catalogue product with its category, edit and delete icons.
 */
public abstract class RowProductItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final View viewBottom;
    @Bindable
    protected CategoryProductRowModel mRowModel;

    /**
     * The subclass finds these views in the inflated tree and passes them in this parameter order.
     * _localFieldCount tells the base class how many observed objects to keep slots for.
     */
    protected RowProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgDelete, ImageView imgEdit, ImageView imgIcon, LinearLayout linMain, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.viewBottom = viewBottom;
    }

    /**
     * The subclass stores the model in mRowModel, listens for its changes and schedules the views'
     * refresh.
     */
    public abstract void setRowModel(@Nullable CategoryProductRowModel rowModel);

    @Nullable
    public CategoryProductRowModel getRowModel() {
        // Null until setRowModel has been called, or after it was called with null.
        return mRowModel;
    }

    @NonNull
    public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root supplies layout params, and becomes the parent only when attachToRoot is true.
        return DataBindingUtil.<RowProductItemBinding>inflate(inflater, R.layout.row_product_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root and false give a tree with no parent and no layout params taken from one.
        return DataBindingUtil.<RowProductItemBinding>inflate(inflater, R.layout.row_product_item, null, false, bindingComponent);
    }
    public static RowProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view is the root of a row_product_item layout.
        return (RowProductItemBinding) bind(bindingComponent, view, R.layout.row_product_item);
    }
}
