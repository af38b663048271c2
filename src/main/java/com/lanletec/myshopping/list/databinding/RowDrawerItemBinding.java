/*
 * Declares the typed views and the bindable row model of the drawer row layout, plus static
 * inflate and bind factories tied to R.layout.row_drawer_item. The factories without a
 * DataBindingComponent use DataBindingUtil's default one. The abstract setRowModel is left to
 * RowDrawerItemBindingImpl, which stores the model in mRowModel and observes it.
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
import com.lanletec.myshopping.list.appBase.models.drawer.DrawerRowModel;

/**
 * Views of row_drawer_item: one drawer entry with its icon and name, highlighted while selected.
 */
public abstract class RowDrawerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;
    /**
     * Written only by the subclass's setRowModel; it may be null, and getRowModel returns it as
     * stored.
     */
    @Bindable
    protected DrawerRowModel mRowModel;

    /**
     * Subclasses pass the views in this order; RowDrawerItemBindingImpl gives 1 observed field,
     * for the model.
     */
    protected RowDrawerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgIcon, LinearLayout linMain, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.textTitle = textTitle;
    }

    public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false the row is not added to root; root is only passed along to
        // the inflater.
        return DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the caller attaches the returned row view.
        return DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, null, false, bindingComponent);
    }
    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowDrawerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from row_drawer_item; the binding is looked up or created
        // for that layout id.
        return (RowDrawerItemBinding) bind(bindingComponent, view, R.layout.row_drawer_item);
    }
}
