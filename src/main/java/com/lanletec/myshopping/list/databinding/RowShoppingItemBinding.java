/*
 * Exposes the views of the row_shopping_item layout as final fields and holds the ShoppingRowModel
 * shown in that row. Copying model values into those views is left to a subclass through the
 * abstract setRowModel. The static inflate and bind methods are the entry points. Each overload
 * without a DataBindingComponent fills in DataBindingUtil's default component and forwards the
 * call. The last call in each chain casts the returned binding to this type.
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

public abstract class RowShoppingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgOffer;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final TextView textPriceAndNoteLabel;

    @NonNull
    public final TextView textQuantityAndUnit;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final View viewBottom;

    /**
     * Stays null until a subclass assigns it in setRowModel, and getRowModel returns it as it is.
     */
    @Bindable
    protected ShoppingRowModel mRowModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The views arrive
     * already looked up, so this constructor only stores them.
     */
    protected RowShoppingItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imgArrow, ImageView imgCheck, ImageView imgOffer, LinearLayout linMain,
                                     TextView textPriceAndNoteLabel, TextView textQuantityAndUnit, TextView textTitle,
                                     View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgCheck = imgCheck;
        this.imgOffer = imgOffer;
        this.linMain = linMain;
        this.textPriceAndNoteLabel = textPriceAndNoteLabel;
        this.textQuantityAndUnit = textQuantityAndUnit;
        this.textTitle = textTitle;
        this.viewBottom = viewBottom;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted,
     * and the row then shows no name or quantity, the un_check image and no offer icon.
     */
    public abstract void setRowModel(@Nullable ShoppingRowModel rowModel);

    @Nullable
    public ShoppingRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates row_shopping_item under root and attaches it only when attachToRoot is true. The
     * cast throws ClassCastException if the layout resolves to a binding of another class.
     */
    @NonNull
    public static RowShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowShoppingItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_shopping_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root view is detached and the caller must
     * add it to a container.
     */
    @NonNull
    public static RowShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowShoppingItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_shopping_item, null, false, bindingComponent);
    }

    public static RowShoppingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_shopping_item instead of inflating a new one. The
     * layout id tells the base class which binding class to use.
     */
    public static RowShoppingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowShoppingItemBinding) bind(bindingComponent, view, R.layout.row_shopping_item);
    }
}
