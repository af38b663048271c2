/*
 * Exposes the root, divider, edit icon and delete icon of the row_spinner_item layout as final
 * fields and holds the SpinnerRowModel shown in that row. Filling in the views is left to the
 * subclass through the abstract setRowModel. The static inflate and bind overloads without a
 * DataBindingComponent forward with DataBindingUtil's default component. Each chain casts its
 * result to this type.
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
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;

public abstract class RowSpinnerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final View viewBottom;

    /**
     * Stays null until setRowModel assigns it, and getRowModel returns it as it is.
     */
    @Bindable
    protected SpinnerRowModel mRowModel;

    /**
     * Takes views the subclass has already found. No text view is passed in, so the row's name
     * text is held only by the subclass.
     */
    protected RowSpinnerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imgDelete, ImageView imgEdit, LinearLayout linMain, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.linMain = linMain;
        this.viewBottom = viewBottom;
    }

    /**
     * A null model is accepted and leaves the row's text empty.
     */
    public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);

    @Nullable
    public SpinnerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates row_spinner_item under root and attaches it only when attachToRoot is true. The
     * cast throws ClassCastException if a binding of another class comes back.
     */
    @NonNull
    public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowSpinnerItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_spinner_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and never attaches, so the caller must add the returned root view to a
     * container.
     */
    @NonNull
    public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowSpinnerItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_spinner_item, null, false, bindingComponent);
    }

    public static RowSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_spinner_item instead of inflating a new one.
     */
    public static RowSpinnerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowSpinnerItemBinding) bind(bindingComponent, view, R.layout.row_spinner_item);
    }
}
