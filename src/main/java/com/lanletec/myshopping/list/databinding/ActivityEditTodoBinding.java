package com.lanletec.myshopping.list.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;

public abstract class ActivityEditTodoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextView btnAddEdit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Written by the subclass's setRowModel; getRowModel returns it as last set, which may be null.
   */
  @Bindable
  protected TodoRowModel mRowModel;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRemind;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * _localFieldCount is passed to ViewDataBinding; it sets how many observable slots a subclass
   * can register.
   */
  protected ActivityEditTodoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, TextView btnAddEdit, EditText etName,
      EditText etNotes, ImageView imgCheck, ToolbarBindingBinding includedToolbar, LinearLayout linMain,
      LinearLayout linRemind, LinearLayout linRoot, NestedScrollView scrollRoot, TextView textTitle,
      TextView txtDate, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnAddEdit = btnAddEdit;
    this.etName = etName;
    this.etNotes = etNotes;
    this.imgCheck = imgCheck;
    this.includedToolbar = includedToolbar;
    // Marks the toolbar binding as contained in this one, so this binding can manage it as part of
    // its own updates.
    setContainedBinding(this.includedToolbar);
    this.linMain = linMain;
    this.linRemind = linRemind;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
    this.textTitle = textTitle;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  public abstract void setRowModel(@Nullable TodoRowModel RowModel);

  @Nullable
  public TodoRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityEditTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditTodoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_todo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // view tree itself.
    return (ActivityEditTodoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit_todo, null, false, bindingComponent);
  }

  public static ActivityEditTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditTodoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view from activity_edit_todo rather than inflating a new one.
    return (ActivityEditTodoBinding)bind(bindingComponent, view, R.layout.activity_edit_todo);
  }
}
