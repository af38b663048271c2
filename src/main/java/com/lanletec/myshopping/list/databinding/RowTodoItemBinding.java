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

public abstract class RowTodoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textNote;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewBottom;
    /**
     * Set through the subclass's setRowModel; getRowModel returns it, null before the first model.
     */
    @Bindable
    protected TodoRowModel mRowModel;

    /**
     * Views arrive already located in the inflated layout; RowTodoItemBindingImpl passes 1 local
     * field, the row model, and keeps one more view, a LinearLayout, that has no field here.
     */
    protected RowTodoItemBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView imgArrow, ImageView imgCheck,
            ImageView imgDelete, LinearLayout linMain, TextView textNote, TextView textTime,
            TextView textTitle, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.imgCheck = imgCheck;
        this.imgDelete = imgDelete;
        this.linMain = linMain;
        this.textNote = textNote;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.viewBottom = viewBottom;
    }

    public abstract void setRowModel(@Nullable TodoRowModel rowModel);

    @Nullable
    public TodoRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowTodoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTodoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the row to root before it is returned; the cast narrows the
        // library's generic result.
        return (RowTodoItemBinding)DataBindingUtil.<RowTodoItemBinding>inflate(inflater, R.layout.row_todo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTodoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached row with no parent; the caller adds it to a container.
        return (RowTodoItemBinding)DataBindingUtil.<RowTodoItemBinding>inflate(inflater, R.layout.row_todo_item, null, false, bindingComponent);
    }
    public static RowTodoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowTodoItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from row_todo_item; the layout id selects the binding the
        // library builds.
        return (RowTodoItemBinding)bind(bindingComponent, view, R.layout.row_todo_item);
    }
}
