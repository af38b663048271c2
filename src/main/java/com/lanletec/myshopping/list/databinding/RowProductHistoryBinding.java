/*
 * Declares the typed views and the bindable row model of the product history row, plus static
 * inflate and bind factories tied to R.layout.row_product_history. The factories without a
 * DataBindingComponent use DataBindingUtil's default one. RowProductHistoryBindingImpl implements
 * setRowModel, stores the model in mRowModel and observes it. imgDelete and viewBottom are exposed
 * here but not bound by that implementation.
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
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel;

/**
 * Views of row_product_history: a product from the history with a check image and a delete icon.
 */
public abstract class RowProductHistoryBinding extends ViewDataBinding {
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
    /**
     * Set only through the subclass's setRowModel and may be null; getRowModel returns it
     * unchanged.
     */
    @Bindable
    protected HistoryProductRowModel mRowModel;

    /**
     * Subclasses pass the views in this order; imgCheck and imgDelete share a type, so swapping
     * them would still compile.
     */
    protected RowProductHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCheck, ImageView imgDelete, LinearLayout linMain, TextView textTitle, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgDelete = imgDelete;
        this.linMain = linMain;
        this.textTitle = textTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * Implementations register the model for change notifications, so a change of selected reaches
     * the check image.
     */
    public abstract void setRowModel(@Nullable HistoryProductRowModel rowModel);

    @Nullable
    public HistoryProductRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowProductHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowProductHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the row is returned unattached; root is only passed along to the
        // inflater.
        return DataBindingUtil.<RowProductHistoryBinding>inflate(inflater, R.layout.row_product_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowProductHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches the row view.
        return DataBindingUtil.<RowProductHistoryBinding>inflate(inflater, R.layout.row_product_history, null, false, bindingComponent);
    }
    public static RowProductHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowProductHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from row_product_history.
        return (RowProductHistoryBinding) bind(bindingComponent, view, R.layout.row_product_history);
    }
}
