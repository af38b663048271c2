/*
 * Gives typed access to the title, message, cancel and OK text views of the two-button alert
 * layout. The static factories either inflate that layout or wrap a view already built from it.
 * Each inflate overload ends in DataBindingUtil with R.layout.alert_dialog_two_button, and each
 * bind overload ends in the inherited bind helper with that layout id. The returned
 * ViewDataBinding is cast to this abstract type, and the concrete subclass finds the views and
 * hands them to the protected constructor.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;

/**
 * Holds the views of the alert_dialog_two_button layout. It has no variable: AppConstants fills the
 * views.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTitle;

    /**
     * The subclass passes the views in this fixed parameter order. _localFieldCount sizes the base
     * class's table of observed objects, and the subclass shown passes zero.
     */
    protected AlertDialogTwoButtonBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnOk, TextView txtMessage, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so binding adapters registered through
        // setDefaultComponent apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AlertDialogTwoButtonBinding)DataBindingUtil.<AlertDialogTwoButtonBinding>inflate(inflater, R.layout.alert_dialog_two_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater builds no layout params, so
        // the root's layout_ attributes are ignored and the caller must add the view to a
        // container.
        return (AlertDialogTwoButtonBinding)DataBindingUtil.<AlertDialogTwoButtonBinding>inflate(inflater, R.layout.alert_dialog_two_button, null, false, bindingComponent);
    }
    public static AlertDialogTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogTwoButtonBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree that already exists instead of inflating a new one, checked against
        // the alert layout's id.
        return (AlertDialogTwoButtonBinding)bind(bindingComponent, view, R.layout.alert_dialog_two_button);
    }
}
