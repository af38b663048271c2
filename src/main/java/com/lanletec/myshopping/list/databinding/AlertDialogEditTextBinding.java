/*
 * Typed holder for the views of alert_dialog_edit_text: three TextViews and an EditText, exposed
 * as final public fields. A subclass constructor receives the views already found in the inflated
 * layout, and this constructor stores them. The static inflate and bind overloads return such a
 * subclass through DataBindingUtil. The shorter overloads add the default component, and the
 * two-argument inflate also passes no parent and does not attach.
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
import android.widget.EditText;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;

/**
 * Holds the views of the alert_dialog_edit_text layout. It has no variable: AppConstants fills the
 * views.
 */
public abstract class AlertDialogEditTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final EditText etText;
    @NonNull
    public final TextView txtTitle;

    /**
     * The parameter order is btnCancel, btnOk, etText, txtTitle; a subclass must pass the views in
     * this order, not in layout order.
     */
    protected AlertDialogEditTextBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnOk, EditText etText, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etText = etText;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast repeats the type argument; DataBindingUtil returns the binding it creates for
        // alert_dialog_edit_text.
        return (AlertDialogEditTextBinding)DataBindingUtil.<AlertDialogEditTextBinding>inflate(inflater, R.layout.alert_dialog_edit_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the layout's root comes back detached, and the caller must attach
        // it.
        return (AlertDialogEditTextBinding)DataBindingUtil.<AlertDialogEditTextBinding>inflate(inflater, R.layout.alert_dialog_edit_text, null, false, bindingComponent);
    }
    public static AlertDialogEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AlertDialogEditTextBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from this layout, using the given
        // component.
        return (AlertDialogEditTextBinding)bind(bindingComponent, view, R.layout.alert_dialog_edit_text);
    }
}
