/*
 * Declares the binding type for the row_custom_auto_complete layout. It holds that layout's arrow
 * image, main layout, title text and bottom view, plus a CategoryProductRowModel. The static
 * inflate methods create a new view tree with its binding through DataBindingUtil, and the bind
 * methods attach a binding to a view already inflated from that layout. Overloads that take no
 * component pass DataBindingUtil's default component. A subclass such as
 * RowCustomAutoCompleteBindingImpl supplies setRowModel and the work of pushing the model into the
 * views.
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

import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;

public abstract class RowCustomAutoCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewBottom;
    @Bindable
    protected CategoryProductRowModel mRowModel;

    /**
     * The subclass resolves the views before calling this constructor. localFieldCount sizes the
     * set of observable fields that the subclass may register.
     */
    protected RowCustomAutoCompleteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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
    public abstract void setRowModel(@Nullable CategoryProductRowModel rowModel);
    @Nullable
    public CategoryProductRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowCustomAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowCustomAutoCompleteBinding>inflate(inflater, com.lanletec.myshopping.list.R.layout.row_custom_auto_complete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCustomAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowCustomAutoCompleteBinding>inflate(inflater, com.lanletec.myshopping.list.R.layout.row_custom_auto_complete, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from row_custom_auto_complete instead of inflating a new one.
     */
    public static RowCustomAutoCompleteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowCustomAutoCompleteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomAutoCompleteBinding)bind(bindingComponent, view, com.lanletec.myshopping.list.R.layout.row_custom_auto_complete);
    }
}
