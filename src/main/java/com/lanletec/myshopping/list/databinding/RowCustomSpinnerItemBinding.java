/*
 * Declares the binding type for the row_custom_spinner_item layout. It holds two images (imgArrow
 * and imgDown), the main layout and the title text, plus a SpinnerRowModel. Static inflate methods
 * create the view tree and its binding through DataBindingUtil, and bind attaches a binding to a
 * view already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default component. RowCustomSpinnerItemBindingImpl supplies setRowModel and writes the model's
 * name into the title.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;

public abstract class RowCustomSpinnerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgDown;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected SpinnerRowModel mRowModel;

    /**
     * Receives views the subclass has already resolved. localFieldCount gives how many observable
     * fields the subclass can register.
     */
    protected RowCustomSpinnerItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgArrow
        , ImageView imgDown
        , LinearLayout linMain
        , TextView textTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgArrow = imgArrow;
        this.imgDown = imgDown;
        this.linMain = linMain;
        this.textTitle = textTitle;
    }
    public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);
    /**
     * Returns the model last passed to setRowModel, or null if none has been set.
     */
    @Nullable
    public SpinnerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowCustomSpinnerItemBinding>inflate(inflater, com.lanletec.myshopping.list.R.layout.row_custom_spinner_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowCustomSpinnerItemBinding>inflate(inflater, com.lanletec.myshopping.list.R.layout.row_custom_spinner_item, null, false, bindingComponent);
    }
    /**
     * Attaches to an existing view inflated from row_custom_spinner_item rather than inflating a
     * new one.
     */
    public static RowCustomSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowCustomSpinnerItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomSpinnerItemBinding)bind(bindingComponent, view, com.lanletec.myshopping.list.R.layout.row_custom_spinner_item);
    }
}
