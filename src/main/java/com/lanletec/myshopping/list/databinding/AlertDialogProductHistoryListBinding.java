/*
 * Typed holder for alert_dialog_product_history_list. It exposes a RecyclerView, a TextView named
 * txtNoData and a TextView named btnOk as final public fields, which the constructor sets once.
 * Callers inflate or bind through the static overloads, which fill in DataBindingUtil's default
 * component; the two-argument inflate also passes a null parent with attachToRoot false.
 * DataBindingUtil then returns the binding it builds for this layout id.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;

/**
 * Views of alert_dialog_product_history_list: products added before, to add again.
 */
public abstract class AlertDialogProductHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView txtNoData;

    /**
     * The views arrive as btnOk, recyclerList, txtNoData; a subclass must use this order, however
     * the layout numbers them.
     */
    protected AlertDialogProductHistoryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView btnOk, RecyclerView recyclerList, TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.recyclerList = recyclerList;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static AlertDialogProductHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogProductHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // No cast is written here, because the type argument makes DataBindingUtil's inflate
        // return this binding type.
        return DataBindingUtil.<AlertDialogProductHistoryListBinding>inflate(inflater, R.layout.alert_dialog_product_history_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertDialogProductHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogProductHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the root unattached, since no parent is given; the caller adds it.
        return DataBindingUtil.<AlertDialogProductHistoryListBinding>inflate(inflater, R.layout.alert_dialog_product_history_list, null, false, bindingComponent);
    }
    public static AlertDialogProductHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogProductHistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout's id and casts the ViewDataBinding
        // it returns.
        return (AlertDialogProductHistoryListBinding) bind(bindingComponent, view, R.layout.alert_dialog_product_history_list);
    }
}
