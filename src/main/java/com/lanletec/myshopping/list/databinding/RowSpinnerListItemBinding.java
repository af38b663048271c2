/*
 * Exposes the root, check image, delete icon, title and divider of the row_spinner_list_item
 * layout as final fields and holds the SpinnerRowModel shown in that row. Writing the model's
 * values into the views is left to the subclass through the abstract setRowModel. The static
 * inflate and bind overloads without a DataBindingComponent forward with DataBindingUtil's default
 * component. Each chain casts its result to this type.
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
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;

public abstract class RowSpinnerListItemBinding extends ViewDataBinding {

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
     * Stays null until setRowModel assigns it, and getRowModel returns it as it is.
     */
    @Bindable
    protected SpinnerRowModel mRowModel;

    /**
     * The views arrive already found by the subclass, so this constructor only stores them after
     * the base class is set up.
     */
    protected RowSpinnerListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imgCheck, ImageView imgDelete, LinearLayout linMain,
                                        TextView textTitle, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgDelete = imgDelete;
        this.linMain = linMain;
        this.textTitle = textTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * A null model is accepted and shows an empty title with the unchecked radio image.
     */
    public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);

    @Nullable
    public SpinnerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates row_spinner_list_item under root and attaches it only when attachToRoot is true.
     * The cast throws ClassCastException if a binding of another class comes back.
     */
    @NonNull
    public static RowSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowSpinnerListItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_spinner_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is detached and must be added to a
     * container by the caller.
     */
    @NonNull
    public static RowSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowSpinnerListItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_spinner_list_item, null, false, bindingComponent);
    }

    public static RowSpinnerListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_spinner_list_item rather than inflating a new one.
     */
    public static RowSpinnerListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowSpinnerListItemBinding) bind(bindingComponent, view, R.layout.row_spinner_list_item);
    }
}
