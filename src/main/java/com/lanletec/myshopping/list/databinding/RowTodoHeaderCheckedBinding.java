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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;

public abstract class RowTodoHeaderCheckedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView txtDeleteAll;
    @NonNull
    public final TextView txtUnCheckAll;
    @NonNull
    public final View viewBottom;
    /**
     * Set by the subclass's setRowModel and null until then; getRowModel returns it as stored.
     */
    @Bindable
    protected TodoRowModel mRowModel;

    /**
     * Views come already located in the inflated layout; RowTodoHeaderCheckedBindingImpl passes 1
     * as the local field count.
     */
    protected RowTodoHeaderCheckedBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout linMain, TextView textTitle,
            TextView txtDeleteAll, TextView txtUnCheckAll, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.textTitle = textTitle;
        this.txtDeleteAll = txtDeleteAll;
        this.txtUnCheckAll = txtUnCheckAll;
        this.viewBottom = viewBottom;
    }

    public abstract void setRowModel(@Nullable TodoRowModel rowModel);

    @Nullable
    public TodoRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowTodoHeaderCheckedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTodoHeaderCheckedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the row to root before returning; the cast narrows the library's
        // generic result.
        return (RowTodoHeaderCheckedBinding)DataBindingUtil.<RowTodoHeaderCheckedBinding>inflate(inflater, R.layout.row_todo_header_checked, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowTodoHeaderCheckedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTodoHeaderCheckedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached row with no parent; the caller adds it to its container.
        return (RowTodoHeaderCheckedBinding)DataBindingUtil.<RowTodoHeaderCheckedBinding>inflate(inflater, R.layout.row_todo_header_checked, null, false, bindingComponent);
    }
    public static RowTodoHeaderCheckedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowTodoHeaderCheckedBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was inflated from row_todo_header_checked, the layout id telling the
        // library which binding to build.
        return (RowTodoHeaderCheckedBinding)bind(bindingComponent, view, R.layout.row_todo_header_checked);
    }
}
