/*
 * Typed holder for alert_dialog_product_list, with eight views stored once as final public fields:
 * four TextViews named as buttons, two LinearLayouts, a RecyclerView and a TextView named
 * txtNoData. Callers get an instance from the static inflate or bind overloads. The short
 * overloads add DataBindingUtil's default component and forward. The full ones ask
 * DataBindingUtil, or ViewDataBinding's bind, for the binding of this layout id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;

/**
 * Views of alert_dialog_product_list: the items of a list to copy or move to another list.
 */
public abstract class AlertDialogProductListBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCheckAll;
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final TextView btnMove;
    @NonNull
    public final TextView btnUnCheckAll;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMenu;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView txtNoData;

    /**
     * The eight views come in a fixed order: btnCheckAll, btnCopy, btnMove, btnUnCheckAll,
     * linData, linMenu, recyclerList, txtNoData. A subclass must pass them in exactly that order,
     * because several share the TextView or LinearLayout type and a swap would still compile.
     */
    protected AlertDialogProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView btnCheckAll, TextView btnCopy, TextView btnMove, TextView btnUnCheckAll, LinearLayout linData, LinearLayout linMenu, RecyclerView recyclerList, TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckAll = btnCheckAll;
        this.btnCopy = btnCopy;
        this.btnMove = btnMove;
        this.btnUnCheckAll = btnUnCheckAll;
        this.linData = linData;
        this.linMenu = linMenu;
        this.recyclerList = recyclerList;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static AlertDialogProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form accepts a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding in one call.
        return DataBindingUtil.<AlertDialogProductListBinding>inflate(inflater, R.layout.alert_dialog_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertDialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the returned root is detached.
        return DataBindingUtil.<AlertDialogProductListBinding>inflate(inflater, R.layout.alert_dialog_product_list, null, false, bindingComponent);
    }
    public static AlertDialogProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the ViewDataBinding that the layout-id lookup returns for a view that is already
        // inflated.
        return (AlertDialogProductListBinding) bind(bindingComponent, view, R.layout.alert_dialog_product_list);
    }
}
