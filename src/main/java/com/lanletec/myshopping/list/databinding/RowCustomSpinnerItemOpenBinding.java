/*
 * Declares the binding type for the row_custom_spinner_item_open layout. It holds an arrow image,
 * the main layout, the title text, a bottom view and a SpinnerRowModel. The static inflate methods
 * create the view tree and its binding through DataBindingUtil; the bind methods attach a binding
 * to a view already inflated from that layout. Each overload without a component falls back to
 * DataBindingUtil's default component. A subclass must supply setRowModel and the logic that shows
 * the model in the views.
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

public abstract class RowCustomSpinnerItemOpenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewBottom;
    @Bindable
    protected SpinnerRowModel mRowModel;

    /**
     * The views arrive already resolved by the subclass. localFieldCount sizes the observable
     * fields that the subclass may register.
     */
    protected RowCustomSpinnerItemOpenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgArrow
        , LinearLayout linMain
        , TextView textTitle
        , View viewBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgArrow = imgArrow;
        this.linMain = linMain;
        this.textTitle = textTitle;
        this.viewBottom = viewBottom;
    }
    public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);
    /**
     * Returns whatever setRowModel last stored, or null before the first call.
     */
    @Nullable
    public SpinnerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowCustomSpinnerItemOpenBinding>inflate(inflater, com.lanletec.myshopping.list.R.layout.row_custom_spinner_item_open, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowCustomSpinnerItemOpenBinding>inflate(inflater, com.lanletec.myshopping.list.R.layout.row_custom_spinner_item_open, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from row_custom_spinner_item_open instead of creating one.
     */
    public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomSpinnerItemOpenBinding)bind(bindingComponent, view, com.lanletec.myshopping.list.R.layout.row_custom_spinner_item_open);
    }
}
