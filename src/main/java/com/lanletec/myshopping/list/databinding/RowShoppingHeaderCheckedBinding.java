/*
 * Holds the views of the checked-items header row, which are a title, an uncheck-all text, a
 * delete-all text, a divider and the root, together with its ShoppingRowModel. The static
 * factories either inflate row_shopping_header_checked or bind a view already inflated from it.
 * Any overload without a component uses DataBindingUtil's default one. The view fields are fixed
 * at construction, and the subclass copies the model into the title.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;

/**
 * Views of row_shopping_header_checked: the "checked items" header with its uncheck-all and delete-all actions.
 */
public abstract class RowShoppingHeaderCheckedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView txtDeleteAll;
    @NonNull
    public final TextView txtUnCheckAll;
    @NonNull
    public final View viewBottom;
    @Bindable
    protected ShoppingRowModel mRowModel;

    /**
     * The views arrive in this parameter order from the subclass, which finds them in the tree.
     * _localFieldCount is the number of observed slots to reserve.
     */
    protected RowShoppingHeaderCheckedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linMain, TextView textTitle, TextView txtDeleteAll, TextView txtUnCheckAll, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.textTitle = textTitle;
        this.txtDeleteAll = txtDeleteAll;
        this.txtUnCheckAll = txtUnCheckAll;
        this.viewBottom = viewBottom;
    }

    /**
     * The subclass stores the model, observes it and schedules the title's refresh.
     */
    public abstract void setRowModel(@Nullable ShoppingRowModel rowModel);

    @Nullable
    public ShoppingRowModel getRowModel() {
        // Returns the last model given to setRowModel, which is null before any call.
        return mRowModel;
    }

    @NonNull
    public static RowShoppingHeaderCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowShoppingHeaderCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<RowShoppingHeaderCheckedBinding>inflate(inflater, R.layout.row_shopping_header_checked, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowShoppingHeaderCheckedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowShoppingHeaderCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent.
        return DataBindingUtil.<RowShoppingHeaderCheckedBinding>inflate(inflater, R.layout.row_shopping_header_checked, null, false, bindingComponent);
    }
    public static RowShoppingHeaderCheckedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowShoppingHeaderCheckedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of row_shopping_header_checked for the cast to hold.
        return (RowShoppingHeaderCheckedBinding) bind(bindingComponent, view, R.layout.row_shopping_header_checked);
    }
}
