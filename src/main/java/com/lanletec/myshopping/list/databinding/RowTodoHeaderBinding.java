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
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;

public abstract class RowTodoHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgCategory;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewBottom;
    /**
     * Written by the subclass's setRowModel and null until a model is set; getRowModel returns it
     * without checks.
     */
    @Bindable
    protected TodoRowModel mRowModel;

    /**
     * Receives views already located in the inflated layout; _localFieldCount is how many
     * observable objects the subclass watches, and RowTodoHeaderBindingImpl passes 1, for the row
     * model.
     */
    protected RowTodoHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView imgArrow, ImageView imgCategory,
            LinearLayout linMain, TextView textTitle, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgCategory = imgCategory;
        this.linMain = linMain;
        this.textTitle = textTitle;
        this.viewBottom = viewBottom;
    }

    public abstract void setRowModel(@Nullable TodoRowModel rowModel);

    @Nullable
    public TodoRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowTodoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTodoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root; the cast only narrows the
        // library's generic return.
        return (RowTodoHeaderBinding)DataBindingUtil.<RowTodoHeaderBinding>inflate(inflater, R.layout.row_todo_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowTodoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTodoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the row comes back detached and the caller must add
        // it to a hierarchy.
        return (RowTodoHeaderBinding)DataBindingUtil.<RowTodoHeaderBinding>inflate(inflater, R.layout.row_todo_header, null, false, bindingComponent);
    }
    public static RowTodoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowTodoHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from row_todo_header; the layout id tells the library which
        // binding to build for it.
        return (RowTodoHeaderBinding)bind(bindingComponent, view, R.layout.row_todo_header);
    }
}
