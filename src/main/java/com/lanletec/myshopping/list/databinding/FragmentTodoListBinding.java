package com.lanletec.myshopping.list.databinding;

import android.databinding.Bindable;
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

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.todo.TodoListModel;

public abstract class FragmentTodoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Set only through setRowModel and null until then; getRowModel hands it back unchanged.
   */
  @Bindable
  protected TodoListModel mRowModel;

  protected FragmentTodoListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linData, LinearLayout linMain, LinearLayout linNoData,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  public abstract void setRowModel(@Nullable TodoListModel rowModel);

  @Nullable
  public TodoListModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false lends only layout parameters; the cast assumes the
    // binding registered for fragment_todo_list is this type.
    return (FragmentTodoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_todo_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the returned root is detached.
    return (FragmentTodoListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_todo_list, null, false, bindingComponent);
  }

  public static FragmentTodoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTodoListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated fragment_todo_list layout for the lookup to yield
    // this binding.
    return (FragmentTodoListBinding)bind(bindingComponent, view, R.layout.fragment_todo_list);
  }
}
